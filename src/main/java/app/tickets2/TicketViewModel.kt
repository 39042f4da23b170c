/*
 * Loads a single ticket with its replies and posts new comments to it, reporting results to a
 * TicketDetailsView listener and to a loading LiveData. setTicketId should be called first:
 * addComment does nothing without an id, and loadTickets copies the id into the shared request on
 * each call. A successful comment triggers loadTickets, so the ticket is fetched again after every
 * accepted reply.
 */
package app.tickets2

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.util.BooleanUtils
import app.ui.util.StringEscapeUtils
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.requests.support.TicketRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket
import com.elbetra.resellers.domain.responses.support.TicketResponse

/**
 * Ticket View Model
 */
class TicketViewModel : BaseViewModel() {

    /**
     * Holds the last response that contained at least one item.
     */
    private val ticketUpdate = MutableLiveData<BaseResponse<ListResponse<UpdatedTicket?>?>?>()
    private val message = MutableLiveData<String>()
    /**
     * Set to true when a request starts and to false in every result and error handler; postValue
     * lets these handlers update it from any thread.
     */
    private val loading = MutableLiveData(false)

    // Requests only the first ticket; the remaining arguments keep their defaults
    private var ticketRequest: TicketRequest = TicketRequest(0, 1, includeReplies = true)
    private var tickets: ArrayList<TicketResponse>? = null
    private var ticketId: String? = null
    private var listener: TicketDetailsView? = null

    fun getMessage(): MutableLiveData<String> = message

    fun getTickets(): ArrayList<TicketResponse>? = tickets

    fun getTicketId(): String? = ticketId

    fun getLoading(): MutableLiveData<Boolean> = loading

    fun setTickets(tickets: ArrayList<TicketResponse>?) {
        this.tickets = tickets
    }

    fun setListener(listener: TicketDetailsView?) {
        this.listener = listener
    }

    fun setTicketId(ticketId: String?) {
        this.ticketId = ticketId
    }

    fun addComment(comment: String) {
        ticketId?.let {
            val objects = HashMap<String, Any>()
            objects["TicketID"] = it
            // The comment text is escaped into numeric entities before it is sent.
            objects["ResponseBody"] = StringEscapeUtils.escapeNumericEntities(comment)
            loading.postValue(true)
            executeRequest(dataManger.addCommentOnTicket(objects), ::onAddCommentSuccess, ::onAddCommentError)
        }
    }

    fun loadTickets() {
        loading.postValue(true)
        // The id is copied on each call, so a later setTicketId takes effect on the next load.
        ticketRequest.tickedId = ticketId
        executeRequest(dataManger.getTickets(ticketRequest), ::onGetTicketsSuccess, ::onGetTicketsError)
    }

    fun close() {
        listener?.close()
    }

    private fun onGetTicketsSuccess(resource: BaseResource<BaseResponse<ListResponse<UpdatedTicket?>?>?>) {
        handleTicketsResult(resource)
    }

    private fun onGetTicketsError(throwable: Throwable) {
        handleTicketsError(throwable)
    }

    private fun onAddCommentSuccess(resource: BaseResource<BaseResponse<Boolean>>) {
        handleCommentResult(resource)
    }

    private fun onAddCommentError(throwable: Throwable) {
        handleCommentError(throwable)
    }

    private fun handleTicketsResult(resource: BaseResource<BaseResponse<ListResponse<UpdatedTicket?>?>?>) {
        loading.postValue(false)

        // Only the first item is used; an empty items list or a missing layer is skipped.
        if (resource.data?.data?.items?.firstOrNull() != null) {
            ticketUpdate.postValue(resource.data)
            // Passes the first item, already checked as non-null above, to the listener.
            listener?.showTicket(resource.data?.data?.items?.firstOrNull()!!)
        }
    }

    private fun handleTicketsError(throwable: Throwable) {
        loading.postValue(false)
        listener?.showError(throwable.message)
    }

    private fun handleCommentResult(resource: BaseResource<BaseResponse<Boolean>>) {
        val response = resource.data

        // On success the ticket is reloaded, which sets loading back to true until that load
        // finishes.
        if (BooleanUtils.isTrue(response?.data)) {
            loading.postValue(false)
            loadTickets()

        } else {
            loading.postValue(false)
            // Otherwise the listener shows the error message carried by the response, which may be
            // null.
            listener?.showError(
                resource.data?.error?.message
            )
        }
    }

    private fun handleCommentError(throwable: Throwable) {
        // The listener receives only the throwable's message, which may be null.
        loading.postValue(false)
        listener?.showError(throwable.message)
    }
}
