package support

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the support hub: fromUserLink is set by the dashboard's action to it.
 */
class SupportArgs(private val fromUserLink: Boolean = false) : NavArgs {
    fun openChat(): Boolean = fromUserLink

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SupportArgs = SupportArgs(bundle.getBoolean("fromUserLink", false))
    }
}
