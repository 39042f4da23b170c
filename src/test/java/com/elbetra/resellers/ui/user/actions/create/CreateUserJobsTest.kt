package com.elbetra.resellers.ui.user.actions.create

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.deposit.CreateDepositViewModel
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.customViews.CardEditView
import com.elbetra.resellers.ui.customer.CheckAndCreateCustomerFragment
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.user.actions.FreshServer
import com.elbetra.resellers.ui.user.actions.create.deposit.CreateDepositUserFragment
import com.elbetra.resellers.ui.user.actions.create.prepaid.CreatePrepaidUserFragment
import com.elbetra.resellers.ui.user.actions.create.test.CreateTestUserFragment
import com.elbetra.resellers.ui.user.actions.field
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.ui.user.actions.pick
import com.elbetra.resellers.ui.user.actions.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The dashboard's add button, the customer check and the three kinds of new user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CreateUserJobsTest {
    @get:Rule
    val fresh = FreshServer()

    private lateinit var dashboard: DashboardActivity

    private val navHost get() = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val nav get() = navHost.navController
    private val fm get() = navHost.childFragmentManager

    @Suppress("UNCHECKED_CAST")
    private fun <T> current(): T = fm.fragments.last() as T

    private fun binding(fragment: Fragment = current()): Any = field(fragment, "binding")

    @Suppress("UNCHECKED_CAST")
    private fun <T> viewModel(fragment: Fragment): T = field<Lazy<*>>(fragment, "viewModel\$delegate").value as T

    private inline fun <reified T : Fragment> await(): Any {
        waitUntil { current<Fragment>() is T && current<Fragment>().view != null }
        return binding()
    }

    /** After login, the dashboard header's add button opens the create-user sheet. */
    private fun openCreateSheet(): Any {
        dashboard = AppTestSupport.openDashboard()
        // A fragment class that can't be made is replaced by a plain Fragment.
        fm.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        waitUntil { fm.fragments.lastOrNull()?.view != null }
        field<View>(binding(), "headerImage").performClick()
        return await<CreateUserSheetFragment>()
    }

    private fun reopenSheet(): Any {
        nav.navigate(R.id.createUserSheetFragment)
        return await<CreateUserSheetFragment>()
    }

    private fun rowText(sheet: Any, row: String, prefixOrSuffix: String): String {
        val view = field<View>(sheet, row)
        // The row shows a 0 before its answer and is enabled by a positive one.
        waitUntil { view.isEnabled }
        return texts(view).first { it.contains(prefixOrSuffix) }
    }

    private fun type(edit: CardEditView, text: String) {
        edit.getEditText().setText(text)
        edit.getEditText().onFocusChangeListener?.onFocusChange(edit.getEditText(), false)
    }

    private fun shown(text: String) = texts(dashboard.window.decorView).contains(text)

    private fun landedOnDetailsOf(userIndex: Int) {
        waitUntil { nav.currentDestination?.id == R.id.userDetailsFragment }
        assertEquals(userIndex, nav.currentBackStackEntry!!.arguments!!.getInt("userIndex"))
    }

    /** The customer check: [phone] is looked up; a new customer gets [name]. */
    private fun checkCustomer(phone: String, name: String? = null) {
        val b = await<CheckAndCreateCustomerFragment>()
        field<TextView>(b, "secondPhoneInput").text = phone
        // The lookup button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        field<View>(b, "confirmButton").performClick()
        waitUntil { field<TextView>(b, "phoneInput").text.isNotEmpty() || field<TextView>(b, "phoneInput").isEnabled }
        if (name != null) field<TextView>(b, "phoneInput").text = name
        field<View>(b, "cancelButton").performClick()
    }

    @Test
    fun sheetShowsTheBalanceAndTheTestUsersLeft() {
        val sheet = openCreateSheet()
        assertEquals("Balance: 1,250,000 IQD", rowText(sheet, "sheetTop", "Balance:"))
        assertEquals("5 left", rowText(sheet, "textUserTest", "left"))
        assertTrue(field<View>(sheet, "textUserTest").isEnabled)
    }

    /**
     * The sheet's deposit row and the customer check (a new customer), to the deposit form with its lists loaded,
     * [subscription] and Main Office picked, and the balance left after the cost shown as [remaining].
     */
    private fun openDepositForm(subscription: String, remaining: String): Pair<Any, CreateDepositViewModel> {
        val sheet = openCreateSheet()
        rowText(sheet, "sheetTop", "Balance:")
        field<View>(sheet, "sheetTop").performClick()
        checkCustomer("07711112222", "Hadi Nasser")

        val b = await<CreateDepositUserFragment>()
        val vm = viewModel<CreateDepositViewModel>(current())
        waitUntil { vm.affiliatesResponse.value?.data != null && vm.accountList.isNotEmpty() }
        // the subscription first: a cost asked with none picked yet answers "not available"
        field<View>(b, "headerLabel").performClick()
        pick(fm, subscription)
        field<View>(b, "helpLabel").performClick()
        pick(fm, "Main Office")
        waitUntil { vm.remainingBalance.value == remaining }
        return b to vm
    }

    @Test
    fun depositUserForANewCustomerLandsOnItsDetailsAndTheBalanceFalls() {
        val (b, vm) = openDepositForm("Basic 25", "1229000")
        type(field(b, "amountCardEdit"), "pw-1")
        field<TextView>(b, "nameEdit").text = "wrong"
        val submit = field<View>(b, "submitButton")

        // A user id that is taken keeps the form from being sent.
        type(field(b, "cityCardEdit"), "sara.h@main")
        waitUntil { vm.userAvailable.value == false }
        assertFalse(submit.isEnabled)
        type(field(b, "cityCardEdit"), "hadi.n@main")
        waitUntil { submit.isEnabled }

        // A wrong deposit password is refused and the form stays.
        submit.performClick()
        waitUntil { shown("Wrong deposit password") }
        assertEquals(R.id.createDepositUserFragment, nav.currentDestination?.id)

        field<TextView>(b, "nameEdit").text = "dep-4321"
        submit.performClick()
        landedOnDetailsOf(302)
        assertEquals("Balance: 1,229,000 IQD", rowText(reopenSheet(), "sheetTop", "Balance:"))
    }

    @Test
    fun theDepositCostIsAskedForTheAffiliatePickedAfterTheSubscription() {
        openDepositForm("MAX 100", "1194000")
    }

    @Test
    fun prepaidUserForAnExistingCustomerUsesTheCardOnce() {
        val sheet = openCreateSheet()
        field<View>(sheet, "sheetMiddle").performClick()

        // The phone rule: a number outside 075-079 offers no lookup.
        val c = await<CheckAndCreateCustomerFragment>()
        field<TextView>(c, "secondPhoneInput").text = "07412345678"
        assertFalse(field<View>(c, "confirmButton").isShown)
        // A customer who can't take another subscription is turned away.
        field<TextView>(c, "secondPhoneInput").text = "07801234567"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        field<View>(c, "confirmButton").performClick()
        waitUntil { shown("This customer can't take another subscription") }
        checkCustomer("07701234567")
        assertEquals("Sara Hassan", field<TextView>(c, "phoneInput").text.toString())

        val b = await<CreatePrepaidUserFragment>()
        type(field(b, "cardName"), "pw-2")
        type(field(b, "cardState"), "layla.p@main")
        // A card that was used already is refused.
        type(field(b, "cardEmail"), "4000100020003002")
        type(field(b, "cardPhone"), "4321")
        waitUntil { field<TextView>(b, "labelSubtitle").text.toString() == "This card has already been used" }
        val save = field<View>(b, "saveButton")
        assertFalse(save.isEnabled)
        type(field(b, "cardEmail"), "4000100020003000")
        // The new card is checked with the old PIN first; the form keeps whichever answer comes last.
        waitUntil { field<TextView>(b, "labelSubtitle").text.toString() == "Invalid card or PIN" }
        type(field(b, "cardPhone"), "1234")
        waitUntil { save.isEnabled }
        save.performClick()
        landedOnDetailsOf(302)
    }

    @Test
    fun testUserIsCreatedAndTheTestsLeftFall() {
        val sheet = openCreateSheet()
        rowText(sheet, "textUserTest", "left")
        field<View>(sheet, "textUserTest").performClick()

        val b = await<CreateTestUserFragment>()
        val affiliates = field<ArrayList<*>>(current(), "affiliateItems")
        val subscriptions = field<ArrayList<*>>(current(), "subscriptionItems")
        waitUntil { affiliates.isNotEmpty() && subscriptions.isNotEmpty() }
        field<View>(b, "affiliateField").performClick()
        pick(fm, "Main Office")
        waitUntil { field<TextView>(b, "affiliateField").text.contains("5 tests available") }
        field<View>(b, "subscriptionField").performClick()
        pick(fm, "Plus 50")
        type(field(b, "userIdInput"), "trial.1@main")
        field<CardEditView>(b, "passwordInput").getEditText().setText("pw-3")
        field<TextView>(b, "displayNameInput").text = "Trial One"
        field<TextView>(b, "mobileInput").text = "07700000001"
        val submit = field<View>(b, "submitButton")
        waitUntil { submit.isEnabled }
        submit.performClick()
        landedOnDetailsOf(302)
        assertEquals("4 left", rowText(reopenSheet(), "textUserTest", "left"))
    }
}
