package app.net;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the network-analysis SDK's ARP scan (the SDK is not served by any registry): sends
 * one datagram to each address of the gateway's /24 so the system fills its ARP cache, waits, and
 * reports the cache (/proc/net/arp) as address to MAC, leaving out incomplete entries.
 */
public class ArpScanner {
    private final String gateway;
    private final int timeoutMs;
    private final int attempts;
    private final GarnoLixCallback<Map<String, String>> callback;

    public ArpScanner(String gateway, int timeoutMs, int attempts, GarnoLixCallback<Map<String, String>> callback) {
        this.gateway = gateway;
        this.timeoutMs = timeoutMs;
        this.attempts = attempts;
        this.callback = callback;
    }

    public void start() {
        new WorkerThread() {
            @Override
            public void run() {
                String prefix = gateway.substring(0, gateway.lastIndexOf('.') + 1);
                try (DatagramSocket socket = new DatagramSocket()) {
                    byte[] probe = new byte[1];
                    for (int a = 0; a < Math.max(1, attempts); a++) {
                        for (int i = 1; i < 255; i++) {
                            socket.send(new DatagramPacket(probe, 1, InetAddress.getByName(prefix + i), 9));
                        }
                    }
                } catch (IOException ignored) {
                }
                try {
                    Thread.sleep(Math.min(timeoutMs, 2000));
                } catch (InterruptedException ignored) {
                }
                Map<String, String> table = new HashMap<>();
                try (BufferedReader reader = new BufferedReader(new FileReader("/proc/net/arp"))) {
                    String line = reader.readLine();
                    while ((line = reader.readLine()) != null) {
                        String[] parts = line.trim().split("\\s+");
                        if (parts.length >= 4 && parts[0].startsWith(prefix) && !"00:00:00:00:00:00".equals(parts[3])) {
                            table.put(parts[0], parts[3]);
                        }
                    }
                } catch (IOException ignored) {
                }
                callback.onResponse(table);
            }
        }.start();
    }
}
