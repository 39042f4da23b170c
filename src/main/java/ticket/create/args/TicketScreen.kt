package ticket.create.args

/**
 * The create-ticket screen as seen by TicketsViewModel's navigator.
 */
interface TicketScreen {
    fun showError(message: String?)

    fun onTicketCreated(ticketId: Int)

    fun openGallery()

    fun openCamera()

    /**
     * Opens the department picker.
     */
    fun showUserPicker()
}
