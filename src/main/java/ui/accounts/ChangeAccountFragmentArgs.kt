/*
 * Carries the userId navigation argument and rebuilds it from a Bundle. A missing key throws
 * IllegalArgumentException. A key that is present but holds null is accepted.
 */
package ui.accounts

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeAccountFragmentArgs(
    val userId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeAccountFragmentArgs {
            // Lets the bundle unparcel its contents with this app's class loader.
            bundle.setClassLoader(ChangeAccountFragmentArgs::class.java.classLoader)
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return ChangeAccountFragmentArgs(__userId)
        }
    }
}
