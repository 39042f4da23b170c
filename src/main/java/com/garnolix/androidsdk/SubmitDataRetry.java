/*
 * Delayed resubmission of the same map through submitData with retry still enabled, so a new
 * SubmitDataCallback handles the result.
 */
package com.garnolix.androidsdk;

class SubmitDataRetry extends AuditFilterListener {

    final SubmitDataCallback owner;

    SubmitDataRetry(SubmitDataCallback submitdatacallback) {
        super();
        owner = submitdatacallback;
    }

    @Override
    public void onRun() {
        owner.api.submitData(owner.data, true, owner.callback);
    }
}
