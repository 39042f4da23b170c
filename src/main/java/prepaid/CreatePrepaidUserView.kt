package prepaid

import com.elbetra.resellers.domain.responses.BaseError

/**
 * The create-prepaid-user screen as seen by its view model: messages, the pickers and the new
 * user's details.
 */
interface CreatePrepaidUserView {
    /** The "valid card" text for the card's account name. */
    fun formatCardValidity(date: String): String
    fun showMessage(message: Int)
    fun showError(error: BaseError?)
    fun navigateToUser(id: Int)
    fun showCardTypeDialog()
    fun showGenderDialog()
    fun showTypeOfUseDialog()
    fun showPaymentDialog()
    fun showDatePicker()
}
