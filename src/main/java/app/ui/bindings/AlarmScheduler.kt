package app.ui.bindings

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.elbetra.resellers.broadcastRecivers.TicketRateReceiver

object AlarmScheduler {
    /**
     * Schedules a roughly daily broadcast to TicketRateReceiver, first firing at 11:00 measured
     * from TimeHelper's start of day.
     */
    fun scheduleDailyRateReminder(context: Context) {
        val triggerTime = 39600000L // 11 hours in milliseconds
        val alarmIntent = Intent(context, TicketRateReceiver::class.java)

        // The request code and the intent together identify the PendingIntent. Calling this again
        // updates the existing alarm rather than adding a second one.
        val rateTicketsReceiversRequestCode = 81
        // FLAG_IMMUTABLE exists only from API 23 (M), so older devices get the plain flag.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(context, rateTicketsReceiversRequestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, rateTicketsReceiversRequestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        var startTime = TimeHelper.getStartOfDayMillis() + triggerTime
        val currentTime = System.currentTimeMillis()
        if (startTime <= currentTime) startTime += AlarmManager.INTERVAL_DAY
        // The alarm is inexact, so the system may shift it. If the start time is already past, the
        // first delivery moves to the next day.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, startTime, AlarmManager.INTERVAL_DAY, pendingIntent)
    }
}
