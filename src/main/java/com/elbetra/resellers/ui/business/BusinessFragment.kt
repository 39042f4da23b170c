/*
 * Builds an eight-tab business screen whose page fragments are created once in onCreate. When the
 * view is created it shows a progress bar, then waits for a 300 ms timer delivered on the main
 * thread before wiring the pager, tabs and logo. The optional navigation argument decides whether
 * the toolbar uses the drawer and is also passed as the user id to the first page. currentPage is
 * updated on each page change and is the index that onRefreshChanged forwards to the adapter. The
 * logo shown on the orders tab opens the payment screen.
 */
package com.elbetra.resellers.ui.business

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ViewPagerFragmentBinding
import affiliate.ui.AffiliateFragment
import app.prepay.ui.PrepayListFragment
import cards.ui.CardsFragment
import incentive.IncentiveFragment
import io.reactivex.schedulers.Schedulers as IoSchedulers
import app.transactions.TransactionsFragment
import transfer.TransferFragment
import app.ui.base.BaseFragment
import app.ui.base.BaseFragmentAdapter
import app.ui.util.addTabSelectedListenerByText
import com.elbetra.resellers.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import prepaid.PrepaidNeededFragment
import prepaid.orders.PrepaidOrdersFragment
import java.util.concurrent.TimeUnit
import business.BusinessFragmentArgs
import business.BusinessFragmentDirections

class BusinessFragment : BaseFragment() {

    /**
     * setTabTitle matches these to fragments by index, so their order and count must line up with
     * createFragments. Position 1 (prepay_tab_orders) is also the tab that shows the logo and
     * expands the app bar.
     */
    private val tabTitles = arrayOf(
            R.string.prepay_tab_search,
            R.string.prepay_tab_orders,
            R.string.prepaid_needed,
            R.string.prepay_tab_change,
            R.string.transactions,
            R.string.transfer_balance,
            R.string.prepay_tab_prices,
            R.string.tab_incentive_programs
    )

    private lateinit var pagerAdapter: BaseFragmentAdapter
    private lateinit var binding: ViewPagerFragmentBinding
    private val fragments = ArrayList<BaseFragment>()
    private var currentPage: Int = 0
    /**
     * Null when the fragment is opened without arguments; the toolbar then shows the drawer and
     * the first page gets a null user id.
     */
    private var argument: String? = null
    /**
     * Holds the startup timer so onDestroy can dispose it; each onViewCreated replaces it.
     */
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            val safeArgs = BusinessFragmentArgs.fromBundle(it)
            argument = safeArgs.argument
        }
        createFragments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ViewPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.toolbar.also {
            // isDrawer is true only when no argument was given.
            initActionBar(toolbar = it, toolbarTitle = getString(R.string.prepay_title), isDrawer = argument == null)
        }
        binding.titleLabel.text = getString(R.string.nav_business_title)
        binding.progressBar.visibility = View.VISIBLE
        // The pager is not built here directly. setupPager runs 300 ms later on the main thread
        // and hides the progress bar again.
        disposable = Completable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(IoSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshPager()
                }, {
                    logError(it)
                })
    }

    override fun onRefreshChanged(refreshing: Boolean) {
        // pagerAdapter is assigned only once the timer fires, so the pager must already be set up,
        // otherwise the lateinit read throws.
        pagerAdapter.updateItem(position = currentPage, isRefreshing = refreshing)
    }

    private fun createFragments() {
        fragments.add(PrepayListFragment.newInstance(userId = argument))
        fragments.add(PrepaidOrdersFragment())
        fragments.add(PrepaidNeededFragment())
        fragments.add(AffiliateFragment.create())
        fragments.add(TransactionsFragment.create())
        fragments.add(TransferFragment())
        fragments.add(CardsFragment.create())
        fragments.add(IncentiveFragment.newInstance())
    }

    private fun setupPager() {
        pagerAdapter = BaseFragmentAdapter(this, fragments)
        binding.also {
            // Keeps two pages on each side of the current one alive.
            it.viewPager.offscreenPageLimit = 2
            it.viewPager.adapter = pagerAdapter
            it.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pagerAdapter.updateItem(position, false)
                    currentPage = position
                }
            })
            TabLayoutMediator(it.tabLayout, it.viewPager) { tab, position -> setTabTitle(tab, position) }.attach()
            // The flag decides the app bar: only true expands it, with animation, and false leaves
            // it as it is.
            it.tabLayout.addTabSelectedListenerByText(getString(tabTitles[1])) { show ->
                if (show) {
                    it.appBar.setExpanded(show, true)
                }
            }
        }
        binding.progressBar.visibility = View.GONE
        // Sets the logo for the starting page before any tab event: currentPage 1 shows it, and 0
        // or any other index hides it.
        binding.logoImage.visibility = if (currentPage == 1) View.VISIBLE else View.GONE
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.text?.equals(getString(tabTitles[1])) == true) {
                    binding.logoImage.visibility = View.VISIBLE
                } else {
                    binding.logoImage.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        binding.logoImage.setOnClickListener {
            navigateToPayment(it)
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = getString(tabTitles[position])
    }

    private fun navigateToPayment(view: View) {
        // Passes null as the payment argument; the clicked view is not used.
        findNavController()
                .navigate(BusinessFragmentDirections.toPayment(null))
    }

    private fun refreshPager() {
        setupPager()
    }

    private fun logError(e: Throwable) {
        // Writes a fixed info line under the tag "log"; the throwable's details are not included.
        Log.i("log", "error")

    }
}
