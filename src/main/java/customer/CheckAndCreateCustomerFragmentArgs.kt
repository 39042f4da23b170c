/*
 * Rebuilds the navigation arguments of the check-and-create-customer screen from a Bundle.
 * fromBundle reads each key separately: direction is required and non-null, while userIndex, user
 * and balance fall back to -1, null and 0.0f when their key is absent. A missing or null
 * direction, or an argument type that is neither Parcelable nor Serializable, ends in an exception
 * rather than a partly filled object.
 */
package customer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.ui.customer.CustomerDirections
import java.io.Serializable

data class CheckAndCreateCustomerFragmentArgs(
        val direction: CustomerDirections,
        val userIndex: Int,
        val user: User?,
        val balance: Float
) : NavArgs {
        companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckAndCreateCustomerFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal the app's Parcelable or
            // Serializable classes when get is called.
            bundle.setClassLoader(CheckAndCreateCustomerFragmentArgs::class.java.getClassLoader())
            val __direction: CustomerDirections?
            if (bundle.containsKey("direction")) {
                // The check runs on the declared class, not on the stored value; a stored value of
                // another type fails at the cast with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(CustomerDirections::class.java) || Serializable::class.java.isAssignableFrom(CustomerDirections::class.java)) {
                    __direction = bundle.get("direction") as CustomerDirections?
                } else {
                    throw UnsupportedOperationException(CustomerDirections::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__direction == null) {
                    throw IllegalArgumentException("Argument \"direction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"direction\" is missing and does not have an android:defaultValue")
            }
            val __userIndex: Int
            // getInt returns 0 for an absent key, so this containsKey check is what makes -1 the
            // default.
            if (bundle.containsKey("userIndex")) {
                __userIndex = bundle.getInt("userIndex")
            } else {
                __userIndex = -1
            }
            val __user: User?
            if (bundle.containsKey("user")) {
                if (Parcelable::class.java.isAssignableFrom(User::class.java) || Serializable::class.java.isAssignableFrom(User::class.java)) {
                    __user = bundle.get("user") as User?
                } else {
                    throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __user = null
            }
            val __balance: Float
            if (bundle.containsKey("balance")) {
                __balance = bundle.getFloat("balance")
            } else {
                __balance = 0.0f
            }
            return CheckAndCreateCustomerFragmentArgs(__direction, __userIndex, __user, __balance)


        }
    }
}
