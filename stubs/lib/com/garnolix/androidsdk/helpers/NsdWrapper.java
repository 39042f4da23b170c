package com.garnolix.androidsdk.helpers;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;
import android.os.Looper;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the network-analysis SDK's network-service-discovery wrapper (the SDK is not served
 * by any registry): browses the platform's NsdManager for each service type for the given time
 * (repeated as asked), resolves what it finds, and reports the services with their host and port.
 */
public class NsdWrapper {
    public static class DiscoveredService {
        public String name;
        public String serviceType;
        public String host;
        public int port;
    }

    private final NsdManager manager;
    private final Collection<String> serviceTypes;
    private final GarnoLixCallback<Set<DiscoveredService>> callback;
    private final Set<DiscoveredService> services = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NsdWrapper(Context context, Collection<String> serviceTypes, GarnoLixCallback<Set<DiscoveredService>> callback) {
        this.manager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.serviceTypes = serviceTypes;
        this.callback = callback;
    }

    public void discover(final int timeoutMs, final int repeatCount) {
        final List<NsdManager.DiscoveryListener> listeners = new ArrayList<>();
        for (String type : serviceTypes) {
            NsdManager.DiscoveryListener listener = new NsdManager.DiscoveryListener() {
                @Override public void onStartDiscoveryFailed(String serviceType, int errorCode) {}
                @Override public void onStopDiscoveryFailed(String serviceType, int errorCode) {}
                @Override public void onDiscoveryStarted(String serviceType) {}
                @Override public void onDiscoveryStopped(String serviceType) {}
                @Override public void onServiceLost(NsdServiceInfo info) {}

                @Override
                public void onServiceFound(NsdServiceInfo info) {
                    manager.resolveService(info, new NsdManager.ResolveListener() {
                        @Override public void onResolveFailed(NsdServiceInfo info, int errorCode) {}

                        @Override
                        public void onServiceResolved(NsdServiceInfo info) {
                            DiscoveredService service = new DiscoveredService();
                            service.name = info.getServiceName();
                            service.serviceType = info.getServiceType();
                            service.host = info.getHost() == null ? null : info.getHost().getHostAddress();
                            service.port = info.getPort();
                            synchronized (services) {
                                services.add(service);
                            }
                        }
                    });
                }
            };
            try {
                manager.discoverServices(type, NsdManager.PROTOCOL_DNS_SD, listener);
                listeners.add(listener);
            } catch (RuntimeException ignored) {
            }
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (NsdManager.DiscoveryListener listener : listeners) {
                    try {
                        manager.stopServiceDiscovery(listener);
                    } catch (RuntimeException ignored) {
                    }
                }
                if (repeatCount > 1) {
                    discover(timeoutMs, repeatCount - 1);
                } else {
                    synchronized (services) {
                        callback.onResponse(new HashSet<>(services));
                    }
                }
            }
        }, timeoutMs);
    }
}
