/*
 * Loads support phone numbers, lists them, and then either dials a tapped number or opens the
 * support call screen. onCreate builds the adapter and starts the first load. onViewCreated wires
 * up the list and begins observing the view model's LiveData, which redelivers its latest value,
 * so a response that arrives before the view exists is still shown. Each response goes to
 * handleResponse, which switches the progress bar, list, header and footer according to its
 * status. A row value of "free" goes through the SIP permission check before navigating; any other
 * value is dialed.
 */
package support.phones

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentRecyclerViewBinding
import app.navigation.HomeDirections
import app.ui.base.BaseFragment
import app.ui.util.addDividerDecoration
import app.ui.util.dialNumber
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.support.PhoneResponse

class SupportPhonesFragment : BaseFragment() {

    /**
     * Re-requests the phone list whenever the base fragment reports a refresh change, whatever the
     * value of refreshing.
     */
    override fun onRefreshChanged(refreshing: Boolean) {
         loadSupportPhones()
    }

    private fun onFreeClicked() {
        requestSipPermission()
    }

    /**
     * Navigates at once if USE_SIP is already granted. Otherwise it asks for the permission and
     * leaves navigation to onRequestPermissionsResult, which matches the request by
     * REQUEST_SIP_PERMISSIONS.
     */
    private fun requestSipPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.USE_SIP) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.USE_SIP), REQUEST_SIP_PERMISSIONS)
        } else {
            goToSupportCallScreen()
        }
    }

    private fun goToSupportCallScreen() {
        findNavController().navigate(HomeDirections.action())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_SIP_PERMISSIONS) {
            // Finds the permission by name instead of assuming index 0, because grantResults runs
            // parallel to permissions.
            for (i in permissions.indices) {
                val permission = permissions[i]
                if (permission == Manifest.permission.USE_SIP) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        goToSupportCallScreen()
                    } else {
                        Log.d("jazz", "error")
                    }
                }
            }
        }
    }

    private val viewModel: SupportPhonesViewModel by viewModels()
    private lateinit var adapter: SupportPhoneAdapter
    private lateinit var binding: FragmentRecyclerViewBinding

    companion object {

        private const val REQUEST_SIP_PERMISSIONS = 122

        fun create(): SupportPhonesFragment {
            return SupportPhonesFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate rather than onCreateView, so the adapter and its rows stay with the
        // fragment instance when the view is recreated. A row passes up either the literal "free"
        // or a number to dial.
        adapter = SupportPhoneAdapter { value ->
            if (value == "free") {
                onFreeClicked()
            } else {
                activity?.dialNumber(value)
            }
        }

        loadSupportPhones()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addDividerDecoration(R.drawable.recycler_view_divider)
        binding.header.titleText.setText(R.string.support_phones_empty)

        binding.swipeRefreshLayout.setOnRefreshListener { refreshData() }
    }

    private fun refreshData() {
        loadSupportPhones()
    }

    private fun loadSupportPhones() {
        viewModel.loadSupportPhones()
    }

    private fun observeViewModel() {
        viewModel.getResponseLiveData().observe(viewLifecycleOwner) { response -> handleResponse(response) }
    }

    private fun handleResponse(response: BaseResponse<ArrayList<PhoneResponse>>) {
        when (response.status) {
            Status.LOADING -> {
                // During a pull-to-refresh the swipe spinner is already showing, so the central
                // progress bar appears only for other loads.
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    binding.progressBar.visibility = View.VISIBLE
                }
                binding.recyclerView.visibility = View.VISIBLE
                binding.header.root.visibility = View.GONE
                binding.footer.root.visibility = View.GONE
            }

            Status.COMPLETE -> {
                binding.swipeRefreshLayout.setRefreshing(false)
                binding.progressBar.visibility = View.GONE
                binding.header.root.visibility = View.GONE

                binding.recyclerView.scrollToPosition(0)

                // The list is cleared before adding, so each completed load replaces the rows
                // instead of appending to them.
                adapter.clearItems()
                adapter.removeTrailingLoader()
                val data = response.data
                // A null or empty body hides the list container and shows the header, whose title
                // setupRecyclerView set to the empty-list text.
                if (data == null || data.isEmpty()) {
                    binding.swipeRefreshLayout.visibility = View.GONE
                    binding.header.root.visibility = View.VISIBLE
                } else {
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    adapter.addItems(data)

                    binding.header.root.visibility = View.GONE
                }
            }

            Status.ERROR ->  showListError(response.error)
            else -> binding.progressBar.visibility = View.GONE

        }
    }

    /**
     * Hands every list view and the current loading flag to the base fragment's shared error
     * handler.
     */
    private fun showListError(error: BaseError?) {
        handleResponseError(error, binding.swipeRefreshLayout, binding.footer.root, binding.header.root, binding.recyclerView, binding.progressBar, this.isLoading())
    }

}
