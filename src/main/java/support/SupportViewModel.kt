package support

import android.content.SharedPreferences
import app.ui.base.BaseViewModel
import app.ui.bindings.SessionCache

/**
 * The support hub's view model: the preferences its create-ticket check reads, and the name of
 * the reseller's own company, shown for the "All" affiliate.
 */
class SupportViewModel : BaseViewModel() {
    val preferences: SharedPreferences
        get() = preference

    fun getCompanyName(): String? = SessionCache(preference).getCompanyAffiliate()?.mainAffiliate
}
