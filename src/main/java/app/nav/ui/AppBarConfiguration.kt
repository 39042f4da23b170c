package app.nav.ui

import android.annotation.SuppressLint
import androidx.customview.widget.Openable

/**
 * Settings used by [NavigationUI.navigateUp]: the top level destinations, the layout that is
 * opened when navigating up from one of them, and a fallback for when the controller cannot
 * navigate up.
 */
class AppBarConfiguration {
    /**
     * Nullable element type matches the id set accepted by matchesDestinationIds.
     */
    val topLevelDestinationIds: Set<Int?>
    val drawerLayout: Openable?
    val fallbackOnNavigateUpListener: OnNavigateUpListener?

    private constructor(
        topLevelDestinationIds: Set<Int?>,
        drawerLayout: Openable?,
        fallbackOnNavigateUpListener: OnNavigateUpListener?
    ) {
        // Reachable only through Builder.build(), so the values never change after build.
        this.topLevelDestinationIds = topLevelDestinationIds
        this.drawerLayout = drawerLayout
        this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener
    }

    /**
     * A builder for constructing new [AppBarConfiguration] instances.
     */
    class Builder {
        /**
         * Ids from the constructor are copied in with addAll, so later changes to the caller's set
         * do not reach this builder.
         */
        private val topLevelDestinationIds: MutableSet<Int> = HashSet()
        private var drawerLayout: Openable? = null
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        /**
         * @param topLevelDestinationIds The ids of the top level destinations
         */
        constructor(topLevelDestinationIds: Set<Int>) {
            this.topLevelDestinationIds.addAll(topLevelDestinationIds)
        }

        /**
         * Sets the layout that is opened when navigating up from a top level destination.
         */
        fun setDrawerLayout(drawerLayout: Openable?): Builder {
            // Passing null clears a layout set earlier, and navigateUp then never opens one.
            this.drawerLayout = drawerLayout
            return this
        }

        /**
         * Sets the listener that is called when the controller cannot navigate up.
         */
        fun setFallbackOnNavigateUpListener(
            fallbackOnNavigateUpListener: OnNavigateUpListener?
        ): Builder {
            // Passing null clears the fallback, and navigateUp then returns false once the
            // controller cannot go up.
            this.fallbackOnNavigateUpListener = fallbackOnNavigateUpListener
            return this
        }

        /**
         * Constructs a new [AppBarConfiguration]
         */
        @SuppressLint("SyntheticAccessor")
        fun build(): AppBarConfiguration {
            // Passes this builder's own set, not a copy, so every configuration built from one
            // builder shares it.
            return AppBarConfiguration(topLevelDestinationIds, drawerLayout, fallbackOnNavigateUpListener)
        }
    }

    /**
     * Callback for custom `navigateUp` behavior, called as the final fallback.
     */
    fun interface OnNavigateUpListener {
        /**
         * Called when the navigateUp occurs.
         *
         * @return True if this event was consumed.
         */
        fun onNavigateUp(): Boolean
    }
}
