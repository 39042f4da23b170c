package com.garnolix.androidsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the network-analysis SDK's callback type (the SDK is not served by any registry):
 * a one-value callback that can also be handed its value on a given handler's thread.
 */
public abstract class GarnoLixCallback<T> {
    public abstract void onResponse(T value);

    /** The handler of the main thread, where the SDK delivers its results. */
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public void postResponse(Handler handler, final T value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onResponse(value);
            }
        });
    }
}
