package app.deposit

import android.os.Bundle
import com.elbetra.resellers.R
import app.navigation.t_2

/**
 * Navigation actions that leave the create-deposit screen.
 */
class ActionDirections {
    private data class ActionCreateDepositUserFragmentToUserDetailsFragment(
        private val userIndex: Int = -1
    ) : t_2 {
        override fun b(): Int = R.id.action_createDepositUserFragment_to_userDetailsFragment
        /**
         * The bundle key "userIndex" must match the argument name that the destination reads. The
         * default of -1 is used only when the action is built without an index.
         */
        override fun a(): Bundle {
            val result = Bundle()
            result.putInt("userIndex", this.userIndex)
            return result
        }
    }
    companion object {
        fun actionToUserDetails(userIndex: Int): t_2 = ActionCreateDepositUserFragmentToUserDetailsFragment(userIndex)
    }
}
