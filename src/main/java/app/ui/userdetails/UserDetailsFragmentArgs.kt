/*
 * Carries the user index argument for the user details screen and rebuilds it from a navigation
 * Bundle.
 */
package app.ui.userdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class UserDetailsFragmentArgs(val userIndex: Int = -1) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UserDetailsFragmentArgs {
            bundle.classLoader = UserDetailsFragmentArgs::class.java.classLoader

            // A missing key yields -1, the same default as the constructor.
            val userIndex = if (bundle.containsKey("userIndex")) {
                bundle.getInt("userIndex") 
            } else { -1 }
                

            return UserDetailsFragmentArgs(userIndex)
        }
    }

}
