/*
 * Keeps the state of the make-order screen and starts loading the reseller's cards as soon as it
 * is created. Each card becomes a CardOrder whose quantity is carried over from a selected order
 * with the same id, or 0 if none matches. increment and decrement change quantities in place and
 * then repost the list, which makes totalQuantity and totalPrice recompute. placeOrder submits the
 * list only when a deposit password is set; otherwise it asks the view to collect one.
 */
package app.makeorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData

import app.ui.base.BaseViewModel

import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.CardOrder
import com.elbetra.resellers.domain.requests.business.toRequestBody
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.business.CardList

import app.ui.util.isTrue

class MakeOrderViewModel : BaseViewModel(), CardOrderListener {

    var view: MakeOrderView? = null
    val orders: MutableLiveData<List<CardOrder>> = MutableLiveData()
    /**
     * Starts true and is cleared by either the cards response or the failure callback.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    var depositPassword : String = ""

    private fun loadCards() {
        loading.postValue(true)

        executeRequest(
            dataManger.getCardsForReseller(), this::onCardsResponse, this::onCardsRequestFail
        )
    }

    private fun onOrderPlacedSuccess(resource: BaseResource<BaseResponse<Boolean>>) {
        // The order succeeded only when the response's data is true; in every other case the view
        // gets the error message, or an empty string.
        if(resource.data?.data.isTrue)view?.onOrderSucceeded() else view?.onError(resource.data?.error?.message.orEmpty())
    }

    private fun onCardsResponse(resource: BaseResource<CardList?>) {
        loading.postValue(false)
        // For example, a selected order with accountId 5 and quantity 3 gives card 5 the quantity
        // 3, and a missing price becomes 0.0. A response without data posts null.
        orders.postValue(resource.data?.value?.map {
            CardOrder(
                it.accountIndex,
                it.accountName,
                it.accountPrice?.`value` ?: 0.0,
                selectedOrders.firstOrNull{ order -> order.accountId == it.accountIndex }?.quantity ?: 0
            )
        })
    }

    /**
     * Declared before init, so it is already initialized when loadCards runs; selections added
     * before the response arrives are carried over.
     */
    private val selectedOrders : MutableList<CardOrder> = arrayListOf()

    fun addSelectedOrders(order: List<CardOrder>){
        selectedOrders.addAll(order)
    }

    private fun onCardsRequestFail(throwable: Throwable) {
        loading.postValue(false)
    }

    private fun onOrderPlacedFail(throwable: Throwable) {
        view?.onError(throwable.message.orEmpty())
    }

    override fun increment(cardOrder: CardOrder) {
        // Only the first order with a matching subscriptionName is changed, and it is mutated
        // inside the current list.
        orders.getValue()?.firstOrNull{it.subscriptionName == cardOrder.subscriptionName}?.apply{
            quantity++
        }
        // Reposts the same list instance so that observers and the mapped totals run again.
        orders.postValue(orders.getValue())
    }

    override fun decrement(cardOrder: CardOrder) {
        orders.getValue()?.firstOrNull{it.subscriptionName == cardOrder.subscriptionName}?.apply{
            // The quantity never goes below 0.
            if(quantity>0) quantity--
        }
       orders.postValue(orders.getValue())
    }

    fun loadDepositPassword() {
        // A missing key yields the empty default, which placeOrder treats as having no password.
        depositPassword = preference.getString("create_deposit_password", "")!!
        placeOrder()
    }

    fun hasDepositPassword() :Boolean {
        return !preference.getString("create_deposit_password", "")!!.isBlank()
    }


    fun placeOrder() {
        when{
            !depositPassword.isBlank() -> {
                // Nothing is sent if there are no orders yet or if toRequestBody returns null.
                orders.getValue()?.let {cards->
                    cards.toRequestBody(depositPassword)?.let { body ->
                        executeRequest(
                            dataManger.requestCards(body),
                            this::onOrderPlacedSuccess,this::onOrderPlacedFail)
                    }
                }

            }
            else -> view?.onSubmitClicked()
        }
    }


    /**
     * For example, quantities 2 and 3 give 5.
     */
    val totalQuantity: LiveData<Int> =
        orders.map { list ->
            list.sumBy { it.quantity }
        }


    val totalPrice: LiveData<Double> =
        orders.map { list ->
            list.sumByDouble { it.totalPrice }
        }

    init {
        loadCards()
    }

 }
