package ticket.rating

import app.ui.base.ItemHandler
import com.elbetra.resellers.domain.responses.support.TicketReplay

/**
 * Called when one of the offered replies of the rating dialog is tapped.
 */
interface ReplyListener : ItemHandler<TicketReplay> {
    fun onReplyClicked(replay: TicketReplay)
}
