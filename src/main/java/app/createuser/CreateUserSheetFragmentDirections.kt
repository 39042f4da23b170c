/*
 * Builds the navigation actions that leave the create-user sheet. One action goes to the
 * check-and-create customer screen and carries a direction, a user index, an optional user and a
 * balance. The other goes to the test-user screen and carries a test value. Callers get them only
 * through the companion factories, which return the private data classes as plain NavDirections. A
 * fresh Bundle is built each time arguments is read.
 */
package app.createuser

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.ui.customer.CustomerDirections
import java.io.Serializable

class CreateUserSheetFragmentDirections private constructor() {
    private data class ActionCreateUserSheetFragmentToCheckAndCreateCustomerFragment(
        val direction: CustomerDirections,
        val userIndex: Int,
        val user: User?,
        val balance: Float
    ) : NavDirections {
        override val actionId: Int = R.id.action_createUserSheetFragment_to_checkAndCreateCustomerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The put call is chosen by checking the declared class CustomerDirections at
                // runtime, not the passed value. If that class is neither Parcelable nor
                // Serializable, reading arguments throws instead of building the bundle.
                if (Parcelable::class.java.isAssignableFrom(CustomerDirections::class.java)) {
                    result.putParcelable("direction", direction as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CustomerDirections::class.java)) {
                    result.putSerializable("direction", direction as Serializable?)
                } else {
                    throw UnsupportedOperationException(CustomerDirections::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle keys are literal strings, so the destination must read exactly
                // "direction", "userIndex", "user" and "balance".
                result.putInt("userIndex", userIndex)
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    result.putParcelable("user", user as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("user", user as Serializable?)
                }
                result.putFloat("balance", balance)
                return result
            }
    }

    private data class ActionCreateUserSheetFragmentToCreateTestUserFragment(
        val testValue: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_createUserSheetFragment_to_createTestUserFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("testValue", testValue)
                return result
            }
    }

    companion object {
        /**
         * With these defaults a caller can pass only direction and get userIndex -1, a null user
         * and balance 0.0f.
         */
        fun actionToCheckAndCreateCustomer(
            direction: CustomerDirections,
            userIndex: Int = -1,
            user: User? = null,
            balance: Float = 0.0f
        ): NavDirections {
            return ActionCreateUserSheetFragmentToCheckAndCreateCustomerFragment(
                direction,
                userIndex,
                user,
                balance
            )
        }

        /**
         * Calling with no argument puts testValue -1 into the bundle.
         */
        fun actionToCreateTestUser(testValue: Int = -1): NavDirections {
            return ActionCreateUserSheetFragmentToCreateTestUserFragment(testValue)
        }
    }
}
