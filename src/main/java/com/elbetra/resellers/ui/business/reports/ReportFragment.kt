/*
 * Hosts a tabbed reports screen in which a ViewPager2 shows three child fragments and
 * TabLayoutMediator names each tab from the string at the same index. The child list is filled in
 * onCreate, before setupViews hands it to the adapter. The selected page is tracked so that a
 * refresh request reloads only that page.
 */
package com.elbetra.resellers.ui.business.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ViewPagerFragmentBinding
import app.subscriptions.SubscriptionFragment
import app.ui.base.BaseFragment
import app.ui.base.BaseFragmentAdapter
import com.elbetra.resellers.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.reports.ReportViewModel
import affiliates.AffiliateGroupFragment
import account.AccountFragment

class ReportFragment : BaseFragment() {
    private lateinit var binding: ViewPagerFragmentBinding
    private lateinit var pagerAdapter: BaseFragmentAdapter
    private var currentPosition = 0
    /**
     * Indexed by page position, so it must keep the same order and length as fragments, and
     * position 1 shows tab_subscription.
     */
    private val tabTitles = arrayOf(
        R.string.tab_my_account,
        R.string.tab_subscription,
        R.string.tab_affiliate_group
    )
    /**
     * Filled once per fragment instance in onCreate and shared by the pager adapter and
     * onRefreshChanged.
     */
    private val fragments = arrayListOf<BaseFragment>()
    private val viewModel: ReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.add(AccountFragment())
        fragments.add(SubscriptionFragment())
        fragments.add(AffiliateGroupFragment())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
    }

    private fun setupViews() = with(binding) {
        initActionBar(toolbar, getString(R.string.reports))
        titleLabel.text = getString(R.string.reports)

        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        pagerAdapter = BaseFragmentAdapter(this@ReportFragment, fragments)
        viewPager.apply {
            adapter = pagerAdapter
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selecting a page calls updateItem with false, while onRefreshChanged passes
                    // true for the same position.
                    pagerAdapter.updateItem(position, false)
                    // currentPosition starts at 0, so a refresh before any selection targets the
                    // account page.
                    currentPosition = position
                }
            })
        }

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getString(tabTitles[position])
        }.attach()

        logoImage.visibility = View.GONE
    }

    override fun onRefreshChanged(refreshing: Boolean) {
        // Both true and false for refreshing lead to the same call, which passes true to
        // updateItem for the page recorded in currentPosition.
        fragments[currentPosition].run {
            pagerAdapter.updateItem(currentPosition, true)
        }
    }
}
