/*
 * Traces the path to a host by sending TTL-limited pings in repeated rounds and aggregating the
 * replies per hop. trace resolves the target to an IPv4 address, then a timer starts a round every
 * 2 seconds. Each round fills a fresh slot list by launching one ping thread per TTL from 1 to
 * maxHops. After 240 seconds a second timer stops the rounds, builds a TraceResult from the
 * finished rounds and posts it on the handler. Ping threads and that final build synchronize on
 * the TraceRoute2 instance.
 */
package app.net;

import android.os.Handler;

import com.garnolix.androidsdk.WorkerThread;
import com.garnolix.androidsdk.GarnoLixCallback;

import org.xbill.DNS.ARecord;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.TextParseException;
import org.xbill.DNS.Record;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TraceRoute2 {

    /**
     * One probe outcome: the TTL it was sent with, the address that answered, whether that address
     * was the destination itself, and the milliseconds measured.
     */
    class Hop {
        int hopIndex;
        String address;
        boolean reached;
        double rttMs;

        Hop(int hopIndex, String address, boolean reached, double rttMs) {
            this.hopIndex = hopIndex;
            this.address = address;
            this.reached = reached;
            this.rttMs = rttMs;
        }
    }

    private final String target;
    private final int maxHops;
    private GarnoLixCallback<TraceResult> callback;
    Handler handler;
    /**
     * One list per round, indexed by TTL; a null entry means no reply was parsed for that TTL.
     */
    ArrayList<ArrayList<Hop>> rounds;
    Timer timer;
    String host;
    int round;
    public TraceRoute2(String target, int maxHops, GarnoLixCallback<TraceResult> callback) {
        this.target = target;
        this.maxHops = maxHops;
        this.callback = callback;
        this.handler = GarnoLixCallback.getHandler();
        this.round = 0;
        rounds = new ArrayList<>();
    }

    private void pingRound() {
        round++;

        ArrayList<Hop> hops = new ArrayList<>();

        // Makes maxHops+1 slots so the TTL can be used directly as the index. Slot 0 stays null
        // and buildResult skips it.
        for (int i=0; i<= maxHops; ++i) {
            hops.add(null);
        }

        rounds.add(hops);
        for (int i=1; i<= maxHops; ++i) {

            int hopTtl = i;
            new WorkerThread() {
                @Override
                public void run() {
                    // -W 1 waits one second for a reply. -t sets the TTL, so a router that many
                    // hops away answers with Time to live exceeded instead of the destination.
                    String command = "ping -c 1 -W 1 -t "+hopTtl+" "+host+"";
                    Process process = null;
                    try {
                        process = Runtime.getRuntime().exec(command);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                        String line;
                        long start = System.currentTimeMillis();
                        while ((line = reader.readLine()) != null) {

                            // Measures from the launch of the ping process to the reading of this
                            // output line, so it includes process startup.
                            long time_ms = System.currentTimeMillis()-start;

                            synchronized (TraceRoute2.this) {
                                if (line.contains("Time to live exceeded")) {
                                    // the hop's address sits between "From " and ": icmp_seq"
                                    String address = line.substring(5, line.indexOf(": icmp_seq"));
                                    Logger.info("MTR", "Time to live exceeded", host, new Integer(hopTtl).toString());
                                    // The router that dropped the packet is recorded with reached
                                    // false. A reply from the destination, below, stores the
                                    // resolved host address with reached true.
                                    hops.set(hopTtl, new Hop(hopTtl, address, false, time_ms));
                                } else if (line.contains("bytes from")) {
                                    Logger.info("MTR", "Reply", host, new Integer(hopTtl).toString());
                                    hops.set(hopTtl, new Hop(hopTtl, host, true, time_ms));
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (process != null) {
                            process.destroy();
                        }
                    }
                }
            }.start();
            // Some pacing between probes
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Combines every round except the last into per-hop statistics. It removes that round from
     * rounds, so calling it twice drops two rounds.
     */
    TraceResult buildResult() {
        TraceResult result = new TraceResult();

        result.target = target;

        if (rounds.size() > 0) {
            rounds.remove(rounds.size()-1); // drop the last round, its probes may still be running
        }

        for (ArrayList<Hop> hops : rounds) {
            // Stops a round at the first hop that reached the destination, so higher TTLs, which
            // also reach it, are not counted as extra hops. If TTL 4 reached the host, TTLs 5 to
            // maxHops are skipped for that round.
            for (int i=1; i<hops.size(); ++i) {
                Hop hop = hops.get(i);
                if (hop != null) {
                    result.addReply(hop.hopIndex, hop.rttMs, hop.address, hop.reached);
                    if (hop.reached) {
                        break;
                    }
                } else {
                    // A TTL with no parsed reply counts as a timeout for that hop.
                    result.addTimeout(i);
                }
            }
        }

        return result;
    }

    public void trace() {
        // Resolve hostname (record type 1)
        try {
            // Only the first record is used, and the cast expects an A record, so host holds an
            // IPv4 string.
            Lookup dnsLookup = new Lookup(target, 1);
            Record[] records = dnsLookup.run();
            if (records == null || records.length == 0) {
                // With no records, the result is posted at once with only the target set and no
                // hops.
                callback.postResponse(handler, buildResult());
                return;
            }
            ARecord a = (ARecord)records[0];
            host = a.getAddress().getHostAddress();
        } catch (TextParseException e) {
            e.printStackTrace();
            callback.postResponse(handler, buildResult());
            return;
        }

        Timer disaster = new Timer();

        // After 240000 ms, four minutes, the round timer is cancelled and the result posted. About
        // 120 rounds have started by then, at one every 2000 ms.
        disaster.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (TraceRoute2.this) {
                    timer.cancel();
                    TraceResult result = buildResult();
                    callback.postResponse(handler, result);
                }
            }
        }, 240000);

        timer = new Timer();

        // Runs the first round immediately, then every 2000 ms on the timer's single thread. Each
        // round takes at least maxHops times 20 ms just to launch its threads.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                pingRound();
            }
        }, 0, 2000);

    }

    /**
     * Per-hop totals built by buildResult; hopStats is indexed by TTL.
     */
    public class TraceResult {
        String target;
        ArrayList<HopStats> hopStats = new ArrayList<>();

        TraceResult() {}

        void addTimeout(int i) {
            // Grows the list until index i exists, each new entry carrying its own index.
            // addTimeout(3) on an empty list creates entries 0 to 3.
            while (hopStats.size() <= i) {
                hopStats.add(new HopStats(hopStats.size()));
            }
            HopStats hopStats = this.hopStats.get(i);
            // count includes timeouts and replies alike, while rtts only gets replies. So count
            // minus rtts.size() is the number of timeouts for that hop.
            hopStats.count++;
        }

        void addReply(int i, double rtt, String address, boolean reached) {
            while (hopStats.size() <= i) {
                hopStats.add(new HopStats(hopStats.size()));
            }
            HopStats hopStats = this.hopStats.get(i);
            boolean dup = false;
            // Addresses are compared case-insensitively and stored once each, so a hop that
            // answered from two routers lists both.
            for (String existing : hopStats.addresses) {
                if (existing.equalsIgnoreCase(address)) {
                    dup = true;
                }
            }
            if (!dup) {
                hopStats.addresses.add(address);
            }
            hopStats.count++;
            hopStats.rtts.add(rtt);
            // reached is sticky: once any round reaches the destination at this hop, it stays
            // true.
            if (reached) {
                hopStats.reached = true;
            }
        }

        class HopStats {
            int hop;
            ArrayList<String> addresses;
            ArrayList<Double> rtts;
            int count;
            boolean reached;

            HopStats(int hop) {
                this.hop = hop;
                this.addresses = new ArrayList<>();
                this.rtts = new ArrayList<>();
                this.count = 0;
                this.reached = false;
            }
        }
    }
}
