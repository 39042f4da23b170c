/*
 * Delayed retry for a failed id request: calls requestAnalysisId again with the same scan and
 * config the first request used.
 */
package com.garnolix.androidsdk;

class AnalysisIdRetry extends AuditFilterListener {

    final AnalysisIdCallback owner;

    AnalysisIdRetry(AnalysisIdCallback analysisidcallback) {
        super();
        owner = analysisidcallback;
    }

    @Override
    public void onRun() {
        owner.api.requestAnalysisId(owner.scan, owner.config);
    }
}
