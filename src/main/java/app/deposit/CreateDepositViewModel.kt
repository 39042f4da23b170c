/*
 * Drives a form that creates a user paid from a deposit. Picking an affiliate and an account asks
 * the server for the account cost, and that cost is subtracted from totalAmount to give the
 * remaining balance. Field edits and server replies all end in refreshState, which enables
 * submission only when every check passes and the balance is not negative. Submitting either sends
 * the create request or, when no password was typed but one is stored, asks the listener for
 * biometric authentication. retrySubmit then fills in the stored password and submits again.
 */
package app.deposit

import androidx.lifecycle.MutableLiveData
import app.createuser.CreateUserViewModel
import app.ui.util.BooleanUtils
import app.ui.util.PreferenceHelper
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.Status
import com.elbetra.resellers.domain.interfaces.InputChangeListener
import com.elbetra.resellers.domain.interfaces.InputLostFoucs
import com.elbetra.resellers.domain.requests.users.CreateDepositUserRequest
import com.elbetra.resellers.domain.responses.Account
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.users.create.AccountCost
import com.google.gson.Gson
import app.dialogs.SelectableItem
import app.dialogs.SelectionListener

class CreateDepositViewModel : CreateUserViewModel(),
    InputChangeListener, InputLostFoucs {

    val depositPassword: MutableLiveData<String> = MutableLiveData()
    val accountName = MutableLiveData<String>()
    val affiliateIndex = MutableLiveData<String>()
    val affiliateName = MutableLiveData<String>()
    val accountIndex = MutableLiveData<Int>()
    var totalAmount = MutableLiveData(0)
    val remainingBalance: MutableLiveData<String> = MutableLiveData()
    val depositAmount = MutableLiveData<String>()
    /**
     * The password field starts as required only when nothing non-blank is stored under the
     * deposit password key.
     */
    val passwordRequired = MutableLiveData(!hasDepositPassword())
    /**
     * Set only by the cost handlers. It stays null, which counts as false in refreshState, until a
     * cost reply or error arrives.
     */
    private val costAvailable: MutableLiveData<Boolean> = MutableLiveData()
    var affiliateItems = ArrayList<SelectableItem>()
    var accountItems = ArrayList<SelectableItem>()
    var accountList = ArrayList<Account>()
    /**
     * Holds the last account index sent to checkAccountCost, starting at 0. An affiliate change
     * can therefore re-check the cost for the current account.
     */
    private var selectedAccountIndex = 0
    var listener: CreateDepositListener? = null
    var customerId: Int? = null

    init {
        if (loadSavedDepositPassword().isNullOrBlank() && hasDepositPassword()) {
            passwordRequired.value = false
        }
    }

    val affiliateSelectListener = object : SelectionListener {
        override fun onSelected(name: String?) {
            affiliateItems.forEach { it.selected = false }
            affiliateItems.find { it.name == name }?.selected = true
            // This runs before affiliateIndex is updated, so confirmed reflects the old affiliate
            // until the cost reply calls refreshState again.
            refreshState()
            val affIndex =
                affiliatesResponse.value?.data?.find { it.affiliateName == name }?.affiliateIndex
            affiliateIndex.value = affIndex.toString()
            affiliateName.value = name ?: ""
            // No index is passed, so the cost is checked for selectedAccountIndex combined with
            // the newly chosen affiliate.
            checkAccountCost()
        }
    }

    val accountSelectListener = object : SelectionListener {
        override fun onSelected(name: String?) {
            accountName.value = name ?: ""
            accountItems.forEach { it.selected = false }
            accountItems.find { it.name == name }?.selected = true
            val selectedAccount = accountList.find { it.accountName == name }
            // When the name is not in accountList, only accountName and the item flags change. The
            // index, cost and image keep their old values.
            if (selectedAccount != null) {
                accountIndex.value = selectedAccount.accountIndex
                checkAccountCost(selectedAccount.accountIndex)
                onStatusCodeReceived(selectedAccount.accountIndex)
                accountImagePath.value = selectedAccount.accountImagePath
            }
            refreshState()
        }
    }


    private fun ignoreGetAccountError(throwable: Throwable) {

    }


    private fun handleCheckCostResult(result: BaseResource<BaseResponse<AccountCost?>?>) {
        // Only a COMPLETE response status is handled. Any other status leaves the cost fields and
        // costAvailable as they were.
        when (result.data?.status) {

            com.elbetra.resellers.domain.enums.Status.COMPLETE -> {
                if (result.data!!.data != null) {
                    costAvailable.value = true
                    updateCostFields(result.data?.data?.value)
                } else {
                    // A completed reply with no cost sets depositAmount to "0" and the remaining
                    // balance to the full total. costAvailable false still keeps submission
                    // disabled.
                    updateCostFields(0f)
                    costAvailable.value = false
                    listener?.showMessageResource(R.string.create_deposit_subscription_not_available)
                }
                refreshState()
            }

            else -> {

            }
        }
    }

    private fun handleCheckCostError(throwable: Throwable) {
        // A failed cost request zeroes the amount the same way and clears costAvailable, so
        // confirmed turns false.
        updateCostFields(0f)
        costAvailable.value = false
        refreshState()
    }

    private fun updateCostFields(value: Float?) {
        if (value != null && !value.isNaN()) {
            // The cost is truncated, not rounded. For example, a total of 500 and a cost of 120.7
            // give depositAmount "120" and a remaining balance of "380".
            depositAmount.value = value.toInt().toString()
            val bal = totalAmount.value!! - value.toInt()
            remainingBalance.value = bal.toString()
        } else {
            depositAmount.value = ""
            remainingBalance.value = totalAmount.value?.toString() ?: ""
        }

    }

    fun openSubscriptionSelector() = listener?.showSubscriptionSelector()

    fun onSubmitClicked() {
        submitDeposit()
    }

    fun openCardTypeSelector() = listener?.showCardTypeSelector()

    fun openGenderSelector() = listener?.showGenderSelector()

    fun openDatePicker() = listener?.showDatePicker()


    fun openTypeOfUseSelector() = listener?.showTypeOfUseSelector()

    fun openPaymentSelector() = listener?.showPaymentSelector()

    fun openAffiliateSelector() = listener?.showAffiliateSelector()

    /**
     * The default argument is read at call time, so a call without an index reuses the last
     * account. The new index is recorded only after the request has been issued.
     */
    fun checkAccountCost(index: Int = selectedAccountIndex) {
        executeRequest(dataManger.checkAccountCost(index,
            affiliateIndex.value),
            ::handleCheckCostResult,
            ::handleCheckCostError)
        selectedAccountIndex = index
    }

    override fun onInputLostFoucs() {
        checkUserAvailable()
    }

    fun loadAccounts() {
        executeRequest(
            dataManger.getAccounts(),
            ::handleAccountsResult,
            ::ignoreGetAccountError)
    }

    private fun handleAccountsResult(it: BaseResource<BaseResponse<ArrayList<Account>>>) {
        // accountList is replaced only when the reply carries a list. accountItems is appended to,
        // one unselected item per account.
        accountsResponse.value = it.data
        var accList: ArrayList<Account>? = null
        accList = it.data?.data
        if (accList != null) {
            accountList.clear()
            accountList.addAll(accList)
        }

        accList?.forEach {
            accountItems.add(SelectableItem(it.accountName, false))
        }
    }

    fun submitDeposit() {
        // The request fields are filled from the parent view model's generic form fields, in the
        // order shown.
        val request = CreateDepositUserRequest()
        request.userID = userId.value
        request.userPass = nameFilter.value
        request.depositPassword = depositPassword.value
        request.displayName = firstName.value
        request.mobileNumber = lastName.value
        request.email = email.value
        request.address = phone.value
        request.idCardNumber = address.value
        request.locationDetails = zipCode.value
        request.status = firstIndex.value
        request.idCardType = secondIndex.value
        request.gender = thirdIndex.value
        request.typeOfUse = fourthIndex.value
        request.paymentDueDate = reference.value
        request.affiliateIndex = affiliateIndex.value
        request.accountIndex = accountIndex.value
        request.customerId = customerId


        // A blank typed password combined with a stored one skips the network call, so submitting
        // is not set here.
        if (depositPassword.value.isNullOrBlank() && hasDepositPassword()) {
            listener?.authenticateBiometric()
        } else {
            executeRequest(dataManger.createUserUsingDeposit(request.toMap()),
                ::handleCreateUserResult,
                ::handleCreateUserError)
            // submitting is set right after the request starts. Both create handlers reset it to
            // false.
            submitting.value = true
        }
    }

    private fun handleCreateUserError(throwable: Throwable) {
        submitting.value = false
        listener?.showMessageResource(R.string.error_general)
    }

    private fun handleCreateUserResult(result: BaseResource<BaseResponse<Any?>?>) {
        submitting.value = false
        // An error object in the body takes priority over the resource status, so the error is
        // shown even on a transport success.
        if (result.data?.error != null) {
            listener?.showError(result.data!!.error)

        } else {
            when (result.status) {
                Status.SUCCESS -> {
                    if (depositPassword.value != null) {
                        saveDepositPassword(depositPassword.value!!)
                    }
                    // The created user's index comes back as an untyped number. A non-numeric
                    // value leaves selectedIndex null, and no navigation happens.
                    selectedIndex = (result.data?.data as? Double)?.toInt()
                    // When firstIndex is 1, a quick payment is started instead of navigating.
                    // onPaymentSucceeded later navigates with the index it receives.
                    if (firstIndex.value == 1 && selectedIndex != null) {
                        submitQuickPayment(selectedIndex!!)
                    } else {
                        if (selectedIndex != null) {
                            listener?.navigateToAction(selectedIndex!!)
                        }
                    }
                }

                else -> {
                }
            }
        }
    }

    // The cached password is only replaced once the stored one is older than an hour.
    private fun saveDepositPassword(password: String) {
        val lastSavedTime = preference.getLong("create_deposit_time", 0)
        val currentTime = System.currentTimeMillis()
        val diff = currentTime - lastSavedTime
        val oneHour = 1000 * 60 * 60
        // The saved time defaults to 0, so the first save always writes. A save 30 minutes after
        // the previous one has a diff of 1,800,000, which is below 3,600,000, so it is skipped.
        if (diff > oneHour) {
            PreferenceHelper.put(preference, "create_deposit_password", password)
            PreferenceHelper.put(preference, "create_deposit_time", currentTime)
        }

    }

    fun hasDepositPassword(): Boolean {
        // A missing or whitespace-only stored password counts as none.
        val password = preference.getString("create_deposit_password", "") as String
        return !password.isBlank()
    }

    private fun loadSavedDepositPassword(): String? {
        return preference.getString("create_deposit_password", "")
    }

    fun retrySubmit() {
        // Loading the stored password makes it non-blank, so the second submitDeposit call sends
        // the request instead of asking for biometrics again.
        depositPassword.value = loadSavedDepositPassword()
        passwordRequired.value = false
        submitDeposit()
    }

    override fun refreshState() {
        // Every condition must hold. The balance check sits outside the parentheses, but it is
        // still joined with &&, so the result is the same.
        confirmed.value = (!nameFilter.value.isNullOrEmpty()
                && BooleanUtils.isTrue(userAvailable.value)
                && !affiliateIndex.value.isNullOrEmpty()
                && !accountName.value.isNullOrEmpty()
                && BooleanUtils.isTrue(costAvailable.value)
                && isFormValid())
                && isRemainingBalanceNonNegative()
    }

    private fun isRemainingBalanceNonNegative(): Boolean {
        // A null or non-numeric balance becomes -1, so nothing can be submitted until a cost has
        // set it. For example, "-20" fails and "0" passes.
        return (remainingBalance.value?.toFloatOrNull() ?: -1f) >= 0f
    }

    override fun onInputChanged(input: String) {
        refreshState()
    }

    override fun onPaymentSucceeded(userIndex: Int) {
        listener?.navigateToAction(userIndex)
    }

    fun requirePassword() {
        passwordRequired.value = true
    }

    /**
     * Restores the affiliate stored as JSON in preferences. An empty stored string makes Gson
     * return null, and the safe calls then leave no item selected.
     */
    fun loadSelectedAffiliate() {
        val affiliateString = preference.getString(
            "pk_current_affiliate", ""
        ) as String
        val affiliate = Gson().fromJson(affiliateString, Affiliate::class.java)
        affiliateItems.forEach { it.selected = false }
        affiliateItems.find { it.name == affiliate?.affiliateName }?.selected = true
        refreshState()
        val affIndex =
            affiliatesLiveData.value?.data?.find { it.affiliateName == affiliate?.affiliateName }?.affiliateIndex
        affiliateIndex.value = affIndex.toString()
        affiliateName.value =
            affiliatesLiveData.value?.data?.find { it.affiliateName == affiliate?.affiliateName }?.affiliateName
    }

}
