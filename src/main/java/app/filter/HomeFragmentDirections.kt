/*
 * Builds the navigation requests that leave the home screen. Each factory in the companion object
 * wraps its arguments in a private data class that implements NavDirections, pairing a fixed
 * action id with a Bundle of those arguments. The announcements action takes no arguments, so it
 * uses ActionOnlyNavDirections. Callers only ever get the NavDirections interface, and each Bundle
 * key is the argument's own name, written as it stands.
 */
package app.filter

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elbetra.resellers.R

class HomeFragmentDirections {
    /**
     * Its defaults match those of the actionHomeToUsers factory, so every omitted argument is
     * still written to the Bundle as -1, null or false rather than being left out.
     */
    private data class ActionHomeToUsers(
        val accountStatusId: Int = -1,
        val timePeriodId: Int = -1,
        val userId: String? = null,
        val reset: Boolean = false,
        val isBackEnabled: Boolean = false,
        val type: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_home_to_users

        /**
         * A new Bundle is built on every read from the immutable properties, and all six keys are
         * always present; userId is stored under its key even when it is null.
         */
        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putInt("accountStatusId", this.accountStatusId)
                __result.putInt("timePeriodId", this.timePeriodId)
                __result.putString("userId", this.userId)
                __result.putBoolean("reset", this.reset)
                __result.putBoolean("isBackEnabled", this.isBackEnabled)
                __result.putInt("type", this.type)
                return __result
            }
    }

    private data class ActionNavHomeToNavSupport(
        val fromUserLink: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_nav_support

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putBoolean("fromUserLink", this.fromUserLink)
                return __result
            }
    }

    /**
     * Here ticketId defaults to -1, but actionNavHomeToTicketDetailsFragment has no default, so in
     * practice the caller always supplies the value.
     */
    private data class ActionNavHomeToTicketDetailsFragment(
        val ticketId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_ticketDetailsFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putInt("ticketId", this.ticketId)
                return __result
            }
    }

    private data class ActionNavHomeToUserDetailsFragment(
        val userIndex: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_nav_home_to_userDetailsFragment

        override val arguments: Bundle
            get() {
                val __result = Bundle()
                __result.putInt("userIndex", this.userIndex)
                return __result
            }
    }

    /**
     * These factories are the only way to create the private direction classes, since those
     * classes are not visible outside HomeFragmentDirections.
     */
    companion object {
        fun actionHomeToAnnouncements(): NavDirections =
            ActionOnlyNavDirections(R.id.action_home_to_announcements)

        fun actionHomeToUsers(
            accountStatusId: Int = -1,
            timePeriodId: Int = -1,
            userId: String? = null,
            reset: Boolean = false,
            isBackEnabled: Boolean = false,
            type: Int = -1
        ): NavDirections =
            ActionHomeToUsers(accountStatusId, timePeriodId, userId, reset, isBackEnabled, type)

        fun actionNavHomeToNavSupport(fromUserLink: Boolean = false): NavDirections =
            ActionNavHomeToNavSupport(fromUserLink)

        /**
         * Unlike the users action, this one and actionNavHomeToUserDetailsFragment require their
         * single argument.
         */
        fun actionNavHomeToTicketDetailsFragment(ticketId: Int): NavDirections =
            ActionNavHomeToTicketDetailsFragment(ticketId)

        fun actionNavHomeToUserDetailsFragment(userIndex: Int): NavDirections =
            ActionNavHomeToUserDetailsFragment(userIndex)
    }
}
