package app.navigation

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.navigation.NavDestination as Destination

/**
 * Immutable set of navigation options; a popUpTo ID of -1 and animation IDs of -1 mean "not set".
 * Equality and hashing cover every field, including the private popUpToRoute.
 */
class NavOptions internal constructor(
    val singleTop: Boolean,
    val restoreState: Boolean,
    val popUpToId: Int,
    val popUpToInclusive: Boolean,
    val popUpToSaveState: Boolean,
    val enterAnim: Int,
    val exitAnim: Int,
    val popEnterAnim: Int,
    val popExitAnim: Int
) {

    /**
     * Collects options step by step; the two popUpTo overloads are mutually exclusive, and
     * whichever was called last wins.
     */
    class Builder {
        private var singleTop = false
        private var restoreState = false
        private var popUpToRoute: String? = null
        private var popUpToInclusive = false
        private var popUpToSaveState = false
        /**
         * -1 is the "no popUpTo target" value, and it is also what every animation field falls
         * back to.
         */
        private var popUpToId = -1
        private var enterAnim = -1
        private var exitAnim = -1
        private var popEnterAnim = -1
        private var popExitAnim = -1

        /**
         * Set whether this navigation action should launch as singleTop.
         *
         * @param singleTop True for single top, false otherwise
         */
        fun setSingleTop(singleTop: Boolean): Builder {
            this.singleTop = singleTop
            return this
        }

        /**
         * Set whether this navigation action should restore previously saved state.
         *
         * @param restoreState True to restore state, false otherwise
         */
        fun setRestoreState(restoreState: Boolean): Builder {
            this.restoreState = restoreState
            return this
        }

        /**
         * Pop up to the destination with the given ID before navigating.
         * Clears any popUpTo route set before.
         *
         * @param pop ID of the destination to pop up to
         * @param popUpToInclusive True to pop up to and including popUpTo, false otherwise
         * @param saveState True to save the state of the popped destinations
         */
        fun popUpTo(
            pop: Int,
            popUpToInclusive: Boolean,
            saveState: Boolean = false
        ): Builder {
            popUpToId = pop
            // Clears any earlier route so that build() takes the ID path; a route left in place
            // would override this ID.
            popUpToRoute = null
            this.popUpToInclusive = popUpToInclusive
            popUpToSaveState = saveState
            return this
        }

        /**
         * Route-based counterpart of popUpTo(Int); it resets the ID to -1, because the route
         * constructor derives the ID from the route.
         */
        fun popUpTo(
            route: String,
            inclusive: Boolean,
            saveState: Boolean
        ): Builder {
            popUpToRoute = route
            popUpToId = -1
            popUpToInclusive = inclusive
            popUpToSaveState = saveState
            return this
        }

        /**
         * Sets the animation resource to run when entering the destination.
         *
         * @param resourceId Animation resource ID
         */
        fun setEnterAnim(@AnimRes @AnimatorRes resourceId: Int): Builder {
            enterAnim = resourceId
            return this
        }

        /**
         * Sets the animation resource to run when exiting the destination.
         *
         * @param resourceId Animation resource ID
         */
        fun setExitAnim(@AnimRes @AnimatorRes resourceId: Int): Builder {
            exitAnim = resourceId
            return this
        }

        /**
         * Sets the animation resource to run on the in-flow view when popping back.
         *
         * @param resourceId Animation resource ID
         */
        fun setPopEnterAnim(@AnimRes @AnimatorRes resourceId: Int): Builder {
            popEnterAnim = resourceId
            return this
        }

        /**
         * Sets the animation resource to run on the out-flow view when popping back.
         *
         * @param resourceId Animation resource ID
         */
        fun setPopExitAnim(@AnimRes @AnimatorRes resourceId: Int): Builder {
            popExitAnim = resourceId
            return this
        }

        /**
         * @return The newly constructed NavOptions from this builder
         */
        fun build(): NavOptions {
            // A non-null route takes priority, and the resulting popUpToId is then derived from it
            // rather than from any value stored in the builder.
            return if (popUpToRoute != null) {
                NavOptions(
                    singleTop, restoreState, popUpToRoute!!,
                    popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim
                )
            } else NavOptions(
                singleTop, restoreState, popUpToId,
                popUpToInclusive, popUpToSaveState, enterAnim, exitAnim, popEnterAnim, popExitAnim
            )
        }
    }

    // alternate constructor that takes a popUpTo route; the popUpTo ID is the hash of the created route
    private var popUpToRoute: String? = null

    /**
     * popUpToId becomes the hashCode of Destination.createRoute(route), so two equal routes always
     * produce the same ID. The raw route is kept alongside so that equals can tell apart options
     * whose IDs happen to match.
     */
    internal constructor(
        singleTop: Boolean,
        restoreState: Boolean,
        popUpToRoute: String,
        popUpToInclusive: Boolean,
        popUpToSaveState: Boolean,
        @AnimRes @AnimatorRes enterAnim: Int,
        @AnimRes @AnimatorRes exitAnim: Int,
        @AnimRes @AnimatorRes popEnterAnim: Int,
        @AnimRes @AnimatorRes popExitAnim: Int
    ) : this(
        singleTop, restoreState, Destination.createRoute(popUpToRoute).hashCode(), popUpToInclusive, popUpToSaveState,
        enterAnim, exitAnim, popEnterAnim, popExitAnim
    ) {
        this.popUpToRoute = popUpToRoute
    }

    /**
     * Compares the route as well as the ID, so an ID-built and a route-built option with the same
     * hash value still differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val navOptions = other as NavOptions
        return (singleTop == navOptions.singleTop
                && restoreState == navOptions.restoreState
                && popUpToId == navOptions.popUpToId
                && popUpToRoute == navOptions.popUpToRoute
                && popUpToInclusive == navOptions.popUpToInclusive
                && popUpToSaveState == navOptions.popUpToSaveState
                && enterAnim == navOptions.enterAnim && exitAnim == navOptions.exitAnim && popEnterAnim == navOptions.popEnterAnim && popExitAnim == navOptions.popExitAnim)
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier hash across the same fields that equals compares; integer
        // overflow just wraps around, which is harmless here.
        var result: Int
        result = (if (singleTop) 1 else 0)
        result = 31 * result + if (restoreState) 1 else 0
        result = 31 * result + popUpToId
        result = 31 * result + (popUpToRoute?.hashCode() ?: 0)
        result = 31 * result + (if (popUpToInclusive) 1 else 0)
        result = 31 * result + (if (popUpToSaveState) 1 else 0)
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }
}
