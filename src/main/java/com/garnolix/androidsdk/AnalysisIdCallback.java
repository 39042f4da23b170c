/*
 * Handles the analysis id reply requested in requestAnalysisId. A null id ends the run if it was
 * terminated while a handler is still set. Otherwise AnalysisIdRetry asks again after 500 ms, with
 * no cap and no retryCount change. A non-null id starts the task tree through runAnalysisTasks,
 * reusing the scan and config captured when the request was made.
 */
package com.garnolix.androidsdk;

import app.model.DiscoveryConfig;

import app.net.Logger;
import app.net.WifiScanInfo;

class AnalysisIdCallback extends GarnoLixCallback<String> {
    final WifiScanInfo scan;
    final GarnoLixApiInternal api;
    final DiscoveryConfig config;

    AnalysisIdCallback(GarnoLixApiInternal routethisapiinternal, WifiScanInfo wifiscaninfo, DiscoveryConfig discoveryconfig) {
        super();
        this.api = routethisapiinternal;
        this.scan = wifiscaninfo;
        this.config = discoveryconfig;
    }

    @Override
    public void onResponse(String string) {
        if (string == null) {
            // A problem getting the analysis id, must retry
            if (this.api.terminated && this.api.analysisHandler != null) {
                this.api.finishAnalysis();
            }
            else {
                this.api.handler.postDelayed(new AnalysisIdRetry(this), 500);
            }
        } else {
            Logger.debug("GarnoLixApi", "getAnalysisId response", string);
            this.api.runAnalysisTasks(this.scan, this.config, string);
        }
    }
}
