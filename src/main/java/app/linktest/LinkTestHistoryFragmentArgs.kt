/*
 * Rebuilds the link test history screen's navigation arguments from a Bundle and requires a
 * non-null username.
 */
package app.linktest

import android.os.Bundle

import androidx.navigation.NavArgs as NavigationArgs

data class LinkTestHistoryFragmentArgs(
    val username: String
) : NavigationArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkTestHistoryFragmentArgs {
            // The class loader is set before any read so the bundle can resolve its values with
            // this class's loader.
            bundle.classLoader = LinkTestHistoryFragmentArgs::class.java.classLoader
            // A missing key and a key that maps to null are rejected separately, each with its own
            // message.
            if (!bundle.containsKey("username")) {
                throw IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue")
            }
            return LinkTestHistoryFragmentArgs(
                bundle.getString("username") ?: throw IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
