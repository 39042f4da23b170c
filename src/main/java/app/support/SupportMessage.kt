package app.support

import androidx.lifecycle.LiveData
import com.elbetra.resellers.domain.responses.support.ChatTokenResponse

/**
 * The support chat tab as bound by its layout: the send button is enabled once a chat token with
 * an access token is present, and a click sends the message.
 */
interface SupportMessage {
    val chatTokenLiveData: LiveData<ChatTokenResponse>

    fun sendMessage()
}
