/*
 * Approximates a traceroute by running the system ping command with increasing TTL values, one
 * thread per hop, and reports the hops found to a callback. The constructor prepares the outer
 * worker and the hops array, optionally seeding it from a cached result, and start() runs that
 * worker and arms a timer. The worker resolves the host, then starts a thread for each TTL from 1
 * to maxHops; a hop known from the cache is only re-pinged for latency, while any other hop runs a
 * TTL-limited ping. All threads share hops, finishedCount and firstReplyHop under the TraceRoute
 * lock, and deliver() posts the result once, after all hop threads finish or when the timer fires,
 * whichever comes first.
 */
package app.net;

import android.os.Handler;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Timer;
import java.util.TimerTask;

public class TraceRoute {

    public class Hop
    {
        public String address;
        public int hopIndex;
        /**
         * Milliseconds, or a negative marker. -1 and -2 come from pingLatency, -3 is set while a
         * newly found router's ping is pending, and -4 marks a cached hop not yet re-pinged.
         */
        public long latency;

        Hop(String address, int hopIndex, long latency)
        {
            this.address = address;
            this.hopIndex = hopIndex;
            this.latency = latency;
        }
    }

    /**
     * reachedHop is the lowest TTL that got an echo reply, the cached value when seeded, or
     * Integer.MAX_VALUE if neither applies. hops is the array this TraceRoute fills, not a copy.
     */
    public class TraceResult
    {
        public Hop [] hops;
        public int reachedHop;

        TraceResult(Hop[] hops, int reachedHop)
        {
            this.hops = hops;
            this.reachedHop = reachedHop;
        }
    }

    private final WorkerThread worker;
    private final String host;
    private final int timeoutMs;
    private int maxHops;
    private GarnoLixCallback<TraceResult> callback;

    Handler handler;
    /**
     * Indexed by TTL minus one; a null slot means no address was identified for that TTL.
     */
    Hop [] hops;
    /**
     * Every hop thread increments this under the lock once, whether it succeeded or not, and
     * deliver() runs when the count reaches maxHops.
     */
    int finishedCount = 0;
    /**
     * Stays Integer.MAX_VALUE until some TTL gets an echo reply. Math.min keeps the smallest value
     * because hop threads finish in any order.
     */
    int firstReplyHop = Integer.MAX_VALUE;

    public TraceRoute(String host, int maxHops, int timeoutMs, GarnoLixCallback<TraceResult> callback,
                      TraceResult cached)
    {
        // Built here but started only by start(). It reads host and maxHops when it runs, which is
        // after the assignments below have completed.
        this.worker = new WorkerThread() {
            @Override
            public void run() {
                String ipAddress = null;
                try {
                    // Resolving once here lets every hop thread ping the same numeric address. If
                    // resolution fails, the raw host string is passed to ping instead.
                    ipAddress = InetAddress.getByName(TraceRoute.this.host).getHostAddress();
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                if (ipAddress == null)
                    ipAddress = TraceRoute.this.host;

                // maxHops may have been lowered by a cached result, so fewer threads are started,
                // and finishedCount must reach this same value.
                for(int i = 1; i <= TraceRoute.this.maxHops; i++)
                {
                    final int hop = i;
                    final String address = ipAddress;
                    new WorkerThread() {
                        @Override
                        public void run() {
                            // -c 1 sends one packet, -W 1 waits one second for it, and -t sets the
                            // TTL to this hop's number.
                            String command = "ping -c 1 -W 1 -t " + hop + " " + address;
                            try
                            {
                                // A hop seeded from the cache skips the TTL probe and only
                                // measures latency to its known address with a two-second ping.
                                if (TraceRoute.this.hops[hop-1] != null && TraceRoute.this.hops[hop-1].address != null)
                                {
                                    int latency = pingLatency(TraceRoute.this.hops[hop-1].address, 2);
                                    synchronized (TraceRoute.this) {
                                        TraceRoute.this.hops[hop - 1].hopIndex = hop;
                                        TraceRoute.this.hops[hop - 1].latency = latency;
                                    }
                                }
                                else
                                {
                                    Process process = Runtime.getRuntime().exec(command);
                                    BufferedReader reader = new BufferedReader(
                                                    new InputStreamReader(process.getInputStream()));

                                    long latency = 0;
                                    String line;
                                    while ((line = reader.readLine()) != null)
                                    {
                                        if (line.contains("exceeded"))
                                        {
                                            String reachedHop = line.substring(5, line.indexOf(
                                                    line.contains(": icmp_seq") ? ": icmp_seq" : " icmp_seq"));
                                            synchronized (TraceRoute.this) {
                                                // The hop is stored with -3 first so it is already
                                                // visible to deliver() if the timer fires during the
                                                // follow-up ping below.
                                                TraceRoute.this.hops[hop - 1] = new Hop(reachedHop, hop, -3);
                                            }
                                            latency = pingLatency(reachedHop, 2);
                                            Logger.error("Traceroute");
                                            synchronized (TraceRoute.this) {
                                                TraceRoute.this.hops[hop - 1].latency = latency;
                                            }
                                            continue;
                                        }
                                        else if (line.contains("bytes from"))
                                        {
                                            String reachedHop = line.substring(line.indexOf("bytes from ") + 11,
                                                    line.indexOf(":"));
                                            try {
                                                int timeIndex = line.indexOf("time=");
                                                int spaceIndex;
                                                if (timeIndex >= 0 && ((spaceIndex = line.indexOf(" ", timeIndex)) >= 0)) {
                                                    String latencyStr = line.substring(timeIndex + 5, spaceIndex);
                                                    // Fractional milliseconds are truncated. A malformed
                                                    // time leaves latency at its previous value, which
                                                    // is 0 unless an earlier line set it.
                                                    latency = (int) Double.parseDouble(latencyStr);
                                                }
                                            } catch (Exception ignored) {
                                            }
                                            synchronized (TraceRoute.this) {
                                                TraceRoute.this.hops[hop - 1] =
                                                        new Hop(reachedHop, hop, latency);
                                                firstReplyHop = Math.min(firstReplyHop, hop);
                                            }
                                        }
                                    }
                                    process.destroy();
                                }
                            }
                            catch (Exception e)
                            {
                                // the hop stays unresolved
                            }
                            // Reached after success and after any exception caught above, so every
                            // hop thread counts toward finishedCount exactly once.
                            synchronized (TraceRoute.this) {
                                finishedCount++;
                                if (finishedCount == TraceRoute.this.maxHops)
                                     deliver();
                            }
                        }
                    }.start();
                }
            }
        };

        this.host = host;
        this.maxHops = maxHops;
        this.timeoutMs = timeoutMs;
        this.callback = callback;

        this.handler = GarnoLixCallback.getHandler();

        this.hops = new Hop[maxHops];
        // Only slots below cached.reachedHop are copied, with latency -4. maxHops is capped at
        // both cached.reachedHop and one less than the requested value: a request of 30 with
        // reachedHop 8 gives maxHops 8 and copies slots 0 to 7. A reachedHop of Integer.MAX_VALUE
        // gives maxHops 29, and the copy loop stops at the first out-of-range index, whose
        // exception the empty catch absorbs.
        if (cached != null) {
            try {
                this.maxHops = Math.min(this.firstReplyHop = cached.reachedHop, maxHops - 1);
                for (int i = 0; i < cached.reachedHop; i++)
                {
                    Hop h = cached.hops[i];
                    if (h != null)
                    {
                        this.hops[i] = new Hop(h.address, h.hopIndex, -4);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sends one ping with the given wait and returns the truncated time of the first reply line in
     * milliseconds. It returns -1 if that line has no parsable time, and -2 if no reply line
     * appears or the command fails.
     */
    private static int pingLatency(String host, int timeoutSeconds) {
        Process process = null;
        String line;
        try {
            String command = "ping -c 1 -W " + timeoutSeconds + " " + host;
            process = Runtime.getRuntime().exec(command);
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            while ((line = reader.readLine()) != null)
            {
                if (line.contains("bytes from"))
                {
                    try {
                        int timeIndex = line.indexOf("time=");
                        int spaceIndex;
                        if (timeIndex >= 0 && ((spaceIndex = line.indexOf(" ", timeIndex)) >= 0)) {
                            String latencyStr = line.substring(timeIndex + 5, spaceIndex);
                            return (int) Double.parseDouble(latencyStr);
                        }
                    } catch (Exception ignored) {
                    }
                    return -1;
                }
            }
            // Checks whether ping has exited and destroys it if it is still running; the finally
            // block destroys it again on every path.
            try {
                process.exitValue();
            } catch (IllegalThreadStateException notFinishedEx) {
                process.destroy();
            }
        }
        catch (Exception e)
        {
            return -2;
        }
        finally
        {
            try {
                if (process != null)
                    process.destroy();
            } catch (Exception ignored) {
            }
        }
        return -2;
    }

    /**
     * Callers hold the TraceRoute lock. Clearing callback after posting turns every later call
     * into a no-op, so the timer and the last hop thread cannot both deliver.
     */
    private void deliver()
    {
        if (this.callback == null)
            return;
        this.callback.postResponse(handler, new TraceResult(hops, firstReplyHop));
        callback = null;
    }

    /**
     * The timer fires once after timeoutMs and delivers whatever hops are known by then. If all
     * hop threads finished earlier, its deliver() does nothing.
     */
    public void start()
    {
        this.worker.start();
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (TraceRoute.this) {
                    deliver();
                }
            }
        }, timeoutMs);
    }
}
