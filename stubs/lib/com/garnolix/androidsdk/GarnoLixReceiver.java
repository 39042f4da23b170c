package com.garnolix.androidsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the network-analysis SDK's guarded broadcast receiver (the SDK is not served by any
 * registry): a failure while handling a broadcast is logged instead of ending the process.
 */
public abstract class GarnoLixReceiver extends BroadcastReceiver {
    public abstract void onReceiveIntent(Context context, Intent intent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            onReceiveIntent(context, intent);
        } catch (RuntimeException e) {
            Log.e("GarnoLix", "receiver failed", e);
        }
    }
}
