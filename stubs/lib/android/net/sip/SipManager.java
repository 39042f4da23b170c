/*
 * Stands in for the platform SIP API (android.net.sip) that Android 15 dropped: the build's
 * platform jar no longer holds it. Behaves as the platform does on a device without SIP support.
 */
package android.net.sip;

import android.app.PendingIntent;
import android.content.Context;

public class SipManager {
    private SipManager() {
    }

    /** No SIP stack here, as on a device without the SIP feature. */
    public static boolean isApiSupported(Context context) {
        return false;
    }

    /** Null when the SIP API is not supported, as the platform gives. */
    public static SipManager newInstance(Context context) {
        return isApiSupported(context) ? new SipManager() : null;
    }

    public void open(SipProfile localProfile, PendingIntent incomingCallPendingIntent,
            SipRegistrationListener listener) {
        throw noService();
    }

    public SipAudioCall makeAudioCall(String localProfileUri, String peerProfileUri,
            SipAudioCall.Listener listener, int timeout) {
        throw noService();
    }

    public void register(SipProfile localProfile, int expiryTime, SipRegistrationListener listener) {
        throw noService();
    }

    public void setRegistrationListener(String localProfileUri, SipRegistrationListener listener) {
        throw noService();
    }

    public boolean isRegistered(String localProfileUri) {
        throw noService();
    }

    public void close(String localProfileUri) {
        throw noService();
    }

    private static IllegalStateException noService() {
        return new IllegalStateException("SipService not available");
    }
}
