package com.elbetra.resellers.ui.users

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.google.android.material.navigation.NavigationView
import ui.users.list.UserListFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ResellerServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class UsersJobsTest {
    private val server = AppTestSupport.prepare()

    private fun texts(view: View): List<String> = AppTestSupport.visibleTexts(view)

    private fun openDashboard(): DashboardActivity {
        val launcher = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val login = AppTestSupport.next(launcher, LoginActivity::class.java)
        login.findViewById<TextView>(R.id.editUsername).text = ResellerServer.USER
        login.findViewById<TextView>(R.id.editPassword).text = ResellerServer.PASSWORD
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { login.isFinishing }
        val dashboard = AppTestSupport.next(login, DashboardActivity::class.java)
        waitUntil { texts(dashboard.window.decorView).contains("Expiring this week") }
        return dashboard
    }

    /** The users hub from the drawer's Users item, with the All users tab loaded. */
    private fun openUsers(): UsersFragment {
        val dashboard = openDashboard()
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_users, 0)
        val hub = waitForHub(dashboard)
        waitUntil { tab<UserListFragment>(hub).contains("Sara Hassan") }
        return hub
    }

    private fun waitForHub(dashboard: DashboardActivity): UsersFragment {
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is UsersFragment }
        return host.childFragmentManager.fragments.first() as UsersFragment
    }

    /** The texts of one tab of the hub (the pager keeps its neighbours alive too). */
    private inline fun <reified T> tab(hub: UsersFragment): List<String> =
        hub.childFragmentManager.fragments.firstOrNull { it is T }?.view?.let { texts(it) } ?: emptyList()

    private fun search(hub: UsersFragment, text: String) {
        val field = hub.requireView().findViewById<TextView>(R.id.edit_search)
        field.text = text
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun drawerUsersListsTheAffiliatesUsersAndTheSearchNarrowsThem() {
        val hub = openUsers()
        assertTrue(texts(hub.requireView()).containsAll(listOf("All users", "Sessions", "Invoices", "Errors", "Test users")))
        val all = tab<UserListFragment>(hub)
        assertTrue(all.toString(), all.containsAll(listOf("Sara Hassan", "Omar Khalil", "Huda Jaber")))
        assertFalse(all.toString(), all.contains("Ziad Tamer"))

        search(hub, "lina")
        waitUntil { !tab<UserListFragment>(hub).contains("Sara Hassan") }
        assertTrue(tab<UserListFragment>(hub).contains("Lina Mahmoud"))

        search(hub, "nobody")
        waitUntil { !tab<UserListFragment>(hub).contains("Lina Mahmoud") }
        assertTrue(hub.requireView().findViewById<View>(R.id.layout_users_empty).isShown)
    }

    @Test
    fun homeUsersListOpensTheUsersFilteredByItsStatus() {
        val dashboard = openDashboard()
        val title = findText(dashboard.window.decorView, "Expiring this week")
        val row = generateSequence(title.parent as View) { it.parent as? View }.first { clickable(it) != null }
        clickable(row)!!.performClick()
        val hub = waitForHub(dashboard)
        waitUntil { tab<UserListFragment>(hub).contains("Sara Hassan") }
        val shown = tab<UserListFragment>(hub)
        assertTrue(shown.toString(), shown.containsAll(listOf("Omar Khalil", "Lina Mahmoud")))
        assertTrue(shown.toString(), shown.contains("Expiring | 7 days"))
        assertFalse(shown.toString(), shown.contains("Yusuf Ali") || shown.contains("Noor Saleh") || shown.contains("Huda Jaber"))
    }

    private fun clickable(view: View): View? =
        if (view is ImageView && view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun findText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { texts(it).contains(text) }.let { findText(it, text) } }
}
