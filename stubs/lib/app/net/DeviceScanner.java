package app.net;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the network-analysis SDK's HTTP device scan (the SDK is not served by any
 * registry): tries a TCP connection to the HTTP port of each address and reports the devices that
 * accept it.
 */
public class DeviceScanner {
    public static class FoundDevice {
        public String address;
        public int port;
    }

    private final Collection<String> addresses;
    private final int port;
    private final int timeoutMs;
    private final GarnoLixCallback<List<FoundDevice>> callback;

    public DeviceScanner(Collection<String> addresses, int port, int timeoutMs, GarnoLixCallback<List<FoundDevice>> callback) {
        this.addresses = addresses;
        this.port = port;
        this.timeoutMs = timeoutMs;
        this.callback = callback;
    }

    public void start() {
        new WorkerThread() {
            @Override
            public void run() {
                List<FoundDevice> found = new ArrayList<>();
                for (String address : addresses) {
                    if (ConnectivityProbe.connects(address, port, timeoutMs)) {
                        FoundDevice device = new FoundDevice();
                        device.address = address;
                        device.port = port;
                        found.add(device);
                    }
                }
                callback.onResponse(found);
            }
        }.start();
    }
}
