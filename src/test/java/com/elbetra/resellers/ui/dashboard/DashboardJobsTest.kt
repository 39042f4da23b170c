package com.elbetra.resellers.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.affiliate.AffiliateDialog
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.dashboard.settings.SettingsActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.ResellerServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class DashboardJobsTest {
    private val server = AppTestSupport.prepare()

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** The dashboard with its home feed loaded. */
    private fun openDashboard(remember: Boolean = false) =
        AppTestSupport.openDashboard(remember).also { d -> waitUntil { texts(d.window.decorView).contains("Maintenance window") } }

    private fun openSettings(dashboard: DashboardActivity): SettingsActivity {
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings, 0)
        val request = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(255, request.requestCode)
        return Robolectric.buildActivity(SettingsActivity::class.java, request.intent).setup().get()
    }

    /** Taps a settings row and confirms the dialog it opens, then hands the result to the dashboard. */
    private fun confirmSetting(dashboard: DashboardActivity, settings: SettingsActivity, tag: String) {
        val row = settings.findViewById<View>(if (tag == "language") R.id.switch_language else R.id.switch_theme)
        row.performClick()
        waitUntil { texts(settings.window.decorView.rootView).isNotEmpty() }
        val dialog = settings.supportFragmentManager.findFragmentByTag("BaseMessageDialog") as androidx.fragment.app.DialogFragment
        waitUntil { dialog.dialog?.isShowing == true }
        val restart = findText(dialog.dialog!!.window!!.decorView, "Restart now")
        restart.performClick()
        waitUntil { settings.isFinishing }
        shadowOf(dashboard).receiveResult(Intent(dashboard, SettingsActivity::class.java), shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
    }

    private fun findText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { texts(it).contains(text) }.let { findText(it, text) } }

    @Test
    fun homeFeedAndDrawerHeaderShowTheResellersData() {
        val dashboard = openDashboard()
        waitUntil { texts(dashboard.window.decorView).containsAll(listOf("2 of 4 active users are online", "Expiring this week", "Speed drops every evening.", "Maintenance window")) }
        waitUntil { texts(dashboard.findViewById(R.id.nav_view)).any { it.startsWith("Balance:") } }
        val drawer = texts(dashboard.findViewById(R.id.nav_view))
        assertTrue(drawer.toString(), drawer.contains("Version: 4.0.1") && drawer.contains(ResellerServer.USER))
        assertTrue(drawer.toString(), drawer.any { it.startsWith("Balance:") && it.contains("1,250,000") })
    }

    @Test
    fun logoutFromSettingsReturnsToLoginAndKeepsSavedAccounts() {
        val dashboard = openDashboard(remember = true)
        val settings = openSettings(dashboard)
        findText(settings.window.decorView, "Log out").performClick()
        assertTrue(settings.isFinishing)
        shadowOf(dashboard).receiveResult(Intent(dashboard, SettingsActivity::class.java), Activity.RESULT_OK, shadowOf(settings).resultIntent)
        val login = AppTestSupport.next(dashboard, LoginActivity::class.java)
        assertEquals("", login.requirePreferences().getString("tokenByBearer", ""))
        val saved = login.findViewById<RecyclerView>(R.id.recyclerSavedAccounts)
        waitUntil { saved.childCount == 1 }
        assertTrue(texts(saved).contains(ResellerServer.USER))
    }

    @Test
    fun settingsChangeTheLanguage() {
        val dashboard = openDashboard()
        confirmSetting(dashboard, openSettings(dashboard), "language")
        assertEquals("ar", dashboard.requirePreferences().getString("pref_language", null))
        val arabic = AppTestSupport.next(dashboard, DashboardActivity::class.java)
        waitUntil { texts(arabic.window.decorView).contains("الرئيسية") }
    }

    @Test
    fun settingsApplyTheDarkTheme() {
        val dashboard = openDashboard()
        confirmSetting(dashboard, openSettings(dashboard), "theme")
        assertEquals("themeDark", dashboard.requirePreferences().getString("pref_theme", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun affiliatePickerSwitchesTheAffiliateThatLaterCallsSend() {
        val dashboard = openDashboard()
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first() as DashboardFragment
        val item = home.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_affiliates)
        assertEquals("All", item.actionView!!.findViewById<TextView>(R.id.text_last).text.toString())
        item.actionView!!.performClick()
        waitUntil { home.parentFragmentManager.fragments.any { it is AffiliateDialog && it.view != null } }
        val dialog = home.parentFragmentManager.fragments.first { it is AffiliateDialog } as AffiliateDialog
        val list = findRecycler(dialog.requireView() as ViewGroup)
        waitUntil { texts(list).contains("North Branch") }
        findText(list, "North Branch").let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()

        assertEquals(1, dashboard.requirePreferences().getInt("pk_affiliate_index", 0))
        waitUntil { texts(dashboard.findViewById(R.id.nav_view)).any { it.contains("320,000") } }
        assertEquals("North Branch", item.actionView!!.findViewById<TextView>(R.id.text_last).text.toString())

        // Opened again, the sheet marks the chosen affiliate's row and no other.
        item.actionView!!.performClick()
        waitUntil { home.parentFragmentManager.fragments.any { it is AffiliateDialog && it !== dialog && it.view != null } }
        val again = findRecycler(home.parentFragmentManager.fragments.first { it is AffiliateDialog && it !== dialog }.requireView() as ViewGroup)
        waitUntil { texts(again).contains("South Branch") }
        assertEquals(Color.WHITE, (findText(again, "North Branch") as TextView).currentTextColor)
        assertTrue(Color.WHITE != (findText(again, "South Branch") as TextView).currentTextColor)
    }

    private fun findRecycler(group: ViewGroup): RecyclerView =
        (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf { it as? RecyclerView ?: (it as? ViewGroup)?.let { g -> runCatching { findRecycler(g) }.getOrNull() } }
}
