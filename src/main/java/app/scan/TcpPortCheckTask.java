/*
 * Checks a list of TCP ports one after another within a time budget. For each port it asks the
 * connection to open it, probes the opened handle and records each distinct outcome on the
 * connection. Failed opens and probes that got no response go back on the queue until the budget
 * timer fires, and the next attempt after either waits five seconds. start primes the queue and
 * timer, scheduleNext issues one open request, and each callback calls scheduleNext again through
 * a timer.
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
import app.net.TcpProbe;
import app.task.BaseTask;

public class TcpPortCheckTask extends BaseTask {

    private final ScanConfig callback;
    private final DiscoveryConfig params;

    /**
     * Work queue shared by scheduleNext and the callbacks; ports are taken from the front and
     * retries are appended at the back.
     */
    ArrayList<Integer> pendingPorts = new ArrayList<>();
    /**
     * Set by the budget timer and checked before each request and before re-queuing, so work
     * already in flight completes but nothing new starts once it is set.
     */
    boolean timedOut = false;
    Set<String> testedKeys = new HashSet<>();

    public TcpPortCheckTask(Context context, ScanConfig callback, DiscoveryConfig params) {
        super(context, callback, "TCPPortCheckTask");
        this.callback = callback;
        this.params = params;
    }

    @Override
    protected void start() {
        if(isFinished()) {
            return;
        }
        if(params.getTcpPorts().size() == 0) {
            finish(true);
            return;
        }
        pendingPorts.addAll(params.getTcpPorts());
        // One-shot timer: after getTcpPortCheckDuration milliseconds it only sets timedOut, and
        // the task ends at the next scheduleNext.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                timedOut = true;
            }
        }, params.getTcpPortCheckDuration());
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

        // An empty queue and an expired budget both count as success, even if some ports never
        // opened.
        if(pendingPorts.size() == 0 || timedOut) {
            finish(true);
            return;
        }
        int port = Integer.valueOf(pendingPorts.remove(0));
        Logger.info("TCPPortCheckTask", "Requesting to open: " + port);
        getConnection().requestTcpPort(port, new TcpOpenCallback(this, port));
    }

    public class TcpPortResult {

        public final int port;

        public final boolean responded;

        public final boolean opened;

        TcpPortResult(int port, boolean opened, boolean responded) {
            this.port = port;
            this.opened = opened;
            this.responded = responded;
        }

    }

    static class TcpOpenCallback extends GarnoLixCallback<List<Object>> {
        final TcpPortCheckTask owner;
        final int port;

        TcpOpenCallback(TcpPortCheckTask owner, int port) {
            this.owner = owner;
            this.port = port;
        }

        @Override
        public void onResponse(List<Object> args) {
            // Success means a null first element plus a second element holding the handle string;
            // anything else, including a shorter list, is treated as a failed open.
            if (args.size() > 1 && args.get(0) == null) {
                String handle = (String) args.get(1);
                Logger.info("TCPPortCheckTask", "Successfully opened port: " + port +
                        " testing now");
                new TcpProbe(handle, port, new TcpTestCallback(this));
            } else {
                if(!owner.timedOut) {
                    Logger.info("TCPPortCheckTask", "Failed to open port: " + port +
                            " retrying it");
                    // failed, put back in queue
                    owner.pendingPorts.add(port);
                } else {
                    Logger.info("TCPPortCheckTask", "Failed to open port: " + port +
                            " NOT GOING TO retry it");
                }
                // try the next port after five seconds
                new Timer().schedule(new OpenRetryTask(this), 5000);
            }
        }

        static class OpenRetryTask extends TimerTask {
            final TcpOpenCallback owner;

            OpenRetryTask(TcpOpenCallback owner) {
                this.owner = owner;
            }

            @Override
            public void run() {
                owner.owner.scheduleNext();
            }
        }

        static class TcpTestCallback implements TcpProbe.Callback {
            final TcpOpenCallback owner;

            TcpTestCallback(TcpOpenCallback owner) {
                this.owner = owner;
            }

            @Override
            public void onResult(boolean succeeded, boolean responded) {
                synchronized (owner.owner) {
                    // Example: port 443 that opened but got no response gives the key 443 true
                    // false. A later retry with the same outcome adds nothing, while a different
                    // outcome is recorded as another result.
                    String dedupeKey = "" + owner.port + " " + succeeded + " " + responded;
                    if(!owner.owner.testedKeys.contains(dedupeKey)) {
                        owner.owner.getConnection().addTcpPortResult(owner.owner.new TcpPortResult(owner.port, succeeded, responded));
                        owner.owner.testedKeys.add(dedupeKey);
                    }
                }
                // A responding port moves on at once; a silent one is re-queued and the next
                // request waits five seconds.
                int delay = 0;
                if(!responded && !owner.owner.timedOut) {
                    Logger.info("TCPPortCheckTask", "Failed to communicate to port: " + owner.port + " retrying in 5 seconds");
                    owner.owner.pendingPorts.add(owner.port);
                    delay = 5000;
                } else {
                    Logger.info("TCPPortCheckTask", "Success on port: " + owner.port);
                }
                new Timer().schedule(new RetryTask(this), delay);
            }

            static class RetryTask extends TimerTask {
                final TcpTestCallback owner;

                RetryTask(TcpTestCallback owner) {
                    this.owner = owner;
                }

                @Override
                public void run() {
                    owner.owner.owner.scheduleNext();
                }
            }
        }
    }
}
