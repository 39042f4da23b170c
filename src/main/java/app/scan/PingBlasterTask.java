/*
 * Pings every configured target, plus any hosts added through addHost, all at once, and finishes
 * when every probe has answered. execute builds one probe per host, using a TcpPingProbe for
 * addresses containing a colon and a PingBlaster otherwise, adds each probe to pingers and starts
 * it. Each probe's callback reports non-empty results and then calls onPingFinished, which
 * compares the number of completions with the size of pingers. Both methods are synchronized, so a
 * probe answering on another thread while execute is still starting probes blocks until every
 * probe has been added.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.Logger;
import app.net.Probe;
import app.net.PingBlaster;
import app.net.TcpPingProbe;
import app.task.BaseTask2;

public class PingBlasterTask extends BaseTask2 {
    private final DiscoveryConfig settings;

    /**
     * Its size is the number of completions the task waits for.
     */
    private Set<Probe> pingers = new HashSet<>();
    /**
     * Hosts must be added before execute runs; hosts added later are not pinged.
     */
    private List<String> extraHosts = new ArrayList<>();
    private Queue<Integer> pendingQueue = new LinkedList<>();
    private int completedCount = 0;

    public PingBlasterTask(Context context, ScanConfig listener, DiscoveryConfig settings) {
        super(context, listener, "PingBlasterTask");

        this.settings = settings;
    }

    private synchronized void onPingFinished() {
        completedCount++;

        Logger.info("PingBlasterTask", "pingBlasterDone " + completedCount + " " + pingers.size());

        // For example, with three hosts the third completion makes 3 == 3 and finishes the task.
        if(completedCount == pingers.size()) {
            finish(true);
        }
    }

    @Override
    protected synchronized void execute() {
        if(isCancelled()) {
            return;
        }

        List<String> pingTargets = settings.getPingTargets();
        List<String> effectivePingTargets = new ArrayList<>();

        for(String host : pingTargets) {
            effectivePingTargets.add(host);
        }

        for(String host : extraHosts) {
            effectivePingTargets.add(host);
        }

        for(final String host : effectivePingTargets) {
            // A colon marks an IPv6 literal such as "fe80::1"; host names and IPv4 addresses
            // contain none.
            boolean ipv6 = (host.indexOf(':') > -1);
            GarnoLixCallback<List<Integer>> callback = new GarnoLixCallback<List<Integer>>() {
                @Override
                public void onResponse(List<Integer> results) {
                    // Callbacks on a cancelled task return without counting, so they never reach
                    // finish.
                    if(isCancelled()) {
                        return;
                    }

                    Logger.info("PingBlasterTask", "onResponse", host);

                    // Empty results and aborted tasks skip reporting but still count toward
                    // completion.
                    if(results.size() > 0 && !isAborted()) {
                        getConfig().onPingResult(host, ipv6, results);
                    }

                    onPingFinished();
                }
            };

            Probe blaster;

            // The TCP probe receives the timeout converted to milliseconds (5 s becomes 5000) and
            // no interval. PingBlaster takes the seconds value plus the configured ping interval.
            if(ipv6) {
                // IPv6 targets use the TCP probe
                blaster = new TcpPingProbe(getContext(), host, callback, null,
                        settings.getAttemptLimit(), settings.getConnectTimeoutMs(),
                        settings.getSampleCount(), settings.getTimeoutSec() * 1000,
                        0);
            } else {
                // IPv4 targets use ping
                blaster = new PingBlaster(host, callback, null,
                        settings.getAttemptLimit(), settings.getConnectTimeoutMs(),
                        settings.getSampleCount(),
                        settings.getTimeoutSec(), settings.getPingIntervalMs());
            }

            pingers.add(blaster);

            blaster.start();
        }

        // With no hosts no callback will ever arrive, so the task finishes here.
        if(effectivePingTargets.isEmpty()) {
            finish(true);
        }
    }

    public void addHost(String host) {
        extraHosts.add(host);
    }

    /**
     * Cancels each probe started so far; it does not finish the task itself.
     */
    public synchronized void cancelAll() {
        for(Probe prober : pingers) {
            prober.cancel();
        }
    }
}
