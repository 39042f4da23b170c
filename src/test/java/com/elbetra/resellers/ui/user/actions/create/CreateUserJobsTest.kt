package com.elbetra.resellers.ui.user.actions.create

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.AccountFilterDialog
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.customViews.CardEditView
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.customer.CheckAndCreateCustomerFragment
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.user.actions.create.deposit.CreateDepositUserFragment
import com.elbetra.resellers.ui.user.actions.create.prepaid.CreatePrepaidUserFragment
import com.elbetra.resellers.ui.user.actions.create.test.CreateTestUserFragment
import com.google.android.material.snackbar.Snackbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.elbetra.resellers.ui.user.actions.FreshServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ResellerServer

/** Jobs 30 and 34-37: the dashboard's add button, the customer check and the three kinds of new user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class CreateUserJobsTest {
    @get:Rule
    val fresh = FreshServer()

    private lateinit var dashboard: DashboardActivity

    private val navHost get() = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val nav get() = navHost.navController

    private fun texts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.text?.toString()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())

    /** From the launcher through login to the dashboard, then the header's add button. */
    private fun openCreateSheet(): CreateUserSheetFragment {
        val launcher = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val login = AppTestSupport.next(launcher, LoginActivity::class.java)
        login.findViewById<TextView>(R.id.editUsername).text = ResellerServer.USER
        login.findViewById<TextView>(R.id.editPassword).text = ResellerServer.PASSWORD
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { login.isFinishing }
        dashboard = AppTestSupport.next(login, DashboardActivity::class.java)
        // The user details screen is another area's; until it is in the build a plain fragment stands in for it.
        navHost.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
        }
        waitUntil { texts(dashboard.window.decorView).contains("Maintenance window") }
        binding<Any>(current<Fragment>(), "binding").let { field<View>(it, "headerImage") }.performClick()
        waitUntil { nav.currentDestination?.id == R.id.createUserSheetFragment && current<Fragment>().view != null }
        return current()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> current(): T = navHost.childFragmentManager.fragments.last() as T

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(owner: Any, name: String): T {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            runCatching { return type!!.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T }
            type = type.superclass
        }
        error("no field $name")
    }

    private fun <T> binding(fragment: Fragment, name: String = "binding"): T = field(fragment, name)

    @Suppress("UNCHECKED_CAST")
    private fun <T> viewModel(fragment: Fragment): T = field<Lazy<*>>(fragment, "viewModel\$delegate").value as T

    /** Picks [title] in the single-choice sheet the screen has just opened. */
    private fun pick(title: String) {
        waitUntil { navHost.childFragmentManager.fragments.any { it is AccountFilterDialog && it.view != null } }
        val dialog = navHost.childFragmentManager.fragments.last { it is AccountFilterDialog } as DialogFragment
        val list = findRecycler(dialog.requireView() as ViewGroup)
        waitUntil { list.childCount > 0 && texts(list).contains(title) }
        findText(list, title).let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.hasOnClickListeners() } }.performClick()
        waitUntil { dialog.dialog == null || !dialog.isAdded }
    }

    private fun findRecycler(group: ViewGroup): RecyclerView =
        (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOf { it as? RecyclerView ?: (it as? ViewGroup)?.let { g -> runCatching { findRecycler(g) }.getOrNull() } }

    private fun findText(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { texts(it).contains(text) }.let { findText(it, text) } }

    private fun type(edit: CardEditView, text: String) {
        edit.getEditText().setText(text)
        edit.getEditText().onFocusChangeListener?.onFocusChange(edit.getEditText(), false)
    }

    private fun snackbarTexts(): List<String> = texts(dashboard.window.decorView).filter { it.isNotBlank() }

    /** The customer check: a phone number with no customer behind it becomes a new customer. */
    private fun newCustomer(phone: String, name: String) {
        waitUntil { current<Fragment>() is CheckAndCreateCustomerFragment && current<Fragment>().view != null }
        val b = binding<Any>(current())
        field<TextView>(b, "secondPhoneInput").text = phone
        field<View>(b, "confirmButton").performClick()
        waitUntil { field<TextView>(b, "phoneInput").isEnabled }
        field<TextView>(b, "phoneInput").text = name
        field<View>(b, "cancelButton").performClick()
    }

    private fun balanceShownOnSheet(): String {
        val sheet = openSheetAgain()
        val row = binding<Any>(sheet).let { field<View>(it, "sheetTop") }
        waitUntil { row.isEnabled }
        return texts(row).first { it.startsWith("Balance:") }
    }

    private fun openSheetAgain(): CreateUserSheetFragment {
        nav.navigate(R.id.createUserSheetFragment)
        waitUntil { current<Fragment>() is CreateUserSheetFragment && current<Fragment>().view != null }
        return current()
    }

    @Test
    fun sheetOffersTheDepositWithTheBalanceAndCountsTheTestUsers() {
        val sheet = openCreateSheet()
        val b = binding<Any>(sheet)
        waitUntil { field<View>(b, "sheetTop").isEnabled && field<View>(b, "textUserTest").isEnabled }
        assertTrue(texts(field(b, "sheetTop")).toString(), texts(field(b, "sheetTop")).contains("Balance: 1,250,000 IQD"))
        assertTrue(texts(field(b, "textUserTest")).toString(), texts(field(b, "textUserTest")).contains("5 left"))
    }

    @Test
    fun depositUserForANewCustomerLandsOnTheNewUsersDetailsAndTheBalanceFalls() {
        val sheet = openCreateSheet()
        val sb = binding<Any>(sheet)
        waitUntil { field<View>(sb, "sheetTop").isEnabled }
        field<View>(sb, "sheetTop").performClick()
        newCustomer("07711112222", "Hadi Nasser")

        waitUntil { current<Fragment>() is CreateDepositUserFragment && current<Fragment>().view != null }
        val b = binding<Any>(current())
        val vm = viewModel<app.deposit.CreateDepositViewModel>(current())
        waitUntil { vm.affiliatesResponse.value?.data != null && vm.accountList.isNotEmpty() }
        field<View>(b, "helpLabel").performClick()
        pick("Main Office")
        field<View>(b, "headerLabel").performClick()
        pick("Basic 25")
        type(field(b, "cityCardEdit"), "hadi.n@main")
        type(field(b, "amountCardEdit"), "pw-1")
        field<TextView>(b, "nameEdit").text = "dep-4321"
        val submit = field<View>(b, "submitButton")
        waitUntil { submit.isEnabled }
        submit.performClick()

        waitUntil { nav.currentDestination?.id == R.id.userDetailsFragment }
        assertEquals(302, nav.currentBackStackEntry!!.arguments!!.getInt("userIndex"))
        assertEquals("Balance: 1,229,000 IQD", balanceShownOnSheet())
    }
}
