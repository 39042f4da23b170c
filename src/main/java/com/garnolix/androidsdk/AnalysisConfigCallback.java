/*
 * Handles the reply to a config download started by fetchAnalysisConfig. A null reply ends the run
 * when it was terminated and still has a handler. Otherwise it bumps the shared retryCount and
 * posts AnalysisConfigRetry after 100 ms. A non-null reply becomes a DiscoveryConfig, gets
 * quick-scan applied when requested, and goes to beginAnalysis with the original handler and Wi-Fi
 * snapshot.
 */
package com.garnolix.androidsdk;

import app.model.DiscoveryConfig;

import app.net.WifiScanInfo;

import org.json.JSONObject;

class AnalysisConfigCallback extends GarnoLixCallback<JSONObject> {
    final GarnoLixApiInternal api;
    final GarnoLixAnalysisHandler resultHandler;
    final WifiScanInfo scan;

    AnalysisConfigCallback(GarnoLixApiInternal routethisapiinternal, GarnoLixAnalysisHandler routethisanalysishandler, WifiScanInfo wifiscaninfo) {
        super();
        this.api = routethisapiinternal;
        this.resultHandler = routethisanalysishandler;
        this.scan = wifiscaninfo ;
    }

    @Override
    public void onResponse(JSONObject jsonobject) {
        if (jsonobject == null) {
            // problem downloading the config?
            // try again.
            if (this.api.terminated && this.api.analysisHandler != null) {
                this.api.finishAnalysis();
            }
            else {
                // Shares the cap of 3 that fetchAnalysisConfig applies before a run is active, so
                // failed downloads and missing-address waits count together.
                this.api.retryCount++;
                this.api.handler.postDelayed(new AnalysisConfigRetry(this), 100);
            }
        } else {
            DiscoveryConfig config = new DiscoveryConfig();
            config.loadFromJson(jsonobject);
            if (this.api.quickScan) {
                this.api.analysisManager.putOption("isQuickScan", true);
                config.applyQuickScan();
            }
            else {
                this.api.analysisManager.putOption("isQuickScan", false);
            }
            this.api.beginAnalysis(this.resultHandler, this.scan, config);
        }
    }
}
