/*
 * Sends an SSDP search for a merged set of service types and keeps the list of devices that
 * answer, tagging the report with the device type given to the constructor. execute combines the
 * configured SSDP types with the service catalog's SSDP search targets, then starts SsdpSearcher
 * with the configured timeout, retry count and service URN. The callback stores and reports a
 * non-null list unless the task was aborted, and finishes with true in every non-cancelled case.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.SsdpSearcher;
import app.task.BaseTask2;

public class SsdpQueryTask extends BaseTask2 {
    private final DiscoveryConfig settings;
    private final String deviceType;
    private final String serviceUrn;

    private List<SsdpSearcher.SsdpDevice> results;

    public SsdpQueryTask(Context context, ScanConfig listener, DiscoveryConfig settings, String deviceType, String serviceUrn) {
        super(context, listener,"SSDPQueryTask");
        this.settings = settings;
        this.deviceType = deviceType;
        this.serviceUrn = serviceUrn;
    }

    @Override
    protected void execute() {
        if(isCancelled()) {
            return;
        }

        // The HashSet removes types present in both sources; the order of the set is not defined.
        Set<String> serviceTypes = new HashSet<>();
        serviceTypes.addAll(settings.getSsdpServiceTypes());
        serviceTypes.addAll(settings.getServiceCatalog().getSsdpSearchTargets());

        SsdpSearcher searcher = new SsdpSearcher(getContext(),
                serviceTypes,
                settings.getSsdpTimeoutMs(), settings.getSsdpRetries(), serviceUrn, new GarnoLixCallback<List<SsdpSearcher.SsdpDevice>>() {
            @Override
            public void onResponse(List<SsdpSearcher.SsdpDevice> result) {
                if(isCancelled()) {
                    return;
                }

                if(result != null && !isAborted()) {
                    getConfig().onSsdpResults(result, deviceType);
                    // results stays null when the search returns null or the task was aborted, and
                    // getResults then returns null.
                    results = result;
                }

                finish(true);
            }
        });

        searcher.search();
    }

    public List<SsdpSearcher.SsdpDevice> getResults() {
        return results;
    }
}
