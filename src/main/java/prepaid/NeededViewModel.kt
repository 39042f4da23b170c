/*
 * Holds the state of the needed prepaid cards screen. It loads the needed cards for a chosen
 * period, derives their total cost and turns a card click or a submit into card orders for the
 * listener view. Loading starts in init with the default period. Picking a period through
 * onSelected stores the label, marks the option and reloads. executeRequest delivers each result
 * to a success or failure callback; both post to resourceData and clear loading.
 */
package prepaid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.CardOrder
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.business.NeededCard
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import app.ui.util.isTrue

class NeededViewModel : BaseViewModel(), NeededCardClickListener, SelectionListener {
    var listener: PrepaidNeededView? = null
    private val resourceData = MutableLiveData<BaseResource<BaseResponse<List<NeededCard>>>>()
    val neededResource: LiveData<BaseResource<BaseResponse<List<NeededCard>>>>
        get() = resourceData
    val loading = MutableLiveData(false)
    /**
     * This is null while the resource holds no list, for example during loading or after an error.
     * Otherwise each card adds accountCost times needed, truncated to Int, and a missing cost or
     * count adds zero. For example, cost 2.5 with needed 3 adds 7.
     */
    val totalCost: LiveData<Int?> =
        resourceData.map { resource: BaseResource<BaseResponse<List<NeededCard>>> ->
            var totalCost: Int? = null
            val cards = resource.data?.data
            if (cards != null) {
                var sum = 0
                for (neededCard in cards) {
                    val accountCost = neededCard.accountCost
                    sum += if (accountCost != null) (accountCost * (neededCard.needed ?: 0)).toInt() else 0
                }
                totalCost = sum
            }
            totalCost
        }
    val periodOptionsList: ArrayList<SelectableItem>
        get() = periodOptions
    private val periodOptions = ArrayList<SelectableItem>()
    private val defaultPeriod: String = "Next 1 day"
    /**
     * These labels must match the option names and defaultPeriod exactly. A label that is not
     * found makes loadNeededCards ask for 1 day.
     */
    private val periodDays =
        mapOf("Next 1 day" to 1,
            "Next 2 days" to 2,
            "Next 3 days" to 3,
            "Next 1 week" to 7,
            "Next 2 weeks" to 14,
            "Next 1 month" to 30,
            "Next 2 months" to 60)
    val selectedPeriod = MutableLiveData(defaultPeriod)
    val selectAll = MutableLiveData(false)

    /**
     * Property initializers above run first, so loadNeededCards already sees the default period.
     */
    init {
        loadNeededCards()
        initPeriodOptions()
    }

    private fun initPeriodOptions() {
        periodOptions.add(SelectableItem("Next 1 day", false))
        periodOptions.add(SelectableItem("Next 2 days", false))
        periodOptions.add(SelectableItem("Next 3 days", false))
        periodOptions.add(SelectableItem("Next 1 week", false))
        periodOptions.add(SelectableItem("Next 2 weeks", false))
        periodOptions.add(SelectableItem("Next 1 month", false))
        periodOptions.add(SelectableItem("Next 2 months", false))
    }

    override fun onCardClick(neededCard: NeededCard) {
        // Each missing field becomes 0, "" or 0.0, and the view gets a single order.
        listener?.let { it.openOrder(listOf(CardOrder(
            neededCard.accountIndex ?: 0, neededCard.accountName ?: "", neededCard.accountCost ?: 0.0,
            neededCard.needed ?: 0))) }
    }

    /**
     * A null value falls back to the default label. All flags are cleared first, so at most one
     * option ends up selected, and a label that matches no option leaves none selected.
     */
    override fun onSelected(value: String?) {
        selectedPeriod.value = value ?: defaultPeriod
        periodOptions.forEach { it.selected = false }
        periodOptions.firstOrNull { value == it.name }?.selected = true
        loadNeededCards()
    }

    private fun onNeededPrepaidCardFail(throwable: Throwable) {
        resourceData.postValue(BaseResource.error(throwable.message))
        loading.postValue(false)
    }

    /**
     * The cast is unchecked at runtime, so the list is stored as received, even if it is nullable.
     */
    private fun onNeededPrepaidCardSuccess(response: BaseResource<BaseResponse<List<NeededCard?>?>?>) {
        @Suppress("UNCHECKED_CAST")
        resourceData.postValue(response as BaseResource<BaseResponse<List<NeededCard>>>)
        loading.postValue(false)
    }

    fun loadNeededCards() {
        // Observers of the resource see the loading state before the request result replaces it.
        resourceData.postValue(BaseResource.loading(null))
        // The selected label becomes a day count, for example "Next 1 week" gives 7.
        executeRequest(dataManger.getNeededPrepaidCards(periodDays[selectedPeriod.value] ?: 1),
            this::onNeededPrepaidCardSuccess, this::onNeededPrepaidCardFail)
    }

    fun toggleSelectAll() {
        // postValue applies later on the main thread, so selectAll read right after this call may
        // still show the old value.
        selectAll.postValue(!selectAll.value.isTrue)
    }

    fun submitOrders() {
        // Every card in the last loaded list becomes one order, and nothing is opened while there
        // is no list.
        resourceData.value?.data?.data?.let {
            val orders = it.map { item -> CardOrder(item.accountIndex ?: 0,
                item.accountName ?: "",
                item.accountCost ?: 0.0,
                item.needed ?: 0) }
            listener?.openOrder(orders)
        }
    }

    fun openPeriodDialog() {
        listener?.showPeriodDialog()
    }
}
