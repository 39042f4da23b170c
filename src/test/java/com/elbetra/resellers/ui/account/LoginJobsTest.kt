package com.elbetra.resellers.ui.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ResellerServer

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val server = AppTestSupport.prepare()

    /** The app's start: the launcher sends a user without a token to the login screen. */
    private fun openLogin(): LoginActivity {
        val launcher = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        return AppTestSupport.next(launcher, LoginActivity::class.java)
    }

    private fun LoginActivity.type(user: String, password: String) {
        findViewById<TextView>(R.id.editUsername).text = user
        findViewById<TextView>(R.id.editPassword).text = password
    }

    private fun LoginActivity.loginButton(): View = findViewById(R.id.btnLogin)

    @Test
    fun goodCredentialsStoreTheTokenAndOpenTheDashboard() {
        val login = openLogin()
        login.type(ResellerServer.USER, ResellerServer.PASSWORD)
        login.loginButton().performClick()
        waitUntil { login.isFinishing }
        assertTrue(login.requirePreferences().getString("tokenByBearer", "")!!.isNotEmpty())
        assertEquals(ResellerServer.USER, login.requirePreferences().getString("els_curr_user", null))
        assertEquals(DashboardActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndEnablesLoginAgain() {
        val login = openLogin()
        login.type(ResellerServer.USER, "wrong")
        login.loginButton().performClick()
        assertFalse(login.loginButton().isEnabled)
        waitUntil { login.loginButton().isEnabled }
        val texts = AppTestSupport.visibleTexts(login.window.decorView)
        assertTrue(texts.toString(), texts.contains("The user name or password is incorrect."))
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyUserNameOrPasswordKeepsLoginDisabled() {
        val login = openLogin()
        login.type(ResellerServer.USER, "")
        assertFalse(login.loginButton().isEnabled)
        login.type("", "secret")
        assertFalse(login.loginButton().isEnabled)
        login.type(ResellerServer.USER, "secret")
        assertTrue(login.loginButton().isEnabled)
    }

    @Test
    fun rememberedAccountIsListedLogsInOnTapAndIsDeletedByItsIcon() {
        val first = openLogin()
        first.type(ResellerServer.USER, ResellerServer.PASSWORD)
        first.findViewById<android.widget.CheckBox>(R.id.checkRemember).isChecked = true
        first.loginButton().performClick()
        waitUntil { first.isFinishing }
        first.requirePreferences().edit().remove("tokenByBearer").commit()

        val login = openLogin()
        val list = login.findViewById<RecyclerView>(R.id.recyclerSavedAccounts)
        waitUntil { list.childCount == 1 }
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.groupSavedAccounts).visibility)
        assertEquals(ResellerServer.USER, list.getChildAt(0).findViewById<TextView>(R.id.text_username).text.toString())

        list.getChildAt(0).findViewById<View>(R.id.layout_delete).performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
        assertEquals(View.GONE, login.findViewById<View>(R.id.groupSavedAccounts).visibility)
        assertFalse(login.isFinishing)
    }

    @Test
    fun tappingASavedAccountLogsIn() {
        val first = openLogin()
        first.type(ResellerServer.USER, ResellerServer.PASSWORD)
        first.findViewById<android.widget.CheckBox>(R.id.checkRemember).isChecked = true
        first.loginButton().performClick()
        waitUntil { first.isFinishing }
        first.requirePreferences().edit().remove("tokenByBearer").commit()

        val login = openLogin()
        val list = login.findViewById<RecyclerView>(R.id.recyclerSavedAccounts)
        waitUntil { list.childCount == 1 }
        list.getChildAt(0).performClick()
        waitUntil { login.isFinishing }
        assertTrue(login.requirePreferences().getString("tokenByBearer", "")!!.isNotEmpty())
    }

    @Test
    fun languageSwitchRelabelsTheScreenAndIsSaved() {
        val login = openLogin()
        login.findViewById<android.widget.CompoundButton>(R.id.switchLanguage).isChecked = true
        assertEquals("ar", login.requirePreferences().getString("pref_language", null))
        assertEquals(View.LAYOUT_DIRECTION_RTL, login.findViewById<View>(R.id.editUsername).layoutDirection)
        assertEquals("تسجيل الدخول", login.findViewById<TextView>(R.id.btnLogin).text.toString())
        assertEquals("مثال: user@reseller", login.findViewById<TextView>(R.id.editUsername).hint.toString())
        assertEquals("كلمة المرور الخاصة بك", login.findViewById<TextView>(R.id.editPassword).hint.toString())
        login.findViewById<android.widget.CompoundButton>(R.id.switchLanguage).isChecked = false
        assertEquals("en", login.requirePreferences().getString("pref_language", null))
        assertEquals("Username", login.findViewById<TextView>(R.id.labelUsername).text.toString())
        assertEquals("Log in", login.findViewById<TextView>(R.id.btnLogin).text.toString())
    }

    @Test
    fun forgotPasswordAndPrivacyLinksOpenTheirScreens() {
        val login = openLogin()
        login.findViewById<View>(R.id.textForgot).performClick()
        val forgot = AppTestSupport.next(login, ForgotActivity::class.java)
        assertTrue(AppTestSupport.visibleTexts(forgot.window.decorView).contains("Forgot password"))
        login.findViewById<View>(R.id.text_privacy_policy).performClick()
        val page = AppTestSupport.next(login, WebViewActivity::class.java)
        assertEquals("Privacy policy", page.title.toString())
    }

    @Test
    fun anExpiredTokenIsRefreshedByTheAuthenticatorAndTheCallRetried() {
        val login = openLogin()
        login.type(ResellerServer.USER, ResellerServer.PASSWORD)
        login.loginButton().performClick()
        waitUntil { login.isFinishing }
        val firstToken = login.requirePreferences().getString("tokenByBearer", "")
        server.expireTokens()

        val viewModel = ui.login.LoginViewModel()
        viewModel.fetchPermissions()
        waitUntil { viewModel.permissionsResponse.value?.status == com.elbetra.resellers.domain.enums.Status.COMPLETE }
        assertTrue(viewModel.permissionsResponse.value?.data != null)
        val refreshed = login.requirePreferences().getString("tokenByBearer", "")
        assertTrue(refreshed!!.isNotEmpty() && refreshed != firstToken)
    }
}
