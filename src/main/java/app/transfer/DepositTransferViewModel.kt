/*
 * ViewModel for a deposit transfer screen. On construction it requests the target affiliates and
 * the deposit balance. It then keeps a remaining balance in step with the typed amount. It enables
 * submission once an affiliate is chosen, an amount and password are present, and that balance is
 * not negative. Messages reach the user only after `setView` has attached a `TransferView`.
 */
package app.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.bindings.SessionCache
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.interfaces.InputChangeListener
import com.elbetra.resellers.domain.responses.BaseResponse
import java.math.BigDecimal

class DepositTransferViewModel : BaseViewModel(), SelectionListener, InputChangeListener {

    private val canSubmit = MutableLiveData(false)
    /**
     * Read once at construction from the session cache; it is null when no company affiliate is
     * cached.
     */
    private val mainAffiliate: String? = SessionCache(preference).getCompanyAffiliate()?.mainAffiliate
    private val loading = MutableLiveData(false)
    private val amount = MutableLiveData<String>()
    /**
     * Remaining balance shown to the user, which is the fetched deposit minus the typed amount; it
     * is null after unparseable input.
     */
    private val balance = MutableLiveData<Int>()
    private val depositPassword = MutableLiveData<String>()
    private val targetAffiliates = MutableLiveData<ArrayList<Affiliate>>()
    private val selectedAffiliate = MutableLiveData<Affiliate>()
    private val affiliateItems = ArrayList<SelectableItem>()
    private var view: TransferView? = null
    /**
     * Baseline from the server; typing never changes it, so each keystroke recomputes `balance`
     * from it.
     */
    private var depositBalance: Int? = null

    /**
     * Only re-evaluates the submit flag and leaves `balance` untouched, unlike the class's own
     * `onInputChanged`.
     */
    val inputListener = object : InputChangeListener {
        override fun onInputChanged(input: String) {
            updateSubmitState()
        }
    }

    /**
     * Both handlers only post LiveData, so they work before any view is attached.
     */
    init {
        loadTargetAffiliates()
        loadDepositBalance()
    }

    fun getCanSubmit(): LiveData<Boolean> = canSubmit

    fun getMainAffiliate(): String? = mainAffiliate

    fun getDepositPassword(): MutableLiveData<String> = depositPassword
    fun getBalance(): MutableLiveData<Int> = balance

    fun getSelectedAffiliate(): MutableLiveData<Affiliate> = selectedAffiliate

    fun getAffiliateItems(): ArrayList<SelectableItem> = affiliateItems

    fun getAmount(): MutableLiveData<String> = amount
    fun getLoading(): LiveData<Boolean> = loading

    private fun updateSubmitState() {
        val hasAmount = !amount.value.isNullOrEmpty()
        // A null balance, left by a failed parse, counts as out of range and blocks submission.
        val balanceInRange = balance.value != null && balance.value!! >= 0
        // A negative remaining balance, meaning the amount exceeds the deposit, blocks submission
        // through this flag together with an empty deposit password.
        val hasDepositPassword = !depositPassword.value.isNullOrEmpty() && balanceInRange
        canSubmit.postValue(selectedAffiliate.value != null && hasAmount && hasDepositPassword)
    }

    fun setView(view: TransferView?) {
        this.view = view
    }

    private fun loadTargetAffiliates() {
        executeRequest(dataManger.getTargetAffiliates(), ::handleTargetAffiliates, ::handleTargetAffiliateError)
    }

    private fun handleTargetAffiliates(resource: BaseResource<ArrayList<Affiliate?>?>) {
        // Null entries are dropped; when the response carries no list, nothing is updated.
        resource.data?.filterNotNullTo(ArrayList())?.let {
            targetAffiliates.postValue(it)
            buildAffiliateItems(it)
        }
    }

    private fun handleTargetAffiliateError(error: Throwable) {}

    private fun loadDepositBalance() {
        executeRequest(dataManger.getDepositBalance(), ::handleDepositBalance, ::handleDepositError)
    }

    private fun handleDepositBalance(resource: BaseResource<BaseResponse<Float>>) {
        resource.data?.data?.let {
            // The `Float` is truncated toward zero, e.g. 12.9 becomes 12.
            depositBalance = it.toInt()
            balance.postValue(it.toInt())
        }
    }

    private fun handleDepositError(error: Throwable) {}

    private fun handleTransferResult(resource: BaseResource<BaseResponse<Boolean>>) {
        loading.postValue(false)
        if (resource.data?.data == true) {
            // On success the remaining balance becomes the new baseline, e.g. deposit 100, amount
            // 30, giving a balance and new baseline of 70.
            depositBalance = balance.value
            amount.postValue(null)
            view?.showMessage(resource.data?.responseMessage)
        } else view?.showMessage(resource.data?.error?.message)

    }

    private fun handleTransferError(error: Throwable) {
        loading.postValue(false)
        view?.showMessage(error.message)
    }

    private fun buildAffiliateItems(affiliates: ArrayList<Affiliate>) {
        affiliateItems.clear()
        for (affiliate in affiliates) {
            // Items start unselected and are matched to affiliates by name in `onSelected`.
            affiliateItems.add(SelectableItem(affiliate.affiliateName, false))
        }
    }

    override fun onSelected(affiliateName: String?) {
        // Keeps a single selection: all items are cleared, then only the first item whose name
        // matches is marked.
        affiliateItems.forEach { it.isSelected = false }

        affiliateItems.find { it.name == affiliateName }?.isSelected = true

        // If no affiliate has that name, the selection becomes null and submission stays blocked.
        selectedAffiliate.setValue(targetAffiliates.value?.find { it.affiliateName == affiliateName })

        updateSubmitState()
    }

    fun showAffiliates() {
        view?.showAffiliates()
    }

    override fun onInputChanged(input: String) {
        try {
            // Blank input restores the full baseline, or 0 while no baseline has arrived.
            if (depositBalance != null && !input.isBlank()) {
                // For example, with a baseline of 100, typing 30 gives 70; typing 150 exceeds the
                // current balance and takes the `BigDecimal` path, giving -50.
                if (input.toLong() <= (balance.value ?: 0)) {
                    balance.setValue(depositBalance!! - input.toInt())
                } else {
                    // Larger amounts go through BigDecimal; intValueExact throws if the result leaves the Int range
                    val bal = BigDecimal.valueOf(depositBalance!!.toLong())
                    val f = bal.subtract(BigDecimal(input))
                    balance.setValue(f.intValueExact())
                }
            } else
                balance.setValue(depositBalance ?: 0)
        } catch (e: Exception) {
            print(e.message)
            // Non-numeric or decimal input such as "1.5" makes `toLong` throw, so the balance
            // becomes null.
            balance.setValue(null)
        }
        updateSubmitState()
    }

    fun submitTransfer() {
        loading.postValue(true)
        // `canSubmit` is not recomputed by the result handlers, only by the next input or
        // selection change.
        canSubmit.setValue(false)
        executeRequest(dataManger.transferBalance(amount.value?.toInt(), selectedAffiliate.value?.affiliateIndex, depositPassword.value), ::handleTransferResult, ::handleTransferError)
    }

}
