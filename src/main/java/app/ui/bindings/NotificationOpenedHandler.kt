package app.ui.bindings

import android.content.Context
import android.content.Intent
import com.elbetra.resellers.ui.dashboard.DashboardActivity
import com.elbetra.resellers.ui.dashboard.news.newsDetails.NewsDetailsActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal

/**
 * Opening a push notification that carries an announcement id shows that announcement; any other
 * push brings the app up on its start screen.
 */
class NotificationOpenedHandler(private val context: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult?) {
        val announcementId = result?.notification?.additionalData?.optInt("announcmentId") ?: 0
        val intent = if (announcementId != 0) {
            Intent(context, NewsDetailsActivity::class.java).putExtra("announcmentId", announcementId)
        } else {
            Intent(context, DashboardActivity::class.java)
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }
}
