/*
 * Runs one mDNS discovery for a single service type with the configured timeout and stores the
 * returned host strings. The callback finishes with true and reports nothing to the scan config;
 * other tasks read the list through getHosts.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.ArrayList;
import java.util.List;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.Logger;
import app.net.MdnsDiscovery;
import app.task.BaseTask2;

public class NsdServiceDiscoveryTask extends BaseTask2 {
    private String serviceType;
    private DiscoveryConfig settings;

    /**
     * Starts empty and is replaced as a whole by the callback's list, so getHosts returns an empty
     * list until discovery completes.
     */
    List<String> hosts = new ArrayList<>();

    public NsdServiceDiscoveryTask(Context context, ScanConfig listener, String serviceType, DiscoveryConfig settings) {
        super(context, listener, "NsdServiceDiscoveryTask");
        this.serviceType = serviceType;
        this.settings = settings;
    }

    @Override
    protected void execute() {
        Logger.debug("NsdTask", "onConnected()");

        MdnsDiscovery discovery = new MdnsDiscovery(serviceType, settings.getMdnsTimeoutMs());

        discovery.discover(new GarnoLixCallback<List<String>>() {
            @Override
            public void onResponse(List<String> infos) {
                hosts = infos;
                finish(true);
            }
        });
    }

    public List<String> getHosts() {
        return hosts;
    }
}
