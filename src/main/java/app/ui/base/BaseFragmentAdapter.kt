/*
 * Serves a fixed list of BaseFragment instances to a ViewPager2 and forwards refresh signals;
 * updateItem ignores out-of-range positions and calls with isRefreshing false, so with three items
 * position 3 does nothing.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseFragmentAdapter(
    fragment: Fragment,
    private var items: ArrayList<BaseFragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return items[position]
    }

    fun updateItem(position: Int, isRefreshing: Boolean) {
        if (items.size > position) if (isRefreshing) items[position].onRefreshChanged(
            isRefreshing
        )
    }
}
