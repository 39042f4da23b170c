/*
 * Holds the three arguments the deposit-user screen receives and rebuilds them from a navigation
 * Bundle; each key must be present, or reading fails with IllegalArgumentException.
 */
package app.deposit

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateDepositUserFragmentArgs(
    val deposit: Float,
    val customerId: Int,
    val phoneNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateDepositUserFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(CreateDepositUserFragmentArgs::class.java.classLoader)
            val __deposit : Float
            // The key is checked before reading because getFloat returns 0 for a missing key,
            // which would look like a real deposit.
            if (bundle.containsKey("deposit")) {
                __deposit = bundle.getFloat("deposit")
            } else {
                throw IllegalArgumentException("Required argument \"deposit\" is missing and does not have an android:defaultValue")
            }
            val __customerId : Int
            if (bundle.containsKey("customerId")) {
                __customerId = bundle.getInt("customerId")
            } else {
                throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
            }
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                // The key can be present with a null value, as after putString("phoneNumber",
                // null); that case also throws, so the returned phoneNumber is never null.
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return CreateDepositUserFragmentArgs(__deposit, __customerId, __phoneNumber)
        }
    }
}
