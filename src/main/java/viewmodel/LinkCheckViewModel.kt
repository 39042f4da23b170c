package viewmodel

import android.content.SharedPreferences
import app.ui.base.BaseViewModel

/**
 * The link check's view model: it gives the screen the session's preferences, where the cached
 * affiliates are kept.
 */
class LinkCheckViewModel : BaseViewModel() {
    fun getSessionSource(): SharedPreferences = preference
}
