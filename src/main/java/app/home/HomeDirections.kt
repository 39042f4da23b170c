package app.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbetra.resellers.R

/**
 * Navigation from the support screen's ticket list.
 */
object HomeDirections {

    private data class TicketAction(
        val ticketId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_support_to_ticketDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Read back by TicketDetailsFragmentArgs under the same key.
                result.putInt("ticketId", this.ticketId)
                return result
            }
    }

    /**
     * Opens the details of the ticket with the given id.
     */
    fun ticketAction(ticketId: Int): NavDirections = TicketAction(ticketId)
}
