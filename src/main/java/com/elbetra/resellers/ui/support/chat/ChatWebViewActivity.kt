/*
 * Displays a support chat page in a WebView and tracks the chat's progress by inspecting every
 * resource URL the page loads. The WebViewClient matches eventid values and the chatEnded and
 * chatUnmounted markers, pushes the matching ChatEvent, and may post one system notification for a
 * reply. The lifecycle callbacks share the visible and responseSent flags with that client. The
 * link and a title string resource id arrive as extras built by IntentBuilder.createIntent, and
 * the same intent is reused as the notification's tap target.
 */
package com.elbetra.resellers.ui.support.chat

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.NotificationCompat
import androidx.databinding.DataBindingUtil

import app.databinding.WebPageBinding2
import app.ui.base.BaseActivity
import app.ui.bindings.ChatEvent
import app.ui.bindings.EventHolder

import com.elbetra.resellers.R
import com.elbetra.resellers.ui.dashboard.DashboardActivity

/**
 * Hosts a chat page in a WebView and turns the page's resource URLs into ChatEvent values on
 * EventHolder.getEvents(), notifying the user when a reply arrives while away.
 */
class ChatWebViewActivity : BaseActivity() {
    private lateinit var binding: WebPageBinding2
    private var chatLink: String? = null
    /**
     * String resource id for the toolbar title; 0 means no title, since Bundle.getInt returns 0
     * for a missing or null extra.
     */
    private var chatTitle: Int? = null
    /**
     * Highest chat event id seen so far, used to tell a jump of more than two ids from steady
     * message flow.
     */
    private var lastEventId = 0
    /**
     * Set true in onPause and false in onResume, so notifications are only posted while the
     * activity is paused.
     */
    private var visible = true
    /**
     * Caps notifications at one per pause; onResume clears it.
     */
    private var responseSent = false
    /**
     * Once set, later event ids no longer produce CHAT_NEW_MESSAGE.
     */
    private var chatEnded = false
    private var notificationManager: NotificationManager? = null
    private fun showChatNotification(description: String) {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reopens this same chat with the same link and title when the notification is tapped.
        val intent = IntentBuilder.createIntent(this, chatLink.toString(), chatTitle)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras on each call.
        val contentIntent = PendingIntent.getActivity(
            this@ChatWebViewActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationBuilder =
            NotificationCompat.Builder(this, "reseller_chat").setSmallIcon(R.drawable.ic_stat_onesignal_default)
                .setContentTitle(getString(R.string.app_name)).setContentIntent(contentIntent)
                .setContentText(description).setSound(soundUri)
        val notification = notificationBuilder.build()

        //If on Oreo then notification required a notification channel.
        val channel: NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannel(
                "reseller_chat", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.GREEN
            channel.enableVibration(true)
            val pattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            channel.vibrationPattern = pattern
            val audioAttributes = AudioAttributes.Builder().setUsage(
                AudioAttributes.USAGE_NOTIFICATION
            ).build()
            channel.setSound(soundUri, audioAttributes)
            notificationManager?.createNotificationChannel(channel)
            notificationBuilder.setChannelId("reseller_chat")
        }
        // The fixed id 231 makes each new chat notification replace the previous one instead of
        // stacking.
        notificationManager?.notify(231, notification)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applySavedLanguage()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view)
        // The WebView and toolbar must be set up first, because readIntentExtras sets the action
        // bar title and starts loading the URL.
        setupWebView()
        readIntentExtras()
    }

    private fun applySavedLanguage() {
        getEncryptedPreferences()?.getString(
            "pref_language", "en"
        )?.let { setLanguage(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        setupToolbar()
        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    when {
                        //?eventid=2
                        url != null && Regex("eventid=2(?![0-9])").containsMatchIn(url) -> {
                            EventHolder.getEvents().onNext(ChatEvent.CHAT_JOIN)
                            if (visible && !responseSent) {
                                showChatNotification(getString(R.string.response_to_chat))
                                responseSent = true
                            }
                        }
                        // Checked before the generic event branch, so a URL with both chatEnded
                        // and an event id counts only as a lost chat.
                        url != null && url.contains("chatEnded") -> {
                            EventHolder.getEvents().onNext(ChatEvent.CHAT_LOST)
                            chatEnded = true
                        }
                        // isChatEventUrl looks for "eventid=" plus a number from 3 to 10000
                        // anywhere in the URL.
                        url != null && isChatEventUrl(url) && !chatEnded -> {
                            EventHolder.getEvents().onNext(ChatEvent.CHAT_NEW_MESSAGE)
                            try {
                                // For "...?eventid=7&x=1" this keeps "eventid=7" and its digits
                                // give 7. With no "&" after it, substring throws, the catch
                                // ignores it, and lastEventId stays unchanged.
                                val eventId = url.substring(
                                    startIndex = url.indexOf("eventid="), endIndex = url.indexOf("&")
                                ).filter { it.isDigit() }.toInt()
                                // Example: lastEventId 3 and eventId 7 give 4 > 2, so a
                                // notification is posted; eventId 5 gives 2 and posts none.
                                if (visible && !responseSent && (eventId - lastEventId) > 2) {
                                    showChatNotification(getString(R.string.response_to_chat))
                                    responseSent = true
                                }
                                lastEventId = eventId
                            } catch (ex: Exception) {
                            }
                        }
                        //Waiting for response: ?eventid=0 / ?eventid=1
                        url != null && (url.contains("eventid=1") || url.contains("eventid=0")) -> {
                            EventHolder.getEvents().onNext(ChatEvent.CHAT_PENDING)
                        }
                        // The page is gone, so the activity closes after reporting the chat as
                        // finished.
                        url != null && url.contains("chatUnmounted") -> {
                            EventHolder.getEvents().onNext(ChatEvent.CHAT_FINISHED)
                            finish()
                        }
                        else -> {
                        }
                    }
                }
            }
            setBackgroundColor(Color.TRANSPARENT)
            settings?.let {
                it.javaScriptEnabled = true
                it.setSupportMultipleWindows(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        visible = true
        requirePreferences().getString("pref_language", null)?.also { setLanguage(it) }
    }

    override fun onResume() {
        super.onResume()
        visible = false
        responseSent = false
        // Rewrites the last held event on return: a lost chat becomes finished and unread new
        // messages become a joined chat.
        when (EventHolder.getEvents().value) {
            ChatEvent.CHAT_LOST -> {
                EventHolder.getEvents().onNext(ChatEvent.CHAT_FINISHED)
            }
            ChatEvent.CHAT_NEW_MESSAGE -> {
                EventHolder.getEvents().onNext(ChatEvent.CHAT_JOIN)
            }
            else -> {}
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    private fun readIntentExtras() {
        intent.extras?.run {
            chatLink = getString("key_link")
            chatTitle = getInt("key_title")
            // A title of 0 is skipped because 0 is not a valid resource id.
            if (chatTitle != 0) {
                chatTitle?.let { supportActionBar?.title = getString(it) }
            }
            chatLink?.let(binding.webView::loadUrl)
        }
    }

    companion object IntentBuilder {
        fun createIntent(context: Context, link: String, integer: Int?) =
            Intent(context, ChatWebViewActivity::class.java).apply {
                putExtra("key_link", link)
                putExtra("key_title", integer)
            }
    }

    /**
     * The lookahead rejects longer numbers: "eventid=10001" fails because every alternative is
     * followed by another digit.
     */
    fun isChatEventUrl(url: String) = Regex("eventid=([3-9]|[1-8][0-9]|9[0-9]|[1-8][0-9]{2}|9[0-8][0-9]|99[0-9]|[1-8][0-9]{3}|9[0-8][0-9]{2}|99[0-8][0-9]|999[0-9]|10000)(?![0-9])").containsMatchIn(url)

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun getSnackbarAnchor(): View {
        return binding.root
    }

    override fun onBackPressed() {
        // For the support-tab chat this activity is not finished; the dashboard is brought to the
        // front over it, so the chat stays alive.
        if (chatTitle != R.string.support_tab_chat) {
            finish()
        } else {
            startActivity(Intent(this, DashboardActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            })
        }
    }
}
