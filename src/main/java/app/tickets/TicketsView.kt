package app.tickets

/**
 * A screen that shows the ticket list of [TicketsViewModel] and that the view model calls back
 * into.
 */
interface TicketsView {
    fun updateTicketCount(i: Int)

    fun showStatusDialog()

    fun showFilterDialog()

    /**
     * Opens the rating dialog for the ticket with this id.
     */
    fun showRatingDialog(rating: Int?)

    /**
     * Reports a rating request: rating is the list position to refresh (null for none) and
     * message the server's text, if any.
     */
    fun onRateResult(success: Boolean, rating: Int? = null, message: String? = null)

    /**
     * Copies the ticket id to the clipboard.
     */
    fun showMessageRes(messageRes: Int)

    fun dismissStatusDialog()

    fun openTicket(id: Int)
}
