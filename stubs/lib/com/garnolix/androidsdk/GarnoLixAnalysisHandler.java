package com.garnolix.androidsdk;

/**
 * Stand-in for the network-analysis SDK's analysis listener (the SDK is not served by any
 * registry): what a caller of runAnalysis is told while the analysis runs.
 */
public interface GarnoLixAnalysisHandler {
    void onAnalysisStarted();

    void onAnalysisProgress(float proportion, int timeRemaining);

    void onAnalysisComplete();

    /** Returns true when the caller takes care of the missing permission and the run stops. */
    boolean onMissingLocationPermission();

    /** Returns true when the caller takes care of disabled location services and the run stops. */
    boolean onLocationServicesDisabled();

    void onDataPersisted();

    void onWarningBatterySaverOn();

    void onErrorInvalidApiKey();

    void onErrorNoWifi();

    void onErrorNoInternetConnection();

    void onErrorAnalysisAlreadyRunning();

    /** A handler that only waits for the results to be stored. */
    abstract class DataPersistedCallback implements GarnoLixAnalysisHandler {
        public void onAnalysisStarted() {}
        public void onAnalysisProgress(float proportion, int timeRemaining) {}
        public void onAnalysisComplete() {}
        public boolean onMissingLocationPermission() { return false; }
        public boolean onLocationServicesDisabled() { return false; }
        public void onWarningBatterySaverOn() {}
        public void onErrorInvalidApiKey() {}
        public void onErrorNoWifi() {}
        public void onErrorNoInternetConnection() {}
        public void onErrorAnalysisAlreadyRunning() {}
    }
}
