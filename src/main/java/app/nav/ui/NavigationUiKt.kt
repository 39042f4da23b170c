/*
 * Extension form of NavigationUI.navigateUp, called directly on a NavController.
 */
package app.nav.ui

import androidx.navigation.NavController

fun NavController.navigateUp(appBarConfiguration: AppBarConfiguration): Boolean =
    NavigationUI.navigateUp(this, appBarConfiguration)
