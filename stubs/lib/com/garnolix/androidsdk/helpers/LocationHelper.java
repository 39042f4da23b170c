package com.garnolix.androidsdk.helpers;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the network-analysis SDK's location helper (the SDK is not served by any registry):
 * reports the device's last known location (latitude, longitude, accuracy) from the network or GPS
 * provider; an empty map when there is none or no permission.
 */
public class LocationHelper {
    private final Context context;
    private final GarnoLixCallback<Map<String, Double>> callback;

    public LocationHelper(Context context, GarnoLixCallback<Map<String, Double>> callback) {
        this.context = context;
        this.callback = callback;
    }

    public void fetch() {
        Map<String, Double> result = new HashMap<>();
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location != null) {
                result.put("latitude", location.getLatitude());
                result.put("longitude", location.getLongitude());
                result.put("accuracy", (double) location.getAccuracy());
            }
        } catch (SecurityException | IllegalArgumentException ignored) {
        }
        callback.onResponse(result);
    }
}
