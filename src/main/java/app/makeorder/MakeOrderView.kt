package app.makeorder

/**
 * The make-order screen as seen by MakeOrderViewModel: the outcome of the order, and the deposit
 * password it still needs.
 */
interface MakeOrderView {
    fun onOrderSucceeded()
    fun onError(message: String)

    /** No deposit password is known yet: ask for it (biometric prompt or dialog). */
    fun onSubmitClicked()
}
