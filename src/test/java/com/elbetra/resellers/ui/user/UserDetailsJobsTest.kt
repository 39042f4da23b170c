package com.elbetra.resellers.ui.user

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserRowBinding
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.user.userDetails.UserDetailsFragment
import com.google.android.material.navigation.NavigationView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import app.user.detail.SummaryTabFragment
import com.elbetra.resellers.ui.user.password.UserPasswordActivity
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast
import app.sheets.UserMoreBottomSheet
import ui.accounts.ChangeAccountFragment
import app.databinding.UserLinkTestBindingBase
import app.databinding.UserLinkTestHistoryBinding
import app.linktest.LinkTestHistoryFragment
import app.ui.userdetails.history.HistoryTabFragment
import app.databinding.UserDetailBindingBase
import app.userstatus.UserActiveFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.users.list.UserListFragment

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class UserDetailsJobsTest {
    private val server = AppTestSupport.prepare().also { it.resetState() }

    /** Edits change the shared server's users: later test classes get them as seeded. */
    @After
    fun resetServer() = server.resetState()

    private fun texts(view: View): List<String> = AppTestSupport.visibleTexts(view)

    private lateinit var dashboard: DashboardActivity

    /** Launcher, login, the drawer's Users item, then a tap on the user's name in the All users list. */
    private fun openDetails(name: String): UserDetailsFragment {
        dashboard = AppTestSupport.openDashboard()
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_users, 0)
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { host.childFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments?.any { it is UserListFragment && it.view != null } == true }
        val list = host.childFragmentManager.fragments.first().childFragmentManager.fragments.first { it is UserListFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (0 until list.childCount).any { texts(list.getChildAt(it)).contains(name) } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
        DataBindingUtil.getBinding<UserRowBinding>(row)!!.nameText.performClick()
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is UserDetailsFragment }
        return host.childFragmentManager.fragments.first() as UserDetailsFragment
    }

    @Test
    fun aUserRowOpensTheDetailsWithTheUsersData() {
        val details = openDetails("Yusuf Ali")
        waitUntil { texts(details.requireView()).contains("yusuf.a@main") }
        val shown = texts(details.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Account", "Subscription", "Session", "Payment", "Link data", "Yusuf Ali", "Tower B, floor 3")))
    }

    private fun accountTab(details: UserDetailsFragment): View {
        waitUntil { details.childFragmentManager.fragments.any { it is SummaryTabFragment && it.view != null } }
        return details.childFragmentManager.fragments.first { it is SummaryTabFragment }.requireView()
    }

    /** Types into an Account tab field and presses the keyboard's Go, which saves the user. */
    private fun edit(tab: View, id: Int, text: String) {
        val field = tab.findViewById<EditText>(id)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
    }

    @Test
    fun anAccountEditIsSavedAndShownAfterTheReload() {
        val details = openDetails("Yusuf Ali")
        val tab = accountTab(details)
        waitUntil { tab.findViewById<EditText>(R.id.edit_display_name).text.toString() == "Yusuf Ali" }
        edit(tab, R.id.edit_display_name, "Yusuf A. Ali ")
        waitUntil { texts(details.requireView()).contains("User information updated") || server.requests().count { it == "GET /api/reseller/user/104" } >= 2 }
        waitUntil { texts(details.requireView()).contains("Yusuf A. Ali") }
        edit(tab, R.id.edit_username, "yusuf.ali@main")
        waitUntil { texts(details.requireView()).contains("yusuf.ali@main") }
        // A save that the server fails says so.
        server.failNext("user/104", 503)
        edit(tab, R.id.edit_username, "yusuf.b@main")
        waitUntil { texts(dashboard.window.decorView).contains("Something went wrong, please try again.") }
    }

    @Test
    fun aBadRouterIpIsRefused() {
        val details = openDetails("Yusuf Ali")
        val tab = accountTab(details)
        waitUntil { tab.findViewById<EditText>(R.id.edit_nano_router_ip).text.toString() == "192.168.1.1" }
        val saves = server.requests().count { it == "POST /api/reseller/user/104" }
        val loads = server.requests().count { it == "GET /api/reseller/user/104" }
        edit(tab, R.id.edit_nano_router_ip, "300.1.1.1")
        assertEquals("Enter a valid IP address", ShadowToast.getTextOfLatestToast())
        // the refused IP still saves the user as it was, then the details reload (an edit made
        // meanwhile is dropped, and one sent at once could overtake that save)
        val user = androidx.lifecycle.ViewModelProvider(details.requireActivity())[app.ui.userdetails.UserDetailsViewModel::class.java].user
        waitUntil { server.requests().count { it == "GET /api/reseller/user/104" } > loads && user.value != null }
        edit(tab, R.id.edit_nano_router_ip, "10.1.1.2")
        waitUntil { server.requests().count { it == "POST /api/reseller/user/104" } == saves + 2 }
        details.onResume()
        waitUntil { tab.findViewById<EditText>(R.id.edit_nano_router_ip).text.toString() == "10.1.1.2" }
    }

    @Test
    fun theUserPasswordIsShownAndChanged() {
        val details = openDetails("Yusuf Ali")
        val tab = accountTab(details)
        waitUntil { details.userIsLoaded() }
        tab.findViewById<View>(R.id.edit_user_password).performClick()
        val screen = AppTestSupport.next(dashboard, UserPasswordActivity::class.java)
        waitUntil { texts(screen.window.decorView).contains("yusufa-104") }
        val change = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_change)
        screen.onOptionsItemSelected(change)
        screen.findViewById<EditText>(R.id.edit_new).setText("better-pass")
        screen.findViewById<EditText>(R.id.edit_repeat).setText("better-pass")
        screen.onOptionsItemSelected(change)
        waitUntil { texts(screen.window.decorView).contains("Password changed") }
        val again = Robolectric.buildActivity(UserPasswordActivity::class.java, screen.intent).setup().get()
        waitUntil { texts(again.window.decorView).contains("better-pass") }
    }

    private fun UserDetailsFragment.userIsLoaded() = texts(requireView()).contains("yusuf.a@main")

    /** The toolbar's "more" item of the details, then an action of its sheet. */
    private fun moreAction(details: UserDetailsFragment, action: String) {
        waitUntil { details.userIsLoaded() }
        val more = details.requireView().findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_more)
        details.onOptionsItemSelected(more)
        waitUntil { details.parentFragmentManager.fragments.any { it is UserMoreBottomSheet && it.view != null } }
        val sheet = details.parentFragmentManager.fragments.first { it is UserMoreBottomSheet }
        findText(sheet.requireView(), action).performClick()
    }

    private fun findText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { texts(it).contains(text) }.let { findText(it, text) } }

    @Test
    fun showInvoicesOpensTheUsersHubOnTheInvoicesTabWithTheUsersInvoice() {
        val details = openDetails("Yusuf Ali")
        moreAction(details, "Show invoices")
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { (host.childFragmentManager.fragments.firstOrNull() as? com.elbetra.resellers.ui.users.UsersFragment)?.view != null }
        val hub = host.childFragmentManager.fragments.first()
        fun invoices() = hub.childFragmentManager.fragments.firstOrNull { it is app.invoices.UserInvoicesFragment }?.view?.let { texts(it) } ?: emptyList()
        waitUntil { invoices().contains("yusuf.a@main") }
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(2, hub.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem)
        assertTrue(invoices().toString(), invoices().contains("yusuf.a@main") && "sara.h@main" !in invoices())
    }

    @Test
    fun theAccountTypeIsChangedFromTheMoreSheet() {
        val details = openDetails("Yusuf Ali")
        moreAction(details, "Change account type")
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is ChangeAccountFragment }
        val screen = host.childFragmentManager.fragments.first()
        waitUntil { texts(screen.requireView()).contains("MAX 100") }
        findText(screen.requireView(), "MAX 100").performClick()
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is UserDetailsFragment }
        val back = host.childFragmentManager.fragments.first() as UserDetailsFragment
        waitUntil { back.view != null }
        val pager = DataBindingUtil.getBinding<app.databinding.UserDetailsBinding>(back.requireView())!!.viewPager
        // a page asked for before the pager's first layout is not scrolled to
        waitUntil { pager.isLaidOut }
        pager.currentItem = 1
        waitUntil { texts(back.requireView()).contains("MAX 100") }
    }

    @Test
    fun theLinkTestHistoryListsItsFirstPage() {
        val details = openDetails("Sara Hassan")
        waitUntil { texts(details.requireView()).contains("sara.h@main") }
        DataBindingUtil.getBinding<app.databinding.UserDetailsBinding>(details.requireView())!!.viewPager.currentItem = 4
        waitUntil { details.childFragmentManager.fragments.any { it is HistoryTabFragment && it.view != null } }
        val tab = details.childFragmentManager.fragments.first { it is HistoryTabFragment }.requireView()
        DataBindingUtil.getBinding<UserLinkTestBindingBase>(tab)!!.stopButton.performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is LinkTestHistoryFragment }
        val history = host.childFragmentManager.fragments.first()
        val list = DataBindingUtil.getBinding<UserLinkTestHistoryBinding>(history.requireView())!!.historyList
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(15, list.adapter!!.itemCount)
        assertTrue(server.requests().contains("GET /api/reseller/user-link"))
    }

    @Test
    fun theActiveSwitchDisablesTheUser() {
        val details = openDetails("Yusuf Ali")
        waitUntil { details.userIsLoaded() }
        DataBindingUtil.getBinding<app.databinding.UserDetailsBinding>(details.requireView())!!.viewPager.currentItem = 1
        waitUntil { details.childFragmentManager.fragments.any { it is UserActiveFragment && it.view != null } }
        val tab = details.childFragmentManager.fragments.first { it is UserActiveFragment }.requireView()
        val switch = DataBindingUtil.getBinding<UserDetailBindingBase>(tab)!!.activeSwitch
        waitUntil { switch.isChecked && texts(tab).contains("Active") }
        switch.performClick()
        waitUntil { texts(tab).contains("Disabled") }
    }

    @Test
    fun aThirdUserNameChangeIsRefusedWithItsMessage() {
        val details = openDetails("Yusuf Ali")
        val tab = accountTab(details)
        waitUntil { details.userIsLoaded() }
        for (name in listOf("yusuf.b@main", "yusuf.c@main")) {
            // The user is sent as it stands when the call goes out: each change is let through first.
            val saves = server.requests().count { it == "POST /api/reseller/user/104" }
            edit(tab, R.id.edit_username, name)
            waitUntil { server.requests().count { it == "POST /api/reseller/user/104" } > saves && texts(details.requireView()).contains(name) }
        }
        edit(tab, R.id.edit_username, "yusuf.d@main")
        waitUntil { texts(dashboard.window.decorView).contains("The user name has already been changed twice") }
    }
}
