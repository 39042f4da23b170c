package com.garnolix.androidsdk;

import android.util.Log;

/**
 * Stand-in for the network-analysis SDK's guarded runnable (the SDK is not served by any
 * registry): a timer or retry step whose failure is logged instead of ending the thread.
 */
public abstract class AuditFilterListener implements Runnable {
    public abstract void onRun();

    @Override
    public final void run() {
        try {
            onRun();
        } catch (RuntimeException e) {
            Log.e("GarnoLix", "task step failed", e);
        }
    }
}
