package support

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.ui.bindings.SessionCache
import com.elbetra.resellers.domain.responses.support.ChatTokenResponse

/**
 * The support hub's view model: the preferences its create-ticket check reads, the name of
 * the reseller's own company, shown for the "All" affiliate, and the chat tab's token.
 */
class SupportViewModel : BaseViewModel() {
    val preferences: SharedPreferences
        get() = preference

    fun getCompanyName(): String? = SessionCache(preference).getCompanyAffiliate()?.mainAffiliate

    val chatToken = MutableLiveData<ChatTokenResponse>()

    fun loadChatToken() = executeRequest(dataManger.getChatToken(), { chatToken.value = it.data }, {})
}
