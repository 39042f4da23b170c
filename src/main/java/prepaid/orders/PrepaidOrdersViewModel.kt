/*
 * Keeps the prepaid card order history as a LiveData resource and reloads it on demand with the
 * stored deposit password, an optional date range and a sort direction. refreshOrders and
 * toggleSort both go through loadOrders, which posts a loading state, starts the request and
 * records the dates it used. The success callback reverses the item list when sorting is flipped,
 * then posts the result and clears the loading flag. Cards chosen through CardsCallback are mapped
 * and passed to the view for sharing.
 */
package prepaid.orders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.BaseViewModel
import app.ui.bindings.CardMapper
import app.ui.util.isTrue
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.business.orders.CardDetails
import com.elbetra.resellers.domain.responses.business.orders.PrepaidCardOrder

class PrepaidOrdersViewModel : BaseViewModel(), CardsCallback {

    private val _orders = MutableLiveData<BaseResource<BaseResponse<ListResponse<PrepaidCardOrder>>?>>(BaseResource.loading(null))
    val orders = _orders as LiveData<BaseResource<BaseResponse<ListResponse<PrepaidCardOrder>>?>>
    val loading =MutableLiveData<Boolean>(false)
    private val latestFromDate = MutableLiveData<String?>()
    private val toDate = MutableLiveData<String?>()
    /**
     * Only a new from date triggers this mapping, so toDate must already be set when it runs; from
     * "A" and to "B" it emits "A - B", and a blank on either side emits null.
     */
    val dateRange: LiveData<String?> = latestFromDate.map { range -> if (range.isNullOrBlank() || toDate.value.isNullOrBlank()) null else "$range - ${toDate.value}" }
    /**
     * Sent with every history request; only refreshOrders assigns it, from the stored preference.
     */
    var depositPassword = String()
    val sortReversed = MutableLiveData<Boolean>(false)

    /** The sort toggle and the refresh indicator, under the names the layout binds. */
    val searchFlag: LiveData<Boolean> get() = sortReversed
    val filterFlag: LiveData<Boolean> get() = loading

    var view: PrepaidOrdersCallbacks? = null

    override fun onCardsSelected(cards: List<CardDetails>) {
        view?.shareCsv(CardMapper.map(cards))
    }

    /**
     * True only when a non-blank deposit password has been saved under that preference key.
     */
    fun hasDepositPassword(): Boolean {
        return (preference.getString("create_deposit_password", String()) as String).isNotBlank()
    }

    private fun onPrepaidOrderFail(error: Throwable) {
        _orders.postValue(BaseResource.error(error.message))
        loading.postValue(false)
    }

    private fun onPrepaidOrdersSuccess(result: BaseResource<BaseResponse<ListResponse<PrepaidCardOrder>>?>) {

        // Sort orders ASC/ DESC based on user selection
        if (sortReversed.value.isTrue()) {
            // Reverses the response's own list in place before it is posted, so observers never
            // see the original order.
            result.data?.data?.items?.let { order ->
                order.reverse()
            }
        }
        _orders.postValue(result)
        loading.postValue(false)

        // If the request is not successful replace the result with an error response.
        if (result.data?.isSuccessful.isTrue().not()) {
            _orders.postValue(BaseResource.error())
        }
    }


    fun loadOrders(fromDate: String? = null, toDate: String? = null) {
        _orders.postValue(BaseResource.loading(null))
        executeRequest(
            dataManger.getPrepaidOrdersHistory(fromDate, toDate, null, depositPassword),
            ::onPrepaidOrdersSuccess,
            ::onPrepaidOrderFail
        )
        // The to date is set before the from date because dateRange recomputes only when
        // latestFromDate changes.
        this.toDate.value = toDate
        this.latestFromDate.value = fromDate
    }

    fun refreshOrders() {
        depositPassword = preference.getString("create_deposit_password", String()) as String
        // Called with no arguments, so the recorded date range is cleared and dateRange becomes
        // null.
        loadOrders()
    }

    fun toggleSort() {
        // The new flag is read when the response reaches onPrepaidOrdersSuccess, and the reload
        // reuses the last recorded date range.
        sortReversed.postValue(!sortReversed.value.isTrue())
        loadOrders(latestFromDate.value, toDate.value)
    }

    fun refreshView() {
        view?.showDatePicker()
    }


}
