/*
 * Shows a paged, filterable audit log and serves as the AuditView that AuditViewModel calls back
 * to open or close dialogs and to update the total. onCreateView builds the binding, registers
 * this fragment as the view model's listener, and attaches the adapter, the endless-scroll
 * listener and pull-to-refresh. Reaching the end of the list advances the page and loads without
 * clearing. A refresh reloads from page zero.
 */
package app.audit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAffiliateAuditLogBinding
import app.ui.base.BaseFragment
import app.ui.bindings.EndlessScrollListener
import app.ui.util.log
import com.elbetra.resellers.R
import app.dialogs.AccountFilterDialog as SingleSelectDialog

class AuditLogFragment : BaseFragment(), AuditView {
    companion object {
        fun newInstance() = AuditLogFragment()
    }

    /**
     * Assigned only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAffiliateAuditLogBinding

    /**
     * Created lazily on first access and scoped to this fragment, so it outlives view recreation.
     */
    val viewModel: AuditViewModel by viewModels()
    lateinit var auditAdapter: AuditAdapter
    /**
     * Assigned only in showEventDialog, so dismissEventDialog needs a prior show or the lateinit
     * access throws; subEventDialog follows the same rule with its own show method.
     */
    private lateinit var eventDialog: SingleSelectDialog
    private lateinit var subEventDialog: SingleSelectDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentAffiliateAuditLogBinding.inflate(inflater, container, false).apply {
                setViewModel(this@AuditLogFragment.viewModel)

                // Without this assignment every listener call in the view model is skipped, so
                // dialogs would never open.
                this@AuditLogFragment.viewModel.listener = this@AuditLogFragment

                lifecycleOwner = viewLifecycleOwner
            }.also {
                // Seeds the adapter with items already loaded, or an empty list while the first
                // request is still pending.
                val items = viewModel.auditLog.value?.data?.data?.items ?: emptyList()
                auditAdapter = AuditAdapter(items, viewModel)
                it.recyclerView.adapter = auditAdapter
                it.recyclerView.addOnScrollListener(loadMoreListener)
                it.swipeLayout.setOnRefreshListener { viewModel.loadAudits(true) }

                // The cast needs the layout to give recyclerView a LinearLayoutManager, which the
                // scroll listener uses to detect the end of the list.
                val layoutManager = it.recyclerView.layoutManager as LinearLayoutManager
                loadMoreListener.setLayoutManager(layoutManager)
            }

        return binding.root
    }


    /**
     * Initialised during construction, before onCreateView runs, so it is ready when it is
     * attached there.
     */
    private val loadMoreListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            log("onLoadMore")
            // The page moves before the load because the offset is page times 30: going from page
            // 0 to 1 requests offset 30.
            viewModel.page++
            viewModel.loadAudits(false)
        }
    }

    override fun showSubEventDialog() {
        val items = viewModel.subEventTypes
        val title = getString(R.string.sub_event)
        subEventDialog = SingleSelectDialog.newInstance(items, title)
        subEventDialog.show(parentFragmentManager, "")
        subEventDialog.setListener(viewModel.subEventSelectListener)
    }

    override fun showEventDialog() {
        val items = viewModel.eventTypes
        val title = getString(R.string.event)
        eventDialog = SingleSelectDialog.newInstance(items, title)
        eventDialog.show(parentFragmentManager, "")
        eventDialog.setListener(viewModel.eventSelectListener)
    }

    /**
     * Pre-fills the dialog with the current filter values, and the view model receives the result
     * through applyFilters.
     */
    override fun showFilterDialog() {
        FilterDialog2.newInstance(
            viewModel.userIdFilter.value, viewModel.startDateFilter.value,
            viewModel.endDateFilter.value
        ).apply {
            setFilterListener(this@AuditLogFragment.viewModel)
        }.show(parentFragmentManager, "")
    }

    override fun dismissEventDialog() = eventDialog.dismiss()

    override fun dismissSubEventDialog() = subEventDialog.dismiss()
    override fun updateTotal(total: Int) = auditAdapter.setTotal(total)

    /**
     * Reloads from the first page whatever the refreshing flag is.
     */
    override fun onRefreshChanged(refreshing: Boolean) {
        viewModel.loadAudits(true)
    }

}
