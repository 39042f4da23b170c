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
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.user.userDetails.UserDetailsFragment
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ResellerServer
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
        val launcher = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val login = AppTestSupport.next(launcher, LoginActivity::class.java)
        login.findViewById<TextView>(R.id.editUsername).text = ResellerServer.USER
        login.findViewById<TextView>(R.id.editPassword).text = ResellerServer.PASSWORD
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { login.isFinishing }
        dashboard = AppTestSupport.next(login, DashboardActivity::class.java)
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
}
