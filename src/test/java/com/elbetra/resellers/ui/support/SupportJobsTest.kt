package com.elbetra.resellers.ui.support

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.tickets.TicketListFragment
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

    @Test
    fun drawerSupportShowsTheHubAndTheAffiliatesTickets() {
        val hub = openSupport(login())
        val list = recycler(tickets(hub).requireView())
        waitUntil { visibleTexts(list).contains("Speed drops every evening.") }
        val shown = visibleTexts(hub.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Tickets", "FAQ", "Chat", "Phones", "Link", "Requests", "9005", "Card 7731 does not activate.", "Deposit not reflected.")))
        assertTrue(shown.toString(), "Customer router is faulty." !in shown)
    }
}
