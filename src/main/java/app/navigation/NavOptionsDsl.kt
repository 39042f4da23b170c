/*
 * Collects navigation options through a Kotlin DSL and turns them into a NavOptions. Single-top,
 * restore-state and pop-up-to settings stay in private fields until build() copies them into the
 * one shared NavOptions.Builder, while anim() writes animations straight into that builder. Each
 * build() call re-applies the current fields to that same builder, so call it after all settings
 * are made.
 */
package app.navigation

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

class NavOptionsDsl {

    private val optionsBuilder = NavOptions.Builder()

    /**
     * Whether this navigation action should launch as singleTop.
     */
    private var singleTop: Boolean = false

    private var restoreState: Boolean = false

    private var popUpToId: Int = -1

    private var popUpToRoute: String? = null

    private var popUpToInclusive: Boolean = false

    private var popUpToSaveState: Boolean = false

    /**
     * Only a non-null route changes state: a blank route throws IllegalArgumentException, and a
     * valid one resets inclusive to false.
     */
    private fun setPopUpToRoute(route: String?) {
        if (route != null) {
            require(route.isNotBlank()) { "Cannot pop up to an empty route" }
            popUpToRoute = route
            popUpToInclusive = false
        }
    }

    /**
     * Pops up to the destination with the given [id] before navigating;
     * [popUpToBuilder] sets whether it is inclusive and whether state is saved.
     */
    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        // setPopUpToId resets inclusive to false first, so the value copied from the
        // PopUpToBuilder below is the one kept.
        setPopUpToId(id)
        setPopUpToRoute(null)
        PopUpToBuilder().run {
            popUpToBuilder.invoke(this)
            this@NavOptionsDsl.popUpToInclusive = this.inclusive
            this@NavOptionsDsl.popUpToSaveState = this.saveState
        }
    }

    /**
     * Defines the animation needed for this navigation, if any.
     */
    fun anim(animBuilder: AnimBuilder.() -> Unit) {
        AnimBuilder().run {
            animBuilder.invoke(this)
            optionsBuilder
                .setEnterAnim(enter)
                .setExitAnim(exit)
                .setPopEnterAnim(popEnter)
                .setPopExitAnim(popExit)
        }
    }

    fun build(): NavOptions {
        with(optionsBuilder) {
            setSingleTop(singleTop)
            setRestoreState(restoreState)
            // A non-null route takes precedence, and the Builder's route overload resets its ID to
            // -1. Otherwise the ID is used, which is -1 by default.
            popUpToRoute.apply {
                if (this@apply != null) {
                    popUpTo(this@apply, popUpToInclusive, popUpToSaveState)
                } else {
                    popUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
                }
            }
        }
        return optionsBuilder.build()
    }

    fun setPopUpToId(id: Int) {
        popUpToId = id
        popUpToInclusive = false
    }

    fun setSingleTop(b: Boolean) {
        singleTop = b
    }
}
