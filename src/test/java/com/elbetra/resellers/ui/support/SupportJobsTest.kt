package com.elbetra.resellers.ui.support

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.tickets.TicketListFragment
import app.tickets2.TicketDetailsFragment
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.visibleTexts
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ResellerServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SupportJobsTest {
    private val server = AppTestSupport.prepare()

    private fun login(user: String = ResellerServer.USER, password: String = ResellerServer.PASSWORD): DashboardActivity {
        val launcher = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val login = AppTestSupport.next(launcher, LoginActivity::class.java)
        login.findViewById<TextView>(R.id.editUsername).text = user
        login.findViewById<TextView>(R.id.editPassword).text = password
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { login.isFinishing }
        return AppTestSupport.next(login, DashboardActivity::class.java)
    }

    private fun current(dashboard: DashboardActivity): Fragment =
        dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()

    /** The drawer's Support item, as the app reaches it. */
    private fun openSupport(dashboard: DashboardActivity): SupportFragment {
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_support, 0)
        waitUntil { current(dashboard) is SupportFragment }
        return current(dashboard) as SupportFragment
    }

    private fun tickets(hub: SupportFragment): TicketListFragment =
        hub.childFragmentManager.fragments.filterIsInstance<TicketListFragment>().first()

    private fun recycler(view: View): RecyclerView =
        view as? RecyclerView ?: (view as android.view.ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { recycler(g.getChildAt(it)) }.getOrNull() } }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the row (the nearest clickable ancestor) that shows the text. */
    private fun tap(root: View, text: String) {
        val label = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun openedTicket(dashboard: DashboardActivity): TicketDetailsFragment {
        waitUntil { current(dashboard) is TicketDetailsFragment }
        val details = current(dashboard) as TicketDetailsFragment
        waitUntil { visibleTexts(details.requireView()).contains("We are checking the line.") }
        return details
    }

    @Test
    fun drawerSupportShowsTheHubAndTheAffiliatesTickets() {
        val hub = openSupport(login())
        val list = recycler(tickets(hub).requireView())
        waitUntil { visibleTexts(list).contains("Speed drops every evening.") }
        val shown = visibleTexts(hub.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Tickets", "FAQ", "Chat", "Phones", "Link", "Requests", "9005", "Card 7731 does not activate.", "Deposit not reflected.")))
        assertTrue(shown.toString(), "Customer router is faulty." !in shown)
    }

    @Test
    fun aTicketOpensFromTheListWithItsThreadAndTakesAReply() {
        val dashboard = login()
        val hub = openSupport(dashboard)
        waitUntil { visibleTexts(hub.requireView()).contains("Speed drops every evening.") }
        tap(hub.requireView(), "Speed drops every evening.")
        val details = openedTicket(dashboard)
        val box = views(details.requireView()).filterIsInstance<android.widget.EditText>().single()
        box.setText("Still slow tonight")
        val send = views(details.requireView()).filterIsInstance<android.widget.Button>().single()
        waitUntil { send.isEnabled }
        send.performClick()
        waitUntil { visibleTexts(details.requireView()).contains("Still slow tonight") }
        waitUntil { server.requests().contains("POST /api/reseller/ticket/addresponse") }
    }

    @Test
    fun theDashboardsTicketRowOpensTheTicket() {
        val dashboard = login()
        waitUntil { visibleTexts(dashboard.window.decorView).contains("Speed drops every evening.") }
        tap(current(dashboard).requireView(), "Speed drops every evening.")
        openedTicket(dashboard)
    }
}
