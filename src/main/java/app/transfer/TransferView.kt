package app.transfer

/**
 * The transfer-balance tab as seen by DepositTransferViewModel: its messages and the target
 * affiliate picker.
 */
interface TransferView {
    fun showMessage(message: String?)

    /** Lets the user pick the affiliate that receives the balance. */
    fun showAffiliates()
}
