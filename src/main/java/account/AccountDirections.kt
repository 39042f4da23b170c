package account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbetra.resellers.R

/** Where the create-test-user screen goes once the user exists: that user's details. */
class AccountDirections private constructor() {
    private data class ActionCreateTestUserFragmentToUserDetailsFragment(val userIndex: Int) : NavDirections {
        override val actionId: Int = R.id.action_createTestUserFragment_to_userDetailsFragment

        override val arguments: Bundle
            get() = Bundle().apply { putInt("userIndex", userIndex) }
    }

    companion object {
        fun create(userIndex: Int): NavDirections = ActionCreateTestUserFragmentToUserDetailsFragment(userIndex)
    }
}
