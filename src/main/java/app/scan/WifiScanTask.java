/*
 * Gathers nearby Wi-Fi access points together with the current connection and DHCP details, and
 * reports them as one WifiScanInfo. execute registers a receiver for scan-result broadcasts and
 * sets two timers. One triggers a scan after the scan delay. The other, after the process delay,
 * unregisters the receiver, builds the report from the results gathered, optionally masks BSSIDs
 * and finishes the task. Results from the triggered scan can arrive only between these two timers,
 * so they are included only when the process delay is longer than the scan delay.
 */
package app.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.garnolix.androidsdk.GarnoLixReceiver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.WifiScanInfo;
import app.task.BaseTask2;

public class WifiScanTask extends BaseTask2 {
    private final DiscoveryConfig settings;
    private WifiManager wifiManager;
    /**
     * Keyed by BSSID, so a later broadcast replaces the entry for the same access point. The
     * receiver writes it and the finishing timer thread reads it.
     */
    private final Map<String, ScanResult> scanResults = new HashMap<>();
    private BroadcastReceiver scanReceiver = new GarnoLixReceiver() {
        @Override
        public void onReceiveIntent(Context c, Intent intent) {
            String action = intent.getAction();

            if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                // Any failure while reading results is ignored, and the map keeps what it already
                // holds.
                try {
                    // Each broadcast yields the full current list, so every access point seen is
                    // added again.
                    List<ScanResult> results = wifiManager.getScanResults();

                    for(ScanResult result : results) {
                        scanResults.put(result.BSSID, result);
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    public WifiScanTask(Context context, DiscoveryConfig settings, ScanConfig listener) {
        super(context, listener, "WifiInformationTask");
        this.settings = settings;
    }

    @Override
    protected void execute() {
        if(isCancelled()) {
            return;
        }

        wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        try {
            // Registration failures are ignored; the report then holds only the connection details
            // and an empty scan list.
            getContext().registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        } catch(Exception e) {
        }

        // java.util.Timer runs its task on a background thread, so the finishing code runs off the
        // caller's thread.
        final Timer finisher = new Timer();

        finisher.schedule(new TimerTask() {
            public void run() {
                try {
                    // Unregistering first stops broadcasts from changing scanResults while the
                    // report is built; the failure when no receiver is registered is ignored.
                    getContext().unregisterReceiver(scanReceiver);
                } catch(Exception e) {
                }

                // A cancelled task has its receiver removed but does not call finish.
                if(isCancelled()) {
                    return;
                }

                if(isAborted()) {
                    finish(false);
                    return;
                }

                WifiScanInfo wifiInfo = new WifiScanInfo(wifiManager.getDhcpInfo(), wifiManager.getConnectionInfo(), scanResults.values());

                if(settings.isMaskBssids()) {
                    if(wifiInfo.getCurrent() != null) {
                        // Keep only the connected access point's BSSID, with its last three octets zeroed;
                        // clear the BSSID of every other access point.

                        for(WifiScanInfo.WifiApInfo wifiApInfo : wifiInfo.getScanResults()) {
                            if(wifiApInfo.bssid != null && wifiApInfo.bssid.equals(wifiInfo.getCurrent().bssid)) {
                                // substring(0, 9) keeps the first three octets with their colons,
                                // so "aa:bb:cc:dd:ee:ff" becomes "aa:bb:cc:00:00:00"; this relies
                                // on the 17-character colon-separated form.
                                wifiApInfo.bssid = wifiApInfo.bssid.substring(0, 9) + "00:00:00";
                            } else {
                                wifiApInfo.bssid = null;
                            }
                        }
                    } else {
                        // No current connection: clear every BSSID.

                        for(WifiScanInfo.WifiApInfo wifiApInfo : wifiInfo.getScanResults()) {
                            wifiApInfo.bssid = null;
                        }
                    }
                }

                getConfig().onWifiScan(wifiInfo);
                finish(true);
            }
        }, settings.getProcessDelayMs());

        // A SecurityException from startScan is ignored; the report then holds only results from
        // broadcasts received otherwise.
        final Timer ssidStarter = new Timer();

        ssidStarter.schedule(new TimerTask() {
            public void run() {
                try {
                    wifiManager.startScan();
                } catch(SecurityException e) {
                }
            }
        }, settings.getScanDelayMs());
    }
}
