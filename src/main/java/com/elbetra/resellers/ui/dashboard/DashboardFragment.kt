/*
 * Builds the home dashboard from a `HomeViewModel` shared with the host activity, turning each
 * observed `LiveData` response into one section of a single `DashboardAdapter` or passing its
 * error to `handleError`. `hasLoadedData` records whether any section has arrived, and that
 * decides whether a no-network error shows a short message or the full error layout. Observers are
 * registered in `onCreate`, before any view exists. The binding is inflated in `onCreateView` and
 * wired in `onViewCreated`, and data is reloaded on every `onResume`, pull-to-refresh and
 * `onRefreshChanged`. Adapter callbacks open ticket, user, announcement and support screens or the
 * news details activity. Affiliate results control a menu item, and a single affiliate is stored
 * in preferences.
 */
package com.elbetra.resellers.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.DashboardFragmentBinding
import filter.DashboardAdapter
import app.filter.HomeFragmentDirections
import app.filter.HomeViewModel
import app.ui.base.BaseFragment
import app.ui.bindings.SessionCache
import app.ui.util.PreferenceHelper
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.interfaces.OnDashboardListener
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.ListResponse
import com.elbetra.resellers.domain.responses.PermissionResponse
import com.elbetra.resellers.domain.responses.dashboard.DashboardStats
import com.elbetra.resellers.domain.responses.dashboard.LatestNews
import com.elbetra.resellers.domain.responses.dashboard.PrepaidNeed
import com.elbetra.resellers.domain.responses.dashboard.UpdatedTicket as Ticket
import com.elbetra.resellers.domain.responses.dashboard.UsersHome
import com.elbetra.resellers.domain.responses.users.UserObject
import com.elbetra.resellers.ui.dashboard.news.newsDetails.NewsDetailsActivity
import io.reactivex.Completable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.google.gson.Gson
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.android.schedulers.AndroidSchedulers

class DashboardFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments; each new observer first receives the latest value already held.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Set by every successful section handler and cleared only by pull-to-refresh; `handleError`
     * reads it to choose between a message and the full-screen error layout.
     */
    private var hasLoadedData = false
    private lateinit var binding: DashboardFragmentBinding

    private val adapter = DashboardAdapter(object : OnDashboardListener {
        override fun onTickedSelected(ticketId: Int) {
            NavHostFragment.findNavController(this@DashboardFragment).navigate(HomeFragmentDirections.actionNavHomeToTicketDetailsFragment(ticketId))
        }

        override fun onAllNews() {
            NavHostFragment.findNavController(this@DashboardFragment).navigate(HomeFragmentDirections.actionHomeToAnnouncements())
        }

        // Any exception thrown while navigating is caught and ignored, so a failed tap simply does
        // nothing.
        override fun onUserSelected(userId: Int) {
            try {
                NavHostFragment.findNavController(this@DashboardFragment).navigate(HomeFragmentDirections.actionNavHomeToUserDetailsFragment(userId))
            } catch (e: Exception) {
            }
        }

        override fun onAllTickets() {
            NavHostFragment.findNavController(this@DashboardFragment).navigate(HomeFragmentDirections.actionNavHomeToNavSupport())

        }

        override fun onUsersFilter(filterId: Int, statusId: Int) {
            // Passes the filter and status ids chosen in the adapter, with both flags set to true.
            NavHostFragment.findNavController(this@DashboardFragment).navigate(HomeFragmentDirections.actionHomeToUsers(filterId, statusId, reset = true, isBackEnabled = true))

        }

        override fun onNewsSelected(news: LatestNews) {
            // With `FLAG_ACTIVITY_SINGLE_TOP`, an already-visible `NewsDetailsActivity` on top of
            // the task is reused and gets the new intent, instead of a second copy being stacked.
            val intent = NewsDetailsActivity.createIntent(context, news).apply {
                flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            startActivity(intent)
        }


    })

    /**
     * Needs `binding`, so it runs only from `onViewCreated`, after `onCreateView` has inflated the
     * layout.
     */
    private fun setupViews() {
        setHasOptionsMenu(true)
        initActionBar(binding.toolbar, getString(R.string.nav_home_title))
        binding.ticketList.adapter = adapter
        binding.headerImage.setOnClickListener {
            onAddUserClick(it)
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefreshData()
        }

    }

    private fun onAddUserClick(view: View) {
        NavHostFragment.findNavController(this).navigate(R.id.createUserSheetFragment)
        binding.headerImage.isEnabled = false
        // Keep the button disabled for a second to avoid opening the sheet twice
        Completable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // `Completable.timer` fires on RxJava's computation scheduler;
                            // `observeOn` moves the callback to the main thread so the view can be
                            // touched.
                            enableAddUserButton()
                        }, { error: Throwable ->
                    logRefreshError(error)
                })
    }

    private fun enableAddUserButton() {
        binding.headerImage.isEnabled = true
    }

     /**
      * Writes a fixed message only; the throwable's details are not logged.
      */
     private fun logRefreshError(error: Throwable) {
        Log.i("log", "error")
    }

    private fun onRefreshData() {
        // Empties every section, so the list stays blank until the next responses arrive.
        adapter.clear()
        binding.networkErrorLayout.root.visibility = View.GONE
        // Cleared so that a no-network error during this reload shows the full error layout again
        // rather than a message.
        hasLoadedData = false
        viewModel.refresh(true)
    }


    /**
     * Uses the fragment itself as lifecycle owner and runs once from `onCreate`, so recreating the
     * view does not add duplicate observers.
     */
    private fun observeViewModel() {
        viewModel.latestAnnouncementsLiveData.observe(this) { response -> handleNewsResponse(response) }
        viewModel.updatedTicketsLiveData.observe(this) { response -> handleTicketsResponse(response) }
        viewModel.homeUsersLiveData.observe(this) { response -> handleUsersResponse(response) }
        viewModel.prepaidNeededLiveData.observe(this) { response -> handlePrepaidNeedsResponse(response) }
        viewModel.dashboardStatsLiveData.observe(this) { response -> handleStatsResponse(response) }
        viewModel.permissionsResponse.observe(this) { response -> handlePermissionResponse(response) }
        viewModel.depositBalanceLiveData.observe(this) { response -> handleBalanceResponse(response) }
        viewModel.adminLiveData.observe(this) { response -> handleUserResponse(response) }
        viewModel.affiliatesLiveData.observe(this) { response -> handleAffiliatesResponse(response) }
    }

    private fun handlePermissionResponse(response: BaseResponse<*>?) {
        // `!!` throws if the `LiveData` holds null. Only SUCCESS stores the permissions, which are
        // read back by `ensureAffiliateSelected`; every other status is ignored.
        when (response!!.status) {
            Status.SUCCESS -> {
                SessionCache(viewModel.preference).setPermissions(response.data as PermissionResponse?)
            }
            else -> {
            }
        }
    }

    private fun handleBalanceResponse(response: BaseResponse<*>?) {
        // The cast to `DashboardActivity` requires that host activity, and a null balance is
        // skipped.
        if (response!!.status == Status.SUCCESS) {
            (response.data as Float?)?.also {
                (activity as DashboardActivity).showBalance(it)
            }
        }

    }

    private fun handleUserResponse(response: BaseResponse<*>?) {
        // The user is passed to the activity even when the data is null.
        if (response!!.status == Status.SUCCESS) {
            val user = response.data as UserObject?
           (activity as DashboardActivity).bindUser(user)
        }

    }

    /**
     * Reads the data whatever the status. For example, 3 affiliates show the menu item and store
     * nothing; 1 hides it and stores that affiliate; 0 or null data hides it, or changes nothing
     * when null.
     */
    private fun handleAffiliatesResponse(response: BaseResponse<*>?) {
        val affiliates = response!!.data as ArrayList<Any?>?
        affiliates?.also {
            val size = affiliates.size
            setMenuItemVisibility(size > 1)
            updateAffiliateMenuVisibility()
            if (size == 1) {
                val affiliate = response.data as ArrayList<Affiliate?>?
                affiliate?.get(0)?.also {
                    // The single affiliate is saved as Gson JSON under `pk_current_affiliate`,
                    // replacing any earlier value.
                    val affiliateJson = Gson().toJson(it, Affiliate::class.java)
                    val preference = viewModel.preference
                    PreferenceHelper.putString(preference, "pk_current_affiliate", affiliateJson)
                }
            }
        }
    }


    private fun handleNewsResponse(response: BaseResponse<*>?) {
        if (response!!.status == Status.SUCCESS) {
            // Any status other than SUCCESS or ERROR is ignored; the same pattern holds for every
            // section handler below.
            adapter.update(DashboardAdapter.NewsSection((response.data as ListResponse<*>?)?.items as ArrayList<LatestNews?>?))
            hasLoadedData = true
        }
        if (response.status == Status.ERROR) {
            handleError(response.error)
        }
    }

    private fun handleTicketsResponse(response: BaseResponse<*>?) {
        if (response!!.status == Status.SUCCESS) {
            val listResponse = response.data as ListResponse<*>?
            adapter.update(DashboardAdapter.TicketsSection(listResponse?.items as ArrayList<Ticket?>?))
            hasLoadedData = true
        }
        if (response.status == Status.ERROR) {
            handleError(response.error)
        }
    }

    private fun handleUsersResponse(response: BaseResponse<*>?) {
        if (response!!.status == Status.SUCCESS) {
            adapter.update(DashboardAdapter.UsersSection(response.data as ArrayList<UsersHome>?))
            hasLoadedData = true
        }
        if (response.status == Status.ERROR) {
            handleError(response.error)
        }
    }

    private fun handlePrepaidNeedsResponse(response: BaseResponse<*>?) {
        if (response!!.status == Status.SUCCESS) {
            val needs = response.data as ArrayList<PrepaidNeed>?
            var count: Int = 0
            // Sums `needed` over all entries, for example needs of 2, 0 and 5 give 7; a null list
            // leaves the count at 0.
            needs?.forEach {
                count += it.needed
            }

            adapter.update(DashboardAdapter.PrepaidSection(response.data as ArrayList<PrepaidNeed?>?, count))
            hasLoadedData = true
        }
        if (response.status == Status.ERROR) {
            handleError(response.error)
        }
    }

    private fun handleStatsResponse(response: BaseResponse<*>?) {
        if (response!!.status == Status.SUCCESS) {
            adapter.update(DashboardAdapter.StatsSection(response.data as ArrayList<DashboardStats>?))
            hasLoadedData = true
        }
        if (response.status == Status.ERROR) {
            handleError(response.error)
        }
    }

    private fun ensureAffiliateSelected() {
        val cache = SessionCache(viewModel.preference)
        // Permissions are fetched only when the session cache has none, avoiding a request on
        // every view creation.
        if (cache.getPermissions() == null) {
            viewModel.fetchPermissions()
        }
    }

    /**
     * Only codes 2 and 401 are acted on; a null error or any other code changes nothing.
     */
    fun handleError(error: BaseError?) {
        // Error code 2 means there is no network connection
        if (error?.errorCode == 2) {
            if (hasLoadedData) {
                // Data is already on screen, so a short message is shown instead of covering it
                // with the error layout.
                showMessageRes(R.string.error_no_network)
            } else {
                binding.networkErrorLayout.root.visibility = View.VISIBLE
            }
        } else if (error?.errorCode == 401) {
            showError(error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DashboardFragmentBinding.inflate(inflater, container, false)
        // Exposes the view model to layout expressions, and the view's lifecycle owner lets their
        // `LiveData` update and stop with the view.
        binding.setDashboardState(viewModel)
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to this screen, including the first display and coming back from
        // detail screens.
        viewModel.refresh(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // false lets the affiliates come from the session cache when it holds them.
        viewModel.getAffiliateItems(false)
        ensureAffiliateSelected()
    }

    /**
     * Unlike pull-to-refresh, this leaves `hasLoadedData` and the error layout unchanged, and it
     * always refetches permissions, even when they are cached.
     */
    override fun onRefreshChanged(refresh: Boolean) {
        adapter.clear()
        viewModel.refresh(true)
        viewModel.fetchPermissions()
        viewModel.loadAffiliateCertificate()
    }

}
