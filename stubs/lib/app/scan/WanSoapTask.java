package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.List;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.HttpProbe;
import app.net.SsdpSearcher;
import app.task.BaseTask2;

/**
 * Stand-in for the network-analysis SDK's WAN SOAP task (the SDK is not served by any registry):
 * reads the device description of each internet gateway device that SSDP found and reports it.
 */
public class WanSoapTask extends BaseTask2 {
    private final SsdpQueryTask ssdpTask;
    private final List<String> pending = new ArrayList<>();

    public WanSoapTask(Context context, ScanConfig listener, DiscoveryConfig settings, SsdpQueryTask ssdpTask, String gateway) {
        super(context, listener, "WanSoapTask");
        this.ssdpTask = ssdpTask;
    }

    @Override
    protected void execute() {
        if (ssdpTask != null && ssdpTask.getResults() != null) {
            for (SsdpSearcher.SsdpDevice device : ssdpTask.getResults()) {
                if (device.location != null && device.serviceType != null && device.serviceType.contains("WAN")) {
                    pending.add(device.location);
                }
            }
        }
        fetchNext();
    }

    private void fetchNext() {
        if (pending.isEmpty() || isAborted()) {
            finish(!isAborted());
            return;
        }
        new HttpProbe(getContext()).fetch(pending.remove(0), new GarnoLixCallback<HttpProbe.HttpResult>() {
            @Override
            public void onResponse(HttpProbe.HttpResult result) {
                if (result != null) {
                    getConfig().onDeviceResult("wan-soap", result);
                }
                fetchNext();
            }
        });
    }
}
