package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.DeviceScanner;
import app.task.BaseTask2;

/**
 * Stand-in for the network-analysis SDK's HTTP device discovery (the SDK is not served by any
 * registry): looks for web servers on the router and on the devices the ARP scan found, and keeps
 * what it found for the tasks that run after it.
 */
public class HttpDeviceDiscoveryTask extends BaseTask2 {
    private final String gateway;
    private final ArpDiscoveryTask arpTask;
    private List<DeviceScanner.FoundDevice> results = new ArrayList<>();

    public HttpDeviceDiscoveryTask(Context context, ScanConfig listener, DiscoveryConfig settings, String gateway, ArpDiscoveryTask arpTask) {
        super(context, listener, "HttpDeviceDiscoveryTask");
        this.gateway = gateway;
        this.arpTask = arpTask;
    }

    @Override
    protected void execute() {
        Set<String> addresses = new HashSet<>();
        addresses.add(gateway);
        if (arpTask != null && arpTask.getArpTable() != null) {
            addresses.addAll(arpTask.getArpTable().keySet());
        }
        new DeviceScanner(addresses, 80, 1000, new GarnoLixCallback<List<DeviceScanner.FoundDevice>>() {
            @Override
            public void onResponse(List<DeviceScanner.FoundDevice> found) {
                if (isAborted()) {
                    finish(false);
                    return;
                }
                results = found;
                getConfig().onDeviceResult("http-devices", found);
                finish(true);
            }
        }).start();
    }

    public List<DeviceScanner.FoundDevice> getResults() {
        return results;
    }
}
