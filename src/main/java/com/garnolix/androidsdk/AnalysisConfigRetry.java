/*
 * Delayed retry for a failed config download: calls fetchAnalysisConfig again with the same
 * handler, which takes a fresh Wi-Fi snapshot first.
 */
package com.garnolix.androidsdk;

class AnalysisConfigRetry extends AuditFilterListener {
    final AnalysisConfigCallback owner;

    AnalysisConfigRetry(AnalysisConfigCallback configcallback) {
        super();
        owner = configcallback;
    }

    @Override
    public void onRun() {
        owner.api.fetchAnalysisConfig(owner.resultHandler);
    }
}
