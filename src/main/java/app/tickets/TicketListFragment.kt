/*
 * Hosts the support ticket list and acts as the TicketsView that the activity-scoped
 * TicketsViewModel calls back into. onCreateView inflates the binding, asks for a first load,
 * registers itself on the view model and seeds the adapter. onViewCreated then adds paging,
 * pull-to-refresh and the status filter labels. The status, filter and rating dialogs all use the
 * view model as their listener, and a companion flag set from outside makes the next onResume
 * reload the list.
 */
package app.tickets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentSupportTicketsBinding
import app.home.HomeDirections
import app.sheets.StatusFilterBottomSheet
import app.ui.base.BaseFragment
import app.ui.bindings.EndlessScrollListener
import app.ui.util.AndroidUtils
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.SublistModel
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket
import ticket.rating.RateDialogFragment

class TicketListFragment : BaseFragment(), TicketsView {
    companion object {
        /**
         * The flag lives in the companion, so every instance shares it and it outlasts the
         * fragment; onResume clears it when it acts on it.
         */
        private var refreshNeeded: Boolean = false
        fun newInstance() = TicketListFragment()
        fun setRefreshNeeded(b: Boolean) {
            refreshNeeded = b
        }
    }

    /**
     * Scoped to the activity, so the same view model and its tickets outlive this fragment's view.
     */
    private val viewModel: TicketsViewModel by activityViewModels()
    private lateinit var binding: FragmentSupportTicketsBinding
    private lateinit var adapter: TicketListAdapter
    /**
     * Assigned only in showStatusDialog, so dismissStatusDialog requires a prior showStatusDialog;
     * reading a lateinit before it is set throws.
     */
    private lateinit var statuesDialog: StatusFilterBottomSheet

    private val loadMoreListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            // Paging stops once hasMorePages is false. Otherwise startIndex is advanced first, for
            // example from 0 to 1, so the following refresh requests the next page.
            if (viewModel.hasMorePages()) {
                viewModel.startIndex += 1
                viewModel.refreshTickets(false)
            }
        }
    }

    private fun setupViews() {
        // This uses the adapter, so it depends on onCreateView having created it before
        // onViewCreated runs.
        updateTicketCount(viewModel.totalCount)
        binding.recyclerView.addOnScrollListener(loadMoreListener)
        // The cast assumes the RecyclerView's layout manager is a LinearLayoutManager and throws
        // otherwise.
        loadMoreListener.setLayoutManager(binding.recyclerView.layoutManager as LinearLayoutManager)
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        viewModel.initStatusFilters(
            getString(R.string.support_ticket_status_all),
            getString(R.string.support_ticket_status_open),
            getString(R.string.support_ticket_status_closed)
        )
        viewModel.updateFilterEmpty()
    }

    private fun onRefresh() {
        // Pull-to-refresh passes a second true flag, which the other reloads in this class do not.
        viewModel.refreshTickets(true, true)
    }

    override fun showStatusDialog() {
        statuesDialog = StatusFilterBottomSheet.newInstance(
            viewModel.statusFilters,
            viewModel.selectedSublist.value,
            getString(R.string.support_ticket_status)
        )
        statuesDialog.setListener(viewModel)
        statuesDialog.show(parentFragmentManager, "")
    }

    override fun showFilterDialog() {
        val dialog = TicketFilterDialog.newInstance(viewModel.ticketRequest)
        dialog.setListener(viewModel)
        dialog.show(parentFragmentManager, "")
    }

    override fun showRatingDialog(rating: Int?) {
        RateDialogFragment(rating, viewModel, viewModel.rateQuestions).also {
            // With cancelling off, the dialog cannot be dismissed by back press or an outside tap.
            it.setCancelable(false)
            it.show(parentFragmentManager, "")
        }
    }

    override fun onRateResult(success: Boolean, rating: Int?, message: String?) {
        // A message from the result wins; the success or fail string is shown only when it is
        // null.
        showMessage(message ?: getString(if (success) R.string.ticket_rate_success else R.string.ticket_rate_fail))
        rating?.let {
            // The rating value is passed as the adapter position to redraw; nothing is redrawn
            // when it is null.
            this.adapter.notifyItemChanged(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSupportTicketsBinding.inflate(inflater, container, false)
        binding.setFilter(viewModel)
        // Requests tickets before the adapter exists; the adapter is seeded from whatever tickets
        // already holds, or an empty list.
        viewModel.refreshTickets(true)
        // Gives the view model this fragment to call back through TicketsView.
        viewModel.view = this
        binding.lifecycleOwner = viewLifecycleOwner
        val tickets = viewModel.tickets.value
        val items: ArrayList<UpdatedTicket> = tickets?.data?.data?.items ?: arrayListOf()
        // The view model is the rows' action handler, and ratingEnabled keeps its default of true.
        adapter = TicketListAdapter(items, viewModel)
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (refreshNeeded) {
            // The flag is cleared before reloading, so one request triggers only one reload.
            refreshNeeded = false
            viewModel.refreshTickets(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun updateTicketCount(i: Int) {
        adapter.setTicketCount(i)
        // Position 0 is the header row that shows the count.
        adapter.notifyItemChanged(0)
    }

    override fun showMessageRes(messageRes: Int) {
        // The message is skipped when the fragment has no context.
        context?.run {
            val view = binding.root
            AndroidUtils.copyTicketId(this, messageRes, view)
        }
    }

    override fun dismissStatusDialog() {
        statuesDialog.dismiss()
    }

    override fun openTicket(id: Int) {
        findNavController().navigate(HomeDirections.ticketAction(id))
    }

    override fun onRefreshChanged(z: Boolean) {
        // The flag's value is ignored, so any change triggers a full reload.
        viewModel.refreshTickets(true)
    }
}
