package app.net;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the network-analysis SDK's UDP discovery probe (the SDK is not served by any
 * registry): sends the hostname as a datagram to the address (or to the broadcast address) on the
 * port, as many times as asked, and collects every host that answers before the timeout.
 */
public class BroadcastProbe {
    public static class BroadcastHost {
        public String address;
        public int port;
        public String response;
    }

    private final int port;
    private final boolean useBroadcast;
    private final int attempts;
    private final String hostname;
    private final String address;
    private final int timeoutMs;
    private final int delayMs;
    private final GarnoLixCallback<Collection<BroadcastHost>> callback;

    public BroadcastProbe(int port, boolean useBroadcast, int attempts, String hostname, String address,
                          int timeoutMs, int delayMs, GarnoLixCallback<Collection<BroadcastHost>> callback) {
        this.port = port;
        this.useBroadcast = useBroadcast;
        this.attempts = attempts;
        this.hostname = hostname;
        this.address = address;
        this.timeoutMs = timeoutMs;
        this.delayMs = delayMs;
        this.callback = callback;
    }

    public void start() {
        new WorkerThread() {
            @Override
            public void run() {
                List<BroadcastHost> hosts = new ArrayList<>();
                try (DatagramSocket socket = new DatagramSocket()) {
                    socket.setBroadcast(useBroadcast);
                    socket.setSoTimeout(timeoutMs);
                    InetAddress target = InetAddress.getByName(useBroadcast || address == null ? "255.255.255.255" : address);
                    byte[] payload = (hostname == null ? "" : hostname).getBytes();
                    for (int i = 0; i < Math.max(1, attempts); i++) {
                        socket.send(new DatagramPacket(payload, payload.length, target, port));
                        Thread.sleep(delayMs);
                    }
                    byte[] buffer = new byte[2048];
                    while (true) {
                        DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                        socket.receive(answer);
                        BroadcastHost host = new BroadcastHost();
                        host.address = answer.getAddress().getHostAddress();
                        host.port = answer.getPort();
                        host.response = new String(answer.getData(), 0, answer.getLength());
                        hosts.add(host);
                    }
                } catch (SocketTimeoutException done) {
                } catch (IOException | InterruptedException ignored) {
                }
                callback.onResponse(hosts);
            }
        }.start();
    }
}
