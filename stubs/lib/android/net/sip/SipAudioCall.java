/*
 * Stands in for the platform SIP API (android.net.sip) that Android 15 dropped: the build's
 * platform jar no longer holds it. An audio call over SIP; only made by a SipManager.
 */
package android.net.sip;

public class SipAudioCall {
    private SipAudioCall() {
    }

    /** Told of the call's state; each event does nothing unless overridden. */
    public static class Listener {
        public void onCalling(SipAudioCall call) {
        }

        public void onCallEstablished(SipAudioCall call) {
        }

        public void onCallEnded(SipAudioCall call) {
        }

        public void onError(SipAudioCall call, int errorCode, String errorMessage) {
        }
    }
}
