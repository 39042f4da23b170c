/*
 * Builds the navigation actions that lead away from the users screen, each as a NavDirections
 * object holding a destination action id and an argument Bundle. The private constructor and
 * private action classes leave the ActionFactory companion as the only way to get one. Its
 * functions fill in defaults such as -1 for userIndex and null for the invoice and user. Each
 * action builds a fresh Bundle whenever arguments is read, choosing putParcelable or
 * putSerializable by whether the argument's class implements Parcelable or Serializable. equals
 * and hashCode compare argument values, so two actions with the same arguments are equal.
 */
package app.users

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.responses.users.User
import com.elbetra.resellers.domain.responses.users.UserObject
import com.elbetra.resellers.domain.responses.users.UsersInvoice
import com.elbetra.resellers.ui.customer.CustomerDirections
import java.io.Serializable

class UserDirections private constructor() {
    /**
     * The default of -1 applies only when no index is given; toUserDetails always passes one.
     */
    private class ToUserDetailsAction(private val userIndex: Int = -1) : NavDirections {
        override val actionId: Int = R.id.action_nav_users_to_userDetailsFragment

        /**
         * Computed on every read, so each call returns a new Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userIndex", this.userIndex)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToUserDetailsAction) return false
            if (this.userIndex != other.userIndex) return false

            return true
        }

        override fun hashCode(): Int {
            // The index itself is the hash, so equal indexes give equal hashes, as equals
            // requires.
            return this.userIndex
        }

        override fun toString(): String {
            return "ActionNavUsersToUserDetailsFragment(userIndex=${this.userIndex})"
        }
    }

    private class ToChangeAccountAction(private val userId: String?) : NavDirections {
        override val actionId: Int = R.id.action_nav_users_to_changeAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null userId is still stored under the key, with a null value, rather than left
                // out.
                result.putString("userId", this.userId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToChangeAccountAction) return false
            return this.userId == other.userId
        }

        override fun hashCode(): Int {
            // A null userId hashes to 0, matching equals, which treats two nulls as equal.
            return this.userId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "ActionNavUsersToChangeAccountFragment(userId=${this.userId})"
        }
    }

    private class ToInvoicePaymentAction(private val userInvoice: UsersInvoice? = null, private val userId: String? = null) : NavDirections {
        override val actionId: Int = R.id.action_nav_users_to_invoicePaymentFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test is on the class, not the value, so a null invoice is still written
                // under "userInvoice" as a null entry; if the class implemented neither interface,
                // the key would simply be absent.
                if (Parcelable::class.java.isAssignableFrom(UsersInvoice::class.java)) {
                    result.putParcelable("userInvoice", this.userInvoice as UsersInvoice?)
                } else if (Serializable::class.java.isAssignableFrom(UsersInvoice::class.java)) {
                    result.putSerializable("userInvoice", this.userInvoice as Serializable?)
                }

                // The userId is written whether or not an invoice is present, so a payment can be
                // opened from either value alone.
                result.putString("userId", this.userId)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToInvoicePaymentAction) return false
            if (this.userInvoice != other.userInvoice) return false
            if (this.userId != other.userId) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines the two hashes as 31 times the invoice hash plus the userId hash; for
            // example, hashes 2 and 5 give 67.
            return 31 * (this.userInvoice?.hashCode() ?: 0) + (this.userId?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ActionNavUsersToInvoicePaymentFragment(userInvoice=${this.userInvoice}, userId=${this.userId})"
        }
    }

    private class ToTrafficDetailsAction(private val userObject: UserObject) : NavDirections {
        override val actionId: Int = R.id.action_nav_users_to_trafficDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike the invoice action, a class implementing neither interface throws here,
                // when arguments is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(UserObject::class.java)) {
                    result.putParcelable("userObject", this.userObject as UserObject?)
                } else if (Serializable::class.java.isAssignableFrom(UserObject::class.java)) {
                    result.putSerializable("userObject", this.userObject as Serializable?)
                } else {
                    throw UnsupportedOperationException(UserObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToTrafficDetailsAction) return false
            return this.userObject == other.userObject
        }

        override fun hashCode(): Int {
            // userObject is non-null, so its hash is used directly with no null fallback.
            return this.userObject.hashCode()
        }

        override fun toString(): String {
            return "ActionNavUsersToTrafficDetailsFragment(userObject=${this.userObject})"
        }
    }

    private class ToCheckAndCreateCustomerAction(private val direction: CustomerDirections, private val userIndex: Int, private val user: User?, private val balance: Float) : NavDirections {
        override val actionId: Int = R.id.action_nav_users_to_checkAndCreateCustomerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CustomerDirections::class.java)) {
                    result.putParcelable("direction", this.direction as CustomerDirections?)
                } else if (Serializable::class.java.isAssignableFrom(CustomerDirections::class.java)) {
                    // direction is non-null, so it is cast to a non-null Serializable.
                    result.putSerializable("direction", this.direction as Serializable)
                } else {
                    throw UnsupportedOperationException(CustomerDirections::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("userIndex", this.userIndex)
                if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                    result.putParcelable("user", this.user as User?)
                } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                    result.putSerializable("user", this.user as Serializable?)
                }

                result.putFloat("balance", this.balance)
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToCheckAndCreateCustomerAction) return false
            if (this.direction != other.direction) return false
            if (this.userIndex != other.userIndex) return false
            if (this.user != other.user) return false
            // Float compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the toBits hash below.
            if (this.balance.compareTo(other.balance) != 0) return false

            return true
        }

        override fun hashCode(): Int {
            // Chains each field with the multiplier 31 in declaration order; a null user adds 0.
            var result = this.direction.hashCode()
            result = 31 * result + this.userIndex
            result = 31 * result + (this.user?.hashCode() ?: 0)
            // balance enters by its raw bits, so the default 0f contributes 0.
            result = 31 * result + this.balance.toBits()
            return result
        }

        override fun toString(): String {
            return "ActionNavUsersToCheckAndCreateCustomerFragment(direction=${this.direction}, userIndex=${this.userIndex}, user=${this.user}, balance=${this.balance})"
        }
    }

    /**
     * Each function wraps its arguments in a new action object; callers get only the NavDirections
     * interface.
     */
    companion object ActionFactory {
        fun toUserDetails(userIndex: Int): NavDirections = ToUserDetailsAction(userIndex)

        fun toChangeAccount(userId: String?): NavDirections = ToChangeAccountAction(userId)

        fun toInvoicePayment(userInvoice: UsersInvoice? = null, userId: String? = null): NavDirections = ToInvoicePaymentAction(userInvoice, userId)

        fun toTrafficDetails(userObject: UserObject): NavDirections = ToTrafficDetailsAction(userObject)

        /**
         * Only direction is required; userIndex defaults to -1, user to null and balance to 0f.
         */
        fun toCheckAndCreateCustomer(direction: CustomerDirections, userIndex: Int = -1, user: User? = null, balance: Float = 0f): NavDirections = ToCheckAndCreateCustomerAction(direction, userIndex, user, balance)
    }
}
