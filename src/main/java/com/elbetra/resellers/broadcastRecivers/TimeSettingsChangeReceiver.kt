package com.elbetra.resellers.broadcastRecivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.bindings.AlarmScheduler

class TimeSettingsChangeReceiver : BroadcastReceiver() {

    /**
     * Changing the system clock moves the alarm's wall-clock trigger, so the reminder is scheduled
     * again.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_TIME_CHANGED && context != null) {
            // Schedule again after the system time has been changed
            AlarmScheduler.scheduleDailyRateReminder(context)
        }
    }
}
