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
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.user.userDetails.UserDetailsFragment
import com.google.android.material.navigation.NavigationView
import androidx.lifecycle.ViewModelProvider
import app.users.UsersViewModel
import com.elbetra.resellers.domain.enums.Status
import ui.users.list.UserListFragment
import android.content.ClipboardManager
import android.graphics.Rect
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogMessageBinding
import app.databinding.UserRowBinding
import app.invoices.UserInvoicesFragment
import app.sessionfilter.SessionFilterDialog
import app.sessionfilter.SessionsTab
import app.databinding.TrafficDetailsBinding
import com.elbetra.resellers.domain.responses.users.traffic.TrafficList
import com.elbetra.resellers.ui.users.sessions.graph.SessionGraphDetailsFragment
import com.github.mikephil.charting.charts.BarChart
import app.sheets.UserMoreBottomSheet
import app.databinding.InvoicePaymentBinding2
import app.databinding.RowUserInvoiceBinding
import app.invoices.InvoiceMoreBottomSheet
import invoicepayment.InvoicePaymentFragment
import ui.users.errors.UserErrorsFragment
import usertests.UserTestsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class UsersJobsTest {
    private val server = AppTestSupport.prepare().also { it.resetState() }

    /** Extend and disconnect change the shared server's users: later test classes get them as seeded. */
    @After
    fun resetServer() = server.resetState()

    private fun texts(view: View): List<String> = AppTestSupport.visibleTexts(view)

    private fun openDashboard(): DashboardActivity {
        val dashboard = AppTestSupport.openDashboard()
        waitUntil { texts(dashboard.window.decorView).contains("Expiring this week") }
        return dashboard
    }

    /** The All users list's loads that the app has started and not yet had answered. */
    private val listLoads = mutableSetOf<Any>()

    /** The users hub from the drawer's Users item, with the All users tab loaded. */
    private fun openUsers(): UsersFragment {
        val dashboard = openDashboard()
        // The hub's tabs share the activity's view model: each load posts loading, then its answer, on one response of its own.
        ViewModelProvider(dashboard)[UsersViewModel::class.java].usersLiveData.observeForever {
            if (it.status == Status.LOADING) listLoads += it else listLoads -= it
        }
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

    /**
     * The app sends a search at once (no debounce or loading flag) and cancels no earlier list load: the hub starts
     * up to three as it opens, and one answered after the search would put the whole list back. So the search waits
     * until the list's earlier loads are answered, as a user waits for the list before searching it.
     */
    private fun search(hub: UsersFragment, text: String) {
        waitUntil { listLoads.isEmpty() }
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

    @Test
    fun aHomeFeedUserRowOpensTheUserDetails() {
        val dashboard = openDashboard()
        var row: View? = null
        waitUntil {
            row = homeUserRows(dashboard.window.decorView).firstOrNull { texts(it).contains("Noor Saleh") }
            row?.getGlobalVisibleRect(Rect()) == true
        }
        row!!.performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { (host.childFragmentManager.fragments.firstOrNull() as? UserDetailsFragment)?.view?.let { texts(it).contains("noor.s@main") } == true }
    }

    /** The rows the home feed's users lists have laid out (the children of their RecyclerViews). */
    private fun homeUserRows(view: View): List<View> =
        if (view is RecyclerView && view.id == R.id.binding_view_4) (0 until view.childCount).map { view.getChildAt(it) }
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { homeUserRows(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun theSessionsFilterOpens() {
        val hub = openUsers()
        select(hub, 1)
        waitUntil { tab<SessionsTab>(hub).contains("sara.h@main") }
        val filter = hub.childFragmentManager.fragments.first { it is SessionsTab }.requireView().findViewById<View>(R.id.image_filter)
        assertTrue(filter.getGlobalVisibleRect(Rect()))
        filter.performClick()
        waitUntil { hub.childFragmentManager.fragments.any { it is SessionFilterDialog && it.dialog?.isShowing == true } }
        val dialog = hub.childFragmentManager.fragments.first { it is SessionFilterDialog } as SessionFilterDialog
        val shown = texts(dialog.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Apply", "Reset", "Any", "With internet", "Without internet", "Yes", "No")))
    }

    private fun select(hub: UsersFragment, page: Int) {
        hub.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem = page
    }

    @Test
    fun sessionsTabListsTheOnlineSessions() {
        val hub = openUsers()
        select(hub, 1)
        waitUntil { tab<SessionsTab>(hub).contains("sara.h@main") }
        val shown = tab<SessionsTab>(hub)
        assertTrue(shown.toString(), shown.containsAll(listOf("Online", "Sara Hassan", "1h 35m", "2300 MB")))
        assertFalse(shown.toString(), shown.contains("omar.k@main"))
    }

    @Test
    fun aSessionsUserOpensTheTrafficGraphByDayAndPreviousNextMove() {
        val hub = openUsers()
        select(hub, 1)
        waitUntil { tab<SessionsTab>(hub).contains("sara.h@main") }
        findText(hub.childFragmentManager.fragments.first { it is SessionsTab }.requireView(), "sara.h@main").performClick()
        val host = hub.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { (host.childFragmentManager.fragments.firstOrNull() as? SessionGraphDetailsFragment)?.view?.findViewById<BarChart>(R.id.bar_chart)?.data != null }
        val binding = DataBindingUtil.getBinding<TrafficDetailsBinding>(host.childFragmentManager.fragments.first().requireView())!!
        assertTrue(server.requests().contains("GET /api/reseller/usersession/user/101"))
        // Sara's two seeded sessions, oldest day first: the completed one ended 40 hours ago, the online one runs today.
        val (down, up) = binding.barChart.data.dataSets
        val days = down.entries.map { (it.data as List<*>).map { s -> s as TrafficList } }
        assertEquals(listOf(java.time.LocalDateTime.now().minusMinutes(2400).toLocalDate(), java.time.LocalDate.now()).map { it.toString() },
            days.map { it.single().sessionEndTime.take(10) })
        assertEquals("GB", binding.barChart.description.text)
        assertEquals(listOf(6100f / 1024, 2300f / 1024), down.entries.map { it.y })
        assertEquals(listOf(300f / 1024, 120f / 1024), up.entries.map { it.y })
        val (earlier, today) = days.map { it.single() }
        fun range(t: TrafficList) = t.loginTime.takeLast(5) + " - " + t.sessionEndTime.takeLast(5)
        assertEquals(range(today), binding.dateLabel.text.toString())
        assertEquals(range(earlier), binding.averageLabel.text.toString())

        binding.chartLayout.performClick()
        waitUntil { binding.upValue.text.toString() == earlier.loginTime }
        assertEquals(range(earlier), binding.dateLabel.text.toString())
        binding.legendLayout.performClick()
        waitUntil { binding.upValue.text.toString() == today.loginTime }
        assertEquals(range(today), binding.dateLabel.text.toString())
    }

    @Test
    fun invoicesTabListsTheInvoicesWithTheirStatus() {
        val hub = openUsers()
        select(hub, 2)
        waitUntil { tab<UserInvoicesFragment>(hub).contains("Partially paid") }
        val shown = tab<UserInvoicesFragment>(hub)
        assertTrue(shown.toString(), shown.containsAll(listOf("sara.h@main", "25,000", "Unpaid", "yusuf.a@main", "Paid")))
    }

    @Test
    fun anInvoiceIsPaidFromTheInvoiceMoreSheet() {
        val dashboard = openDashboard()
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_users, 0)
        val hub = waitForHub(dashboard)
        select(hub, 2)
        waitUntil { tab<UserInvoicesFragment>(hub).contains("sara.h@main") }
        assertEquals(2, tab<UserInvoicesFragment>(hub).count { it == "Unpaid" })
        val list = hub.childFragmentManager.fragments.first { it is UserInvoicesFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("sara.h@main") }
        DataBindingUtil.getBinding<RowUserInvoiceBinding>(row)!!.leftIcon.performClick()
        waitUntil { hub.childFragmentManager.fragments.any { it is InvoiceMoreBottomSheet && it.view != null } }
        findText(hub.childFragmentManager.fragments.first { it is InvoiceMoreBottomSheet }.requireView(), "Pay invoice").performClick()

        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is InvoicePaymentFragment }
        val payment = host.childFragmentManager.fragments.first()
        assertTrue(texts(payment.requireView()).containsAll(listOf("sara.h@main", "Unpaid")))
        DataBindingUtil.getBinding<InvoicePaymentBinding2>(payment.requireView())!!.buttonPay.performClick()

        val back = waitForHub(dashboard)
        waitUntil { back.view != null && tab<UserInvoicesFragment>(back).contains("sara.h@main") }
        select(back, 2)
        waitUntil { tab<UserInvoicesFragment>(back).count { it == "Unpaid" } == 1 }
    }

    @Test
    fun errorsTabListsTheConnectionErrorsOfTheAffiliate() {
        val hub = openUsers()
        select(hub, 3)
        waitUntil { tab<UserErrorsFragment>(hub).contains("Subscription expired") }
        val shown = tab<UserErrorsFragment>(hub)
        assertTrue(shown.toString(), shown.containsAll(listOf("lina.m@main", "Authentication failed: wrong password", "AA:BB:CC:00:01:05")))
        assertFalse(shown.toString(), shown.contains("AA:BB:CC:00:02:01"))
    }

    @Test
    fun testUsersTabListsTheTestsUsed() {
        val hub = openUsers()
        select(hub, 4)
        waitUntil { tab<UserTestsFragment>(hub).contains("omar.k@main") }
        assertTrue(tab<UserTestsFragment>(hub).toString(), tab<UserTestsFragment>(hub).contains("lina.m@main"))
    }

    /** Opens the "more" sheet of a user row of the All users tab and taps one of its actions. */
    private fun moreAction(hub: UsersFragment, name: String, action: String) {
        val list = hub.childFragmentManager.fragments.first { it is UserListFragment }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(name) }
        (DataBindingUtil.getBinding<UserRowBinding>(row)!!).onlineIcon.performClick()
        waitUntil { hub.childFragmentManager.fragments.any { it is UserMoreBottomSheet && it.view != null } }
        val sheet = hub.childFragmentManager.fragments.first { it is UserMoreBottomSheet }
        findText(sheet.requireView(), action).performClick()
    }

    private fun confirm(hub: UsersFragment): DialogMessageBinding {
        waitUntil { (hub.childFragmentManager.findFragmentByTag("BaseMessageDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val dialog = hub.childFragmentManager.findFragmentByTag("BaseMessageDialog") as DialogFragment
        val binding = DataBindingUtil.getBinding<DialogMessageBinding>(dialog.requireView())!!
        binding.okButton.performClick()
        waitUntil { !dialog.isAdded }
        return binding
    }

    private fun message(hub: UsersFragment): String {
        waitUntil { (hub.childFragmentManager.findFragmentByTag("BaseMessageDialog") as? DialogFragment)?.view != null }
        val dialog = hub.childFragmentManager.findFragmentByTag("BaseMessageDialog") as DialogFragment
        return DataBindingUtil.getBinding<DialogMessageBinding>(dialog.requireView())!!.titleLabel.text.toString()
    }

    @Test
    fun extendFromTheMoreSheetExtendsTheSubscription() {
        val hub = openUsers()
        moreAction(hub, "Yusuf Ali", "Extend")
        confirm(hub)
        val until = java.time.LocalDate.now().plusDays(21 + 30).toString()
        assertEquals("yusuf.a@main is extended to $until", message(hub))
    }

    @Test
    fun extendingTwiceShowsTheServersError() {
        val hub = openUsers()
        moreAction(hub, "Adam Rashid", "Extend")
        confirm(hub)
        assertTrue(message(hub).startsWith("adam.r@main is extended"))
        (hub.childFragmentManager.findFragmentByTag("BaseMessageDialog") as DialogFragment).dismissNow()
        moreAction(hub, "Adam Rashid", "Extend")
        confirm(hub)
        assertEquals("The subscription of this user is already extended", message(hub))
    }

    @Test
    fun disconnectFromTheMoreSheetEndsTheActiveSession() {
        val hub = openUsers()
        moreAction(hub, "Lina Mahmoud", "Disconnect")
        confirm(hub)
        waitUntil { server.requests().contains("POST /api/reseller/activesessions/disconnect") }
        select(hub, 1)
        waitUntil { tab<SessionsTab>(hub).contains("sara.h@main") }
        assertFalse(tab<SessionsTab>(hub).contains("lina.m@main"))
    }

    @Test
    fun copyFromTheMoreSheetPutsUserNameAndPasswordOnTheClipboard() {
        val hub = openUsers()
        moreAction(hub, "Omar Khalil", "Copy user name and password")
        val clipboard = hub.requireContext().getSystemService(ClipboardManager::class.java)
        waitUntil { clipboard.primaryClip != null }
        assertEquals("omar.k@main\nomark-102", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    private fun clickable(view: View): View? =
        if (view is ImageView && view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { clickable(g.getChildAt(it)) } }

    private fun findText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { texts(it).contains(text) }.let { findText(it, text) } }
}
