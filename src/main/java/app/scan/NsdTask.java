/*
 * Browses NSD for a merged set of service types and reports each discovered service, followed by a
 * completion signal, to the scan config. execute builds the type set from three sources: the
 * configured types, the host list of an NsdServiceDiscoveryTask if one was set through
 * setNsdDiscovery, and the service catalog's NSD search targets. It then starts NsdWrapper with
 * the configured timeout and repeat count. The found set is kept for getDiscovered, which other
 * tasks read after this one finishes.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.helpers.NsdWrapper;

import java.util.LinkedHashSet;
import java.util.Set;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.Logger;
import app.task.BaseTask2;

public class NsdTask extends BaseTask2 {
    private DiscoveryConfig settings;
    private Set<NsdWrapper.DiscoveredService> discovered;
    /**
     * Contributes only if set before execute runs; its getHosts list is read once, when the type
     * set is built.
     */
    private NsdServiceDiscoveryTask nsdDiscovery;

    public NsdTask(Context context, ScanConfig listener, DiscoveryConfig settings) {
        super(context, listener, "NsdTask");
        this.settings = settings;
    }

    @Override
    protected void execute() {
        Logger.debug("NsdTask", "onConnected()");

        // LinkedHashSet drops types that repeat across the three sources and keeps insertion
        // order.
        Set<String> serviceNames = new LinkedHashSet<>();
        serviceNames.addAll(settings.getNsdServiceTypes());
        if(nsdDiscovery != null) {
            serviceNames.addAll(nsdDiscovery.getHosts());
        }
        serviceNames.addAll(settings.getServiceCatalog().getNsdSearchTargets());

        NsdWrapper wrapper = new NsdWrapper(getContext(), serviceNames, new GarnoLixCallback<Set<NsdWrapper.DiscoveredService>>() {
            @Override
            public void onResponse(Set<NsdWrapper.DiscoveredService> services) {
                if(isAborted()) {
                    finish(false);
                    return;
                }

                Logger.debug("NsdTask", "complete: " + services.size());
                discovered = services;

                // The loop variable shadows the discovered field. Each service is reported on its
                // own before onNsdComplete is called.
                for(NsdWrapper.DiscoveredService discovered : services) {
                    getConfig().onNsdService(discovered);
                }

                getConfig().onNsdComplete();

                finish(true);
            }
        });

        wrapper.discover(settings.getNsdTimeoutMs(), settings.getNsdRepeatCount());
    }

    public void setNsdDiscovery(NsdServiceDiscoveryTask nsdDiscovery) {
        this.nsdDiscovery = nsdDiscovery;
    }

    /**
     * Null until the callback runs, and stays null if the task was aborted.
     */
    public Set<NsdWrapper.DiscoveredService> getDiscovered() {
        return discovered;
    }
}
