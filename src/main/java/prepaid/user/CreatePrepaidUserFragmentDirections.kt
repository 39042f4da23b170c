/*
 * Builds the navigation action from user creation to user details, carrying the index of the user
 * to show.
 */
package prepaid.user

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbetra.resellers.R

class CreatePrepaidUserFragmentDirections private constructor() {
  private data class ActionCreatePrepaidUserFragmentToUserDetailsFragment(
    private val userIndex: Int = -1
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_createPrepaidUserFragment_to_userDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The index travels under the key userIndex; the -1 default applies only when no index is
      // given, and actionToUserDetails always gives one.
      result.putInt("userIndex", this.userIndex)
      return result
    }
  }

  companion object {
    fun actionToUserDetails(userIndex: Int): NavDirections =
        ActionCreatePrepaidUserFragmentToUserDetailsFragment(userIndex)
  }
}
