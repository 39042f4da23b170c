/*
 * Stands in for the platform SIP API (android.net.sip) that Android 15 dropped: the build's
 * platform jar no longer holds it. A SIP dialog; only made by a SipManager.
 */
package android.net.sip;

public final class SipSession {
    private SipSession() {
    }

    /** Told of the session's state; each event does nothing unless overridden. */
    public static class Listener {
        public void onCalling(SipSession session) {
        }

        public void onRinging(SipSession session, SipProfile caller, String sessionDescription) {
        }

        public void onRingingBack(SipSession session) {
        }

        public void onCallEstablished(SipSession session, String sessionDescription) {
        }

        public void onCallEnded(SipSession session) {
        }

        public void onCallBusy(SipSession session) {
        }

        public void onError(SipSession session, int errorCode, String errorMessage) {
        }

        public void onCallChangeFailed(SipSession session, int errorCode, String errorMessage) {
        }

        public void onRegistering(SipSession session) {
        }

        public void onRegistrationDone(SipSession session, int duration) {
        }

        public void onRegistrationFailed(SipSession session, int errorCode, String errorMessage) {
        }

        public void onRegistrationTimeout(SipSession session) {
        }
    }
}
