package app.net;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the network-analysis SDK's TCP ping (the SDK is not served by any registry): times
 * repeated TCP connects to "host:port" (port 80 when none is given). A connect that fails counts
 * as Integer.MAX_VALUE, as PingBlaster counts a lost ping; the run stops early after cancelLimit
 * failures in a row or when cancelled.
 */
public class TcpPingProbe implements Probe {
    private final String host;
    private final int port;
    private final GarnoLixCallback<List<Integer>> callback;
    private final GarnoLixCallback<Integer> perPing;
    private final int count;
    private final int msBetween;
    private final int cancelLimit;
    private final int timeoutMs;
    private volatile boolean cancelled;

    public TcpPingProbe(Context context, String target, GarnoLixCallback<List<Integer>> callback,
                        GarnoLixCallback<Integer> perPing, int count, int msBetween, int cancelLimit,
                        int timeoutMs, int interval) {
        int colon = target.lastIndexOf(':');
        boolean hasPort = colon > 0 && target.indexOf(':') == colon;
        this.host = hasPort ? target.substring(0, colon) : target;
        this.port = hasPort ? Integer.parseInt(target.substring(colon + 1)) : 80;
        this.callback = callback;
        this.perPing = perPing;
        this.count = count;
        this.msBetween = msBetween;
        this.cancelLimit = cancelLimit;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public void start() {
        new WorkerThread() {
            @Override
            public void run() {
                List<Integer> times = new ArrayList<>();
                int failures = 0;
                for (int i = 0; i < count && !cancelled && (cancelLimit <= 0 || failures < cancelLimit); i++) {
                    int time = Integer.MAX_VALUE;
                    long start = System.nanoTime();
                    if (ConnectivityProbe.connects(host, port, timeoutMs)) {
                        time = (int) ((System.nanoTime() - start) / 1_000_000);
                        failures = 0;
                    } else {
                        failures++;
                    }
                    times.add(time);
                    if (perPing != null) {
                        perPing.onResponse(time);
                    }
                    try {
                        Thread.sleep(msBetween);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                callback.onResponse(times);
            }
        }.start();
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
