package traffic

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elbetra.resellers.domain.responses.users.UserObject

/** Arguments of trafficDetailsFragment: the user whose sessions the graph shows (UserDirections.toTrafficDetails). */
data class TrafficDetailsFragmentArgs(val user: UserObject) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrafficDetailsFragmentArgs {
            bundle.classLoader = TrafficDetailsFragmentArgs::class.java.classLoader
            val user = bundle.getParcelable<UserObject>("userObject")
                ?: throw IllegalArgumentException("Required argument \"userObject\" is missing or null")
            return TrafficDetailsFragmentArgs(user)
        }
    }
}
