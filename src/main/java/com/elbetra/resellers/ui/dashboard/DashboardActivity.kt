/*
 * Builds the main dashboard screen: it checks for a saved bearer token, sets up a navigation
 * drawer with a profile header, and wires the drawer, logout, privacy-policy and chat-icon
 * actions. At creation it asks HomeViewModel to load filters, affiliate data, balance and
 * certificate. Each successful LiveData result is either written through a SessionCache over the
 * activity's preferences or bound to the header. A global chat-event stream swaps the icon of a
 * draggable floating chat button. Settings opens for a result, and on return the activity applies
 * the chosen language, logs out, or restarts itself.
 */
package com.elbetra.resellers.ui.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.ui.AppBarConfiguration
import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import com.elbetra.resellers.EarthlinkApplication
import com.elbetra.resellers.R
import com.elbetra.resellers.broadcastRecivers.BootCompletedReceiver
import com.elbetra.resellers.domain.Affiliate
import com.elbetra.resellers.domain.AffiliateKt.DEFAULT_AFFILIATE_ID
import com.elbetra.resellers.domain.enums.Status
import com.elbetra.resellers.domain.responses.Certificate
import com.elbetra.resellers.domain.responses.users.UserObject
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.dashboard.settings.SettingsActivity
import com.elbetra.resellers.ui.support.chat.ChatWebViewActivity
import com.elbetra.resellers.ui.web.WebViewActivity
import app.databinding.NavigationDrawerBinding
import app.databinding.UserProfileBinding
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import app.ui.util.PreferenceHelper
import app.ui.bindings.AlarmScheduler
import app.ui.bindings.ChatEvent as ChatStatus
import app.ui.bindings.CurrencyFormatter
import app.ui.bindings.EventHolder
import app.ui.bindings.SessionCache
import app.filter.HomeViewModel

/**
 * Activity hosting the drawer and the nav host fragment; its setup steps in onCreate depend on
 * binding being set before listeners and observers touch views.
 */
class DashboardActivity : BaseActivity() {

    /**
     * Assigned in setupBinding; being lateinit, any access before that call throws.
     */
    lateinit var binding: NavigationDrawerBinding
    /**
     * Header view inflated separately from the layout, holding the logo, name text and the
     * certificate and user variables.
     */
    lateinit var headerBinding: UserProfileBinding

    /**
     * Built in setupNavigationDrawer and read by onSupportNavigateUp, so the drawer must be set up
     * before any up navigation.
     */
    private lateinit var appBarConfig: AppBarConfiguration

    /**
     * viewModels() scopes the model to this activity, so loaded data survives configuration
     * changes.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Drawer item last chosen; null after a repeated tap or after Settings, which drives the
     * toggle in onNavigationItemSelected.
     */
    private var checkedMenuItemId: Int? = null

    /**
     * Kept so onDestroy can end the chat-event subscription.
     */
    private var chatStatusDisposable: io.reactivex.disposables.Disposable? = null

    companion object {
        const val DEFAULT_INDEX: Int = 8
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply saved language before super.onCreate
        applySavedLanguage()
        super.onCreate(savedInstanceState)
        // finish() inside ensureLoggedIn does not return from onCreate, so the remaining setup
        // steps still run when the user is sent to login.
        ensureLoggedIn()
        setupBinding()
        setupListeners()
        observeViewModel()
        loadInitialData()
        observeChatStatus()
        setVersionText()
        enableBootReceiver()
    }

    /**
     * An empty token, including a missing key because the default is an empty string, is treated
     * as logged out.
     */
    private fun ensureLoggedIn() {
        val prefs = requirePreferences()
        val token = prefs.getString("tokenByBearer", "") as String
        if (token.isEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)

        // attachToRoot is false because addHeaderView attaches the header; passing the navigation
        // view still gives it proper layout params.
        headerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.header_navigation,
            binding.navigationView,
            false
        )

        binding.navigationView.addHeaderView(headerBinding.getRoot())
        // A null tint list lets menu icons keep their own colours instead of the navigation view's
        // tint.
        binding.navigationView.itemIconTintList = null
    }

    /**
     * Every observer except the certificate one acts only on SUCCESS, so loading or error results
     * leave the cached values as they were; each SessionCache is a fresh wrapper over the same
     * preferences, so the state lives there.
     */
    private fun observeViewModel() {
        viewModel.affiliateLiveData.observe(this) {
            if (it.status == Status.SUCCESS) {
                val affiliate = it.data
                val imageUrl = affiliate?.companyLogo

                Glide.with(this)
                    .load(imageUrl)
                    .into(headerBinding.statusIcon)

                val sessionCache = SessionCache(this.requirePreferences())
                sessionCache.setCompanyAffiliate(affiliate)
            }
        }
        viewModel.accountStatusFullLiveData.observe(this) {
            if (it.status == Status.SUCCESS) {
                val map = it.data
                val sessionCache = SessionCache(this.requirePreferences())
                sessionCache.setAllAccountStatuses(map)
            }
        }
        viewModel.activeSessionsFilterLiveData.observe(this) {
            if (it.status == Status.SUCCESS) {
                val map = it.data
                val sessionCache = SessionCache(this.requirePreferences())
                sessionCache.setFilterSessionOrderBy(map)
            }
        }
        viewModel.userOrderFilterLiveData.observe(this) {
            if (it.status == Status.SUCCESS) {
                val map = it.data
                val sessionCache = SessionCache(this.requirePreferences())
                sessionCache.setFilterUserOrderBy(map)
            }
        }
        viewModel.usersInvoiceTypesLiveData.observe(this) {
            if (it.status == Status.SUCCESS) {
                val map = it.data
                val sessionCache = SessionCache(this.requirePreferences())
                sessionCache.setUserInvoiceTypes(map)
            }
        }
        viewModel.usersInvoiceStatusesLiveData.observe(this) {
            if (it.status == Status.SUCCESS) {
                val map = it.data
                val sessionCache = SessionCache(this.requirePreferences())
                sessionCache.setUserInvoiceStatuses(map)
            }
        }
        viewModel.userInvoiceOrderByLiveData.observe(this) {
            if (it.status == Status.SUCCESS) {
                val map = it.data
                val sessionCache = SessionCache(this.requirePreferences())
                sessionCache.setUserInvoiceOrderBy(map)
            }
        }
        // No status check here, so a result without data binds a null certificate to the header.
        viewModel.certificateLiveData.observe(this) {
            bindCertificate(it.data?.data)
        }
    }

    /**
     * Builds "label amount" and styles the amount red and bold. toInt drops the fraction, so
     * 1234.9 becomes 1234 before formatting; with an 8-character label the spans run from index 8
     * to the end, covering the space and the amount.
     */
    fun showBalance(balance: Float) {
        val balanceString = getString(R.string.nav_header_balance)
        val text = balanceString + " " + CurrencyFormatter.format(balance.toInt().toString(), getString(R.string.currency))
        val spannable = SpannableString(text)
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
            balanceString.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            balanceString.length,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        headerBinding.nameText.text = spannable
    }

    /**
     * Only starts the loads; results arrive through the LiveData observed in observeViewModel.
     */
    fun loadInitialData() {
        viewModel.loadFilters()

        viewModel.getAffiliateItems(true)

        viewModel.loadAdmin()
        viewModel.loadDepositBalance()
        viewModel.loadAffiliate()
        viewModel.loadAffiliateCertificate()
    }

    private fun bindCertificate(certificate: Certificate?) {
        headerBinding.setCertificate(certificate)
    }

    fun bindUser(user: UserObject?) {
        headerBinding.setUser(user)
    }

    private fun setupListeners() {
        // Must run before any up navigation, since it creates appBarConfig.
        setupNavigationDrawer()
        binding.subtitleText.setOnClickListener { onLogoutClicked(it) }
        binding.footerText.setOnClickListener { onPrivacyPolicyClicked(it) }
        binding.avatarImage.setOnClickListener { onChatClicked(it) }
        binding.avatarImage.setOnClickListener { onChatFabClicked(it) }
    }

    private fun onLogoutClicked(it: View) {
        logout()
    }

    private fun setupNavigationDrawer() {
        // The four ids are top-level destinations, where up navigation opens the drawer instead of
        // popping back.
        appBarConfig = AppBarConfiguration
            .Builder(
                setOf(
                    R.id.nav_home,
                    R.id.nav_users,
                    R.id.nav_business,
                    R.id.nav_support
                )
            )
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.navigationView.setNavigationItemSelectedListener { item ->
            onNavigationItemSelected(item)
        }
    }

    /**
     * Worked trace: from null, tapping Users sets it and navigates; tapping Users again sets null
     * and only closes the drawer. Settings opens the settings screen and resets to null, so the
     * next tap on any item navigates.
     */
    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        val selectedId = item.itemId

// Toggle: uncheck if clicking the same item
        checkedMenuItemId = if (checkedMenuItemId == selectedId) {
            null
        } else {
            item.itemId
        }

        when (checkedMenuItemId) {
            R.id.nav_settings -> {
                openSettings()
                // Cleared so Settings never counts as the current item for the toggle.
                checkedMenuItemId = null
            }

            else -> {
                checkedMenuItemId?.let {
                    val navController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment)
                    // The menu item id is used directly as the navigation destination id.
                    navController.navigate(it)
                }
            }
        }

        binding.drawerLayout.closeDrawer(Gravity.START, true)
        // Returning true marks the tapped item as selected in the drawer.
        return true
    }

    private fun onPrivacyPolicyClicked(it: View) {
        startActivity(WebViewActivity.newIntent(this, "https://company.example/privacy-policy", R.string.privacy_and_policy))
    }

    private fun onChatClicked(it: View) {
        openChat()
    }
    private fun onChatFabClicked(it: View) {
        openChat()
    }

    fun openChat() {
        val intent = ChatWebViewActivity.createIntent(
            applicationContext,
            "https://static.company.example/chat",
            R.string.support_tab_chat
        )
        // REORDER_TO_FRONT brings an existing chat activity forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar home button opens the drawer rather than navigating up.
            binding.drawerLayout.openDrawer(Gravity.START)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment)
        // With appBarConfig, up on a top-level destination opens the drawer; elsewhere it pops the
        // back stack.
        return androidx.navigation.ui.NavigationUI.navigateUp(navController, appBarConfig)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so language or theme changes made on other screens take effect
        // when returning.
        applySavedLanguage()
        applySavedTheme()
    }

    private fun applySavedLanguage() {
        // Falls back to "en" when the key is missing; if the encrypted preferences are null, no
        // language is set.
        val lang = getEncryptedPreferences()?.getString("pref_language", "en")
        lang?.let {
            setLanguage(it)
        }
    }

    fun setVersionText() {
        binding.titleText.text = "Version: 4.0.1"
    }

    fun logout() {
        // Accounts are read before resetPreferences wipes storage and written back after, so saved
        // logins outlive logout.
        val accounts = viewModel.getSavedAccounts()
        resetPreferences()
        viewModel.saveAccountsMap(accounts)
        val loginIntent = Intent(this, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from login cannot return to the
        // dashboard.
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(loginIntent)

        finish()
    }

    fun resetPreferences() {
        // The language is read before the clear so it can be restored afterwards.
        val savedLanguage = requirePreferences().getString("pref_language", "en")

        try {
            requirePreferences().edit().clear().apply()
            savedLanguage?.let {
                PreferenceHelper.saveString(requirePreferences(), "pref_language", it)
            }
        } catch (e: Exception) {
            // If clearing throws, only the token, current affiliate and affiliate index keys are
            // removed.
            val editor = requirePreferences().edit()
            editor.remove("tokenByBearer").apply()
            editor.remove("pk_current_affiliate").apply()
            editor.remove("pk_affiliate_index").apply()
        }
    }

    fun getCurrentAffiliate(): Affiliate {
        val defaultAffiliate = Affiliate(DEFAULT_AFFILIATE_ID, "All", 0)
        // The stored value is JSON; when the key is missing, the default affiliate
        // (DEFAULT_AFFILIATE_ID, "All", 0) is serialized and parsed back.
        val jsonString = getEncryptedPreferences()
            ?.getString("pk_current_affiliate", com.google.gson.Gson().toJson(defaultAffiliate, Affiliate::class.java))
        return com.google.gson.Gson().fromJson(jsonString, Affiliate::class.java)
    }

    private fun openSettings() {
        val intent = Intent(this, SettingsActivity::class.java)
        // Request code 255 is the one onActivityResult matches to handle the settings result.
        startActivityForResult(intent, 255)
    }

    /**
     * Only RESULT_OK for code 255 is handled; a cancelled settings screen changes nothing. The
     * language is applied first, a logout flag ends handling, and otherwise the dashboard
     * restarts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 255 && resultCode == Activity.RESULT_OK) {
            val lang = data?.extras?.getString("selectedLanguage")
            lang?.let { setLanguage(it) }

            // A missing "logout" extra reads as false, and missing extras give null, so neither
            // triggers logout.
            val logoutRequested = data?.extras?.getBoolean("logout")
            if (logoutRequested == true) {
                logout()
                return
            }

            // The dashboard is recreated so a language change made in settings is
            // applied to a fresh activity.
            finish()
            startActivity(Intent(this, DashboardActivity::class.java))
        }
    }

    /**
     * Back closes an open drawer first. On the start destination the task moves to the background
     * instead of finishing, so the dashboard stays alive; elsewhere default handling pops the
     * fragment stack.
     */
    override fun onBackPressed() {
        val navController = androidx.navigation.Navigation.findNavController(this, R.id.nav_host_fragment)

        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            val currentDestination = navController.currentDestination
            if (currentDestination != null &&
                navController.graph.startDestinationId == currentDestination.id
            ) {
                moveTaskToBack(true)
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        // Disposed before super so no chat event touches views of a destroyed activity.
        chatStatusDisposable?.dispose()
        super.onDestroy()
    }

    override fun getSnackbarAnchor(): View {
        // Snackbars from the base activity anchor to the drawer layout.
        return binding.drawerLayout
    }

    fun showChatIcon() {
        binding.avatarImage.setVisibility(View.VISIBLE)
    }

    fun hideChatIcon() {
        // INVISIBLE hides the icon but keeps its layout space, unlike GONE.
        binding.avatarImage.setVisibility(View.INVISIBLE)
    }

    @SuppressLint("CheckResult")
    private fun observeChatStatus() {
        // Only CHAT_PENDING makes the icon visible and only CHAT_FINISHED hides it; the other
        // statuses just change its image. Error and completion handlers are empty, so the icon
        // keeps its last state.
        chatStatusDisposable = EventHolder.getEvents().subscribeWith(object : io.reactivex.observers.DisposableObserver<ChatStatus>() {
            override fun onNext(status: ChatStatus) {
                when (status) {
                    ChatStatus.CHAT_PENDING -> {
                        showChatIcon()
                        binding.avatarImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                EarthlinkApplication.appContext(),
                                R.drawable.ic_chat_pending
                            )
                        )
                    }

                    ChatStatus.CHAT_NEW_MESSAGE -> {
                        binding.avatarImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                EarthlinkApplication.appContext(),
                                R.drawable.ic_new_message
                            )
                        )
                    }

                    ChatStatus.CHAT_JOIN -> {
                        binding.avatarImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                EarthlinkApplication.appContext(),
                                R.drawable.ic_chat_ready
                            )
                        )
                    }

                    ChatStatus.CHAT_LOST -> {
                        binding.avatarImage.setImageDrawable(
                            ContextCompat.getDrawable(
                                EarthlinkApplication.appContext(),
                                R.drawable.ic_chat_lost
                            )
                        )
                    }

                    ChatStatus.CHAT_FINISHED -> {
                        hideChatIcon()
                    }

                    else -> {}
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })

        // Shared by the touch handler and its timers, it marks a press as still short enough to
        // count as a click.
        var actionDown = false

        // The chat icon can be dragged; a press released within 200 ms counts as a click
        binding.avatarImage.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    actionDown = true
                    // Trace: down at 0 ms sets the flag and this timer clears it at 200 ms; up at
                    // 150 ms calls performClick, which runs the click listener and opens chat,
                    // while up at 300 ms does nothing, so the gesture counts as a drag.
                    Completable.timer(200, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(
                            { actionDown = false },
                            { e -> Log.i("log", "error") }
                        )
                }
                MotionEvent.ACTION_UP -> {
                    if (actionDown) v.performClick()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Centres the icon under the finger using screen coordinates, with a further
                    // fixed 56 subtracted vertically.
                    v.y = event.rawY - v.height / 2 - 56
                    v.x = event.rawX - v.width / 2
                }
            }
            // Consuming every event means the click listener fires only through performClick
            // above.
            true
        }
    }

    private fun enableBootReceiver() {
        // Enables the boot receiver at runtime and schedules the daily reminder on each creation;
        // DONT_KILL_APP keeps the process running while the component state changes.
        val receiver = ComponentName(applicationContext, BootCompletedReceiver::class.java)
        val pm = applicationContext.packageManager

        pm?.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        AlarmScheduler.scheduleDailyRateReminder(this)
    }
}
