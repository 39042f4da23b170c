package app.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elbetra.resellers.R

/**
 * Navigation from the support hub's Phones tab: the free call screen.
 */
object HomeDirections {
    fun action(): NavDirections = ActionOnlyNavDirections(R.id.action_nav_support_to_callFragment)
}
