/*
 * Drives a paged ticket list with status and text filters, ticket rating and a create-ticket form,
 * with results going out through LiveData and the view and navigator callbacks. Every list load
 * goes through refreshTickets, which copies startIndex into ticketRequest before loadTickets posts
 * the response into tickets. The filter and status callbacks change or replace ticketRequest and
 * then reload from index 0. The form fields title, description and selectedStatus feed canSubmit,
 * and submitForm sends the collected parts to createTicket, which reports loading and failure
 * through rateResult.
 */
package app.tickets

import androidx.lifecycle.MutableLiveData
import app.sheets.StatusFilterBottomSheet
import app.ui.base.BaseViewModel
import app.ui.bindings.DateProvider
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import app.ui.util.BooleanUtils
import app.ui.util.ResourceListUtils
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.Status
import com.elbetra.resellers.domain.SublistModel
import com.elbetra.resellers.domain.interfaces.InputChangeListener
import com.elbetra.resellers.domain.requests.support.TicketRateRequest
import com.elbetra.resellers.domain.requests.support.TicketRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket
import com.elbetra.resellers.domain.responses.support.RateQuestion
import com.elbetra.resellers.domain.responses.users.AccountStatusFull
import okhttp3.MultipartBody
import ticket.create.args.TicketScreen
import ticket.rating.RatingCallback

class TicketsViewModel : BaseViewModel(), TicketActionHandler, TicketFilterDialog.FilterListener,
    StatusFilterBottomSheet.StatusListener, InputChangeListener, SelectionListener,
    RatingCallback {
    /**
     * Offset of the page to request; 0 marks a first page, which replaces the list instead of
     * being merged into it.
     */
    var startIndex = 0
    /**
     * Total reported by the last successful load, or 0 when the response carries none.
     */
    var totalCount = 0
        private set

    var departmentName: String? = null
    var categoryId: Int? = null
    /**
     * Position in the ticket list of the item most recently rated; it is passed to the view as the
     * rating argument when a later rate response succeeds.
     */
    private var selectedIndex: Int? = null
    var view: TicketsView? = null
    var navigator: TicketScreen? = null

    val loading = MutableLiveData(false)
    val filterEmpty = MutableLiveData(false)
    var selectedSublist = MutableLiveData<SublistModel?>()
        private set
    var tickets = MutableLiveData<BaseResource<BaseResponse<ListResponse<UpdatedTicket>>>?>()
        private set
    var ticketRequest =
        TicketRequest()
        private set
    var statusFilters = ArrayList<AccountStatusFull>()
        private set
    /**
     * Attachments keyed by name; submitForm sends only the values, so a repeated key keeps just
     * one part.
     */
    var parts = HashMap<String, MultipartBody.Part>()
        private set

    var rateResult = MutableLiveData<BaseResource<BaseResponse<Int>>?>()
        private set
    var rateQuestions = ArrayList<RateQuestion>()
        private set
    val title = MutableLiveData<String?>()
    val description = MutableLiveData<String?>()
    val selectedStatus = MutableLiveData<String?>()
    var statusOptions = ArrayList<SelectableItem>()
        private set
    val canSubmit = MutableLiveData<Boolean>()

    init {
        // Started at construction, so rateQuestions stays empty until the response arrives, and it
        // is set to an empty list on failure.
        loadRateQuestions()
    }

    /**
     * This method go to [loadTickets] method to fetch latest tickets data and changed variables
     * depending on [startIndex]
     */
    fun refreshTickets(reset: Boolean, silent: Boolean = false) {
        if (reset) {
            startIndex = 0
        }
        // Written on every refresh because onFilterChosen can swap in a new request object that
        // lacks these fields.
        ticketRequest.startIndex = startIndex
        ticketRequest.includeReplies = true
        if (!silent) {
            // A silent refresh skips the loading state, so the current list stays on screen while
            // the page loads.
            ResourceListUtils.setLoadingResource(tickets)
        }
        loadTickets()
    }

    /**
     * This method call getTickets api which will return pagination list
     */
    private fun loadTickets() {
        executeRequest(dataManger.getTickets(ticketRequest), {
            loading.postValue(false)
            when (it.status) {
                Status.SUCCESS -> {
                    totalCount = it.data?.data?.total ?: 0
                    view?.updateTicketCount(totalCount)

                    if (startIndex == 0) {
                        // The first page gets a blank ticket at position 0; hasMorePages subtracts
                        // one for it.
                        it.data?.data?.items?.add(0, UpdatedTicket())
                        tickets.postValue(it as BaseResource<BaseResponse<ListResponse<UpdatedTicket>>>)
                    } else {
                        ResourceListUtils.mergeListResource(tickets, it as BaseResource<BaseResponse<ListResponse<UpdatedTicket>>>)
                    }

                    // A total of 0 replaces the list just posted with a no-result state, so an
                    // empty first page shows no-result and not only the blank item.
                    if (it.data?.data?.total == 0) {
                        tickets.postValue(BaseResource.noResult())
                    }

                }
                Status.ERROR -> {
                    // A response with ERROR status shows no-result, while a failed call (second
                    // handler) posts an error resource.
                    tickets.postValue(BaseResource.noResult())
                }
                else -> {}
            }
        }, {
            loading.postValue(false)
            tickets.postValue(BaseResource.error())
        })
    }

    /**
     * This method call getTicketsRateQuestions api to fetch available RateQuestions
     */
    private fun loadRateQuestions() {
        executeRequest(dataManger.getTicketsRateQuestions(), {
            // Null entries in the response are dropped.
            rateQuestions = ArrayList(it.data?.data?.filterNotNull() ?: emptyList())
        }, {
            rateQuestions = ArrayList()
        })
    }

    /**
     * This method call rateTicket api to rate the ticket and update UI depending on the result
     * returned from api [TicketsView.onRateResult]
     */
    override fun onRatingSubmitted(ticketId: Int?, rate: List<TicketRateRequest>, rating: Double) {
        // The local update below runs at once, without waiting for this response, so the item
        // shows the new rating and can no longer be rated even if the request later fails.
        executeRequest(dataManger.rateTicket(ticketId, rate), {
            if (BooleanUtils.isTrue(it.data?.data)) {
                view?.onRateResult(success = true, rating = selectedIndex)
            } else {
                view?.onRateResult(success = false, rating = null, message = it.data?.error?.message)
            }
        }, {
            view?.onRateResult(false)
        })
        val item: UpdatedTicket? =
            tickets.getValue()?.data?.data?.items?.find(fun(it: UpdatedTicket): Boolean {
                return it.id == ticketId
            })
        item?.ticketRating = rating
        item?.canRate = false
        selectedIndex = tickets.getValue()?.data?.data?.items?.indexOf(item)
    }

    override fun onSelected(s: String?) {
        // Clears every option and then marks the one whose title matches; if none matches, nothing
        // is marked but selectedStatus still takes the value.
        statusOptions.forEach { it.isSelected = false }
        statusOptions.find { it.title == s }?.isSelected = true
        selectedStatus.setValue(s)
        updateSubmitEnabled()
    }

    fun submitForm() {
        // Built as a nullable list to match the createTicket parameter type.
        val parts = arrayListOf<MultipartBody.Part?>()
        parts += this.parts.values
        this.createTicket(this.title.value, this.description.value, this.departmentName, parts)
    }

    fun createTicket(
        title: String?,
        description: String?,
        departmentName: String?,
        parts: ArrayList<MultipartBody.Part?>
    ) {
        // rateResult also holds the loading and error state of ticket creation; on success it is
        // not updated here and the navigator takes over.
        ResourceListUtils.setLoadingResource(rateResult)
        executeRequest(dataManger.createTicket(title, description, departmentName, categoryId, parts), {
            if (it.data?.isSuccessful == true) it.data.data?.let { it1 -> navigator?.onTicketCreated(it1) }
            else {
                it.data?.error?.message?.let { navigator?.showError(it) }
                rateResult.postValue(BaseResource.error())
            }
        }, {
            it.message?.let { navigator?.showError(it) }
            rateResult.postValue(BaseResource.error())
        })
    }

    override fun onSelected(sublistModel: SublistModel?) {
        selectedSublist.postValue(sublistModel)
        // The values match those set in initStatusFilters: "0" shows open tickets, "1" done ones,
        // and "-1" or no selection removes the done filter.
        when (sublistModel?.value) {
            "0" -> ticketRequest.done = false
            "1" -> ticketRequest.done = true
            "-1" -> ticketRequest.done = null
            null -> ticketRequest.done = null
        }
        // A changed filter restarts paging from the first page.
        refreshTickets(true)
        view?.dismissStatusDialog()
    }

    override fun onFilterChosen(request: TicketRequest) {
        // The whole request is replaced, so any done value set earlier by the status sheet is lost
        // unless the new request carries it.
        this.ticketRequest = request
        refreshTickets(true)
        updateFilterEmpty()
    }

    /**
     *   This method sets the default rated flag and start date on the TicketRequest
     */
    fun resetRequestDefaults() {
        ticketRequest.isTicketRated = false
        // The date text is built from today's date with a fixed time of day appended.
        ticketRequest.fromDate = DateProvider.today() + " 11:00 AM"
    }
    override fun onInputChanged(input: String) {
        updateSubmitEnabled()
    }

    fun updateSubmitEnabled() {
        // Both fields must be non-empty; a null value counts as false through isTrue.
        canSubmit.postValue(
            BooleanUtils.isTrue(description.getValue()?.isNotEmpty()) &&
                BooleanUtils.isTrue(title.getValue()?.isNotEmpty())
        )
    }

    fun updateFilterEmpty() {
        // Posts true when either the search query or the ticket id filter holds non-blank text.
        filterEmpty.postValue(
            !ticketRequest.query.isNullOrBlank() || !ticketRequest.tickedId.isNullOrBlank()
        )
    }
    fun initStatusFilters(status1: String, status2: String, status3: String) {
        // The guard stops repeated calls from adding the three entries again; their values match
        // the cases handled in onSelected(SublistModel).
        if (statusFilters.isEmpty()) {
            statusFilters.add(AccountStatusFull(status1, "-1"))
            statusFilters.add(AccountStatusFull(status2, "0"))
            statusFilters.add(AccountStatusFull(status3, "1"))
        }
    }

    override fun onTicketSelected(selectedItemIndex: Int) {
        view?.openTicket(selectedItemIndex)
    }

    fun openDepartmentPicker(){
        navigator?.showUserPicker()
    }
    fun openCamera(){
        navigator?.openCamera()
    }
    fun openGallery(){
        navigator?.openGallery()
    }
    fun openFilterDialog(){
        view?.showFilterDialog()
    }
    fun openStatusDialog(){
        view?.showStatusDialog()
    }
    fun hasMorePages(): Boolean {
        // The count includes the blank first item, so with total 10 and 10 real items loaded the
        // size is 11 and this returns false; with total 20 and 10 real items it is 20 > 10, true.
        return totalCount > (tickets.getValue()?.data?.data?.items?.size ?: 1) - 1
    }

    override fun onTicketOptions(id: Int) {
        // The option action for a ticket opens the rating dialog for that id.
        view?.showRatingDialog(id)
    }
    override fun onTicketRequested(id: Int) {
        view?.showMessageRes(id)
    }
}
