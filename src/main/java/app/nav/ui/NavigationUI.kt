package app.nav.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Up navigation for a [NavController] configured by an [AppBarConfiguration].
 */
object NavigationUI {
    /**
     * Returns true if any destination in this destination's hierarchy has one of the given ids.
     */
    @JvmStatic
    fun NavDestination.matchesDestinationIds(
        destinationIds: Set<Int?>
    ): Boolean {
        // hierarchy starts at this destination and walks up through its parent graphs, so a nested
        // destination matches when an enclosing graph id is listed.
        for (curDestination in hierarchy) {
            if (destinationIds.contains(curDestination.id)) {
                return true
            }
        }
        // An empty id set never matches.
        return false
    }

    /**
     * Opens the drawer layout when at a top level destination, otherwise navigates up and
     * falls back to the configured listener when that is not possible.
     */
    @JvmStatic
    fun navigateUp(
        navController: NavController,
        configuration: AppBarConfiguration
    ): Boolean {
        val openableLayout: Openable? = configuration.drawerLayout
        val destination: NavDestination? = navController.currentDestination
        // The layout opens only when one is set and the current destination is under a top level
        // id. Otherwise the controller's own up navigation is tried before the fallback.
        if (openableLayout != null && destination != null &&
            destination.matchesDestinationIds(configuration.topLevelDestinationIds)
        ) {
            openableLayout.open()
            return true
        } else if (navController.navigateUp()) {
            return true
        }
        // Without a listener this returns false.
        return configuration.fallbackOnNavigateUpListener != null &&
                configuration.fallbackOnNavigateUpListener!!.onNavigateUp()
    }
}
