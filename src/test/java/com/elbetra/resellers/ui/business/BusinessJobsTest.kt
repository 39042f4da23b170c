package com.elbetra.resellers.ui.business

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.deposit2.DepositDialog
import app.prepay.ui.PrepayListFragment
import app.transactions.BatchNoDialog
import app.transactions.TransactionsFragment
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.user.actions.FreshServer
import com.elbetra.resellers.ui.user.actions.field
import com.elbetra.resellers.ui.user.actions.pick
import com.elbetra.resellers.ui.business.makeOrders.MakeOrderFragment
import prepaid.PrepaidNeededFragment
import app.prepay.ui.PrepayFilterDialog
import cards.ui.CardsFragment
import android.widget.CompoundButton
import affiliate.ui.AffiliateFragment
import affiliate.ui.AffiliateData
import androidx.lifecycle.ViewModelProvider
import com.elbetra.resellers.customViews.CardEditView
import transfer.TransferFragment
import android.widget.EditText
import prepaid.orders.PrepaidOrdersFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The business hub from the drawer and its tabs, against a stand-in server of each test's own. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class BusinessJobsTest {
    @get:Rule
    val fresh = FreshServer()

    private fun texts(view: View) = AppTestSupport.visibleTexts(view)

    /** The hub from the drawer's Business item, once its pager is built. */
    private fun openBusiness(dashboard: DashboardActivity = AppTestSupport.openDashboard()): BusinessFragment {
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_business, 0)
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is BusinessFragment }
        val hub = host.childFragmentManager.fragments.first() as BusinessFragment
        waitUntil { hub.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 8 }
        return hub
    }

    private fun tabs(hub: BusinessFragment): TabLayout = hub.requireView().findViewById(R.id.tab_layout)

    /** Selects the tab titled [title] and returns its page once it has a view. */
    private inline fun <reified T : Fragment> select(hub: BusinessFragment, title: String): T {
        val tabs = tabs(hub)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.select()
        waitUntil { hub.childFragmentManager.fragments.any { it is T && it.view != null && it.isResumed } }
        return hub.childFragmentManager.fragments.first { it is T && it.view != null && it.isResumed } as T
    }

    /** Types [password] into the deposit dialog that [screen] asks with (in its own or its parent's fragments). */
    private fun depositPassword(screen: Fragment, password: String) {
        fun asked() = (screen.childFragmentManager.fragments + screen.parentFragmentManager.fragments)
            .firstOrNull { it is DepositDialog && it.view != null } as DepositDialog?
        waitUntil { asked() != null }
        val dialog = asked()!!
        dialog.requireView().findViewById<TextView>(R.id.edit_password).text = password
        dialog.requireView().findViewById<View>(R.id.button_confirm).performClick()
        waitUntil { !dialog.isAdded }
    }

    @Test
    fun theIncentiveProgramsTabOpensTheChat() {
        val dashboard = AppTestSupport.openDashboard()
        val tab = select<incentive.IncentiveFragment>(openBusiness(dashboard), "Incentive programs")
        tab.requireView().findViewById<View>(R.id.binding_view_1).performClick()
        assertTrue(generateSequence { org.robolectric.Shadows.shadowOf(dashboard).nextStartedActivity }.any { it.component?.className == com.elbetra.resellers.ui.support.chat.ChatWebViewActivity::class.java.name })
    }

    @Test
    fun drawerBusinessOpensTheHubWithItsEightTabsAndTheCardSearch() {
        val hub = openBusiness()
        val tabs = tabs(hub)
        assertEquals(listOf("Search", "Orders", "Cards needed", "Change", "Statement", "Transfer balance", "Prices", "Incentive programs"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The search opens on the active (unused) cards of the affiliate.
        val search = hub.childFragmentManager.fragments.first { it is PrepayListFragment }
        waitUntil { texts(search.requireView()).contains("1001") }
        assertTrue(texts(search.requireView()).contains("1002"))
        assertTrue(!texts(search.requireView()).contains("1003"))
    }

    @Test
    fun statementAsksTheDepositPasswordFirstAndAWrongOneIsAskedAgain() {
        val hub = openBusiness()
        val statement = select<TransactionsFragment>(hub, "Statement")
        depositPassword(statement, "wrong")
        waitUntil { statement.requireView().findViewById<View>(R.id.layout_users_empty).isShown }
        // The refused password is forgotten: coming back to the tab asks again, and the right one lists the movements.
        select<PrepayListFragment>(hub, "Search")
        select<TransactionsFragment>(hub, "Statement")
        depositPassword(statement, "dep-4321")
        waitUntil { texts(statement.requireView()).any { it.contains("Deposit payment") } }
    }

    @Test
    fun theStatementsBatchNumberDialogClosesWhenTheScreenIsRebuilt() {
        val hub = openBusiness()
        val statement = select<TransactionsFragment>(hub, "Statement")
        depositPassword(statement, "dep-4321")
        waitUntil { texts(statement.requireView()).any { it.contains("Deposit payment") } }
        statement.requireView().findViewById<View>(R.id.text_batch).performClick()
        waitUntil { hub.childFragmentManager.fragments.any { it is BatchNoDialog && it.view != null } }
        // Rebuilt from its saved state, as after a rotation: the dialog comes back without its listener and closes.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(hub.requireActivity(), it) }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, hub.requireActivity().intent).setup(saved).get()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { (host.childFragmentManager.fragments.firstOrNull() as? BusinessFragment)?.isResumed == true }
        waitUntil { host.childFragmentManager.fragments.first().childFragmentManager.fragments.none { it is BatchNoDialog } }
    }

    @Test
    fun anOrderFromCardsNeededLowersTheBalanceAndShowsInOrdersAndTheStatement() {
        val dashboard = AppTestSupport.openDashboard()
        val hub = openBusiness(dashboard)
        val needed = select<PrepaidNeededFragment>(hub, "Cards needed")
        val nb: Any = field(needed, "binding")
        field<View>(nb, "textMonthly").performClick()
        pick(hub.childFragmentManager, "Next 1 week")
        // A week ahead: two Basic 25 users expire with one such card in stock, one Max user with none.
        waitUntil { texts(needed.requireView()).contains("Basic 25") }
        field<View>(nb, "buttonPayNow").performClick()

        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { host.childFragmentManager.fragments.firstOrNull { it is MakeOrderFragment }?.view != null }
        val order = host.childFragmentManager.fragments.first { it is MakeOrderFragment }
        val ob: Any = field(order, "binding")
        waitUntil { field<View>(ob, "submitButton").isEnabled && texts(order.requireView()).contains("77000.0") }
        assertTrue(texts(order.requireView()).containsAll(listOf("Basic 25", "MAX 100", "77000.0")))
        field<View>(ob, "submitButton").performClick()
        depositPassword(order, "dep-4321")
        val back = openBusinessAgain(dashboard)

        val orders = select<PrepaidOrdersFragment>(back, "Orders")
        depositPassword(orders, "dep-4321")
        waitUntil { texts(orders.requireView()).any { it.contains("Basic 25") } }
        assertTrue(texts(orders.requireView()).contains("77,000 IQD"))
        // The order's cards go out as a CSV file through the app's file provider (its button shows for a done order).
        val row = orders.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.binding_view_4).getChildAt(0)
        val csv = field<View>(androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)!!, "image")
        assertTrue(csv.isShown)
        csv.performClick()
        val share = org.robolectric.Shadows.shadowOf(dashboard).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, share.action)
        assertEquals("com.elbetra.resellers.filesprovider", share.data!!.authority)
        assertTrue(java.io.File(dashboard.getExternalFilesDir(null), "orders.csv").readText().contains("1004"))
        select<PrepayListFragment>(back, "Search")
        val statement = select<TransactionsFragment>(back, "Statement")
        depositPassword(statement, "dep-4321")
        waitUntil { texts(statement.requireView()).any { it.contains("Prepaid card order") } }
        // 1,250,000 less one Basic 25 (21,000) and one MAX 100 (56,000).
        assertTrue(texts(statement.requireView()).containsAll(listOf("Withdraw : -77,000 IQD", "1,173,000 IQD")))
    }

    private fun openBusinessAgain(dashboard: DashboardActivity): BusinessFragment {
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { (host.childFragmentManager.fragments.firstOrNull() as? BusinessFragment)?.view?.findViewById<TabLayout>(R.id.tab_layout)?.tabCount == 8 }
        return host.childFragmentManager.fragments.first() as BusinessFragment
    }

    @Test
    fun transferMovesBalanceToASubAffiliateButNotMoreThanTheBalance() {
        val hub = openBusiness()
        val transfer = select<TransferFragment>(hub, "Transfer balance")
        val b: Any = field(transfer, "binding")
        val submit = field<View>(b, "submitButton")
        field<View>(b, "errorText").performClick()
        pick(hub.childFragmentManager, "North Branch")
        field<EditText>(b, "noteInput").setText("dep-4321")
        assertTrue(texts(transfer.requireView()).contains("1,250,000 IQD"))
        field<EditText>(b, "amountInput").setText("2000000")
        waitUntil { !submit.isEnabled }
        // The remainder follows the amount as it is typed; a negative one keeps the transfer back.
        assertTrue(texts(transfer.requireView()).contains("-750,000 IQD"))
        field<EditText>(b, "amountInput").setText("50000")
        waitUntil { submit.isEnabled }
        submit.performClick()
        waitUntil { texts(hub.requireActivity().window.decorView).any { it.contains("50000 transferred to North Branch") } }
        assertTrue(texts(transfer.requireView()).contains("1,200,000 IQD"))
    }

    @Test
    fun changeMovesASerialRangeToASubAffiliateOnceAndCountsStopAt1000() {
        val hub = openBusiness()
        val change = select<AffiliateFragment>(hub, "Change")
        val b: Any = field(change, "binding")
        val submit = field<View>(b, "submitButton")
        field<View>(b, "balanceText").performClick()
        pick(hub.childFragmentManager, "North Branch")
        field<View>(b, "hintText").performClick()
        // The count is picked from 1 to 1000, no more.
        assertEquals((1..1000).map { it.toString() }, ViewModelProvider(change)[AffiliateData::class.java].itemsCountItems.map { it.title })
        pick(hub.childFragmentManager, "2")
        assertTrue(!submit.isEnabled)
        field<CardEditView>(b, "inputField").getEditText().setText("1001")
        assertTrue(submit.isEnabled)
        submit.performClick()
        waitUntil { field<View>(b, "progressBar").visibility == View.GONE && fresh.server.requests().contains("POST /api/reseller/prepaycard/changecardffiliate") }
        // The two cards are North Branch's now: the same range can't be moved again.
        submit.performClick()
        waitUntil { texts(hub.requireActivity().window.decorView).any { it.contains("not yours") } }
    }

    @Test
    fun pricesToggleBetweenResellerAndEndUserPrices() {
        val hub = openBusiness()
        val prices = select<CardsFragment>(hub, "Prices")
        val b: Any = field(prices, "binding")
        waitUntil { texts(prices.requireView()).contains("Basic 25") }
        assertTrue(texts(prices.requireView()).contains("21000.0 IQD"))
        assertTrue(!texts(prices.requireView()).contains("25000.0 IQD"))
        // The end-user list shows each card's selling price beside the reseller's cost.
        field<CompoundButton>(b, "toggleTwo").isChecked = true
        waitUntil { texts(prices.requireView()).contains("25000.0 IQD") }
        assertTrue(!field<CompoundButton>(b, "toggleOne").isChecked)
    }

    @Test
    fun cardSearchNarrowsToASerialRangeAndMarksTheFilter() {
        val hub = openBusiness()
        val search = hub.childFragmentManager.fragments.first { it is PrepayListFragment }
        waitUntil { texts(search.requireView()).contains("1002") }
        val b: Any = field(search, "binding")
        assertTrue(!field<View>(b, "imageFilterRight").isShown)
        field<View>(b, "imageFilter").performClick()
        waitUntil { hub.childFragmentManager.fragments.any { it is PrepayFilterDialog && it.view != null } }
        val dialog = hub.childFragmentManager.fragments.first { it is PrepayFilterDialog } as PrepayFilterDialog
        val d: Any = field(dialog, "dialogBinding")
        field<EditText>(d, "secondEditText").setText("1002")
        field<EditText>(d, "firstEditText").setText("1002")
        field<View>(d, "labelView").performClick()
        waitUntil { !texts(search.requireView()).contains("1001") && texts(search.requireView()).contains("1002") }
        assertTrue(field<View>(b, "imageFilterRight").isShown)
    }
}
