/*
 * Hosts six support pages in a ViewPager2 with a scrollable TabLayout, and lets any code switch
 * the visible page through a static subject that every live instance listens to. onCreate builds
 * the page list first, onViewCreated then wires the adapter, tab titles and subject subscription
 * in setupViews, and only then asks for the initial tab. The logo button, shown only while the
 * tickets tab is selected, opens ticket creation when the cached permissions and current affiliate
 * allow it, and otherwise shows an error dialog.
 */
package com.elbetra.resellers.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseFragment
import app.ui.base.BaseFragmentAdapter
import chat.ChatFragment
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.AffiliateKt.DEFAULT_AFFILIATE_ID
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ViewPagerFragmentBinding
import app.dialogs.MessageDialog
import app.support.faq.FaqFragment
import ui.home.SupportLinkFragment
import support.phones.SupportPhonesFragment
import requests.RequestsFragment
import app.ui.bindings.SessionCache
import support.HomeDirections
import support.SupportArgs
import support.SupportViewModel
import app.tickets.TicketListFragment

class SupportFragment : BaseFragment() {
    companion object {
        // Emits the index of the page the pager should switch to.
        private val pagerBridge =
            io.reactivex.subjects.PublishSubject.create<Int>()

        /**
         * Index 2 is the position of ChatFragment in the list built in onCreate.
         */
        fun selectChatPage() {
            pagerBridge.onNext(2)
        }

    }

    /**
     * The order must match the fragments list: configureTab looks titles up by pager position, and
     * the tab listener treats index 0 as the tickets tab.
     */
    private val tabTitles = arrayOf(
        R.string.support_tab_tickets,
        R.string.support_tab_faq,
        R.string.support_tab_chat,
        R.string.support_tab_phones,
        R.string.support_tab_link,
        R.string.support_tab_requests
    )


    /**
     * Filled once in onCreate; setupViews hands this same list to the adapter.
     */
    private var fragments = ArrayList<BaseFragment>()

    private val viewModel by viewModels<SupportViewModel>()
    private val args by navArgs<SupportArgs>()
    /**
     * Kept in step by the page-change callback so onRefreshChanged knows which page to update.
     */
    private var currentPage = 0

    private lateinit var binding: ViewPagerFragmentBinding

    private lateinit var pagerAdapter: BaseFragmentAdapter
    /**
     * Assigned only in setupViews, which is why onDestroy checks isInitialized before disposing.
     */
    lateinit var pagerBridgeDisposable: io.reactivex.disposables.Disposable

    /**
     * Must run after setupViews, because the emission only reaches selectPage through the
     * subscription made there.
     */
    private fun selectInitialTab() {
        if (args.openChat()) {
            pagerBridge.onNext(1)
        }
    }
    private fun getAffiliate(): Affiliate? {
        // Null when the host activity is not a DashboardActivity, which sends onCreateTicketClick
        // to the error dialog.
        return (activity as? DashboardActivity)?.getCurrentAffiliate()
    }
    private fun setupViews() {
        initActionBar(binding.toolbar, getString(R.string.support_title))
        binding.apply {
            titleLabel.text = getString(R.string.support_title)
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            pagerAdapter = BaseFragmentAdapter(this@SupportFragment, fragments)
            viewPager.adapter = pagerAdapter
            viewPager.offscreenPageLimit = 1
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Notifies the adapter of the newly shown page with false; onRefreshChanged
                    // makes the same call with true.
                    pagerAdapter.updateItem(position, false)
                    currentPage = position
                }
            })
            TabLayoutMediator(
                tabLayout, viewPager
            ) { tab, position ->
                configureTab(
                    tab,
                    position
                )
            }.attach()
            // Starts visible because the pager opens on the tickets tab at index 0.
            binding.logoImage.visibility = View.VISIBLE
            binding.logoImage.setOnClickListener {
                onCreateTicketClick(it)
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabName = tab?.text
                    // Matches on the displayed text, not the position, so any tab with the same
                    // string would also show the button.
                    val isTicketsTabSelected = tabName!=null && tabName == getString(tabTitles[0])
                    binding.logoImage.visibility=if (isTicketsTabSelected) View.VISIBLE else View.GONE
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
            // Switched to the main thread because onNext may be called from any thread, and
            // setCurrentItem touches views.
            pagerBridgeDisposable =
                pagerBridge.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                    selectPage(it)
                }
        }
    }

    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        tab.text = getString(tabTitles[position])
    }
    fun onCreateTicketClick(it: View) {
        val affiliate = getAffiliate()
        // With no cached permissions, canCreate ends up null and the method falls through to the
        // error dialog.
        val permissionResponse = SessionCache(viewModel.preferences).getPermissions()
        val ticketsPermissions = permissionResponse?.ticketsPermission
        val canCreate = ticketsPermissions?.get("canCreate")
        var title = affiliate?.affiliateName
        // For the default affiliate, the title shown is the company name from the view model
        // instead of the affiliate name.
        val isMyCompany = affiliate?.affiliateId == DEFAULT_AFFILIATE_ID
        if(isMyCompany) title = viewModel.getCompanyName()
        // All three conditions must hold; for example, a default affiliate with canCreate true but
        // a null company name still gets the error dialog.
        if (affiliate!=null && canCreate==true&& title!=null) {findNavController().navigate(HomeDirections.actionToTickets(title))
        } else {
            var error = getString(R.string.support_ticket_permissions)
            error += " " + getString(R.string.on) +" "+ title+"."
            val errorDialog = MessageDialog.newInstance(
                getString(R.string.error),
                error
            )
            errorDialog.show(parentFragmentManager, "BaseMessageDialog")
        }
    }

    private fun selectPage(page: Int) {
        try {
            binding.viewPager.setCurrentItem(page)
        } catch (e: java.lang.Exception) {
            // Failures to switch the page are ignored.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The add order fixes the page indices: tickets 0, FAQ 1, chat 2, phones 3, link 4,
        // requests 5.
        fragments.add(TicketListFragment.newInstance())
        // FaqFragment receives the same openChat argument that selectInitialTab checks.
        fragments.add(FaqFragment.create(args.openChat()))
        fragments.add(ChatFragment.newInstance())
        fragments.add(SupportPhonesFragment.create())
        fragments.add(SupportLinkFragment.newInstance())
        fragments.add(RequestsFragment.newInstance())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewPagerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // The guard covers a fragment destroyed before its view was ever created.
        if (::pagerBridgeDisposable.isInitialized) {
            pagerBridgeDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupViews()
        selectInitialTab()
    }

    /**
     * Calls updateItem with true for the visible page on every refresh change, whether
     * isRefreshing is true or false.
     */
    override fun onRefreshChanged(isRefreshing: Boolean) {
        fragments[currentPage]
        pagerAdapter.updateItem(currentPage, true)
    }
}
