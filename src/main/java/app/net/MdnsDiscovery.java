/*
 * Lists the mDNS service types announced on the local network. discover starts a worker thread
 * that creates a JmDNS instance with serviceHost and registers a type listener that appends each
 * reported type to a shared list. It also subscribes to the service-type enumeration name. A timer
 * then waits timeoutMs, detaches both listeners, hands the collected list to the callback and
 * closes the instance. The callback therefore fires once, on the timer's thread, about timeoutMs
 * after the call.
 */
package app.net;

import com.garnolix.androidsdk.WorkerThread;
import com.garnolix.androidsdk.GarnoLixCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;
import javax.jmdns.ServiceTypeListener;

public class MdnsDiscovery {

    private String serviceHost;
    private int timeoutMs;
    public MdnsDiscovery(String serviceHost, int timeoutMs) {
        this.serviceHost = serviceHost;
        this.timeoutMs = timeoutMs;
    }

    public void discover(final GarnoLixCallback<List<String>> callback)
    {
        new WorkerThread() {
            @Override
            public void run() {


                try {
                    final List<String> names = new ArrayList<>();

                    // Strips the ".local." suffix, so a reported type "_http._tcp.local." is
                    // stored as "_http._tcp". names is a plain list with no duplicate check here.
                    ServiceTypeListener typeCallback = new ServiceTypeListener() {
                        @Override
                        public void serviceTypeAdded(ServiceEvent t) {
                            Logger.error("NsdServiceDiscovery", "serviceTypeAdded", t.getName(), t.getType());
                            names.add(t.getType().replace(".local.", ""));
                        }

                        @Override
                        public void subTypeForServiceTypeAdded(ServiceEvent t) {
                            Logger.error("NsdServiceDiscovery", "subTypeForServiceTypeAdded", t.getName(), t.getType());
                        }
                    };

                    ServiceListener listener;

                    // The per-service listener only logs. The same object is registered below and
                    // removed again by the timer task.
                    final ServiceListener finalListener = listener = new ServiceListener() {
                        @Override
                        public void serviceRemoved(ServiceEvent t) {
                            Logger.error("NsdServiceDiscovery", "serviceRemoved", t.getName(), t.getType());
                        }

                        @Override
                        public void serviceAdded(ServiceEvent t) {
                            Logger.error("NsdServiceDiscovery", "serviceAdded", t.getName(), t.getType());
                        }

                        @Override
                        public void serviceResolved(ServiceEvent t) {
                            Logger.error("NsdServiceDiscovery", "serviceResolved", t.getName(), t.getType());
                        }
                    };
                    JmDNS mdns = JmDNS.create(serviceHost);

                    mdns.addServiceTypeListener(typeCallback);

                    // Querying this name asks responders to list their service types, which reach
                    // typeCallback.
                    mdns.addServiceListener("_services._dns-sd._udp.local.", listener);
                    Timer timer = new Timer();

                    // Detaches both listeners first, then delivers names and closes the JmDNS
                    // instance. A close failure is only printed.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mdns.removeServiceListener("_services._dns-sd._udp.local.", finalListener);
                            mdns.removeServiceTypeListener(typeCallback);
                            callback.onResponse(names);
                            try {
                                mdns.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }, timeoutMs);

                } catch (IOException e) {
                    // If JmDNS.create throws, no timer is scheduled and the callback is not
                    // called.
                    e.printStackTrace();
                }

            }
        }.start();

    }
}
