package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the host that holds a fragment, under the names its callers use. */
object NavigationHelper {
    fun from(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun navigationController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
