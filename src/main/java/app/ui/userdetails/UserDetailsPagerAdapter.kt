package app.ui.userdetails

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.userstatus.UserActiveFragment
import app.ui.userdetails.documents.DocumentsTabFragment
import app.ui.userdetails.history.HistoryTabFragment
import app.ui.userdetails.notes.NotesTabFragment
import app.user.detail.SummaryTabFragment

/**
 * Adapter class for the View Pager of the user details
 */
class UserDetailsPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

  /**
   * Instances are created once with the adapter and set the tab count and order; createFragment
   * builds a new fragment of the same kind each time it is asked for a position.
   */
  private val items = ArrayList<Fragment>().apply {
    add(SummaryTabFragment.newInstance())
    add(UserActiveFragment.newInstance())
    add(DocumentsTabFragment.newInstance())
    add(NotesTabFragment.newInstance())
    // List order sets tab order: summary, active status, documents, notes, history; tab titles set
    // elsewhere must follow it.
    add(HistoryTabFragment.newInstance())
  }
  override fun getItemCount(): Int = items.size
  /**
   * Position must be below getItemCount, since out-of-range access throws.
   */
  override fun createFragment(position: Int): Fragment = when (position) {
    0 -> SummaryTabFragment.newInstance()
    1 -> UserActiveFragment.newInstance()
    2 -> DocumentsTabFragment.newInstance()
    3 -> NotesTabFragment.newInstance()
    4 -> HistoryTabFragment.newInstance()
    else -> items[position]
  }
}
