/*
 * Scans a subnet for its ARP table using the configured timeout and attempt count. It can mask the
 * device part of each value, then stores the table, reports it and finishes. The scan runs
 * asynchronously, and the task finishes only from the scan's response.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.Map;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.ArpScanner;
import app.task.BaseTask2;

public class ArpDiscoveryTask extends BaseTask2 {

    private DiscoveryConfig params;
    private String subnet;
    /**
     * Stays null until a scan response arrives that was not cancelled; a cancelled response is
     * neither stored nor reported.
     */
    private Map<String,String> arpTable;

    public ArpDiscoveryTask(Context context, ScanConfig callback, DiscoveryConfig params, String subnet) {
        super(context, callback, "ARPDiscoveryTask");
        this.subnet = subnet;
        this.params = params;
    }

    @Override
    protected void execute() {
        new ArpScanner(subnet, params.getArpTimeout(), params.getArpAttempts(), new GarnoLixCallback<Map<String, String>>() {
            @Override
            public void onResponse(Map<String, String> table) {
                if(ArpDiscoveryTask.this.isCancelled()) {
                    finish(false);
                    return;
                }

                if(params.shouldAnonymizeMacAddresses()) {
                    // keep the vendor prefix, blank out the device part
                    for (String key : table.keySet()) {
                        // Example: aa:bb:cc:dd:ee:ff keeps its first nine characters, aa:bb:cc:,
                        // and becomes aa:bb:cc:00:00:00. Replacing values of existing keys leaves
                        // the key set being iterated unchanged.
                        table.put(key, table.get(key).substring(0, 9) + "00:00:00");
                    }
                }

                arpTable = table;

                getReporter().reportArpTable(arpTable);
                finish(true);
            }
        }).start();
    }

    public Map<String,String> getArpTable() {
        return this.arpTable;
    }
}
