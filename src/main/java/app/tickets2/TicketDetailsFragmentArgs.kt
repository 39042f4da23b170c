package app.tickets2

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments for [TicketDetailsFragment] */
data class TicketDetailsFragmentArgs(
    /** The id of the ticket to display, `-1` by default. */
    val ticketId: Int = -1
) : NavArgs {

    companion object {
        /**
         * Converts a [Bundle] to arguments usable by [TicketDetailsFragment].
         *
         * @param bundle Bundle to be read for arguments for [TicketDetailsFragment]
         * @return The arguments to be used by [TicketDetailsFragment]
         * */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketDetailsFragmentArgs {
            // Sets the loader used to read any Parcelable values from the bundle.
            bundle.classLoader = TicketDetailsFragmentArgs::class.java.classLoader
            // A missing key gives -1, matching the constructor default; getInt alone would return
            // 0.
            val ticketId = if (bundle.containsKey("ticketId")) {
                bundle.getInt("ticketId")
            } else {
                -1
            }
            return TicketDetailsFragmentArgs(ticketId)
        }
    }
}
