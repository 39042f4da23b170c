/*
 * Builds the create-ticket screen's navigation arguments from a Bundle, requiring all three keys
 * to be present. A missing key throws IllegalArgumentException. affiliateName must also be
 * non-null, while departmentName may hold null as long as its key exists.
 */
package ticket.create.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateTicketFragmentArgs(
    val affiliateName: String,
    val departmentName: String?,
    val categoryId: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTicketFragmentArgs {
            // Lets the bundle resolve its contents with this class's loader before any value is
            // read.
            bundle.classLoader = CreateTicketFragmentArgs::class.java.classLoader
            val __categoryId : Int
            val __affiliateName : String?
            val __departmentName : String?
            if (bundle.containsKey("affiliateName")) {
                __affiliateName = bundle.getString("affiliateName")
                // A key stored with a null value still fails, because affiliateName is non-null in
                // the data class.
                if (__affiliateName == null) {
                    throw IllegalArgumentException("Argument \"affiliateName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"affiliateName\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("departmentName")) {
                // A null stored here is accepted as is, since departmentName is nullable.
                __departmentName = bundle.getString("departmentName")
            } else {
                throw IllegalArgumentException("Required argument \"departmentName\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("categoryId")) {
                // The key check is needed because getInt returns 0 for an absent key, which would
                // otherwise be taken as a real category id.
                __categoryId = bundle.getInt("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            return CreateTicketFragmentArgs(__affiliateName , __departmentName , __categoryId )
        }
    }
}
