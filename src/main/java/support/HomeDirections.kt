package support

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbetra.resellers.R

/**
 * Navigation from the support hub: its create-ticket button opens the ticket categories.
 */
object HomeDirections {
    private data class ActionToTickets(val affiliateName: String) : NavDirections {
        override val actionId: Int = R.id.action_nav_support_to_ticketsCategoriesFragment

        override val arguments: Bundle
            get() = Bundle().apply { putString("affiliateName", affiliateName) }
    }

    fun actionToTickets(affiliateName: String): NavDirections = ActionToTickets(affiliateName)
}
