/*
 * Drives a SIP voice call from four image buttons using the platform android.net.sip API. All
 * handlers share a lazily created SipManager and a lateinit SipProfile: imageFour builds the
 * profile and opens it, imageThree registers it, imageOne places an audio call, and imageTwo
 * closes it, with onPause also closing it. The profile must be built first, because every later
 * step reads sipProfile.uriString; before that, the lateinit access throws and the surrounding
 * try/catch only logs it. Nested listener classes receive the call and registration events and
 * only log them.
 */
package com.elbetra.resellers.ui.support.phone.freeCall

import android.app.PendingIntent
import android.content.Intent
import android.net.sip.SipAudioCall
import android.net.sip.SipManager
import android.net.sip.SipProfile
import android.net.sip.SipRegistrationListener
import android.net.sip.SipSession
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.FreeCallBinding
import app.ui.base.BaseFragment2

class CallFragment  : BaseFragment2(){

    private lateinit var binding: FreeCallBinding



    /**
     * Created on first access and then reused; NONE skips synchronization, so the first read must
     * not race across threads. SipManager.newInstance returns null on devices without SIP support,
     * which turns every sipManager?. call below into a no-op.
     */
    private val sipManagerLazy = lazy(LazyThreadSafetyMode.NONE) { SipManager.newInstance(activity) }
    private val sipManager: SipManager? get() = sipManagerLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FreeCallBinding.inflate(inflater, container, false)
            return binding.root

    }

    /**
     * Set only by openSipProfile; the call, register and close paths all read it.
     */
    private lateinit var sipProfile: SipProfile
    private val sipSessionListener  = SipSessionListener()
    private val audioCallListener = SipCallListener()
    private val registrationListener = RegistrationListener()

    override fun onPause() {
        super.onPause()

        // Closing on every pause releases the profile whenever the fragment leaves the foreground;
        // if no profile has been built yet, closeSipManager catches and logs the lateinit failure.
        closeSipManager()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.imageFour.setOnClickListener{
            openSipProfile(it)
        }
        binding.imageOne.setOnClickListener{
            makeAudioCall(it)
        }
        binding.imageTwo.setOnClickListener{
            onCloseClicked(it)
        }
        binding.imageThree.setOnClickListener{
            onRegisterClicked(it)
        }



    }


    /**
     * Builds the profile and opens it, so the SipManager can deliver incoming calls for it through
     * the broadcast PendingIntent.
     */
    private fun openSipProfile(view: View) {
        val builder = SipProfile.Builder("206", "SIP:206@sip.example")
        builder.setPassword("SIP_PASSWORD")

        sipProfile = builder.build()

        val i = Intent("android.SipDemo.INCOMING_CALL")
        // FLAG_IMMUTABLE exists only from API 23 (M), so older versions send the same request
        // without it.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(context, 0, i, Intent.FILL_IN_DATA or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 0, i, Intent.FILL_IN_DATA)
        }

        // The third argument is a null registration listener; RegistrationListener is attached
        // separately in onRegisterClicked.
        sipManager?.open(sipProfile, pendingIntent, null)
    }


    private fun makeAudioCall(view: View) {
        try {
            // The arguments are the local profile URI, the peer "206", the listener that receives
            // call events, and a 30-second timeout. Exceptions are only logged, so a failed call
            // shows nothing in the UI.
            sipManager?.makeAudioCall(sipProfile.uriString, "206", audioCallListener, 30)
        } catch (e: Exception) {
            Log.d("jazz", "makeAudioCall: $e")
        }
    }


    private fun onCloseClicked(view: View) {
        closeSipManager()
    }

    private fun onRegisterClicked(view: View) {
        try {
            // Requests registration with a 30-second expiry; the outcome arrives later through the
            // listener callbacks.
            sipManager?.register(sipProfile, 30, registrationListener)
            sipManager?.setRegistrationListener(sipProfile.uriString, registrationListener)
            // Logged right after the asynchronous register call, so the value reflects the state
            // at that moment, not the result later reported to RegistrationListener.
            Log.d("jazz", "sip: ${sipManager?.isRegistered(sipProfile.uriString)}")
        } catch (e: Exception) {
            Log.d("jazz", "e: ${e}")
        }
    }



    /**
     * Public so it can be called from outside; it catches every exception, including the lateinit
     * failure when no profile exists.
     */
    fun closeSipManager() {
        try {
            sipManager?.close(sipProfile.uriString)
        } catch (e: Exception) {
            Log.d("jazz", "exception: $e")
        }

    }




    /**
     * Only logs registration progress; errorCode and errorMessage in onRegistrationFailed are the
     * only failure detail it exposes.
     */
    class RegistrationListener: SipRegistrationListener{
        override fun onRegistering(localProfileUri: String?) {
            Log.d("jazz", "onRegistering: $localProfileUri")
        }

        override fun onRegistrationDone(localProfileUri: String?, expiryTime: Long) {
            Log.d("jazz", "onRegistrationDone: $localProfileUri")
        }

        override fun onRegistrationFailed(
            localProfileUri: String?,
            errorCode: Int,
            errorMessage: String?
        ) {
            Log.d("jazz", "onRegistrationFailed: $errorCode, $errorMessage")

        }
    }


    /**
     * Each override calls the base implementation before logging the event, keeping the default
     * SipSession.Listener behaviour.
     */
    class SipSessionListener: SipSession.Listener() {
        override fun onCallBusy(session: SipSession?) {
            super.onCallBusy(session)
            Log.d("jazz", "onCallBusy: $session")
        }

        override fun onCallChangeFailed(session: SipSession?, errorCode: Int, errorMessage: String?) {
            super.onCallChangeFailed(session, errorCode, errorMessage)
            Log.d("jazz", "onCallChangeFailed: $errorCode, $errorMessage")
        }

        override fun onCallEnded(session: SipSession) {
            super.onCallEnded(session)
            Log.d("jazz", "onCallEnded: $session")
        }

        override fun onCallEstablished(session: SipSession?, sdp: String?) {
            super.onCallEstablished(session, sdp)
            Log.d("jazz", "onCallEstablished: $session")
        }

        override fun onCalling(session: SipSession?) {
            super.onCalling(session)
            Log.d("jazz", "onCalling: $session")
        }

        override fun onError(session: SipSession?, errorCode: Int, errorMessage: String?) {
            super.onError(session, errorCode, errorMessage)
            Log.d("jazz", "onError: $errorCode, $errorMessage")
        }

        override fun onRegistering(session: SipSession?) {
            super.onRegistering(session)
            Log.d("jazz", "onRegistering: $session")
        }

        override fun onRegistrationDone(session: SipSession?, duration: Int) {
            super.onRegistrationDone(session, duration)
            Log.d("jazz", "onRegistrationDone: $session")
        }

        override fun onRegistrationFailed(
            session: SipSession?,
            errorCode: Int,
            errorMessage: String?
        ) {
            super.onRegistrationFailed(session, errorCode, errorMessage)
            Log.d("jazz", "onRegistrationFailed: $session")
        }

        override fun onRegistrationTimeout(session: SipSession?) {
            super.onRegistrationTimeout(session)
            Log.d("jazz", "onRegistrationTimeout: $session")
        }

        override fun onRinging(session: SipSession?, caller: SipProfile?, sessionDescription: String?) {
            super.onRinging(session, caller, sessionDescription)
            Log.d("jazz", "onRinging: $session")
        }

        override fun onRingingBack(session: SipSession?) {
            super.onRingingBack(session)
            Log.d("jazz", "onRingingBack: $session")
        }


    }


    /**
     * Receives the events of calls placed by makeAudioCall; each override calls the base method
     * and then logs.
     */
    class SipCallListener: SipAudioCall.Listener(){
        override fun onCallEnded(call: SipAudioCall) {
            super.onCallEnded(call)

            Log.d("jazz", "onCallEnded")
        }

        override fun onCallEstablished(call: SipAudioCall?) {
            super.onCallEstablished(call)
            Log.d("jazz", "onCallEstablished")

        }

        override fun onCalling(call: SipAudioCall?) {
            super.onCalling(call)
            Log.d("jazz", "onCalling")

        }

        override fun onError(call: SipAudioCall?, errorCode: Int, errorMessage: String?) {
            super.onError(call, errorCode, errorMessage)
            Log.d("jazz", "error: $errorMessage")

        }
    }
}
