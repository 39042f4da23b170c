/*
 * Lists support tickets for rating and lets the user rate them through a dialog. The activity
 * implements TicketsView and registers itself as the view of a TicketsViewModel, which calls back
 * into updateTicketCount, showRatingDialog, onRateResult and showMessageRes. onCreate binds the
 * layout and seeds the adapter with whatever tickets the view model already holds. onResume resets
 * the request, reloads the tickets and wires paging, pull-to-refresh and the status filters.
 * Several TicketsView callbacks have empty bodies here.
 */
package com.elbetra.resellers.ui.support.tickets

import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.ListScreenBinding
import app.tickets.TicketListAdapter
import app.tickets.TicketsView
import app.tickets.TicketsViewModel
import app.ui.base.BaseActivity
import app.ui.bindings.EndlessScrollListener
import app.ui.util.AndroidUtils
import ticket.rating.RateDialogFragment

import com.elbetra.resellers.R

class RateTicketActivity : BaseActivity(), TicketsView {

    override fun getSnackbarAnchor() = binding.root
    private val viewModel by viewModels<TicketsViewModel>()
    private lateinit var binding: ListScreenBinding
    private lateinit var adapter: TicketListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tickets_rate)

        viewModel.view = this
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        // Falls back to an empty list when any level of the cached response is null, so the
        // adapter always gets a list.
        val tickets = viewModel.tickets.value?.data?.data?.items ?: arrayListOf()
        adapter = TicketListAdapter(tickets, viewModel, false)
        binding.recyclerView.adapter = adapter
    }


    override fun onResume() {
        super.onResume()
        viewModel.apply {
            resetRequestDefaults()
            refreshTickets(true)
            setupViews()
        }
    }

    /**
     * startIndex is advanced before refreshTickets(false), so the request runs with the next
     * index; nothing happens once hasMorePages reports false.
     */
    private val loadMoreListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            if (viewModel.hasMorePages()) {
                viewModel.startIndex++
                viewModel.refreshTickets(false)
            }
        }
    }

    private fun setupViews() {
        viewModel.apply {
            updateTicketCount(totalCount)
            binding.recyclerView.addOnScrollListener(loadMoreListener)
            // The cast throws ClassCastException if the RecyclerView's layout manager is not a
            // LinearLayoutManager.
            loadMoreListener.setLayoutManager(binding.recyclerView.layoutManager as LinearLayoutManager)
            binding.refreshLayout.setOnRefreshListener { refreshTickets(true, true) }
            initStatusFilters(
                getString(R.string.support_ticket_status_all),
                getString(R.string.support_ticket_status_open),
                getString(R.string.support_ticket_status_closed)
            )
            updateFilterEmpty()
        }
    }

    override fun updateTicketCount(count: Int) {
        adapter.setTicketCount(count)
        // Only position 0 is re-bound after the count changes.
        adapter.notifyItemChanged(0)
    }

    override fun openTicket(count: Int) {
        // unused here
    }


    override fun showFilterDialog() {
       // unused here

    }

    override fun showRatingDialog(rating: Int?) {
        RateDialogFragment(rating, viewModel, viewModel.rateQuestions).apply {
            // Not cancelable, so the dialog closes only through its own actions.
            isCancelable = false
            show(supportFragmentManager, "")
        }
    }


    override fun onRateResult(success: Boolean, itemId: Int?, message: String?) {

        // A supplied message takes precedence; otherwise the string is chosen by outcome. For
        // example, success = true with message = null shows ticket_rate_success.
        val toastMessage = message
            ?: if (success) getString(R.string.ticket_rate_success) else getString(R.string.ticket_rate_fail)
        showMessage(toastMessage)

            // itemId is passed straight to notifyItemChanged as an adapter position; a null id
            // skips the refresh.
            itemId?.let {
                adapter.notifyItemChanged(itemId)
            }
        }

    override fun showMessageRes(ticketId: Int) {
        AndroidUtils.copyTicketId(this, ticketId, getSnackbarAnchor())
    }

    override fun showStatusDialog() {

    }

    override fun dismissStatusDialog() {
        // unused here

    }


}
