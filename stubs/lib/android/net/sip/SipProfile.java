/*
 * Stands in for the platform SIP API (android.net.sip) that Android 15 dropped: the build's
 * platform jar no longer holds it. A SIP account's address and password.
 */
package android.net.sip;

public class SipProfile {
    private final String mUserName;
    private final String mDomain;
    private final String mPassword;

    private SipProfile(String userName, String domain, String password) {
        mUserName = userName;
        mDomain = domain;
        mPassword = password;
    }

    public String getUriString() {
        return "sip:" + mUserName + "@" + mDomain;
    }

    public static class Builder {
        private final String mUserName;
        private final String mDomain;
        private String mPassword;

        public Builder(String username, String serverDomain) {
            if (username == null || serverDomain == null) {
                throw new NullPointerException("username and serverDomain cannot be null");
            }
            mUserName = username;
            mDomain = serverDomain;
        }

        public Builder setPassword(String password) {
            mPassword = password;
            return this;
        }

        public SipProfile build() {
            return new SipProfile(mUserName, mDomain, mPassword);
        }
    }
}
