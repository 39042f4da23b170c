package app.deposit

import com.elbetra.resellers.domain.responses.BaseError

/**
 * The create-deposit-user screen as seen by CreateDepositViewModel: navigation, errors and the
 * outcome of the creation request.
 */
interface CreateDepositListener {
    fun openAccounts()
    fun goBack()
    fun openHelp()
    fun openContact()
    fun openDashboard()
    fun dismiss()
    fun goHome()

    /** No deposit password was typed although one is needed. */
    fun onPasswordRequired()
    fun showError(messageRes: Int)
    fun showApiError(error: BaseError?)

    /** The user was created (and paid for); receives the new user's index. */
    fun onPaymentSucceeded(index: Int)
}
