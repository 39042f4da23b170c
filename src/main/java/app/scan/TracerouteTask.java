/*
 * Traces routes to the configured hosts, each repeated the configured number of times, with at
 * most maxParallel traces running at once. probeNext takes hosts from a pending queue, and each
 * finished trace starts the next one, so the running count holds at the limit until the queue
 * drains. The rendered text of every trace is collected and reported in one batch when the task
 * finishes.
 */
package app.scan;

import android.content.Context;
import android.util.Pair;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.Logger;
import app.net.TraceRoute;
import app.task.BaseTask2;

public class TracerouteTask extends BaseTask2 {
    private final DiscoveryConfig params;
    private List<String> hosts;
    /**
     * Example: a thread limit of 10 on a device with 4 processors gives min(10, 8) = 8.
     */
    private final int maxParallel;
    private final int repeatCount;
    private ConcurrentHashMap<String, TraceRoute.TraceResult> results;
    /**
     * Traces started but not yet answered, changed only under the task's monitor; probeNext
     * finishes the task only when this is zero and the queue is empty.
     */
    private int activeCount = 0;
    private Queue<String> pendingHosts = new LinkedList<>();
    private List<Pair<String,String>> outputs;

    public TracerouteTask(Context context, ScanConfig callback, DiscoveryConfig params) {
        super(context, callback, "TracerouteTask");
        this.params = params;
        repeatCount = params.getTracerouteRepetitions();
        this.hosts = params.getTracerouteHosts();
        maxParallel = Math.min(params.getTracerouteThreadLimit(), cpuCount() * 2);
        results = new ConcurrentHashMap<>();
        outputs = new ArrayList<>();
    }

    /**
     * Renders one row per hop up to reachedHop. A missing hop prints its number and *, and a
     * present hop prints hopIndex, address, a tab and its latency. Example: hops [hop 1 at 12 ms,
     * null, hop 3] with reachedHop 2 give the rows 1: address 12ms and 2: *, then stop at hop 3.
     */
    private String buildTraceText(TraceRoute.TraceResult result) {
        StringBuilder rows = new StringBuilder();

        int i = 0;
        while(i < result.hops.length) {
            int num;
            String string;
            if(result.hops[i] == null) {
                num = i + 1;
                if(num > result.reachedHop) {
                    break;
                }
                string = num + ": *";
            } else {
                if(result.hops[i].hopIndex>result.reachedHop) {
                    break;
                }
                rows.append(result.hops[i].hopIndex).append(": ")
                        .append(result.hops[i].address).append("\t");
                // A latency of -1 prints * instead of a time.
                string = (1+result.hops[i].latency > 0) ? (result.hops[i].latency + "ms") : "*";
            }
            rows.append(string);
            if(i<result.hops.length-1) rows.append("\n");
            i++;
        }
        Logger.info("Traceroute", rows.toString());
        return rows.toString();
    }

    private int cpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    private synchronized void probeNext() {
        if(pendingHosts.isEmpty()) {
            if(activeCount==0) {
                finish(true);
            }
            return;
        }
        activeCount++;
        final String host = pendingHosts.remove();
        // The previous result for this host, if an earlier repetition stored one, is handed to the
        // new trace.
        TraceRoute.TraceResult lastResults = null;
        try {
            lastResults = results.get(host);
        } catch (Exception ex) {
            // ignore
        }
        new TraceRoute(host, params.getTracerouteMaxHops(), params.getTracerouteTimeout(), new GarnoLixCallback<TraceRoute.TraceResult>() {
            @Override
            public void onResponse(TraceRoute.TraceResult t) {
                try {
                    results.put(host, t);
                } catch (Exception ex) {
                    // ignore
                }
                synchronized (TracerouteTask.this) {
                    activeCount--;
                    // The counter drops before the finished check, and a trace that answers after
                    // finish adds no output.
                    if (isFinished()) {
                        return;
                    }
                    try {
                        outputs.add(new Pair<>(host, buildTraceText(t)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (isCancelled()) {
                        finish(false);
                        return;
                    }
                    probeNext();
                }
            }
        }, lastResults).start();
    }

    @Override
    protected void finish(boolean success) {
        for(Pair<String,String> output : outputs) {
            getReporter().reportTraceroute(output.first, output.second);
        }
        super.finish(success);
    }

    @Override
    protected void execute() {
        if(isFinished()) {
            return;
        }
        // With repeatCount 2 and hosts [a, b] the queue becomes a, b, a, b; a non-null target with
        // an empty host list queues nothing and finishes just below.
        if(params.getTracerouteTarget() != null || hosts.size() != 0) {
            // every host is traced repeatCount times
            for (int i1 = 0; i1 < repeatCount; i1++) {
                for (String host : hosts) {
                    pendingHosts.add(host);
                }
            }
            if (pendingHosts.isEmpty()) {
                finish(true);
                return;
            }
            int parallelCount = Math.min(pendingHosts.size(), maxParallel);
            for (int i1 = 0; i1 < parallelCount; i1++) {
                probeNext();
            }
            return;
        }
        finish(true);
    }
}
