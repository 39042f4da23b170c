/*
 * Builds the navigation action from the articles screen to ticket creation, packing its three
 * values into a Bundle. The private constructor leaves actionToCreateTicketFragment as the only
 * entry point.
 */
package app.tickets3

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.elbetra.resellers.R

class TicketsArticlesFragmentDirections private constructor() {
  private data class ActionTicketsArticlesFragmentToCreateTicketFragment(
    val affiliateName: String,
    val departmentName: String?,
    val categoryId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketsArticlesFragment_to_createTicketFragment

    /**
     * A new Bundle is built on every read. A null departmentName is still stored, as a present key
     * holding null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("affiliateName", this.affiliateName)
        result.putString("departmentName", this.departmentName)
        result.putInt("categoryId", this.categoryId)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionToCreateTicketFragment(
      affiliateName: String,
      departmentName: String?,
      categoryId: Int
    ): NavDirections = ActionTicketsArticlesFragmentToCreateTicketFragment(affiliateName, departmentName, categoryId)
  }
}
