package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.BroadcastProbe;
import app.net.DeviceScanner;
import app.net.SsdpSearcher;
import app.net.TcpPingProbe;
import app.task.BaseTask2;

import com.garnolix.androidsdk.helpers.NsdWrapper;

/**
 * Stand-in for the network-analysis SDK's local-device ping task (the SDK is not served by any
 * registry): gathers the router, the custom addresses and every device the discovery tasks found,
 * then TCP-pings them one after another and reports each device's times.
 */
public class LocalDevicePingBlasterTask extends BaseTask2 {
    private final DiscoveryConfig settings;
    private final SsdpQueryTask ssdpTask;
    private final NsdTask nsdTask;
    private final HttpDeviceDiscoveryTask httpTask;
    private final ArpDiscoveryTask arpTask;
    private final BroadcastDiscoveryTask broadcastTask;
    private final List<String> pending = new ArrayList<>();

    public LocalDevicePingBlasterTask(Context context, ScanConfig listener, DiscoveryConfig settings,
                                      SsdpQueryTask ssdpTask, NsdTask nsdTask, HttpDeviceDiscoveryTask httpTask,
                                      ArpDiscoveryTask arpTask, BroadcastDiscoveryTask broadcastTask,
                                      String gateway, List<String> customIps) {
        super(context, listener, "LocalDevicePingBlasterTask");
        this.settings = settings;
        this.ssdpTask = ssdpTask;
        this.nsdTask = nsdTask;
        this.httpTask = httpTask;
        this.arpTask = arpTask;
        this.broadcastTask = broadcastTask;
        if (gateway != null) {
            pending.add(gateway);
        }
        pending.addAll(customIps);
    }

    @Override
    protected void execute() {
        Set<String> hosts = new LinkedHashSet<>(pending);
        if (ssdpTask != null && ssdpTask.getResults() != null) {
            for (SsdpSearcher.SsdpDevice device : ssdpTask.getResults()) hosts.add(device.address);
        }
        if (nsdTask != null && nsdTask.getDiscovered() != null) {
            for (NsdWrapper.DiscoveredService service : nsdTask.getDiscovered()) hosts.add(service.host);
        }
        if (httpTask != null) {
            for (DeviceScanner.FoundDevice device : httpTask.getResults()) hosts.add(device.address);
        }
        if (arpTask != null && arpTask.getArpTable() != null) {
            hosts.addAll(arpTask.getArpTable().keySet());
        }
        if (broadcastTask != null) {
            for (BroadcastProbe.BroadcastHost host : broadcastTask.getProbeResults()) hosts.add(host.address);
        }
        hosts.remove(null);
        pending.clear();
        pending.addAll(hosts);
        pingNext();
    }

    private void pingNext() {
        if (pending.isEmpty() || isAborted()) {
            finish(!isAborted());
            return;
        }
        final String host = pending.remove(0);
        new TcpPingProbe(getContext(), host + ":80", new GarnoLixCallback<List<Integer>>() {
            @Override
            public void onResponse(List<Integer> times) {
                if (!isAborted()) {
                    getConfig().onPingResult(host, false, times);
                }
                pingNext();
            }
        }, null, settings.getSampleCount(), settings.getPingIntervalMs(), 2, settings.getTimeoutSec() * 1000, 0).start();
    }
}
