/*
 * Builds the analytics objects by hand: provideFirebaseAnalytics gets the Firebase instance for a
 * context, and provideAnalytics wraps that instance in a FirebaseAnalyticsTracker exposed as
 * IAnalytics.
 */
package app.di

import android.content.Context
import com.elbetra.resellers.domain.interfaces.IAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.bindings.FirebaseAnalyticsTracker

object AnalyticsModule {
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics{
        return FirebaseAnalytics.getInstance(context)
    }

    fun provideAnalytics(firebaseAnalytics: FirebaseAnalytics): IAnalytics {
        return FirebaseAnalyticsTracker(firebaseAnalytics)
    }
}
