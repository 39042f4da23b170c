package com.garnolix.androidsdk;

import android.content.Context;

/**
 * Stand-in for the network-analysis SDK's public facade (the SDK is not served by any registry):
 * one instance per application over GarnoLixApiInternal, with the calls the app makes.
 */
public class GarnoLixApi {
    private static GarnoLixApi instance;

    private final Context context;
    private final GarnoLixApiInternal api;

    private GarnoLixApi(Context context, String apiKey) {
        this.context = context;
        this.api = new GarnoLixApiInternal(context, apiKey);
    }

    public static synchronized GarnoLixApi getInstance(Context context, String apiKey) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new GarnoLixApi(app, apiKey);
        }
        return instance;
    }

    public void checkWiFiPasswordForSpecialCharacters(String password) {
        api.checkWiFiPasswordForSpecialCharacters(password);
    }

    public void setUsername(String username) {
        api.setUsername(username);
    }

    public void runAnalysis(GarnoLixAnalysisHandler handler) {
        api.runAnalysis(handler);
    }

    /** The self-help page of the last analysis, or null when its config has none. */
    public String getSelfHelpUrl() {
        return api.getSelfHelpUrl();
    }

    public void destroy() {
        api.destroy();
    }
}
