/*
 * Holds the navigation arguments for the make-order screen, an optional array of card orders, and
 * rebuilds them from a Bundle. The "orders" key must be present, although its value may be null;
 * hashCode and toString read the array's contents.
 */
package app.makeorder

import android.os.Bundle

import androidx.navigation.NavArgs

import com.elbetra.resellers.domain.CardOrder

import java.util.Arrays

data class MakeOrderFragmentArgs(
    val orders: Array<CardOrder>?
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MakeOrderFragmentArgs) return false
        if (this.orders != other.orders) return false
        return true
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(orders)
    }

    override fun toString(): String {
        return "MakeOrderFragmentArgs(orders=${Arrays.toString(orders)})"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MakeOrderFragmentArgs {
            // Set before reading so the Parcelable CardOrder elements can be unmarshalled with
            // this class's loader.
            bundle.classLoader = MakeOrderFragmentArgs::class.java.classLoader
            val __orders : Array<CardOrder>?
            if (bundle.containsKey("orders")) {
                // Each element is cast to CardOrder; a null array stored under the key gives null
                // orders rather than an error.
                __orders = bundle.getParcelableArray("orders")?.map { it as CardOrder }?.toTypedArray()
            } else {
                // A bundle without the key always fails here, since no default exists.
                throw IllegalArgumentException("Required argument \"orders\" is missing and does not have an android:defaultValue")
            }
            return MakeOrderFragmentArgs(__orders)
        }
    }
}
