package app.transfer

/**
 * The deposit transfer screen as seen by DepositTransferViewModel.
 */
interface TransferView {
    fun showMessage(message: String?)
    fun closeScreen()
}
