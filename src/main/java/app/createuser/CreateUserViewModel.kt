/*
 * Holds the form state for creating a user and making a quick payment: text fields, flags, and
 * four option lists, each paired with a selection listener. A listener marks the chosen
 * SelectableItem, copies its title into a field and posts its position to an index LiveData. The
 * second to fourth listeners then call the subclass's refreshState. Server replies also feed the
 * state: the availability check sets userAvailable, a status code sets valid, and a quick payment
 * clears submitting and on success calls onPaymentSucceeded with selectedIndex.
 */
package app.createuser

import androidx.lifecycle.MutableLiveData
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import app.ui.base.BaseViewModel
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.DateFilter
import com.elbetra.resellers.domain.Status
import com.elbetra.resellers.domain.requests.users.QuickPaymentRequest
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.users.UsersInvoice

abstract class CreateUserViewModel : BaseViewModel() {
    val userId: MutableLiveData<String> = MutableLiveData()
    val nameFilter: MutableLiveData<String> = MutableLiveData()
    val firstName: MutableLiveData<String> = MutableLiveData()
    val lastName: MutableLiveData<String> = MutableLiveData()
    val email: MutableLiveData<String> = MutableLiveData()
    val phone: MutableLiveData<String> = MutableLiveData()
    val address: MutableLiveData<String> = MutableLiveData()
    val secondIndex = MutableLiveData<Int>()
    val thirdIndex = MutableLiveData<Int>()
    val fourthIndex = MutableLiveData<Int>()
    val cardName: MutableLiveData<String> = MutableLiveData()
    val cardNumber: MutableLiveData<String> = MutableLiveData()
    val expiry: MutableLiveData<String> = MutableLiveData()
    val firstIndex = MutableLiveData<Int>()
    val amount: MutableLiveData<String> = MutableLiveData()
    val zipCode: MutableLiveData<String> = MutableLiveData()
    val reference: MutableLiveData<String> = MutableLiveData()
    /**
     * After a successful quick payment this value, not the index sent in the request, is passed to
     * onPaymentSucceeded; if it is null no callback happens.
     */
    var selectedIndex: Int? = null
    val showFirst: MutableLiveData<Boolean> = MutableLiveData()
    val showSecond: MutableLiveData<Boolean> = MutableLiveData()
    val confirmed: MutableLiveData<Boolean> = MutableLiveData()
    val submitting: MutableLiveData<Boolean> = MutableLiveData()
    val userAvailable: MutableLiveData<Boolean> = MutableLiveData()
    val accountImagePath: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts false, so isFormValid returns true until onStatusCodeReceived posts true.
     */
    val valid: MutableLiveData<Boolean> = MutableLiveData(false)
    val dateFilter = DateFilter()


    /**
     * The handlers match by title, so duplicate titles split the result. With titles A, B, A,
     * choosing A marks item 0 as selected but posts index 2, because forEachIndexed keeps the last
     * match.
     */
    val firstOptions: ArrayList<SelectableItem> = ArrayList()
    val secondOptions: ArrayList<SelectableItem> = ArrayList()
    val thirdOptions: ArrayList<SelectableItem> = ArrayList()
    val fourthOptions: ArrayList<SelectableItem> = ArrayList()
    val tags: ArrayList<String> = ArrayList()


    abstract fun refreshState()
    abstract fun onPaymentSucceeded(userIndex: Int)

    private val firstSelectionHandler: SelectionListener = object : SelectionListener {
        override fun onSelected(selection: String?) {
            // postValue applies later on the main thread, so code in this same call still reads
            // the old amount.
            amount.postValue(selection)
            // Only the first two titles map to an index. Any other selection, such as the third
            // title in a list of three, yields 0. The list must hold at least two items because
            // indexes 0 and 1 are read.
            firstIndex.postValue(when (selection) {
                firstOptions[0].title -> 0
                firstOptions[1].title -> 1
                else -> 0
            })
            firstOptions.forEach { it.selected = false }
            firstOptions.firstOrNull { it.title == selection }?.selected = true
            // showSecond turns true only when the selection equals the last option's title.
            val isCustom = selection == firstOptions[firstOptions.size - 1].title
            showSecond.postValue(isCustom)
        }
    }

    private val secondSelectionHandler: SelectionListener = object : SelectionListener {
        override fun onSelected(selection: String?) {
            // setValue updates cardName at once but must run on the main thread.
            cardName.setValue(selection)
            secondOptions.forEach { it.selected = false }
            secondOptions.firstOrNull { it.title == selection }?.selected = true

            // index stays null when no title matches, so secondIndex is posted as null.
            var index: Int? = null
            secondOptions.forEachIndexed { i, it ->
                if(it.title == selection) index = i
            }
            secondIndex.postValue(index)
            // refreshState runs right away, so it sees the new cardName but possibly not the new
            // secondIndex, which was posted.
            refreshState()
        }
    }

    private val thirdSelectionHandler: SelectionListener = object : SelectionListener {
        override fun onSelected(selection: String?) {
            cardNumber.setValue(selection)
            thirdOptions.forEach { it.selected = false }
            thirdOptions.firstOrNull { it.title == selection }?.selected = true

            var index: Int? = null
            thirdOptions.forEachIndexed { i, it ->
                if(it.title == selection) index = i
            }
            thirdIndex.postValue(index)
            refreshState()
        }
    }

    private val fourthSelectionHandler: SelectionListener = object : SelectionListener {
        override fun onSelected(selection: String?) {
            expiry.setValue(selection)
            fourthOptions.forEach { it.selected = false }
            fourthOptions.firstOrNull { it.title == selection }?.selected = true
            var index: Int? = null
            fourthOptions.forEachIndexed { i, it ->
                if(it.title == selection) index = i
            }
            fourthIndex.postValue(index)
            refreshState()
        }
    }

    fun getFirstSelectionHandler(): SelectionListener = firstSelectionHandler
    fun getSecondSelectionHandler(): SelectionListener = secondSelectionHandler
    fun getThirdSelectionHandler(): SelectionListener = thirdSelectionHandler
    fun getFourthSelectionHandler(): SelectionListener = fourthSelectionHandler


    /**
     * No request is made while userId is null; an empty string is still sent.
     */
    fun checkUserAvailable() {
        val id = userId.value
        if (id != null) {
            executeRequest(
                dataManger.checkUserAvailable(id),
                ::onUserIdSuccess,
                ::onUserIdError
            )
        }
    }

    fun isFormValid(): Boolean {
        // The fields are only required while [valid] is set
        return !(valid.value ?: false) || (
                (firstName.value?.isNotEmpty() ?: false) &&
                (lastName.value?.isNotEmpty() ?: false) &&
                (email.value?.isNotEmpty() ?: false) &&
                (phone.value?.isNotEmpty() ?: false) &&
                (cardNumber.value?.isNotEmpty() ?: false) &&
                (expiry.value?.isNotEmpty() ?: false) &&
                (zipCode.value?.isNotEmpty() ?: false))
    }

    /**
     * userAvailable becomes null when the response carries no data.
     */
    private fun onUserIdSuccess(resource: BaseResource<BaseResponse<Boolean>?>) {
        userAvailable.setValue(resource.data?.data)
        refreshState()
    }

    /**
     * A failed check stores null rather than false, so it stays distinct from an id reported as
     * taken.
     */
    private fun onUserIdError(e: Throwable) {
        userAvailable.setValue(null)
        refreshState()
    }

    /**
     * index goes into the request; submitting is cleared in both outcomes.
     */
    protected fun submitQuickPayment(index: Int) {
        val request = QuickPaymentRequest(index)
        executeRequest(
            dataManger.quickPayInvoice(request),
            ::onQuickPaySuccess,
            ::onQuickPayError
        )

    }

    /**
     * Any status other than SUCCESS only clears submitting.
     */
    private fun onQuickPaySuccess(resource: BaseResource<BaseResponse<ArrayList<UsersInvoice?>?>?>) {
        submitting.postValue(false)
        when (resource.status) {
            Status.SUCCESS -> selectedIndex?.let { onPaymentSucceeded(it) }
            else -> {}
        }
    }

    private fun onQuickPayError(e: Throwable) {
        submitting.postValue(false)
    }

    /**
     * valid is true only for code 112; any other code switches the field checks in isFormValid
     * off.
     */
    fun onStatusCodeReceived(statusCode: Int) {
        valid.postValue(statusCode == 112)
    }

    fun setLastName(number: String) {
        lastName.postValue(number)
    }

    companion object {
        const val PAGE_SIZE: Int = 8
    }
}
