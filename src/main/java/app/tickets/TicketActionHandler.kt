package app.tickets

import app.ui.base.ItemHandler
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket

/**
 * Actions of a ticket row, each given the ticket's id.
 */
interface TicketActionHandler : ItemHandler<UpdatedTicket> {
    /** The row itself was tapped: open the ticket. */
    fun onTicketSelected(id: Int)

    /** The rate icon or text was tapped. */
    fun onTicketOptions(id: Int)

    /** The ticket id chip was tapped: copy the id. */
    fun onTicketRequested(id: Int)
}
