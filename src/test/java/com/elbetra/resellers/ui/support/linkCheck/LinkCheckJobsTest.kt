package com.elbetra.resellers.ui.support.linkCheck

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.Navigation
import androidx.appcompat.widget.Toolbar
import app.affiliate.AffiliateDialog
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.dashboard.DashboardFragment
import com.elbetra.resellers.ui.support.SupportFragment
import ui.home.SupportLinkFragment
import com.elbetra.resellers.ui.web.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.server.LinkCloudServer
import stubs.server.SpeedTestServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LinkCheckJobsTest {
    private val server = AppTestSupport.prepare()
    private val cloud = LinkCheckJobsTest.cloud
    private val speed = LinkCheckJobsTest.speed

    companion object {
        val cloud: LinkCloudServer by lazy { LinkCloudServer.start().also { System.setProperty("garnolix.api.url", it.baseUrl()) } }
        val speed: SpeedTestServer by lazy { SpeedTestServer.start().also { System.setProperty("speedtest.servers.url", it.serversUrl()) } }
    }

    /** The device is on a Wi-Fi network (or has left it), as the host's shadows report it. */
    private fun wifi(connected: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val wifi = shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        val info = WifiInfo.Builder().setSsid("HomeLink".toByteArray()).setBssid("02:00:00:00:00:01").setRssi(-50).build()
        wifi.setConnectionInfo(info)
        wifi.setDhcpInfo(DhcpInfo().apply {
            // little-endian, as the platform gives them: 192.168.1.20 and its router 192.168.1.1
            ipAddress = if (connected) 0x1401A8C0 else 0
            gateway = if (connected) 0x0101A8C0 else 0
        })
        wifi.setScanResults(listOf(ScanResult().apply { SSID = "HomeLink"; BSSID = "02:00:00:00:00:01"; level = -50; frequency = 2437; capabilities = "[WPA2-PSK-CCMP]" }))
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** From the launcher through login to the dashboard, then to the link check. */
    private fun openLinkCheck(): DashboardActivity {
        cloud; speed
        val dashboard = AppTestSupport.openDashboard()
        waitUntil { AppTestSupport.visibleTexts(dashboard.window.decorView).contains("Maintenance window") }
        // the reseller works for one affiliate, picked in the home screen's affiliate picker
        val home = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first() as DashboardFragment
        home.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_affiliates).actionView!!.performClick()
        waitUntil { home.parentFragmentManager.fragments.any { it is AffiliateDialog && it.view != null } }
        val picker = home.parentFragmentManager.fragments.first { it is AffiliateDialog }.requireView()
        waitUntil { AppTestSupport.visibleTexts(picker).contains("North Branch") }
        generateSequence(find(picker, "North Branch")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Support → Link tab → "navigate"
        dashboard.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_support, 0)
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        waitUntil { (host.childFragmentManager.fragments.firstOrNull() as? SupportFragment)?.view != null }
        val hub = host.childFragmentManager.fragments.first() as SupportFragment
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        val tabs = all(hub.requireView()).filterIsInstance<com.google.android.material.tabs.TabLayout>().single()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == "Link" }.select()
        waitUntil { hub.childFragmentManager.fragments.any { it is SupportLinkFragment && it.view?.isShown == true } }
        hub.childFragmentManager.fragments.first { it is SupportLinkFragment }.requireView().findViewById<View>(R.id.layout_scan_network).performClick()
        waitUntil { dashboard.findViewById<View?>(R.id.button_check) != null }
        return dashboard
    }

    /**
     * Like AppTestSupport.waitUntil, but the device's clock keeps pace with the real one, as on a
     * phone (a little ahead, never behind): the speed test times its phases with SystemClock on its
     * own threads while it sleeps in real time. It ends only if its thread, which sleeps exactly
     * the upload window, finds the clock past the window's end when it wakes; the clock moves only
     * once a pass of this loop, and a slow pass (a frame drawn, a collection) could leave it short,
     * so it runs a tenth faster than real time.
     */
    private fun waitInRealTime(timeoutMs: Long, done: () -> Boolean) {
        val start = System.currentTimeMillis()
        val deviceStart = SystemClock.uptimeMillis()
        while (!done()) {
            check(System.currentTimeMillis() - start < timeoutMs) { "timed out" }
            Thread.sleep(20)
            val target = deviceStart + (System.currentTimeMillis() - start) * 11 / 10 + 100
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(maxOf(0, target - SystemClock.uptimeMillis())))
        }
    }

    private fun find(view: View, text: String): View =
        if (view is TextView && view.text.toString() == text) view
        else (view as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { AppTestSupport.visibleTexts(it).contains(text) }.let { find(it, text) } }

    private fun errorText(dashboard: DashboardActivity) = dashboard.findViewById<TextView>(R.id.text_error_message).text.toString()

    @Test
    fun startRunsTheAnalysisAgainstTheCloudAndOpensTheSelfHelpPage() {
        wifi(connected = true)
        val dashboard = openLinkCheck()
        val before = cloud.analyses().size
        dashboard.findViewById<View>(R.id.button_check).performClick()

        waitInRealTime(30_000) { dashboard.findViewById<TextView>(R.id.text_progress).text.endsWith("%") }
        assertEquals(dashboard.getString(R.string.link_button_route_process), dashboard.findViewById<TextView>(R.id.button_check).text.toString())

        waitInRealTime(90_000) { shadowOf(dashboard).peekNextStartedActivity()?.component?.className == WebViewActivity::class.java.name }
        val selfHelp = shadowOf(dashboard).nextStartedActivity.getStringExtra(WebViewActivity.EXTRA_URL) ?: ""
        assertEquals(before + 1, cloud.analyses().size)
        val analysis = cloud.analyses().first { selfHelp.contains(it.id) }
        assertTrue(selfHelp, selfHelp.startsWith(cloud.baseUrl() + "/self-help?"))
        waitUntil(20_000) { analysis.commandNames().contains("finish-analysis") }
        val commands = analysis.commandNames()
        assertTrue(commands.toString(), commands.containsAll(listOf("speed-test", "wifi-information", "connectivity", "location-details")))
        assertFalse(commands.toString(), commands.contains("terminate-analysis"))
        val measured = analysis.first("speed-test").getAsJsonArray("args")[0].asJsonObject
        assertTrue(measured.toString(), measured["down"].asDouble > 0 && speed.bytesSent.get() > 0 && speed.pings.get() > 0)
        val connectivity = analysis.first("connectivity").getAsJsonArray("args")[0].asJsonArray[0].asJsonObject
        assertTrue(connectivity.toString(), connectivity["connected"].asBoolean)
        // What the screen asked of the SDK when it opened: the user and the Wi-Fi password check.
        waitUntil { cloud.client(analysis.clientId).let { it.has("user-property") && it.has("wifi-password-details") } }
        val client = cloud.client(analysis.clientId)
        assertTrue(client.toString(), client.getAsJsonObject("user-property")["username"].asString == "North Branch" && client.getAsJsonObject("wifi-password-details").has("wifiPasswordLength"))
        assertEquals("", dashboard.findViewById<TextView>(R.id.text_progress).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withoutWifiInternetOrLocationTheMatchingErrorShows() {
        wifi(connected = false)
        val dashboard = openLinkCheck()
        val check = dashboard.findViewById<View>(R.id.button_check)
        check.performClick()
        waitUntil { errorText(dashboard).isNotEmpty() }
        assertEquals(dashboard.getString(R.string.link_error_message_wifi), errorText(dashboard))
        // the error shows in place of Start, with its own retry
        val retry = dashboard.findViewById<View>(R.id.button_retry_scan)
        assertTrue(retry.isShown && !check.isShown)

        // on Wi-Fi, but the phone's traffic goes over the mobile network
        wifi(connected = true)
        val connectivity = shadowOf(dashboard.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        retry.performClick()
        waitUntil { errorText(dashboard) == dashboard.getString(R.string.link_error_message_network) }

        // without the location permission the screen asks for it, and a refusal shows why it is needed
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        retry.performClick()
        waitUntil { shadowOf(dashboard).lastRequestedPermission != null }
        val request = shadowOf(dashboard).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), request.requestedPermissions.toList())
        val screen = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()
        @Suppress("DEPRECATION")
        screen.onRequestPermissionsResult(340, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        assertEquals(dashboard.getString(R.string.link_error_message_location), errorText(dashboard))
    }

    /** Drawn as a device draws (native graphics): the progress scales the triangle, which a 0-high one can't take. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backDuringARunAsksFirst() {
        wifi(connected = true)
        val dashboard = openLinkCheck()
        val nav = Navigation.findNavController(dashboard, R.id.nav_host_fragment)
        dashboard.findViewById<View>(R.id.button_check).performClick()
        waitUntil(30_000) { !dashboard.findViewById<View>(R.id.button_check).isEnabled }
        waitInRealTime(30_000) { dashboard.findViewById<TextView>(R.id.text_progress).text.endsWith("%") }
        dashboard.onBackPressedDispatcher.onBackPressed()
        fun asked() = dashboard.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is DialogFragment && it.tag == "BaseMessageDialog" && it.view != null }
        waitUntil { asked() != null }
        assertEquals(R.id.linkCheckFragment, nav.currentDestination?.id)
        // The way out reads as the screen names it.
        assertTrue(AppTestSupport.visibleTexts(asked()!!.requireView()).containsAll(listOf("Continue", "Leave")))
        // The run goes on behind the dialog: let it end on the device's clock, which stops when the
        // test does, or its speed test streams outlive the test and slow the next runs.
        waitInRealTime(90_000) { cloud.analyses().last().commandNames().contains("finish-analysis") }
    }
}
