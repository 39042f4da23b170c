/*
 * Handles the result of sending a tracked event. Success passes true to the optional callback.
 * Failure posts TrackEventRetry after 5000 ms when retryWithRegister is set, or reports false
 * otherwise. Because the retry passes true again, a retrying event repeats until it succeeds, and
 * its callback hears only that success.
 */
package com.garnolix.androidsdk;

class TrackEventCallback extends GarnoLixCallback<Boolean> {
    final GarnoLixApiInternal api;
    final GarnoLixCallback callback;
    final boolean retryWithRegister;
    final String name;

    TrackEventCallback(GarnoLixApiInternal routethisapiinternal, GarnoLixCallback routethiscallback, boolean flag, String s) {
        super();
        this.api = routethisapiinternal;
        this.callback = routethiscallback;
        this.retryWithRegister = flag;
        this.name = s;
    }

    @Override
    public void onResponse(Boolean bool) {
        if (bool) {
            if (this.callback != null) {
                this.callback.onResponse(true);
            }
        }
        else {
            if (this.retryWithRegister) {
                this.api.handler.postDelayed(new TrackEventRetry(this), 5000);
            }
            else {
                if (this.callback != null) {
                    this.callback.onResponse(false);
                }
            }
        }
    }
}
