/*
 * Holds the single affiliateName navigation argument for the ticket categories screen and rebuilds
 * it from a Bundle. fromBundle rejects a missing key or a null string, so every instance carries a
 * non-null name, and equality and hashing depend on that name alone.
 */
package tickets

import android.os.Bundle
import androidx.navigation.NavArgs

class TicketCategoriesFragmentArgs(
    val affiliateName: String,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketCategoriesFragmentArgs) return false
        if (affiliateName != other.affiliateName) return false
        return true
    }

    override fun hashCode(): Int {
        return affiliateName.hashCode()
    }

    override fun toString(): String {
        return "TicketsCategoriesFragmentArgs(affiliateName=$affiliateName)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketCategoriesFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = TicketCategoriesFragmentArgs::class.java.classLoader
            val __affiliateName : String?
            if (bundle.containsKey("affiliateName")) {
                __affiliateName = bundle.getString("affiliateName")
                // A key that is present but holds null fails here, before the value can reach the
                // non-null constructor parameter.
                if (__affiliateName == null) {
                                throw IllegalArgumentException("Argument \"affiliateName\" is marked as non-null but was passed a null value.")
                            }
            } else {
                // There is no fallback value, so the caller must put "affiliateName" in the bundle
                // before navigating.
                throw IllegalArgumentException("Required argument \"affiliateName\" is missing and does not have an android:defaultValue")
            }
            return TicketCategoriesFragmentArgs(__affiliateName)
        }
    }
}
