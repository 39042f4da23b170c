/*
 * Reads the users screen's navigation arguments from a Bundle into an immutable data class, with
 * fromBundle as the entry point.
 */
package app.users

import android.os.Bundle
import androidx.navigation.NavArgs

data class UsersFragmentArgs(
    val accountStatusId: Int = -1,
    val timePeriodId: Int = -1,
    val userId: String? = null,
    val reset: Boolean = false,
    val isBackEnabled: Boolean = false,
    val type: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsersFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.classLoader = UsersFragmentArgs::class.java.classLoader
            // Each key falls back to its declared default when absent, so an empty Bundle gives -1
            // for both ids and for type, a null userId, and false for both flags.
            val accountStatusId = if (bundle.containsKey("accountStatusId")) bundle.getInt("accountStatusId") else -1
            val timePeriodId = if (bundle.containsKey("timePeriodId")) bundle.getInt("timePeriodId") else -1
            val userId = if (bundle.containsKey("userId")) bundle.getString("userId") else null
            val reset = if (bundle.containsKey("reset")) bundle.getBoolean("reset") else false
            val isBackEnabled = if (bundle.containsKey("isBackEnabled")) bundle.getBoolean("isBackEnabled") else false
            val type = if (bundle.containsKey("type")) bundle.getInt("type") else -1
            return UsersFragmentArgs(accountStatusId, timePeriodId, userId, reset, isBackEnabled, type)
        }
    }
}
