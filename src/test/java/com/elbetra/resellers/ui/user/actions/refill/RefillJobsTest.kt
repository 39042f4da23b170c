package com.elbetra.resellers.ui.user.actions.refill

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserRowBinding
import app.sheets.UserMoreBottomSheet
import app.deposit2.DepositDialog
import app.deposit2.RefillDepositFragment
import app.dialogs.MessageDialog
import app.prepaid.ui.CreatePrepaidCardFragment
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.customViews.CardEditView
import com.elbetra.resellers.domain.interfaces.OnRefillListener
import com.elbetra.resellers.domain.responses.users.UserObject
import com.elbetra.resellers.ui.customer.CheckAndCreateCustomerFragment
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.users.UsersFragment
import com.google.android.material.navigation.NavigationView
import com.elbetra.resellers.ui.user.actions.FreshServer
import com.elbetra.resellers.ui.user.actions.clickText
import com.elbetra.resellers.ui.user.actions.field
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.ui.user.actions.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import refill.RefillBottomSheet
import ui.users.list.UserListFragment
import android.os.Looper
import java.time.Duration
import java.time.LocalDate

/** The refill sheet and RefillActivity, refilling from the deposit and with a prepaid card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class RefillJobsTest {
    @get:Rule
    val fresh = FreshServer()

    private val sara = UserObject(101, "sara.h@main", "Sara Hassan", null, null, null, null)

    /** The refill sheet for Sara on [host]; returns its deposit row once the balance has loaded, and what the listener got. */
    private fun refillSheet(host: DashboardActivity, chosen: MutableList<Any?>): View {
        val sheet = RefillBottomSheet.newInstance(sara)
        sheet.setRefillListener(object : OnRefillListener {
            override fun onDeposit(value: Float?) {
                chosen += value
            }

            override fun onPrepaid() {
                chosen += "prepaid"
            }
        })
        sheet.show(host.supportFragmentManager, "refill")
        waitUntil { sheet.view != null }
        val deposit = sheet.requireView().findViewById<View>(R.id.binding_view_3)
        // While the balance loads, the row shows 0.
        waitUntil { texts(deposit).any { it.startsWith("Balance:") && it != "Balance: 0 IQD" } }
        assertEquals("sara.h@main", sheet.requireView().findViewById<TextView>(R.id.binding_view_1).text.toString())
        return deposit
    }

    private fun balance(deposit: View) = texts(deposit).first { it.startsWith("Balance:") }

    private fun shown(activity: FragmentActivity, text: String) = texts(activity.window.decorView).any { it.contains(text) }

    /** The result dialog's message; confirming it closes the refill screen. */
    private fun confirmResult(activity: RefillActivity): String {
        waitUntil { activity.supportFragmentManager.fragments.any { it is MessageDialog && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.first { it is MessageDialog } as DialogFragment
        val message = texts(dialog.requireView())
        clickText(dialog.requireView(), "OK")
        waitUntil { activity.isFinishing }
        return message.joinToString(" ")
    }

    private fun expiryAfterRefill(daysLeft: Long) = LocalDate.now().plusDays(daysLeft + 30).toString()

    @Test
    fun depositRefillAsksForTheDepositPasswordAndTheBalanceFalls() {
        val dashboard = AppTestSupport.openDashboard()
        val chosen = mutableListOf<Any?>()
        val depositRow = refillSheet(dashboard, chosen)
        assertEquals("Balance: 1,250,000 IQD", balance(depositRow))
        depositRow.performClick()
        assertEquals(listOf<Any?>(1250000f), chosen)

        val refill = Robolectric.buildActivity(RefillActivity::class.java,
            RefillActivity.createAccountIntent(dashboard, 101, 1, chosen[0] as Float)).setup().get()
        val screen = refill.supportFragmentManager.findFragmentById(R.id.fragment) as RefillDepositFragment
        val b: Any = field(screen, "binding")
        waitUntil { field<TextView>(b, "feeText").text.toString() == "sara.h@main" }
        val submit = field<View>(b, "submitButton")
        waitUntil { submit.isEnabled }

        fun enterPassword(password: String) {
            submit.performClick()
            waitUntil { screen.childFragmentManager.fragments.any { it is DepositDialog && it.view != null } }
            val dialog = screen.childFragmentManager.fragments.first { it is DepositDialog } as DepositDialog
            dialog.requireView().findViewById<TextView>(R.id.edit_password).text = password
            dialog.requireView().findViewById<View>(R.id.button_confirm).performClick()
        }
        enterPassword("wrong")
        waitUntil { shown(refill, "Wrong deposit password") }
        enterPassword("dep-4321")
        assertTrue(confirmResult(refill).contains("sara.h@main is refilled until ${expiryAfterRefill(3)}"))

        assertEquals("Balance: 1,229,000 IQD", balance(refillSheet(dashboard, chosen)))
    }

    @Test
    fun theDepositPasswordDialogClosesWhenTheScreenIsRebuilt() {
        val dashboard = AppTestSupport.openDashboard()
        val refill = Robolectric.buildActivity(RefillActivity::class.java, RefillActivity.createAccountIntent(dashboard, 101, 1, 1250000f)).setup()
        fun screen() = refill.get().supportFragmentManager.findFragmentById(R.id.fragment) as RefillDepositFragment
        val submit = field<View>(field(screen(), "binding"), "submitButton")
        waitUntil { submit.isEnabled }
        submit.performClick()
        waitUntil { screen().childFragmentManager.fragments.any { it is DepositDialog && it.view != null } }
        // Rebuilt as after a rotation, the dialog comes back without its listener and closes.
        refill.recreate()
        waitUntil { screen().view != null && screen().childFragmentManager.fragments.none { it is DepositDialog } }
    }

    @Test
    fun prepaidRefillTakesAFreshCardOnly() {
        val dashboard = AppTestSupport.openDashboard()
        val chosen = mutableListOf<Any?>()
        refillSheet(dashboard, chosen)
        (dashboard.supportFragmentManager.findFragmentByTag("refill") as RefillBottomSheet).requireView()
            .findViewById<View>(R.id.binding_view_2).performClick()
        assertEquals(listOf<Any?>("prepaid"), chosen)

        val refill = Robolectric.buildActivity(RefillActivity::class.java,
            RefillActivity.createUserIntent(dashboard, "omar.k@main", "Offline")).setup().get()
        val screen = refill.supportFragmentManager.findFragmentById(R.id.fragment) as CreatePrepaidCardFragment
        val b: Any = field(screen, "binding")
        val card = field<CardEditView>(b, "cardNumberInput")
        val pin = field<CardEditView>(b, "pinInput")
        val status = field<TextView>(b, "statusText")

        // A card that was used already is refused.
        card.getEditText().setText("4000100020003002")
        pin.getEditText().setText("4321")
        waitUntil { status.text.toString() == "This card has already been used" }
        card.getEditText().setText("4000100020003001")
        pin.getEditText().setText("")
        pin.getEditText().setText("5678")
        val submit = field<View>(b, "submitButton")
        waitUntil { submit.isEnabled && status.text.toString() == "Valid card: Plus 50" }
        submit.performClick()
        assertTrue(confirmResult(refill).contains("omar.k@main is refilled until ${expiryAfterRefill(0)}"))
    }

    @Test
    fun theSheetsCardRowShowsItsWordAndOpensTheCardRefill() {
        // Users hub > Noor Saleh's more sheet > Refill, as a person reaches the refill sheet.
        val dashboard = AppTestSupport.openDashboard()
        dashboard.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_users, 0)
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { host.childFragmentManager.fragments.firstOrNull() is UsersFragment }
        val hub = host.childFragmentManager.fragments.first()
        val list = { hub.childFragmentManager.fragments.firstOrNull { it is UserListFragment }?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        waitUntil { list()?.let { l -> (0 until l.childCount).any { texts(l.getChildAt(it)).contains("Noor Saleh") } } == true }
        val row = list()!!.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { texts(it).contains("Noor Saleh") } }
        DataBindingUtil.getBinding<UserRowBinding>(row)!!.onlineIcon.performClick()
        waitUntil { hub.childFragmentManager.fragments.any { it is UserMoreBottomSheet && it.view != null } }
        clickText(hub.childFragmentManager.fragments.first { it is UserMoreBottomSheet }.requireView(), "Refill")
        waitUntil { hub.childFragmentManager.fragments.any { it is RefillBottomSheet && it.view != null } }
        val sheet = hub.childFragmentManager.fragments.first { it is RefillBottomSheet }

        // The card row is on screen with a size and its word, and a tap on it goes on to the card refill.
        val cardRow = sheet.requireView().findViewById<TextView>(R.id.binding_view_2)
        waitUntil { cardRow.isShown && cardRow.width > 0 && cardRow.height > 0 }
        assertEquals("Refill with a prepaid card", cardRow.text.toString())
        cardRow.performClick()
        // Noor has no customer yet: the app asks for one first (an existing customer's phone).
        waitUntil { host.childFragmentManager.fragments.lastOrNull() is CheckAndCreateCustomerFragment && host.childFragmentManager.fragments.last().view != null }
        val check: Any = field(host.childFragmentManager.fragments.last(), "binding")
        field<TextView>(check, "secondPhoneInput").text = "07701234567"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        field<View>(check, "confirmButton").performClick()
        waitUntil { field<TextView>(check, "phoneInput").text.toString() == "Sara Hassan" && field<View>(check, "cancelButton").isEnabled }
        field<View>(check, "cancelButton").performClick()

        waitUntil { shadowOf(dashboard).peekNextStartedActivity() != null }
        val refill = AppTestSupport.next(dashboard, RefillActivity::class.java)
        val screen = refill.supportFragmentManager.findFragmentById(R.id.fragment) as CreatePrepaidCardFragment
        waitUntil { field<TextView>(field<Any>(screen, "binding"), "userIdText").text.toString() == "noor.s@main" }
    }
}
