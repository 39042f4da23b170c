/*
 * On each broadcast, fetches how many support tickets still need a rating and posts a notification
 * with that count, which opens RateTicketActivity when tapped. The receiver is not built by
 * Dagger, so onReceive first injects DataManger through a new component. The request runs on the
 * IO scheduler and reports on the main thread, so onReceive returns before the result arrives. A
 * successful result goes to onRatedTicketsLoaded, which disposes the subscription; errors are
 * dropped.
 */
package com.elbetra.resellers.broadcastRecivers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.component.DaggerAppComponent
import app.di.AppModule
import app.di.NetworkModule
import com.elbetra.resellers.EarthlinkApplication
import com.elbetra.resellers.R
import com.elbetra.resellers.domain.BaseResource
import com.elbetra.resellers.domain.DataManger
import com.elbetra.resellers.domain.responses.BaseResponse
import com.elbetra.resellers.domain.responses.support.NeededRate
import com.elbetra.resellers.ui.support.tickets.RateTicketActivity
import javax.inject.Inject
import io.reactivex.disposables.Disposable

class TicketRateReceiver : BroadcastReceiver() {

    @Inject
    lateinit var dataManger: DataManger

    /**
     * Assigned in onReceive and disposed in onRatedTicketsLoaded once the result has been handled.
     */
    lateinit var disposable: Disposable

    override fun onReceive(context: Context?, intent: Intent?) {

        // Field injection must finish before dataManger is read below. It relies on
        // EarthlinkApplication.context, which the Application's onCreate sets before any receiver
        // runs.
        DaggerAppComponent.builder()
            .networkModule(NetworkModule)
            .appModule(AppModule(EarthlinkApplication.context))
            .build()
            .inject(this)

        disposable = dataManger.getNeededRateTicketsInfo()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ onRatedTicketsLoaded(context, it) },
                { error -> ignoreError(error) })

    }
    /**
     * Each nullable layer (resource data, response data, count) must be present, and the count
     * must be above zero, or nothing is posted. For example, a count of 3 gives the text "3 "
     * followed by the ticket_need_rate string.
     */
    private fun onRatedTicketsLoaded(context: Context?, it: BaseResource<BaseResponse<NeededRate>>) {
        val count = it.data?.data?.notRatedTicketsCount?.toInt()
        if (count != null) {
            if (count > 0) {
                if (context != null) {
                    showRateNotification(context, "$count ${context.getString(R.string.ticket_need_rate)}")
                }
            }
        }
        disposable.dispose()
    }

    /**
     * A failed fetch posts nothing and is not retried.
     */
    private fun ignoreError(Throwable: Throwable) {

    }

    /**
     * Every post uses notification id 231, so a new rate notification replaces the previous one
     * instead of stacking.
     */
    private fun showRateNotification(context: Context, message: String) {

        val channelId = "reseller_ticket"

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intent = Intent(context, RateTicketActivity::class.java)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for RateTicketActivity
        // across posts.
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setContentIntent(pendingIntent)
                .setContentText(message)
                .setSound(soundUri)

        val notification = notificationBuilder.build()

        // Auto-cancel removes the notification from the shade when the user taps it.
        notification.flags += Notification.FLAG_AUTO_CANCEL

        // From Android 8.0 (API 26), a notification needs a registered channel, which also carries
        // its sound and importance. Before that, the builder's own sound is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )

            channel.setSound(
                soundUri,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            )

            notificationManager.createNotificationChannel(channel)

            notificationBuilder.setChannelId(channelId)
        }

        notificationManager.notify(231, notification)
    }


}
