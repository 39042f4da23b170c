package app.net;

import com.garnolix.androidsdk.BackgroundThread;
import com.garnolix.androidsdk.GarnoLixCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import zeroconf.MdnsClient;
import zeroconf.MdnsEvent;
import zeroconf.ServiceCallback;
import zeroconf.ServiceTypeCallback;

public class MdnsDiscovery {

    private String serviceHost;
    private int timeoutMs;
    public MdnsDiscovery(String serviceHost, int timeoutMs) {
        this.serviceHost = serviceHost;
        this.timeoutMs = timeoutMs;
    }

    public void discover(final GarnoLixCallback<List<String>> callback)
    {
        new BackgroundThread() {
            @Override
            public void run() {


                try {
                    final List<String> names = new ArrayList<>();

                    ServiceTypeCallback typeCallback = new ServiceTypeCallback() {
                        @Override
                        public void serviceTypeAdded(MdnsEvent t) {
                            Logger.error("NsdServiceDiscovery", "serviceTypeAdded", t.getName(), t.getType());
                            // Only service types are collected; the ".local." suffix is stripped
                            // so names read like "_http._tcp".
                            names.add(t.getType().replace(".local.", ""));
                        }

                        @Override
                        public void subTypeForServiceTypeAdded(MdnsEvent t) {
                            Logger.error("NsdServiceDiscovery", "subTypeForServiceTypeAdded", t.getName(), t.getType());
                        }
                    };

                    ServiceCallback listener;

                    final ServiceCallback finalListener = listener = new ServiceCallback() {
                        @Override
                        public void serviceRemoved(MdnsEvent t) {
                            Logger.error("NsdServiceDiscovery", "serviceRemoved", t.getName(), t.getType());
                        }

                        @Override
                        public void serviceAdded(MdnsEvent t) {
                            Logger.error("NsdServiceDiscovery", "serviceAdded", t.getName(), t.getType());
                        }

                        @Override
                        public void serviceResolved(MdnsEvent t) {
                            Logger.error("NsdServiceDiscovery", "serviceResolved", t.getName(), t.getType());
                        }
                    };
                    MdnsClient mdns = MdnsClient.create(serviceHost);

                    mdns.addServiceTypeCallback(typeCallback);

                    // Browsing this meta-query makes responders list their service types, which
                    // arrive through typeCallback.
                    mdns.addServiceCallback("_services._dns-sd._udp.local.", listener);
                    Timer timer = new Timer();

                    // The result is delivered only once, after timeoutMs, from the timer thread
                    // rather than the handler. If creating the client throws IOException, the
                    // callback never fires.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mdns.removeServiceCallback("_services._dns-sd._udp.local.", finalListener);
                            mdns.removeServiceTypeCallback(typeCallback);
                            callback.onResponse(names);
                        }
                    }, timeoutMs);

                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }
}
