/*
 * Probes the configured connectivity hosts and ports with the configured timeout, then reports the
 * list of results and finishes. A task that has already finished does nothing when execute runs
 * again. A response that arrives after cancellation is dropped with an unsuccessful finish.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.List;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.ConnectivityProbe;
import app.net.Logger;
import app.task.BaseTask2;

public class ConnectivityCheckTask extends BaseTask2 {

    private final Context context;
    private final DiscoveryConfig params;

    public ConnectivityCheckTask(Context context, ScanConfig callback, DiscoveryConfig params) {
        super(context, callback, "ConnectivityCheckTask");
        this.params = params;
        this.context = context;
    }

    @Override
    protected synchronized void execute() {
        if(isFinished()) {
            return;
        }
        new ConnectivityProbe(context, params.getConnectivityHosts(),
                params.getConnectivityPorts(),
                params.getConnectivityTimeout(),
                new GarnoLixCallback<List<ConnectivityProbe.ConnectivityResult>>() {
            @Override
            public void onResponse(List<ConnectivityProbe.ConnectivityResult> results) {
                // The result count is logged before the cancellation check, so it appears even for
                // dropped responses.
                Logger.debug("ConnectivityTask", "complete: " + results.size());
                if(isCancelled()) {
                    finish(false);
                    return;
                }
                getReporter().reportConnectivity(results);
                finish(true);
            }
        }).start();
    }

}
