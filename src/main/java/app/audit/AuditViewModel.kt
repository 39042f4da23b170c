/*
 * Holds the audit log and its filters, and fetches 30 entries per page through
 * dataManger.getAuditLog via executeRequest. Each filter change, from a selection listener or the
 * filter dialog, resets to page zero and reloads. Load-more calls keep the page and merge the new
 * results. It reaches the view only through the nullable listener, so a total returned before the
 * fragment registers is not forwarded.
 */
package app.audit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.util.mergeListResource
import app.ui.util.replaceSpacesWithUnderscores
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.DateFilter
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.affiliate.Audit
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener

class AuditViewModel(
) : BaseViewModel(),
    AuditFilterListener,
    FilterDialog2.FilterListener {
    /**
     * Every callback goes through a safe call, so nothing happens until the fragment assigns this.
     */
    var listener: AuditView? = null

    /**
     * Zero-based index of 30-entry pages, which the fragment increments directly before calling
     * loadAudits(false).
     */
    var page = 0
    private val _auditLog =
        MutableLiveData<BaseResource<BaseResponse<ListResponse<Audit>>>>()
    val auditLog = _auditLog as LiveData<BaseResource<BaseResponse<ListResponse<Audit>>>>

    private val _loading = MutableLiveData(false)
    val loading = _loading as LiveData<Boolean>

    /**
     * Filters are null when unset and are passed as null to the request.
     */
    val eventCategoryFilter = MutableLiveData<String>()
    val eventSubCategoryFilter = MutableLiveData<String>()
    val userIdFilter = MutableLiveData<String>()
    val startDateFilter = MutableLiveData<DateFilter>()
    val endDateFilter = MutableLiveData<DateFilter>()

    /**
     * True when a user id, start date or end date is set. The event and sub-event filters do not
     * affect it.
     */
    val filtersActive = MutableLiveData(false)

    /**
     * Backs the selection dialogs. The listeners clear every flag and then mark the first item
     * whose name matches, so at most one item is selected.
     */
    val eventTypes = ArrayList<SelectableItem>()
    val subEventTypes = ArrayList<SelectableItem>()

    /**
     * Replaces the log with an error that carries the exception message and clears the loading
     * flag.
     */
    private fun onAuditLogFail(e: Throwable) {
        _auditLog.postValue(BaseResource.error(e.message))
        _loading.postValue(false)
    }

    private fun onAuditLogSuccess(resource: BaseResource<BaseResponse<ListResponse<Audit>>>) {
        _auditLog.postValue(resource)

        // Reports 0 when the response has no total.
        listener?.updateTotal(resource.data?.data?.total ?: 0)

        // Page 0 replaces the list, while later pages go through mergeListResource against the
        // value already held.
        if (page == 0) {
            // the first page starts with an empty leading item
            resource.data?.data?.items?.add(0, Audit())
            _auditLog.postValue(resource)
        } else {
            mergeListResource(_auditLog, resource)
        }

        // An empty result is turned into noResult after its page has been posted.
        if (resource.data?.data?.total == 0) {
            _auditLog.postValue(BaseResource.noResult())
        }

        _loading.postValue(false)
    }

    /**
     * Runs while listener is still null: the first load starts with clear set, and the type lists
     * are filled for the dialogs.
     */
    init {
        loadAudits(true)
        populateEventTypes()
    }

    val eventSelectListener: SelectionListener = object : SelectionListener {
        // A null name clears this filter. Only in that case does the dialog get dismissed, and the
        // reload always starts from page zero.
        override fun onSelected(itemName: String?) {
            eventCategoryFilter.value = itemName
            loadAudits(true)

            eventTypes.forEach { it.selected = false }
            // Matching is by name, for example "Deposit" marks the second entry. A null value
            // matches nothing, so every item ends unselected.
            eventTypes.firstOrNull { it.name == eventCategoryFilter.value }?.selected = true

            if (itemName == null) {
                listener?.dismissEventDialog()
            }
        }
    }

    val subEventSelectListener: SelectionListener = object : SelectionListener {
        override fun onSelected(itemName: String?) {
            eventSubCategoryFilter.value = itemName
            loadAudits(true)

            subEventTypes.forEach { it.selected = false }
            subEventTypes.firstOrNull { it.name == eventSubCategoryFilter.value }?.selected = true

            if (itemName == null) {
                listener?.dismissSubEventDialog()
            }
        }
    }

    override fun openEventDialog() {
        listener?.showEventDialog()
    }

    override fun openFilterDialog() {
        listener?.showFilterDialog()
    }

    override fun openSubEventDialog() {
        listener?.showSubEventDialog()
    }

    /**
     * These names are shown in the dialogs. The sub-event name goes through
     * replaceSpacesWithUnderscores before it is sent.
     */
    private fun populateEventTypes() {
        eventTypes.add(SelectableItem("User", false))
        eventTypes.add(SelectableItem("Deposit", false))
        eventTypes.add(SelectableItem("Admin", false))
        eventTypes.add(SelectableItem("PrepayCard", false))
        eventTypes.add(SelectableItem("Affiliate", false))

        subEventTypes.add(SelectableItem("User Refill Deposit", false))
        subEventTypes.add(SelectableItem("User Refill Prepay", false))
        subEventTypes.add(SelectableItem("User Create Deposit", false))
        subEventTypes.add(SelectableItem("User Create Prepay", false))
        subEventTypes.add(SelectableItem("Deposit Transfer", false))
        subEventTypes.add(SelectableItem("Deposit Cancel Transfer", false))
        subEventTypes.add(SelectableItem("Admin Login", false))
        subEventTypes.add(SelectableItem("Admin FailedLogin", false))
        subEventTypes.add(SelectableItem("Prepay ChangeAffiliate", false))
        subEventTypes.add(SelectableItem("Prepay ChangeResellerPrice", false))
        subEventTypes.add(SelectableItem("User Create Test", false))
        subEventTypes.add(SelectableItem("User Edit", false))
        subEventTypes.add(SelectableItem("Affiliate Transfer Tests", false))
        subEventTypes.add(SelectableItem("User ChangePassword", false))
        subEventTypes.add(SelectableItem("User Delete", false))
        subEventTypes.add(SelectableItem("User ChangeName", false))
        subEventTypes.add(SelectableItem("User ChangeAccountType", false))
        subEventTypes.add(SelectableItem("User Extended", false))
        subEventTypes.add(SelectableItem("Affiliate SetParent", false))
        subEventTypes.add(SelectableItem("User Suspended", false))
        subEventTypes.add(SelectableItem("User UnSuspended", false))
        subEventTypes.add(SelectableItem("User UndoRefill", false))
    }

    /**
     * With clear set, page resets to 0 and a loading state with null data is posted. The request
     * asks for 30 entries at offset page times 30, for example page 2 gives offset 60. Both dates
     * are formatted as yyyy-MM-dd.
     */
    fun loadAudits(clear: Boolean) {
        if (clear) {
            page = 0
            _auditLog.postValue(BaseResource.loading(null))
        }

        executeRequest(
            dataManger.getAuditLog(
                eventCategoryFilter.value,
                eventSubCategoryFilter.value?.replaceSpacesWithUnderscores(),
                userIdFilter.value,
                30,
                page * 30,
                startDateFilter.value?.getDate("yyyy-MM-dd"),
                endDateFilter.value?.getDate("yyyy-MM-dd")
            ), ::onAuditLogSuccess, ::onAuditLogFail
        )
    }

    /**
     * All three values are stored even when null, so a field left empty in the dialog clears any
     * earlier value. filtersActive is posted while the others are set directly.
     */
    override fun applyFilters(userId: String?, startDate: DateFilter?, endDate: DateFilter?) {
        userIdFilter.value = userId
        startDateFilter.value = startDate
        endDateFilter.value = endDate

        filtersActive.postValue(userId != null || startDate != null || endDate != null)

        loadAudits(true)
    }
}
