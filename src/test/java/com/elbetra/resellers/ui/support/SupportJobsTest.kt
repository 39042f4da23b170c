package com.elbetra.resellers.ui.support

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.tickets.TicketListFragment
import app.tickets2.TicketDetailsFragment
import app.tickets3.TicketsArticlesFragment
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.elbetra.resellers.ui.support.tickets.createTicket.CreateTicketFragment
import tickets.TicketCategoriesFragment
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.visibleTexts
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import org.junit.Test
import com.elbetra.resellers.broadcastRecivers.TicketRateReceiver
import com.elbetra.resellers.ui.support.tickets.RateTicketActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ResellerServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SupportJobsTest {
    private val server = AppTestSupport.prepare()

    private fun login(user: String = ResellerServer.USER, password: String = ResellerServer.PASSWORD): DashboardActivity =
        AppTestSupport.openDashboard(user = user, password = password)

    private fun current(dashboard: DashboardActivity): Fragment =
        dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.first() }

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


    /**
     * The Compose roots under the view, measured and laid out first: Compose lays out on a draw
     * pass, which the host has none of here (what Compose's test rule does too).
     */
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun composeRoots(root: View): List<RootForTest> =
        views(root).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }

    /** Clicks the Compose node (merged, as a tap would reach it) that shows the text. */
    private fun composeClick(root: View, text: String) {
        fun node() = composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && n.config.contains(SemanticsActions.OnClick) }
        waitUntil { node() != null }
        node()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeTexts(root: View): List<String> =
        composeRoots(root).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    private fun <T : Fragment> opened(dashboard: DashboardActivity, type: Class<T>): T {
        waitUntil { type.isInstance(current(dashboard)) && current(dashboard).view != null }
        return type.cast(current(dashboard))!!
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
    fun theTicketsStatusFilterNarrowsTheList() {
        val hub = openSupport(login())
        val list = tickets(hub).requireView()
        waitUntil { visibleTexts(list).contains("Speed drops every evening.") }
        list.findViewById<View>(R.id.binding_view_3).performClick()
        val sheet = { hub.childFragmentManager.fragments.filterIsInstance<app.sheets.StatusFilterBottomSheet>().singleOrNull() }
        waitUntil { sheet()?.view != null }
        tap(sheet()!!.requireView(), "Closed")
        waitUntil { "Speed drops every evening." !in visibleTexts(list) }
        assertTrue(visibleTexts(list).contains("Deposit not reflected."))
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
        waitUntil { server.requests().contains("POST /api/reseller/ticket/addresponse") }
        waitUntil { views(details.requireView()).any { it !is android.widget.EditText && it is android.widget.TextView && it.isShown && it.text.toString() == "Still slow tonight" } }
    }

    @Test
    fun theDashboardsTicketRowOpensTheTicket() {
        val dashboard = login()
        waitUntil { visibleTexts(dashboard.window.decorView).contains("Speed drops every evening.") }
        tap(current(dashboard).requireView(), "Speed drops every evening.")
        openedTicket(dashboard)
    }

    /** The hub's create button, a category, its article and the article's "Create ticket". */
    private fun openForm(dashboard: DashboardActivity): CreateTicketFragment {
        // The button checks the permissions and company name that the dashboard fetches after login.
        val check = support.SupportViewModel()
        waitUntil { check.getCompanyName() != null && app.ui.bindings.SessionCache(check.preferences).getPermissions() != null }
        val hub = openSupport(dashboard)
        hub.requireView().findViewById<View>(R.id.image_add).performClick()
        val categories = opened(dashboard, TicketCategoriesFragment::class.java)
        composeClick(categories.requireView(), "Connection")
        composeClick(categories.requireView(), "Slow speed in the evening")
        val article = opened(dashboard, TicketsArticlesFragment::class.java)
        waitUntil { composeTexts(article.requireView()).contains("Restart the router and test by cable.") }
        composeClick(article.requireView(), "Create ticket")
        return opened(dashboard, CreateTicketFragment::class.java)
    }

    @Test
    fun createTicketWalksCategoriesAndArticleToTheFormAndTheNewTicketIsListed() {
        val dashboard = login()
        val form = openForm(dashboard)
        val (title, body) = views(form.requireView()).filterIsInstance<android.widget.EditText>()
        val submit = views(form.requireView()).filterIsInstance<android.widget.Button>().last()
        body.setText("The line drops at night.")
        waitUntil { !submit.isEnabled }
        title.setText("Night drops")
        waitUntil { submit.isEnabled }
        submit.performClick()
        val back = opened(dashboard, SupportFragment::class.java)
        waitUntil { visibleTexts(back.requireView()).contains("The line drops at night.") }
        assertTrue(server.requests().contains("POST /api/reseller/ticket/new"))
    }

    /** FileProvider keeps each authority's roots in a static cache, which outlives an earlier test's directories. */
    private fun clearFileProviderCache() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    @Test
    fun aCameraPhotoIsAttachedToTheNewTicket() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val dashboard = login()
        // A camera app on the device.
        val camera = android.content.pm.ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Capture" }
        shadowOf(dashboard.packageManager).addResolveInfoForIntent(Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), android.content.pm.ResolveInfo().apply { activityInfo = camera })
        val form = openForm(dashboard)
        clearFileProviderCache()
        form.requireView().findViewById<View>(R.id.binding_view_5).performClick()
        val shot = shadowOf(dashboard).nextStartedActivityForResult
        val uri = shot.intent.getParcelableExtra<android.net.Uri>(android.provider.MediaStore.EXTRA_OUTPUT)!!
        // The camera writes the photo to the file behind the Uri.
        java.io.File(dashboard.getExternalFilesDir(null), uri.path!!.substringAfter("/exports/")).writeBytes(ByteArray(1024))
        shadowOf(dashboard).receiveResult(shot.intent, android.app.Activity.RESULT_OK, null)
        waitUntil { form.requireView().findViewById<android.view.ViewGroup>(R.id.tag_group).childCount == 1 }
    }

    @Test
    fun anAttachmentOverThreeMegabytesIsRefused() {
        val dashboard = login()
        val form = openForm(dashboard)
        form.requireView().findViewById<View>(R.id.binding_view_4).performClick()
        val pick = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        clearFileProviderCache()
        val photo = java.io.File(dashboard.getExternalFilesDir(null), "big.jpg").apply { writeBytes(ByteArray(5 * 1024 * 1024)) }
        val uri = androidx.core.content.FileProvider.getUriForFile(dashboard, "com.elbetra.resellers.filesprovider", photo)
        shadowOf(dashboard).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(uri))
        waitUntil { visibleTexts(dashboard.window.decorView).contains("Each image must be smaller than 3 MB.") }
        assertEquals(0, form.requireView().findViewById<android.view.ViewGroup>(R.id.tag_group).childCount)
    }

    /** The texts of the hub's error dialog, once it shows. */
    private fun messageDialogTexts(hub: SupportFragment): List<String> {
        waitUntil { hub.parentFragmentManager.findFragmentByTag("BaseMessageDialog")?.view != null }
        return visibleTexts(hub.parentFragmentManager.findFragmentByTag("BaseMessageDialog")!!.requireView())
    }

    @Test
    fun aUserWithoutTheCreatePermissionGetsAnErrorInsteadOfTheForm() {
        val dashboard = login("clerk@reseller1", "clerk456")
        val hub = openSupport(dashboard)
        hub.requireView().findViewById<View>(R.id.image_add).performClick()
        assertTrue(messageDialogTexts(hub).any { it.startsWith("You don't have the permission to create tickets on ") })
        assertTrue(current(dashboard) is SupportFragment)
    }

    private fun tab(hub: SupportFragment, title: String): View {
        val tabs = views(hub.requireView()).filterIsInstance<com.google.android.material.tabs.TabLayout>().single()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == title }.select()
        return tabFragment(hub).requireView()
    }

    private fun tabFragment(hub: SupportFragment): Fragment {
        waitUntil { hub.childFragmentManager.fragments.count { it.isResumed && it.view?.isShown == true } == 1 }
        return hub.childFragmentManager.fragments.single { it.isResumed && it.view?.isShown == true }
    }

    @Test
    fun faqListsTheSectionsArticlesSearchesAndOpensAnArticle() {
        val dashboard = login()
        val hub = openSupport(dashboard)
        val faq = tab(hub, "FAQ")
        waitUntil { visibleTexts(faq).contains("Log in to the app") }
        assertTrue(visibleTexts(faq).contains("Switch affiliate") && "Reset a router" !in visibleTexts(faq))

        val search = views(faq).filterIsInstance<android.widget.EditText>().single()
        search.setText("switch")
        waitUntil { "Log in to the app" !in visibleTexts(faq) }
        assertTrue(visibleTexts(faq).contains("Switch affiliate"))
        search.setText("")
        waitUntil { "Switch affiliate" !in visibleTexts(faq) }

        search.setText("log in")
        waitUntil { visibleTexts(faq).contains("Log in to the app") }
        tap(faq, "Log in to the app")
        val details = opened(dashboard, com.elbetra.resellers.ui.support.faq.details.FaqDetailsFragment::class.java)
        waitUntil { visibleTexts(details.requireView()).any { it.trim() == "Use your reseller account." } }
        assertTrue(server.requests().contains("GET /api/v2/help_center/en-us/articles/1001.json"))
    }

    @Test
    fun theFaqsSectionAndQuestionEventsGoThroughTheInjectedFirebaseTracker() {
        val hub = openSupport(login())
        val faq = tab(hub, "FAQ")
        waitUntil { visibleTexts(faq).contains("Log in to the app") }
        val model = (tabFragment(hub) as app.support.faq.FaqFragment).viewModel
        val injected = model.analytics
        assertTrue(injected is app.ui.bindings.FirebaseAnalyticsTracker)
        // Records each event on its way to the tracker the app injected, which hands it to Firebase.
        val logged = ArrayList<String>()
        model.analytics = object : com.elbetra.resellers.domain.interfaces.IAnalytics {
            override fun logEvent(event: String, params: Map<String, *>?) {
                logged.add("$event ${params?.get("id")}")
                injected.logEvent(event, params)
            }
        }
        faq.findViewById<View>(R.id.binding_view_7).performClick()
        waitUntil { hub.childFragmentManager.fragments.any { it is app.dialogs.AccountFilterDialog && it.view != null } }
        tap(hub.childFragmentManager.fragments.filterIsInstance<app.dialogs.AccountFilterDialog>().single().requireView(), "Routers")
        waitUntil { visibleTexts(faq).contains("Router lights") }
        tap(faq, "Router lights")
        assertEquals(listOf("${com.elbetra.resellers.domain.analytics.ResellerAnalytics.Event.FAQEvents.FAQ_ARTICLE} 200", "${com.elbetra.resellers.domain.analytics.ResellerAnalytics.Event.FAQEvents.FAQ_QUESTION} 2002"), logged)
    }

    @Test
    fun aFaqSearchWithoutResultsShowsTheEmptyState() {
        val faq = tab(openSupport(login()), "FAQ")
        waitUntil { visibleTexts(faq).contains("Log in to the app") }
        views(faq).filterIsInstance<android.widget.EditText>().single().setText("nothing like this")
        waitUntil { "Log in to the app" !in visibleTexts(faq) && faq.findViewById<View>(R.id.layout_resizeable_empty).isShown }
        assertTrue(!faq.findViewById<View>(R.id.layout_network_error).isShown)
    }

    /** Taps the clickable part of the list row that shows the text. */
    private fun callRow(root: View, text: String) {
        val list = recycler(root)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains(text) }
        views(row).first { it.hasOnClickListeners() }.performClick()
    }

    @Test
    fun phonesTabListsTheNumbersATapDialsAndTheFreeRowAsksForSip() {
        val dashboard = login()
        val phones = tab(openSupport(dashboard), "Phones")
        waitUntil { visibleTexts(phones).containsAll(listOf("+9647800000001", "+9647700000002", "free")) }
        callRow(phones, "+9647800000001")
        val dial = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+9647800000001", dial.dataString)
        callRow(phones, "free")
        assertEquals(android.Manifest.permission.USE_SIP, shadowOf(dashboard).lastRequestedPermission.requestedPermissions.single())
    }

    @Test
    fun aPhonesServerErrorShowsTheEmptyStateInPlaceOfTheList() {
        val dashboard = login()
        server.failNext("support/phones", 500)
        val phones = tab(openSupport(dashboard), "Phones")
        waitUntil { phones.findViewById<View>(R.id.layout_users_empty).visibility == View.VISIBLE }
        assertEquals(View.GONE, phones.findViewById<View>(R.id.swipe_layout).visibility)
        assertTrue("+9647800000001" !in visibleTexts(phones))
    }

    @Test
    fun theFreeRowWithSipGrantedOpensTheCallScreenWhichRunsWithoutSipSupport() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.USE_SIP)
        val dashboard = login()
        val phones = tab(openSupport(dashboard), "Phones")
        waitUntil { visibleTexts(phones).contains("free") }
        callRow(phones, "free")
        val call = opened(dashboard, com.elbetra.resellers.ui.support.phone.freeCall.CallFragment::class.java)
        // Open the profile, register, call and close: with no SIP on the host each is a no-op.
        listOf(R.id.image_support, R.id.image_speaker, R.id.image_call, R.id.image_mute).forEach { call.requireView().findViewById<View>(it).performClick() }
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("jazz").any { it.msg == "sip: null" })
        assertTrue(current(dashboard) === call && call.requireView().findViewById<View>(R.id.text_status).isShown)
    }

    @Test
    fun linkTabShowsTheAffiliateAndOpensTheWirelessScanPage() {
        val dashboard = login()
        val link = tab(openSupport(dashboard), "Link")
        waitUntil { visibleTexts(link).contains("Link check for ALL") }
        link.findViewById<View>(R.id.layout_scan_wireless).performClick()
        val page = shadowOf(dashboard).nextStartedActivity
        assertEquals(com.elbetra.resellers.ui.web.WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://admin.reseller.example/Reports/LinkStats.aspx", page.getStringExtra("url") ?: page.extras?.keySet()?.map { page.extras!!.get(it) }?.firstOrNull { it.toString().startsWith("https") })
    }

    @Test
    fun chatAndRequestsTabsShow() {
        val hub = openSupport(login())
        tab(hub, "Chat")
        assertTrue(tabFragment(hub) is chat.ChatFragment)
        tab(hub, "Requests")
        assertTrue(tabFragment(hub) is requests.RequestsFragment)
    }

    @Test
    fun theRequestsTabsNewRequestOpensTheCategoriesOrThePermissionError() {
        val dashboard = login()
        tap(tab(openSupport(dashboard), "Requests"), "New request")
        opened(dashboard, TicketCategoriesFragment::class.java)
        dashboard.logout()
        val hub = openSupport(login("clerk@reseller1", "clerk456"))
        tap(tab(hub, "Requests"), "New request")
        assertTrue(messageDialogTexts(hub).contains("You don't have the permission to create tickets on South Branch."))
    }

    @Test
    fun theChatTabsButtonOpensTheChatOnceItHasAToken() {
        val dashboard = login()
        val chat = tab(openSupport(dashboard), "Chat")
        val start = chat.findViewById<View>(R.id.binding_view_1)
        waitUntil { start.isEnabled }
        assertTrue(server.requests().contains("POST /api/reseller/chat/token"))
        start.performClick()
        assertTrue(generateSequence { shadowOf(dashboard).nextStartedActivity }.any { it.component?.className == com.elbetra.resellers.ui.support.chat.ChatWebViewActivity::class.java.name })
    }

    @Test
    fun theDailyReminderPostsTheRatingNotificationWhichOpensTodaysUnratedTickets() {
        val dashboard = login()
        val app = dashboard.application
        val alarms = shadowOf(app.getSystemService(android.app.AlarmManager::class.java))
        val reminder = alarms.scheduledAlarms.single { shadowOf(it.operation).savedIntent.component?.className == TicketRateReceiver::class.java.name }
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, reminder.interval)
        reminder.operation!!.send()
        val notifications = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        assertEquals("2 tickets to rate", shadowOf(posted).contentText.toString())

        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(RateTicketActivity::class.java.name, open.component?.className)
        val rate = Robolectric.buildActivity(RateTicketActivity::class.java, open).setup().get()
        waitUntil { visibleTexts(rate.window.decorView).contains("Card 7731 does not activate.") }
        assertTrue("Deposit not reflected." !in visibleTexts(rate.window.decorView))
    }

    @Test
    fun theRatingDialogClosesWhenTheScreenIsRebuilt() {
        val dashboard = login()
        val rate = Robolectric.buildActivity(RateTicketActivity::class.java, android.content.Intent(dashboard, RateTicketActivity::class.java)).setup()
        val list = recycler(rate.get().window.decorView)
        waitUntil { visibleTexts(list).contains("9005") }
        (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains("9005") }.findViewById<View>(R.id.binding_view_7).performClick()
        val dialogs = { rate.get().supportFragmentManager.fragments.filterIsInstance<ticket.rating.RateDialogFragment>() }
        waitUntil { dialogs().singleOrNull()?.view != null }
        // Rebuilt as after a rotation, the dialog comes back without its listener and closes.
        rate.recreate()
        waitUntil { dialogs().isEmpty() }
    }

    @Test
    fun aClosedTicketIsRatedFromTheList() {
        val dashboard = login()
        val hub = openSupport(dashboard)
        val list = recycler(tickets(hub).requireView())
        waitUntil { visibleTexts(list).contains("Card 7731 does not activate.") }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).contains("9005") }
        val dialogs = { hub.childFragmentManager.fragments.filterIsInstance<ticket.rating.RateDialogFragment>() }
        row.findViewById<View>(R.id.binding_view_7).performClick()
        waitUntil { dialogs().singleOrNull()?.view != null }
        val dialog = dialogs().single().requireView()
        val question = dialog.findViewById<TextView>(R.id.binding_view_1)
        var asked = ""
        repeat(2) {
            // each question is posted to the dialog, so wait until it shows before answering it
            waitUntil { question.text.isNotEmpty() && question.text.toString() != asked }
            asked = question.text.toString()
            val stars = views(dialog).filterIsInstance<android.widget.ImageView>().filter { it.hasOnClickListeners() }
            stars.last().performClick()
            views(dialog).filterIsInstance<TextView>().first { it.text.toString() == "Continue" }.performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        waitUntil { server.requests().contains("POST /api/reseller/ticket/rateTicket/9005") }
        // the stand-in refuses an empty list of answers
        waitUntil { "Thanks for your rating." in visibleTexts(dashboard.window.decorView) }
    }

    @Test
    fun theChatBubbleOpensTheChatWhosePageStatesDriveTheBubbleAndTheNotification() {
        val dashboard = login()
        val bubble = dashboard.findViewById<android.widget.ImageView>(R.id.chat_bubble)
        bubble.performClick()
        val launch = generateSequence { shadowOf(dashboard.application).nextStartedActivity }.first {
            it.component?.className == com.elbetra.resellers.ui.support.chat.ChatWebViewActivity::class.java.name
        }
        val controller = Robolectric.buildActivity(com.elbetra.resellers.ui.support.chat.ChatWebViewActivity::class.java, launch).setup()
        val chat = controller.get()
        val web = views(chat.window.decorView).filterIsInstance<android.webkit.WebView>().single()
        val client = shadowOf(web).webViewClient
        client.onLoadResource(web, "https://static.company.example/chat?eventid=1")
        waitUntil { bubble.visibility == View.VISIBLE && shadowOf(bubble.drawable).createdFromResId == R.drawable.ic_chat_pending }

        controller.pause()
        client.onLoadResource(web, "https://static.company.example/chat?eventid=2")
        val notifications = shadowOf(dashboard.application.getSystemService(android.app.NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals("reseller_chat", notifications.allNotifications.single().channelId)
        waitUntil { shadowOf(bubble.drawable).createdFromResId == R.drawable.ic_chat_ready }

        client.onLoadResource(web, "https://static.company.example/chat?chatUnmounted")
        assertTrue(chat.isFinishing)
    }
}
