/*
 * Rebuilds the fragment's two required arguments from a Bundle, throwing IllegalArgumentException
 * when either key is absent or when phoneNumber is stored as null.
 */
package prepaid.user

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreatePrepaidUserFragmentArgs(
  val customerId: Int,
  val phoneNumber: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreatePrepaidUserFragmentArgs {
      bundle.setClassLoader(CreatePrepaidUserFragmentArgs::class.java.classLoader)
      val __customerId : Int
      if (bundle.containsKey("customerId")) {
        __customerId = bundle.getInt("customerId")
      } else {
        throw IllegalArgumentException("Required argument \"customerId\" is missing and does not have an android:defaultValue")
      }
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        // containsKey is true even for a key stored with a null String, so presence and non-null
        // are checked separately; the Int key needs only the presence check.
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      return CreatePrepaidUserFragmentArgs(__customerId, __phoneNumber)
    }
  }
}
