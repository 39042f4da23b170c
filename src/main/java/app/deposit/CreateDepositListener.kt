package app.deposit

import com.elbetra.resellers.domain.responses.BaseError

/**
 * The create-deposit-user screen as seen by CreateDepositViewModel: the pickers, the biometric
 * check of the cached deposit password, errors and the new user's details.
 */
interface CreateDepositListener {
    fun showAffiliateSelector()
    fun showSubscriptionSelector()
    fun showCardTypeSelector()
    fun showGenderSelector()
    fun showTypeOfUseSelector()
    fun showPaymentSelector()
    fun showDatePicker()

    /** A deposit password is cached: confirm it with the biometric prompt. */
    fun authenticateBiometric()
    fun showMessageResource(stringResourceId: Int)
    fun showError(error: BaseError?)

    /** The user was created (and paid for); receives the new user's index. */
    fun navigateToAction(id: Int)
}
