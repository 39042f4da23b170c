/*
 * Gives fragments shared toolbar setup, an affiliate picker in the options menu, and error and
 * message handling delegated to the host activity, which must be a BaseActivity.
 * onPrepareOptionsMenu captures the affiliate item and its text_last view, fills in the current
 * affiliate name and applies the shared visibility flag. Tapping the action view routes into
 * onOptionsItemSelected, which opens AffiliateDialog unless one is already showing.
 */
package app.ui.base

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.affiliate.AffiliateDialog
import androidx.navigation.fragment.NavHostFragment
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.responses.BaseError
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import java.util.Locale

abstract class BaseFragment : Fragment() {
    private var lastTextView: TextView? = null
    /**
     * Assigned only in onPrepareOptionsMenu; reading it earlier throws, which is why
     * updateAffiliateMenuVisibility checks isInitialized first.
     */
    private lateinit var affiliateMenuItem: MenuItem

    /**
     * Set when the affiliate dialog is shown and cleared by either listener callback, so repeated
     * taps while it is open do nothing beyond returning true.
     */
    private var dialogShowing = false

    private var loading: Boolean = false

    private fun onNavigationClick(view: View) {
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun onAffiliateClick(view: View) {
        onOptionsItemSelected(affiliateMenuItem)
    }

    /**
     * With isDrawer true the up indicator becomes the menu icon and no navigation listener is set
     * here; with false the default arrow stays and tapping it calls navigateUp.
     */
    fun initActionBar(toolbar: Toolbar, toolbarTitle: String, isDrawer: Boolean = true) {
        val baseActivity = activity as BaseActivity
        baseActivity.setSupportActionBar(toolbar)

        baseActivity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            if (isDrawer) it.setHomeAsUpIndicator(R.drawable.ic_nav_menu)
            it.title = toolbarTitle
        }

        if (!isDrawer) toolbar.setNavigationOnClickListener(this@BaseFragment::onNavigationClick)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_base_fragment, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_affiliates) {
            if (!dialogShowing) {
                dialogShowing = true
                AffiliateDialog.newInstance().apply {
                    setListener(object : AffiliateDialog.AffiliateListener {
                        override fun onAffiliateSelected(affiliate: Affiliate) {
                            dialogShowing = false
                            setAffiliateTitle(affiliate.affiliateName)
                            // After a pick the header and menu title are updated and the subclass
                            // is told refreshing stopped before the dashboard reloads; the cast
                            // that follows throws if the host is not a DashboardActivity.
                            onRefreshChanged(false)
                            (this@BaseFragment.activity as DashboardActivity).loadInitialData()
                        }

                        override fun onDismiss() {
                            dialogShowing = false
                        }
                    })
                }.show(parentFragmentManager, "")
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        affiliateMenuItem = menu.findItem(R.id.menu_affiliates)

        val actionView = affiliateMenuItem.actionView
        lastTextView =
            actionView?.findViewById(R.id.text_last) as TextView?

        val activity = activity
        if (activity is DashboardActivity) {
            setAffiliateTitle(activity.getCurrentAffiliate().affiliateName)
        }
        updateAffiliateMenuVisibility()

        actionView?.setOnClickListener(this@BaseFragment::onAffiliateClick)

        super.onPrepareOptionsMenu(menu)
    }

    fun updateAffiliateMenuVisibility() {
        if (this::affiliateMenuItem.isInitialized) {
            affiliateMenuItem.isVisible = menuItemVisible
        }
    }

    companion object {
        const val LIMIT = 8

        /**
         * Held in the companion, so one value is shared by every BaseFragment; changing it does
         * not touch existing menu items until updateAffiliateMenuVisibility or
         * onPrepareOptionsMenu runs.
         */
        private var menuItemVisible = true

        fun setMenuItemVisibility(
            visible: Boolean
        ) {
            menuItemVisible = visible
        }
    }

    protected fun setAffiliateTitle(name: String) {
        var name = name
        // Only the first character is title-cased, for example "north" becomes "North"; an empty
        // name stays empty.
        name = name.replaceFirstChar { it.titlecase() }

        val activity = activity
        if (activity is DashboardActivity) {
            activity.headerBinding.emailText.text =
                String.format(Locale.getDefault(), getString(R.string.nav_header_title, name))
        }
        lastTextView?.text = name
    }

    abstract fun onRefreshChanged(isRefreshing: Boolean)

    fun isLoading(): Boolean {
        return loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun showError(baseError: BaseError?) {
        (activity as BaseActivity).handleError(baseError)
    }

    open fun showMessageRes(
        @StringRes res: Int
    ) {
        showMessage(getString(res))
    }

    fun showMessage(
        message: String?
    ) {
        (activity as BaseActivity).showMessage(message)
    }

    fun handleResponseError(
        e: BaseError?, swipeLayout: SwipeRefreshLayout,
        containerNetwork: View,
        containerEmpty: View,
        recyclerView: RecyclerView,
        progressBar: View,
        loadMore: Boolean
    ) {
        swipeLayout.isRefreshing = false
        progressBar.visibility = View.GONE

        // During load-more only errorCode 2 surfaces an error message and the list stays as it is;
        // any other code or a null error just hides the spinners.
        if (loadMore) {
            if (e?.errorCode == 2) {
                showError(e)
            }
        } else {
            // On a first load errorCode 2 shows the network container; any other code, including a
            // null error, shows the empty container. The list is hidden either way.
            if (e?.errorCode == 2) {
                containerNetwork.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
                containerEmpty.visibility = View.GONE
            } else {
                containerNetwork.visibility = View.GONE
                recyclerView.visibility = View.GONE
                containerEmpty.visibility = View.VISIBLE
            }
        }
    }
}
