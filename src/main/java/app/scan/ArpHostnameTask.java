/*
 * Resolves hostnames for every key of an ARP discovery task's table within the given subnet and
 * reports the resulting name lists. It reads that table when execute runs, so the discovery task
 * must already have stored it; before that, getArpTable returns null.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import java.util.List;
import java.util.Map;

import app.model.ScanConfig;
import app.net.HostnameResolver;
import app.task.BaseTask2;

public class ArpHostnameTask extends BaseTask2 {

    private String subnet;
    private ArpDiscoveryTask arpTask;

    public ArpHostnameTask(Context context, ScanConfig callback, String subnet, ArpDiscoveryTask arpTask) {
        super(context, callback, "ARPHostnameQueryTask");
        this.subnet = subnet;
        this.arpTask = arpTask;
    }

    @Override
    protected void execute() {
        new HostnameResolver(getContext(), arpTask.getArpTable().keySet(), subnet, new GarnoLixCallback<Map<String, List<String>>>() {
            @Override
            public void onResponse(Map<String, List<String>> table) {
                // A response that arrives after cancellation finishes unsuccessfully and reports
                // nothing.
                if(ArpHostnameTask.this.isCancelled()) {
                    finish(false);
                    return;
                }
                getReporter().reportHostnames(table);
                finish(true);
            }
        }).start();
    }

}
