/*
 * Checks UDP ports one at a time within a time budget. Each port goes through the same
 * open-then-probe cycle as the TCP check, but each probe yields a single success flag and there is
 * no wait between attempts. Failed opens and failed probes are re-queued until the budget timer
 * sets timedOut. Each callback then calls scheduleNext, which ends the task once the queue is
 * empty or time is up.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.Logger;
import app.net.UdpProbe;
import app.task.BaseTask;

public class UdpPortCheckTask extends BaseTask {

    private final ScanConfig callback;
    private final DiscoveryConfig params;

    ArrayList<Integer> pendingPorts = new ArrayList<>();
    /**
     * Written by the budget timer's thread and read by scheduleNext and the callbacks; once it is
     * set, no failed port is re-queued.
     */
    boolean timedOut = false;
    Set<String> testedKeys = new HashSet<>();

    public UdpPortCheckTask(Context context, ScanConfig callback, DiscoveryConfig params) {
        super(context, callback, "UDPPortCheckTask");
        this.callback = callback;
        this.params = params;
    }

    @Override
    protected void start() {
        if(isFinished()) {
            return;
        }
        if(params.getUdpPorts().size() == 0) {
            finish(true);
            return;
        }
        // The queue holds the configured ports in order; retries go to its back.
        pendingPorts.addAll(params.getUdpPorts());
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                timedOut = true;
            }
        }, params.getUdpPortCheckDuration());
        scheduleNext();
    }

    protected void scheduleNext() {
        if(isFinished()) {
            return;
        }
        if(isCancelled()) {
            finish(false);
            return;
        }

        // Ending on timedOut counts as success even if ports remain queued.
        if(pendingPorts.size() == 0 || timedOut) {
            finish(true);
            return;
        }
        int port = Integer.valueOf(pendingPorts.remove(0));
        Logger.info("UDPPortCheckTask", "Requesting to open: " + port);
        getConnection().requestUdpPort(port, new UdpOpenCallback(this, port));
    }

    public class UdpPortResult {

        public final int port;

        public final boolean opened;

        UdpPortResult(int port, boolean opened) {
            this.port = port;
            this.opened = opened;
        }

    }

    static class UdpOpenCallback extends GarnoLixCallback<List<Object>> {
        final UdpPortCheckTask owner;
        final int port;

        UdpOpenCallback(UdpPortCheckTask owner, int port) {
            this.owner = owner;
            this.port = port;
        }

        @Override
        public void onResponse(List<Object> args) {
            // An open counts as successful only when the first element is null and a second
            // element exists, which must then be the handle string.
            if (args.size() > 1 && args.get(0) == null) {
                String handle = (String) args.get(1);
                Logger.info("UDPPortCheckTask", "Successfully opened port: " + port +
                        " testing now");
                new UdpProbe(handle, port, 0, new UdpTestCallback(this));
            } else {
                if(!owner.timedOut) {
                    Logger.info("UDPPortCheckTask", "Failed to open port: " + port +
                            " retrying it");
                    // failed, put back in queue
                    owner.pendingPorts.add(port);
                } else {
                    Logger.info("UDPPortCheckTask", "Failed to open port: " + port +
                            " NOT GOING TO retry it");
                }
                // try the next port right away
                owner.scheduleNext();
            }
        }

        static class UdpTestCallback implements UdpProbe.Callback {
            final UdpOpenCallback owner;

            UdpTestCallback(UdpOpenCallback owner) {
                this.owner = owner;
            }

            @Override
            public void onResult(boolean succeeded) {
                synchronized (owner.owner) {
                    // Example: a failing port 53 gives the key 53 false, so repeated failures on
                    // retry record only one result, and a later success on that port adds 53 true
                    // as a second result.
                    String dedupeKey = "" + owner.port + " " + succeeded;
                    if(!owner.owner.testedKeys.contains(dedupeKey)) {
                        owner.owner.getConnection().addUdpPortResult(owner.owner.new UdpPortResult(owner.port, succeeded));
                        owner.owner.testedKeys.add(dedupeKey);
                    }
                }
                // A failed probe puts the port back, so one port can yield both a false and a true
                // result.
                if(!succeeded && !owner.owner.timedOut) {
                    Logger.info("UDPPortCheckTask", "Failed to communicate to port: " + owner.port + " retrying");
                    owner.owner.pendingPorts.add(owner.port);
                } else {
                    Logger.info("UDPPortCheckTask", "Success on port: " + owner.port);
                }
               owner.owner.scheduleNext();
            }
        }
    }
}
