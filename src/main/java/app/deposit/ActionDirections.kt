/*
 * Builds the navigation action that leads to user details, carrying one user index that callers
 * pass to the companion factory.
 */
package app.deposit

import android.os.Bundle
import com.elbetra.resellers.R
import androidx.navigation.NavDirections

class ActionDirections {
    private data class ActionCreateDepositUserFragmentToUserDetailsFragment(
        private val userIndex: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_createDepositUserFragment_to_userDetailsFragment
        /**
         * A new Bundle is built on each read, with the index stored under the key "userIndex".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("userIndex", this.userIndex)
            return result
        }
    }
    companion object {
        fun actionToUserDetails(userIndex: Int): NavDirections = ActionCreateDepositUserFragmentToUserDetailsFragment(userIndex)
    }
}
