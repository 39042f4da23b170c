/*
 * Runs one broadcast probe per configured entry, each in its own child thread of a task group, and
 * finishes when the group reports completion. Every host a probe answers with is reported at once
 * and also stored by address, so getProbeResults can read the collected hosts afterwards. The
 * outer task finishes with success from the group callback whatever the children's outcomes were.
 */
package app.scan;

import android.content.Context;
import android.util.Pair;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.BroadcastProbe;
import app.task.BaseTask2;
import app.task.TaskGroup;
import app.task.TaskThread;

public class BroadcastDiscoveryTask extends BaseTask2 {

    private final Context context;
    private final DiscoveryConfig params;
    /**
     * Written from each probe's callback, hence the synchronized map; a later host with the same
     * address replaces the earlier entry.
     */
    Map<String, BroadcastProbe.BroadcastHost> probeResults = Collections.synchronizedMap(new HashMap<>());

    public BroadcastDiscoveryTask(Context context, ScanConfig callback, DiscoveryConfig params) {
        super(context, callback, "BroadcastDiscoveryTask");
        this.context = context;
        this.params = params;
    }

    @Override
    protected void execute() {
        if(isFinished()) {
            return;
        }
        TaskGroup g = new TaskGroup(context, "BroadcastDiscoveryTaskInner");
        for (DiscoveryConfig.BroadcastEntry entry : params.getBroadcastEntries()) {
            g.addChild(new BroadcastThread(context, entry.port, entry.useBroadcast, entry.attempts, entry.hostname, entry.address, entry.timeout, entry.delay));
        }
        // The Pair argument is ignored, so the finished group's outcome does not change the result
        // passed to finish.
        g.setCompletionCallback(new GarnoLixCallback<Pair<TaskThread, Boolean>>() {
            @Override
            public void onResponse(Pair<TaskThread, Boolean> t) {
                BroadcastDiscoveryTask.this.finish(true);
            }
        });
        g.start();
    }

    /**
     * Returns the map's live values view rather than a copy.
     */
    public Collection<BroadcastProbe.BroadcastHost> getProbeResults() {
        return probeResults.values();
    }

    class BroadcastThread extends TaskThread {
        BroadcastProbe probe;
        protected BroadcastThread(Context context, int port, boolean useBroadcast, int attempts, String hostname, String addr, int timeo, int delay) {
            super(context, "BroadcastDiscoveryThread");

            // The probe is only built here; execute starts it, so probing begins only when the
            // group runs this thread.
            probe = new BroadcastProbe(port, useBroadcast, attempts, hostname, addr, timeo, delay,
                    new GarnoLixCallback<Collection<BroadcastProbe.BroadcastHost>>() {
                        @Override
                        public void onResponse(Collection<BroadcastProbe.BroadcastHost> t) {
                            // A cancelled thread finishes unsuccessfully and reports none of the
                            // hosts its probe found.
                            if (BroadcastThread.this.isCancelled()) {
                                BroadcastThread.this.finish(false);
                                return;
                            }
                            for (BroadcastProbe.BroadcastHost host : t) {
                                BroadcastDiscoveryTask.this.getReporter().reportBroadcastHost(host.address, "" + host.port, host.response);
                                probeResults.put(host.address, host);
                            }
                            BroadcastThread.this.finish(true);
                        }
                    });
        }

        @Override
        protected void execute() {
            probe.start();
        }
    }

}
