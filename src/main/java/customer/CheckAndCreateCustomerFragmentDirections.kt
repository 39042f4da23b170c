/*
 * Supplies the two navigation actions out of the check-and-create-customer screen. Each action is
 * a private NavDirections class that pairs a fixed destination action id with a Bundle built from
 * its fields. The companion factories are the only way to create one, and they return it only as
 * NavDirections. Equality and hashing go by field values, so two actions with the same arguments
 * compare equal.
 */
package customer

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbetra.resellers.R

class CheckAndCreateCustomerFragmentDirections {
    private class ActionToCreatePrepaidUser(
            val customerId: Int, val phoneNumber: String
    ) : NavDirections {
        /**
         * A new Bundle is built on every read; its keys must match the destination's argument
         * names, or the receiving screen will not find the values.
         */
        override val arguments: Bundle
            get() {
                val __result: Bundle = Bundle()
                __result.putInt("customerId", customerId)
                __result.putString("phoneNumber", phoneNumber)
                return __result
            }

        override val actionId: Int
            get() = R.id.action_checkAndCreateCustomerFragment_to_createPrepaidUserFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }

            // The javaClass check above ensures that this cast succeeds.
            other as ActionToCreatePrepaidUser

            if (customerId != other.customerId) {
                return false
            }
            if (phoneNumber != other.phoneNumber) {
                return false
            }

            return true
        }

        /**
         * Uses a 31-multiplier hash over the same fields that equals compares: customerId 5 with a
         * phone hash h gives 31 * 5 + h = 155 + h.
         */
        override fun hashCode(): Int {
            var result = customerId
            result = 31 * result + phoneNumber.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionCheckAndCreateCustomerFragmentToCreatePrepaidUserFragment(customerId=$customerId, phoneNumber=$phoneNumber)"
        }
    }

    private class ActionToCreateDepositUser(val deposit: Float,
                                            val customerId: Int,
                                            val phoneNumber: String
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val __result: Bundle = Bundle()
                __result.putFloat("deposit", deposit)
                __result.putInt("customerId", customerId)
                __result.putString("phoneNumber", phoneNumber)
                return __result
            }

        override val actionId: Int
            get() = R.id.action_checkAndCreateCustomerFragment_to_createDepositUserFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }

            other as ActionToCreateDepositUser

            // Using compareTo rather than != treats two NaN deposits as equal and 0.0f and -0.0f
            // as different, which agrees with Float.hashCode used in hashCode.
            if (deposit.compareTo(other.deposit) != 0) {
                return false
            }
            if (customerId != other.customerId) {
                return false
            }
            if (phoneNumber != other.phoneNumber) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = deposit.hashCode()
            result = 31 * result + customerId
            result = 31 * result + phoneNumber.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionCheckAndCreateCustomerFragmentToCreateDepositUserFragment(deposit=$deposit, customerId=$customerId, phoneNumber=$phoneNumber)"
        }
    }

    companion object {
        /**
         * The deposit, customer id and phone number are placed in the bundle under the keys
         * deposit, customerId and phoneNumber.
         */
        fun createDepositUserAction(deposit: Float,
                                    customerId: Int,
                                    phoneNumber: String
        ): NavDirections {
            return CheckAndCreateCustomerFragmentDirections.ActionToCreateDepositUser(deposit, customerId,phoneNumber)
        }



        /**
         * The prepaid action carries no deposit, only the customer id and phone number.
         */
        fun createPrepaidUserAction(customerId: Int, phoneNumber: String): NavDirections {
            return CheckAndCreateCustomerFragmentDirections.ActionToCreatePrepaidUser(customerId,phoneNumber)
        }
    }
}
