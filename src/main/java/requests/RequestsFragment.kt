package requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentSupportRequestsBinding
import app.ui.base.BaseFragment
import app.ui.bindings.EventObserver
import com.elbetra.resellers.ui.support.SupportFragment
import support.SupportRequestsViewModel

/**
 * The support hub's Requests tab: its "New request" button starts a new support request the way
 * the hub's create button does.
 */
class RequestsFragment : BaseFragment() {
    private val viewModel by viewModels<SupportRequestsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSupportRequestsBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        viewModel.newRequestEvent.observe(viewLifecycleOwner, EventObserver {
            (parentFragment as? SupportFragment)?.onCreateTicketClick(binding.root)
        })
        return binding.root
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {}

    companion object {
        fun newInstance(): RequestsFragment = RequestsFragment()
    }
}
