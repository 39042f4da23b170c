/*
 * Screen where the user picks an affiliate and an item count from dialogs, types a start serial,
 * and submits the change through AffiliateData. onViewCreated runs three steps in order: it fills
 * the count list and wires the listeners, then registers the observers, then starts the
 * sub-affiliate fetch and reads the current affiliate. A successful sub-affiliate result is passed
 * to setAffiliates, and changeResult drives the progress bar and error display. The submit button
 * is checked again after every text change and every dialog selection, and it is enabled only when
 * both selections exist and the input is not empty.
 */
package affiliate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.BusinessAffiliateBinding
import app.dialogs.AccountFilterDialog
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import app.ui.base.BaseFragment
import app.ui.util.addAfterTextChangedListener
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.enums.Status

class AffiliateFragment : BaseFragment() {

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and keeps its
     * lists and selections.
     */
    private val viewModel: AffiliateData by viewModels()
    private lateinit var binding: BusinessAffiliateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BusinessAffiliateBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)
        // Lets the data binding observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
        loadInitialData()
    }

    /**
     * A refresh only reloads the current affiliate name; the affiliate list is not fetched again.
     */
    override fun onRefreshChanged(isRefreshing: Boolean) {
        viewModel.loadCurrentAffiliate()
    }

    private fun loadInitialData() {
        viewModel.getSubAffiliateItems()
        viewModel.loadCurrentAffiliate()
    }

    private fun observeData() {
        // Statuses other than SUCCESS are ignored, so the affiliate list stays as it was on
        // loading or error.
        viewModel.subAffiliatesLiveData.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    viewModel.setAffiliates(it.data as ArrayList<Affiliate>?)
                }
                else -> {}
            }
        })

        viewModel.changeResult.observe(viewLifecycleOwner, {
            when (it.status) {
                // SUCCESS and COMPLETE both only hide the progress bar; ERROR also shows the
                // error.
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                }
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                Status.COMPLETE -> {
                    binding.progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    showError(it.error)
                }
            }
        })

    }

    private fun setupViews() {
        // The view model survives view recreation, so without this clear each new view would
        // append another 1000 entries.
        viewModel.itemsCountItems.clear()
        // The range is inclusive and gives titles "1" to "1000", which selectItemsCount later
        // parses as integers.
        for (i in 1..1000) {
            viewModel.itemsCountItems.add(SelectableItem(i.toString()))
        }

        // The start icon shows whether a serial has been entered, and the submit state is checked
        // again on every edit.
        binding.inputField.getEditText().addAfterTextChangedListener {
            if (it.isEmpty())
                binding.inputField.setStartImage(R.drawable.ic_prepaid_card_normal)
            else
                binding.inputField.setStartImage(R.drawable.ic_prepaid_card_green)

            updateSubmitState()
        }

        binding.balanceText.setOnClickListener {
            showNameDialog()
        }

        binding.hintText.setOnClickListener {
            showNumberDialog()
        }

        binding.submitButton.setOnClickListener {
            val changeRequest = viewModel.changeRequest
            // The serial is read only when the button is clicked; the affiliate and count fields
            // were already set when the user made those selections.
            changeRequest.startSerial = binding.inputField.getText()
            viewModel.submitChange()
        }
    }

    private fun showNameDialog() {
        val dialog =
            AccountFilterDialog.newInstance(
                viewModel.affiliateItems,
                getString(R.string.prepay_affiliate_new),
                false
            )
        dialog.show(parentFragmentManager, "")
        // The listener is attached after show, and it updates the label, the view model selection
        // and the button state in that order.
        dialog.setListener(object : SelectionListener {
            override fun onSelected(text: String?) {
                binding.balanceText.setText(text)
                viewModel.selectAffiliate(text)
                updateSubmitState()
            }
        })
    }

    private fun updateSubmitState() {
        binding.submitButton.isEnabled =
            viewModel.isSubmitable() && binding.inputField.getText().isNotEmpty()
    }

    private fun showNumberDialog() {
        val dialog = AccountFilterDialog.newInstance(
            viewModel.itemsCountItems,
            getString(R.string.prepay_affiliate_number),
            false
        )
        dialog.show(parentFragmentManager, "")
        dialog.setListener(object : SelectionListener {
            override fun onSelected(text: String?) {
                binding.hintText.setText(text)
                viewModel.selectItemsCount(text)
                updateSubmitState()
            }
        })
    }

    companion object {
        fun create(): AffiliateFragment {
            return AffiliateFragment()
        }
    }
}
