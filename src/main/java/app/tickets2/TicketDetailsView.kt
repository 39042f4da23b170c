package app.tickets2

import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket

/**
 * The ticket details screen as seen by TicketViewModel: it shows the loaded ticket or an error,
 * and closes itself.
 */
interface TicketDetailsView {
    fun showTicket(ticket: UpdatedTicket)
    fun showError(message: String?)
    fun close()
}
