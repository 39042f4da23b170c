package app.ui.bindings

import android.os.Bundle
import com.elbetra.resellers.domain.interfaces.IAnalytics
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's analytics events to Firebase, each parameter as a string.
 */
class FirebaseAnalyticsTracker(private val firebaseAnalytics: FirebaseAnalytics) : IAnalytics {
    override fun logEvent(event: String, params: Map<String, *>?) {
        val bundle = Bundle()
        params?.forEach { (key, value) -> bundle.putString(key, value?.toString()) }
        firebaseAnalytics.logEvent(event, bundle)
    }
}
