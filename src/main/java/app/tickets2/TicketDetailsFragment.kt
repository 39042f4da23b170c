package app.tickets2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.UsersBindingBase
import app.ui.base.BaseFragment
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket

/**
 * A ticket with its reply thread and, while it is open, the reply box (TicketThreadAdapter), loaded
 * and answered through TicketViewModel.
 */
class TicketDetailsFragment : BaseFragment(), TicketDetailsView {
    private val viewModel by viewModels<TicketViewModel>()
    private lateinit var binding: UsersBindingBase
    private lateinit var adapter: TicketThreadAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UsersBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        val ticketId = TicketDetailsFragmentArgs.fromBundle(requireArguments()).ticketId
        viewModel.setTicketId(ticketId.toString())
        viewModel.setListener(this)
        adapter = TicketThreadAdapter(requireContext(), viewModel)
        binding.recyclerView.adapter = adapter
        initActionBar(binding.toolbar, getString(R.string.ticket_details_title, ticketId), false)
        viewModel.loadTickets()
        return binding.root
    }

    override fun showTicket(ticket: UpdatedTicket) {
        viewModel.getMessage().value = null
        adapter.clearItems()
        adapter.appendUpdatedTicket(ticket)
    }

    override fun showError(message: String?) {
        showMessage(message ?: getString(R.string.error))
    }

    override fun close() {
        findNavController().navigateUp()
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {
        viewModel.loadTickets()
    }
}
