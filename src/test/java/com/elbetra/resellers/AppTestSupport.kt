package com.elbetra.resellers

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.platform.app.InstrumentationRegistry
import com.elbetra.resellers.ui.account.LoginActivity
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.keystore.SoftwareAndroidKeyStore
import stubs.server.ResellerServer

/**
 * Starts the stand-in server once per class loader and points the app's base URLs at it before
 * each test (Robolectric may load this object in more than one sandbox, the properties are global).
 */
object AppTestSupport {
    val server: ResellerServer by lazy { ResellerServer.start() }

    fun prepare(): ResellerServer {
        System.setProperty("resellers.api.url", server.baseUrl())
        System.setProperty("resellers.helpdesk.url", server.helpdeskUrl())
        SoftwareAndroidKeyStore.install()
        // AppCompat keeps the delegates of earlier tests' activities in a static list, and a night
        // mode change would recreate those too: start every test from a clean list.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // Material's snackbar queue is static too: a message an earlier test left on screen would
        // hold back this test's until its dismissal, which that test's gone looper never runs.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
        return server
    }

    /** Runs the main looper until [done] holds; network answers arrive from RxJava's io threads. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The activity of the given type that the given one started, created and resumed as the system would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val started = generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val intent = started.firstOrNull { it.component?.className == type.name }
        checkNotNull(intent) { "started ${started.map { it.component?.className }}, not ${type.name}" }
        // The system destroys an activity that finished, so its late answers (the launcher's calls
        // without a token) show no message over the next screen's.
        if (from.isFinishing) InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(from); callActivityOnStop(from); callActivityOnDestroy(from) }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** From the launcher through login (the seeded reseller unless told) to the dashboard. */
    fun openDashboard(remember: Boolean = false, user: String = ResellerServer.USER, password: String = ResellerServer.PASSWORD): DashboardActivity {
        val launcher = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        val login = next(launcher, LoginActivity::class.java)
        login.findViewById<TextView>(R.id.editUsername).text = user
        login.findViewById<TextView>(R.id.editPassword).text = password
        login.findViewById<CheckBox>(R.id.checkRemember).isChecked = remember
        login.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil { login.isFinishing }
        return next(login, DashboardActivity::class.java)
    }

    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.let { tv -> listOfNotNull(tv.text?.toString(), tv.hint?.toString()).filter { it.isNotBlank() } } ?: emptyList()
        val kids = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visibleTexts(g.getChildAt(it)) } } ?: emptyList()
        return own + kids
    }
}
