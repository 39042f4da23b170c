/*
 * Shows a tabbed ViewPager2 whose pages come from a list of child fragments, with tab titles read
 * from titleResIds by position. The list is filled in onCreate, before any view exists.
 * onViewCreated then wraps the list in a BaseFragmentAdapter and links the tabs through
 * TabLayoutMediator. The selected page index is kept in currentPage, so refresh changes go to the
 * adapter's updateItem with that index.
 */
package com.elbetra.resellers.ui.dashboard.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.databinding.AnnouncementsFragmentBinding
import app.ui.base.BaseFragment
import app.ui.base.BaseFragmentAdapter
import com.elbetra.resellers.R
import com.google.android.material.tabs.TabLayoutMediator
import news.NewsFragment

class AnnouncementsFragment : BaseFragment() {

    private lateinit var binding: AnnouncementsFragmentBinding
    private lateinit var pagerAdapter: BaseFragmentAdapter
    /**
     * Last position reported by onPageSelected. It starts at 0, so refreshes go to the first page
     * until the user swipes.
     */
    private var currentPage = 0

    /**
     * Tab titles by page position. There must be at least one entry per fragment, because the
     * mediator indexes this array with every page position.
     */
    private val titleResIds = arrayOf(
            R.string.dashboard_news_title,
    )

    private val fragments: ArrayList<BaseFragment> = arrayListOf()

    private fun setupViewPager() {
        pagerAdapter = BaseFragmentAdapter(this, fragments)

        binding.viewPager.apply {
            offscreenPageLimit = 2
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each newly selected page gets updateItem with false before its index is
                    // recorded.
                    pagerAdapter.updateItem(position, false)
                    currentPage = position
                }
            })
        }

        // attach creates the tabs and keeps them in step with the pager. Without it the tab layout
        // stays empty.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(titleResIds[position])
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance. A recreated view rebuilds the adapter over this same
        // list, so pages are not added twice.
        addFragments()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = AnnouncementsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setHasOptionsMenu(false)
    }

    private fun addFragments() {
        fragments.add(NewsFragment.newInstance())
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRefreshChanged(isRefreshing: Boolean) {
        // pagerAdapter is only set in onViewCreated, so this must not be called before the view
        // exists.
        pagerAdapter.updateItem(currentPage, isRefreshing)
    }
}
