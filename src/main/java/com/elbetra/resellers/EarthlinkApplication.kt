/*
 * Sets up the application process. The base context is wrapped in one configured for the language
 * saved in default preferences, MultiDex is enabled, a static reference to the application is kept
 * for code without a context, and OneSignal starts with a handler for opened notifications.
 * attachBaseContext runs before onCreate, so the locale applies from the start, while the static
 * context exists only from onCreate on.
 */
package com.elbetra.resellers

import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import app.ui.bindings.NotificationOpenedHandler
import com.onesignal.OneSignal
import java.util.Locale
import androidx.multidex.MultiDex

class EarthlinkApplication : Application() {

    companion object {
        /**
         * lateinit, so calling appContext before onCreate has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context

        fun appContext(): Context = context

    }



    /**
     * A missing preference falls back to "en". Locale.setDefault also changes the default for the
     * whole process, and the layout direction follows the locale, so right-to-left languages
     * mirror the layout.
     */
    private fun updateLocale(context: Context): Context {
        val language = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("pref_language", "en") ?: "en"
        val locale = Locale(language)
        Locale.setDefault(locale)

        val config = context.resources.configuration
        if (config != null) {
            config.setLocale(locale)
            config.setLayoutDirection(locale)

            return context.createConfigurationContext(config)
        }
        return context
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(updateLocale(base))
        MultiDex.install(this)
    }

    override fun onCreate() {
        context = this
        super.onCreate()

        OneSignal.initWithContext(this)

        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(this))

    }

}
