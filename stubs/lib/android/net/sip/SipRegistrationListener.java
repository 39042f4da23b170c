/*
 * Stands in for the platform SIP API (android.net.sip) that Android 15 dropped: the build's
 * platform jar no longer holds it. Told of a profile's registration with the SIP server.
 */
package android.net.sip;

public interface SipRegistrationListener {
    void onRegistering(String localProfileUri);

    void onRegistrationDone(String localProfileUri, long expiryTime);

    void onRegistrationFailed(String localProfileUri, int errorCode, String errorMessage);
}
