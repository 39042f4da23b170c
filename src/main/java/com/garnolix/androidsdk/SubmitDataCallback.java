/*
 * Handles the result of submitting user data. Success passes true to the optional callback.
 * Failure posts SubmitDataRetry after 5000 ms when retryWithRegister is set, or reports false
 * otherwise. Because the retry passes true again, a retrying submission repeats until it succeeds,
 * and its callback hears only that success.
 */
package com.garnolix.androidsdk;

import java.util.Map;

class SubmitDataCallback extends GarnoLixCallback<Boolean> {
    final GarnoLixApiInternal api;
    final boolean retryWithRegister;
    final Map data;
    final GarnoLixCallback callback;

    SubmitDataCallback(GarnoLixApiInternal routethisapiinternal, GarnoLixCallback routethiscallback, boolean flag, Map map) {
        super();
        this.api = routethisapiinternal;
        this.callback = routethiscallback;
        this.retryWithRegister = flag;
        this.data = map;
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
                this.api.handler.postDelayed(new SubmitDataRetry(this), 5000);
            }
            else {
                if (this.callback != null) {
                    this.callback.onResponse(false);
                }
            }
        }
    }
}
