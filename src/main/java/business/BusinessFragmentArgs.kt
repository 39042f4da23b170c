package business

import android.os.Bundle
import androidx.navigation.NavArgs

/** The business hub's one argument: a user id that pre-filters the card search; null when opened from the drawer. */
data class BusinessFragmentArgs(val argument: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusinessFragmentArgs {
            bundle.classLoader = BusinessFragmentArgs::class.java.classLoader
            return BusinessFragmentArgs(bundle.getString("userId"))
        }
    }
}
