package app.net;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the network-analysis SDK's connectivity probe (the SDK is not served by any
 * registry): on a worker thread, opens a TCP connection to every host on every port and reports
 * for each whether it connected and how long it took.
 */
public class ConnectivityProbe {
    public static class ConnectivityResult {
        public String host;
        public int port;
        public boolean connected;
        public long millis;
    }

    private final List<String> hosts;
    private final List<Integer> ports;
    private final int timeoutMs;
    private final GarnoLixCallback<List<ConnectivityResult>> callback;

    public ConnectivityProbe(Context context, List<String> hosts, List<Integer> ports, int timeoutMs,
                             GarnoLixCallback<List<ConnectivityResult>> callback) {
        this.hosts = hosts;
        this.ports = ports;
        this.timeoutMs = timeoutMs;
        this.callback = callback;
    }

    public void start() {
        new WorkerThread() {
            @Override
            public void run() {
                List<ConnectivityResult> results = new ArrayList<>();
                for (String host : hosts) {
                    for (int port : ports) {
                        ConnectivityResult result = new ConnectivityResult();
                        result.host = host;
                        result.port = port;
                        long start = System.nanoTime();
                        result.connected = connects(host, port, timeoutMs);
                        result.millis = (System.nanoTime() - start) / 1_000_000;
                        results.add(result);
                    }
                }
                callback.onResponse(results);
            }
        }.start();
    }

    /** Whether a TCP connection to host:port opens within the timeout; the probes share it. */
    static boolean connects(String host, int port, int timeoutMs) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), timeoutMs);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
