/*
 * Feeds a fixed list of user fragments to a ViewPager2, handing back the list's own instances by
 * position and letting callers flag a page as selected through setItemSelected.
 */
package app.users

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elbetra.resellers.ui.users.UsersBaseFragment

class UserPagesAdapter(
        fragment: Fragment,
        private val items: ArrayList<UsersBaseFragment>
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItemSelected(position: Int, selected: Boolean){
        items[position].isSelectedView = selected
    }


}
