/*
 * Calls AlarmScheduler to schedule the daily rate reminder again once the device has booted, and
 * ignores any other action or a null context.
 */
package com.elbetra.resellers.broadcastRecivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ui.bindings.AlarmScheduler

class BootCompletedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED && context != null) {
            // Schedule again after the device boots
            AlarmScheduler.scheduleDailyRateReminder(context)
        }
    }
}
