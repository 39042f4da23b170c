package app.net;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the network-analysis SDK's SSDP search (the SDK is not served by any registry):
 * multicasts an M-SEARCH for each service type (and the given URN) and collects the devices that
 * answer, with their ST and LOCATION headers, until the timeout.
 */
public class SsdpSearcher {
    public static class SsdpDevice {
        public String address;
        public String serviceType;
        public String location;
        public String server;
    }

    private final Collection<String> serviceTypes;
    private final int timeoutMs;
    private final int retries;
    private final String serviceUrn;
    private final GarnoLixCallback<List<SsdpDevice>> callback;

    public SsdpSearcher(Context context, Collection<String> serviceTypes, int timeoutMs, int retries,
                        String serviceUrn, GarnoLixCallback<List<SsdpDevice>> callback) {
        this.serviceTypes = serviceTypes;
        this.timeoutMs = timeoutMs;
        this.retries = retries;
        this.serviceUrn = serviceUrn;
        this.callback = callback;
    }

    public void search() {
        new WorkerThread() {
            @Override
            public void run() {
                List<SsdpDevice> devices = new ArrayList<>();
                List<String> targets = new ArrayList<>(serviceTypes);
                if (serviceUrn != null) {
                    targets.add(serviceUrn);
                }
                try (MulticastSocket socket = new MulticastSocket()) {
                    socket.setSoTimeout(timeoutMs);
                    InetAddress group = InetAddress.getByName("239.255.255.250");
                    for (int i = 0; i < Math.max(1, retries); i++) {
                        for (String st : targets) {
                            byte[] query = ("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\n"
                                    + "MAN: \"ssdp:discover\"\r\nMX: 2\r\nST: " + st + "\r\n\r\n").getBytes();
                            socket.send(new DatagramPacket(query, query.length, group, 1900));
                        }
                    }
                    byte[] buffer = new byte[4096];
                    while (true) {
                        DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
                        socket.receive(answer);
                        SsdpDevice device = new SsdpDevice();
                        device.address = answer.getAddress().getHostAddress();
                        for (String line : new String(answer.getData(), 0, answer.getLength()).split("\r\n")) {
                            int colon = line.indexOf(':');
                            if (colon < 0) continue;
                            String name = line.substring(0, colon).trim().toUpperCase();
                            String value = line.substring(colon + 1).trim();
                            if (name.equals("ST")) device.serviceType = value;
                            else if (name.equals("LOCATION")) device.location = value;
                            else if (name.equals("SERVER")) device.server = value;
                        }
                        devices.add(device);
                    }
                } catch (SocketTimeoutException done) {
                } catch (IOException ignored) {
                }
                callback.onResponse(devices);
            }
        }.start();
    }
}
