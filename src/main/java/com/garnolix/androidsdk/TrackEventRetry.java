/*
 * Delayed resend of the same event name through sendTrackEvent with retry still enabled, so a new
 * TrackEventCallback handles the result.
 */
package com.garnolix.androidsdk;

class TrackEventRetry extends AuditFilterListener {

    final TrackEventCallback owner;

    TrackEventRetry(TrackEventCallback trackeventcallback) {
        super();
        owner = trackeventcallback;
    }

    @Override
    public void onRun() {
        owner.api.sendTrackEvent(owner.name, true, owner.callback);
    }
}
