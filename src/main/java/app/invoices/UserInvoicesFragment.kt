/*
 * Shows one user's invoices as a paged list with order, status, invoice-date, payment-date and
 * general filters. Each filter handler updates fragment fields and the shared `request`, then
 * calls `loadInvoices`, which adds the user id, query, order and `startIndex` to the request and
 * hands it to the view model. Results come back through the `invoicesLiveData` observer into
 * `showInvoices`, which switches between the progress, list, empty and error views and appends
 * each page to the adapter. `startIndex` is shared paging state: a forced load resets it to 0, and
 * the scroll listener advances it for each further page.
 */
package app.invoices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.UsersInvoiceFragmentBinding
import app.sheets.DateFilterBottomSheet
import app.sheets.DateFilterListener
import app.dialogs.AccountFilterDialog
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import app.ui.bindings.EndlessScrollListener
import app.ui.bindings.setOnSafeClickListener
import app.ui.util.AndroidUtils
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.DateFilter
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.requests.users.UserInvoiceRequest
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.UsersInvoice as Invoice
import com.elbetra.resellers.ui.users.UsersBaseFragment

class UserInvoicesFragment : UsersBaseFragment() {

    /**
     * Assigned in `onCreateView`; because it is `lateinit`, any access before the view is inflated
     * throws.
     */
    private lateinit var binding: UsersInvoiceFragmentBinding
    /**
     * One mutable request is reused for every load, and the filter dialog can replace it with the
     * request it returns.
     */
    private var request: UserInvoiceRequest = UserInvoiceRequest()
    /**
     * Page counter. It rises by one for each extra page and resets to 0 on a forced load, and the
     * value 0 triggers the adapter reset and the empty-state check.
     */
    private var startIndex: Int = 0
    private lateinit var adapter: InvoiceListAdapter
    /**
     * Null means no ordering has been chosen; `loadInvoices` copies it into the request on every
     * call.
     */
    private var orderBy: String? = null
    private var orderOptions = arrayListOf<SelectableItem>()
    private var statusOptions = arrayListOf<SelectableItem>()
    /**
     * Date fields start as empty `DateFilter` instances and become null only if the date sheet
     * reports null.
     */
    private var invoiceStartDate: DateFilter? = DateFilter()
    private var invoiceEndDate: DateFilter? = DateFilter()
    private var paymentStartDate: DateFilter? = DateFilter()
    private var paymentEndDate: DateFilter? = DateFilter()
    private var statusFilter: String? = null

    /**
     * Advances the page and loads without a reset, so the next page is appended to the rows
     * already shown.
     */
    private val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            startIndex++
            loadInvoices(forceRefresh = false)
        }
    }

    /**
     * Clears every filter field and restores the default chip labels and checked states, without
     * reloading. `onRefreshChanged` decides whether a load follows.
     */
    private fun resetFilters() {
        paymentStartDate = DateFilter()
        paymentEndDate = DateFilter()
        if (binding.textPaymentDate.isChecked) binding.textPaymentDate.toggle()
        binding.textPaymentDate.text = getString(R.string.user_invoice_filter_invoice_date_range)

        statusFilter = null
        request.userInvoiceStatus = null
        binding.textUserStatus.text = getString(R.string.user_invoice_filter_invoice_status)
        binding.textUserStatus.isChecked = false

        request.notes = null
        request.userInvoiceType = null
        binding.notesContainer.visibility = View.GONE

        invoiceStartDate = DateFilter()
        invoiceEndDate = DateFilter()
        request.startRecordDate = invoiceStartDate?.getDate("yyyy-MM-dd")
        request.endRecordDate = invoiceEndDate?.getDate("yyyy-MM-dd")

        if (binding.textInvoiceDate.isChecked) binding.textInvoiceDate.toggle()
        binding.textInvoiceDate.text = getString(R.string.user_invoice_filter_invoice_date_range)
            
        orderBy = null
        binding.textOrderBy.text = getString(R.string.user_filter_order_by)
        binding.textOrderBy.isChecked = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UsersInvoiceFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Creates the adapter and options before any view exists and issues the first load. LiveData
     * holds results until the fragment is started, which comes after `onViewCreated`, so `binding`
     * is set when they arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = InvoiceListAdapter(this)
        orderOptions = viewModel.getFilterKeys()
        statusOptions = viewModel.getFilterMapKeys()
        observeViewModel()
        loadInvoices(forceRefresh = true)
    }

    /**
     * Reloads from the first page on every resume, so the first display issues two forced loads:
     * one here and one from `onCreate`.
     */
    override fun onResume() {
        super.onResume()
        loadInvoices(forceRefresh = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    private fun setUpViews() {
        // The cast expects the layout to give the RecyclerView a `LinearLayoutManager`; any other
        // manager throws `ClassCastException` here.
        scrollListener.attach(binding.recyclerView.layoutManager as LinearLayoutManager)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.swipeLayout.setOnRefreshListener { onRefresh() }
        binding.imageFilter.setOnSafeClickListener { showInvoiceFilterDialog() }
        binding.textOrderBy.setOnSafeClickListener { showOrderByDialog() }
        binding.textUserStatus.setOnSafeClickListener { showStatusDialog() }
        binding.textInvoiceDate.setOnSafeClickListener { showInvoiceDateDialog() }
        binding.textPaymentDate.setOnSafeClickListener { showPaymentDateDialog() }
    }

    /**
     * Acts only while the fragment is visible. When refreshing starts, the filters are cleared,
     * and a load is issued here only if no user is selected.
     */
    override fun onRefreshChanged(isRefreshing: Boolean) {
        if (isVisible) {
            if (isRefreshing) resetFilters()
            if (viewModel.selectedUserLiveData.value == null) loadInvoices(forceRefresh = true)
        }
    }

    private fun onRefresh() {
        loadInvoices(forceRefresh = true)
    }

    /**
     * Every load is built from the current fields, so the view model always gets the full filter
     * state plus the page index. For example, after two scroll loads `startIndex` is 2, and a
     * forced load sends 0.
     */
    private fun loadInvoices(forceRefresh: Boolean) {
        if (forceRefresh) startIndex = 0
        request.userId = viewModel.userId
        request.query = viewModel.query
        request.orderBy = orderBy
        request.startIndex = startIndex
        viewModel.loadInvoices(request)
    }

    private fun observeViewModel() {
        // The observers are bound to the fragment's lifecycle, not the view's, so they stay
        // registered across view recreation.
        viewModel.invoicesLiveData.observe(this) { showInvoices(it) }
        viewModel.selectedUserLiveData.observe(this) { onUserChanged(it) }
        viewModel.passwordUserLiveData.observe(this) { onCopyPasswordResponse(it) }
    }

    private fun showInvoices(response: BaseResponse<ListResponse<Invoice>>) {
        when (response.status) {
            Status.LOADING -> {
                // The progress bar is shown only for the first page, and only when the swipe
                // spinner isn't already running, so two spinners never appear together.
                if (startIndex == 0) {
                    if (!binding.swipeLayout.isRefreshing) binding.progressBar.visibility = View.VISIBLE
                }
                binding.recyclerView.visibility = View.VISIBLE
                binding.containerEmpty.root.visibility = View.GONE
                binding.containerNetwork.root.visibility = View.GONE
            }

            Status.SUCCESS -> onInvoicesResponse(response)
            Status.ERROR -> showListError(response.error)
            else -> {}
        }
    }

    /**
     * On the first page the adapter is cleared before new rows are added, and the trailing loader
     * row is removed for every page. A null `data` leaves only those changes.
     */
    private fun onInvoicesResponse(response: BaseResponse<ListResponse<Invoice>>) {
        binding.swipeLayout.isRefreshing = false
        binding.progressBar.visibility = View.GONE
        if (startIndex == 0) adapter.reset()
        adapter.removeTrailingLoader()
        response.data?.apply {
            val invoices = items
            val count = total
            // An empty first page shows the empty container. An empty page at any index stops
            // further scroll loads.
            if (invoices.isNullOrEmpty()) {
                if (startIndex == 0) {
                    binding.containerEmpty.root.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
                scrollListener.setEndReached(true)
            } else {
                setLoading(true)
                // A page with fewer than 30 items is treated as the last. For example, 12 items
                // marks the end, while exactly 30 lets scrolling request another page.
                adapter.addInvoices(invoices, count, invoices.size < 30)
                binding.recyclerView.visibility = View.VISIBLE
                scrollListener.setEndReached(invoices.size < 30)
            }
        }
    }

    /**
     * A null user is ignored. Note that `loadInvoices` then sets `request.query` from
     * `viewModel.query`.
     */
    private fun onUserChanged(user: User?) {
        user?.apply {
            request.query = userID
            loadInvoices(forceRefresh = true)
        }
    }

    /**
     * On success, the value from `userIdLiveData` and the returned text are joined by a newline
     * and copied to the clipboard. Null data or a detached fragment (null context) skips the copy,
     * and an error shows a generic message.
     */
    private fun onCopyPasswordResponse(response: BaseResponse<String>) {
        when (response.status) {
            Status.SUCCESS -> {
                if (response.data == null) return
                context?.apply {
                    val password = "${viewModel.userIdLiveData.value}\n${response.data}"
                    val title = getString(R.string.user_more_copy_password)
                    val message = getString(R.string.user_copy_username_and_password_message)
                    AndroidUtils.copyToClipboard(this, binding.root, password, title, message)
                }
            }

            Status.ERROR -> {
                showMessageRes(R.string.error_general)
            }

            else -> {}
        }
    }

    /**
     * Opens the filter dialog with the current request and the user options. When a filter is
     * applied, the returned request replaces the fragment's request and a forced load follows. The
     * notes row is shown only when both notes and invoice type are set.
     */
    private fun showInvoiceFilterDialog() {
        val options = viewModel.getUserMap()
        FilterDialogFragment.newInstance(this.request, options).apply {
            setListener(FilterDialogFragment.OnFilterAppliedListener { request ->
                this@UserInvoicesFragment.request = request
                loadInvoices(forceRefresh = true)
                if (request.notes != null && request.userInvoiceType != null) {
                    this@UserInvoicesFragment.binding.notesContainer.visibility = View.VISIBLE
                } else {
                    this@UserInvoicesFragment.binding.notesContainer.visibility = View.GONE
                }
            })
        }.also { fragment ->
            fragment.show(childFragmentManager, "FilterInvoiceDialog")
        }
    }

    /**
     * Opens the date sheet on the parent fragment manager, prefilled with the current invoice
     * range.
     */
    private fun showInvoiceDateDialog() {
        val dialog = DateFilterBottomSheet.newInstance(invoiceStartDate, invoiceEndDate)
        dialog.listener = object : DateFilterListener {

            override fun onDatesSelected(start: DateFilter?, end: DateFilter?) {
                invoiceStartDate = start
                invoiceEndDate = end
                applyInvoiceDates()
                if (binding.textInvoiceDate.isChecked.not()) binding.textInvoiceDate.toggle()
                // The label uses dotted dates, while `applyInvoiceDates` writes dashed dates into
                // the request.
                binding.textInvoiceDate.text = String.format(
                    getString(R.string.user_filter_date_range_data),
                    start?.getDate("yyyy.MM.dd"),
                    end?.getDate("yyyy.MM.dd")
                )
            }

            // Restores empty date filters, reloads, and returns the label and checked state to
            // their defaults.
            override fun onDatesReset() {
                invoiceStartDate = DateFilter()
                invoiceEndDate = DateFilter()
                applyInvoiceDates()
                if (binding.textInvoiceDate.isChecked) binding.textInvoiceDate.toggle()
                binding.textInvoiceDate.text = getString(R.string.user_invoice_filter_invoice_date_range)
            }
        }
        dialog.show(parentFragmentManager, "UsersDateSheetFragment")
    }

    /**
     * If either date is null, it returns before touching the request or reloading. Otherwise both
     * dates go into the request as yyyy-MM-dd and the list reloads from page 0.
     */
    private fun applyInvoiceDates() {
        val start = invoiceStartDate ?: return
        val end = invoiceEndDate ?: return
        request.startRecordDate = start.getDate("yyyy-MM-dd")
        request.endRecordDate = end.getDate("yyyy-MM-dd")
        loadInvoices(forceRefresh = true)
    }

    /**
     * The dialog is shown before its listener is set. A null selection clears the order.
     */
    private fun showOrderByDialog() {
        val title = getString(R.string.user_filter_order_by)
        val dialog = AccountFilterDialog.newInstance(orderOptions, title)
        dialog.show(childFragmentManager, "UsersListSheetFragment")
        dialog.setListener(SelectionListener { newValue ->
            orderBy = newValue
            loadInvoices(forceRefresh = true)
            // Only the option whose title matches the selection is flagged, so the list passed to
            // the next dialog carries the current choice. If no title matches, none is flagged.
            orderOptions.forEach { it.selected = false }
            orderOptions.firstOrNull { it.title == newValue }?.selected = true
            if (newValue == null) {
                binding.textOrderBy.text = getString(R.string.user_filter_order_by)
                binding.textOrderBy.isChecked = false
            } else {
                binding.textOrderBy.text = newValue
                binding.textOrderBy.isChecked = true
            }
        })
    }

    /**
     * Status is written straight into the request because `loadInvoices` doesn't copy it. It is
     * also kept in `statusFilter` so the dialog's flags and the chip stay in sync.
     */
    private fun showStatusDialog() {
        val title = getString(R.string.user_invoice_filter_invoice_status)
        val dialog = AccountFilterDialog.newInstance(statusOptions, title)
        dialog.show(childFragmentManager, "UsersListSheetFragment")
        dialog.setListener(SelectionListener { newValue ->
            statusFilter = newValue
            request.userInvoiceStatus = statusFilter
            loadInvoices(forceRefresh = true)
            statusOptions.forEach { it.selected = false }
            statusOptions.firstOrNull { it.title == newValue }?.selected = true
            if (newValue == null) {
                binding.textUserStatus.text = getString(R.string.user_invoice_filter_invoice_status)
                binding.textUserStatus.isChecked = false
            } else {
                binding.textUserStatus.text = newValue
                binding.textUserStatus.isChecked = true
            }
        })
    }

    /**
     * Works like the invoice-date sheet, but the chosen range only updates the payment fields and
     * label before a reload.
     */
    private fun showPaymentDateDialog() {
        val dialog = DateFilterBottomSheet.newInstance(paymentStartDate, paymentEndDate)
        dialog.listener = object : DateFilterListener {

            override fun onDatesSelected(start: DateFilter?, end: DateFilter?) {
                paymentStartDate = start
                paymentEndDate = end
                applyPaymentDates()
                if (binding.textPaymentDate.isChecked.not()) binding.textPaymentDate.toggle()
                binding.textPaymentDate.text = String.format(
                    getString(R.string.user_filter_date_range_data),
                    start?.getDate("yyyy.MM.dd"),
                    end?.getDate("yyyy.MM.dd")
                )
            }

            // After a reset, both payment dates are non-null again, so `applyPaymentDates` still
            // triggers a reload.
            override fun onDatesReset() {
                paymentStartDate = DateFilter()
                paymentEndDate = DateFilter()
                applyPaymentDates()
                if (binding.textPaymentDate.isChecked) binding.textPaymentDate.toggle()
                binding.textPaymentDate.text = getString(R.string.user_invoice_filter_invoice_date_range)
            }
        }
        dialog.show(parentFragmentManager, "UsersDateSheetFragment")
    }

    private fun applyPaymentDates() {
        // Payment dates only gate the reload; they are not written to the request
        val start = paymentStartDate ?: return
        // If either payment date is null, no reload happens.
        val end = paymentEndDate ?: return
        loadInvoices(forceRefresh = true)
    }

    /**
     * Passes every view the shared error handler may toggle, plus the current loading flag, to the
     * base-class handler.
     */
    private fun showListError(error: BaseError?) {
        val refresh = binding.swipeLayout
        val container = binding.containerNetwork.root
        val empty = binding.containerEmpty.root
        val recycler = binding.recyclerView
        val progress = binding.progressBar
        handleResponseError(error, refresh, container, empty, recycler, progress, isLoading())
    }

    companion object {
        /**
         * Takes no arguments. All state is built in `onCreate` and comes from the view model.
         */
        fun newInstance() = UserInvoicesFragment()
    }

}
