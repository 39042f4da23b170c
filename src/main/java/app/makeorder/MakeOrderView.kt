package app.makeorder

/**
 * The make-order screen as seen by MakeOrderViewModel.
 */
interface MakeOrderView {
    fun onOrderPlaced()
    fun showError(message: String?)

    /** No deposit password is held, so the screen has to get one before the order is placed. */
    fun requestDepositPassword()
}
