package com.elbetra.resellers.ui.dashboard.news

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardHomeNewsBinding
import com.elbetra.resellers.AppTestSupport
import com.elbetra.resellers.AppTestSupport.visibleTexts
import com.elbetra.resellers.AppTestSupport.waitUntil
import com.elbetra.resellers.R
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.dashboard.news.newsDetails.NewsDetailsActivity
import com.onesignal.NotificationOpenedReceiver
import java.util.UUID
import news.NewsFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsJobsTest {
    private val server = AppTestSupport.prepare()

    /** Scrolls the home feed down to its news card, taps "all news" and returns the announcements list's page. */
    private fun openAllNews(dashboard: DashboardActivity): NewsFragment {
        val feed = dashboard.findViewById<RecyclerView>(R.id.recycler_view)
        fun card() = (0 until feed.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(feed.getChildAt(it)) as? CardHomeNewsBinding }
        waitUntil { card() != null || false.also { feed.scrollBy(0, 300) } }
        card()!!.button.performClick()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        waitUntil { host.fragments.firstOrNull() is AnnouncementsFragment }
        val announcements = host.fragments.first() as AnnouncementsFragment
        waitUntil { announcements.childFragmentManager.fragments.any { it is NewsFragment && it.view != null } }
        return announcements.childFragmentManager.fragments.first { it is NewsFragment } as NewsFragment
    }

    private fun list(page: NewsFragment) = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    @Test
    fun allNewsListsTheAnnouncementsAndLoadsTheNextPageOnScroll() {
        val page = openAllNews(AppTestSupport.openDashboard())
        val list = list(page)
        waitUntil { list.adapter?.itemCount == 10 }
        assertEquals(listOf("New MAX 100 plan", "Price update", "Maintenance window"), (0..2).map { visibleTexts(list.getChildAt(it)).first { t -> !t.startsWith("2024") } })
        list.scrollBy(0, 100_000)
        waitUntil { list.adapter?.itemCount == 12 }
        list.scrollBy(0, 100_000)
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("Password policy"))
    }

    @Test
    fun aNewsRowOpensItsDetails() {
        val dashboard = AppTestSupport.openDashboard()
        val list = list(openAllNews(dashboard))
        waitUntil { list.childCount > 0 }
        list.getChildAt(1).performClick()
        val details = AppTestSupport.next(dashboard, NewsDetailsActivity::class.java)
        val texts = visibleTexts(details.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Price update", "Card prices change on the first of next month.")))
    }

    /** Taps a push that carries the given data, which the device hands to the push SDK's opened receiver. */
    private fun tapPush(data: String): NotificationOpenedReceiver {
        val app = RuntimeEnvironment.getApplication()
        val payload = JSONObject().put("alert", "News").put("custom", JSONObject().put("i", UUID.randomUUID().toString()).put("a", JSONObject(data)).toString())
        val tap = Intent(app, NotificationOpenedReceiver::class.java).putExtra("onesignalData", payload.toString()).putExtra("androidNotificationId", 1)
        return Robolectric.buildActivity(NotificationOpenedReceiver::class.java, tap).setup().get()
    }

    @Test
    fun anAnnouncementPushOpensTheAnnouncementAndAnyOtherPushTheDashboard() {
        AppTestSupport.openDashboard()
        val details = AppTestSupport.next(tapPush("""{"announcmentId":3}"""), NewsDetailsActivity::class.java)
        waitUntil { visibleTexts(details.window.decorView).contains("Card prices change on the first of next month.") }
        assertTrue(visibleTexts(details.window.decorView).contains("Price update"))
        val other = tapPush("""{"ticketId":9001}""")
        assertEquals(listOf(DashboardActivity::class.java.name), generateSequence { shadowOf(other).nextStartedActivity }.map { it.component?.className }.distinct().toList())
    }

    @Test
    fun aServerErrorShowsTheEmptyStateInPlaceOfTheList() {
        val dashboard = AppTestSupport.openDashboard()
        server.failNext("announcements/all", 500)
        val page = openAllNews(dashboard)
        val empty = page.requireView().findViewById<View>(R.id.layout_users_empty)
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(View.GONE, list(page).visibility)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.progress_bar).visibility)
    }
}
