/*
 * Hosts a one-tab pager whose only page is an audit log, with a toolbar, title and logo around it.
 * The page fragment is created once in onCreate. The adapter is rebuilt from that list each time
 * the view is set up, so onCreate must run before setupViews. Page changes record currentPage and
 * tell the adapter which item is shown, and onRefreshChanged later uses that index to refresh the
 * visible page.
 */
package com.elbetra.resellers.ui.affiliateSettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.audit.AuditLogFragment
import app.databinding.ViewPagerFragmentBinding
import app.ui.base.BaseFragment
import app.ui.base.BaseFragmentAdapter
import com.elbetra.resellers.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.affiliate.AffiliateViewModel

class AffiliateFragment : BaseFragment() {

    /**
     * Titles are looked up by pager position, so this array needs at least as many entries as
     * fragments; here both hold one.
     */
    private val tabTitles = arrayOf(R.string.affiliate_tab_audit_log)
    /**
     * Written only by onPageSelected, so it stays within the fragments' index range, which is just
     * 0 here.
     */
    private var currentPage: Int = 0

    private lateinit var pagerAdapter: BaseFragmentAdapter
    private lateinit var binding: ViewPagerFragmentBinding
    private val fragments = ArrayList<BaseFragment>()
    private val viewModel by viewModels<AffiliateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments.add(AuditLogFragment.newInstance())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
    }

    private fun setupViews() {
        binding.toolbar.also {
            initActionBar(it, getString(R.string.nav_affiliate_title))
        }
        binding.titleLabel.text = getString(R.string.nav_affiliate_title)
        binding.tabLayout.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
        }
        // A new adapter is built on every view creation, always from the same fragments list.
        pagerAdapter = BaseFragmentAdapter(this, fragments)
        binding.viewPager.apply {
            adapter = pagerAdapter
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // false marks a plain page switch, unlike the true sent from onRefreshChanged.
                    pagerAdapter.updateItem(position, false)
                    currentPage = position
                }
            })
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> setTabTitle(tab, position) }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // With a single tab, its text always equals tabTitles[0], so selecting it shows
                // the logo.
                if (tab?.text?.equals(getString(tabTitles[0])) == true) {
                    binding.logoImage.visibility = View.VISIBLE
                } else {
                    binding.logoImage.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Sends true whatever refreshing holds. pagerAdapter is lateinit, so a call before setupViews
     * has run would throw.
     */
    override fun onRefreshChanged(refreshing: Boolean) {

        fragments[currentPage].also {
            pagerAdapter.updateItem(currentPage, true)
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = getString(tabTitles[position])
    }
}
