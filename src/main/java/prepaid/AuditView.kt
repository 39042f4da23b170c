package prepaid

import com.elbetra.resellers.domain.responses.BaseError

/**
 * The create-prepaid-user screen as seen by its view model: messages, pickers and navigation.
 */
interface AuditView {
    /** Returns the account name as the screen shows it. */
    fun formatAccountName(accountName: String?): String?
    fun showMessage(messageRes: Int)
    fun showError(error: BaseError?)
    fun navigateToUserDetails(userIndex: Int)
    fun navigateBack()
    fun openScanner()
    fun openDatePicker()
    fun openLocationPicker()
    fun openContactPicker()
}
