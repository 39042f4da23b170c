package app.scan;

import android.content.Context;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.UdpProbe;
import app.task.BaseTask2;

/**
 * Stand-in for the network-analysis SDK's UDP session task (the SDK is not served by any
 * registry): checks that a UDP exchange with the config's echo endpoint gets through and reports
 * whether it did.
 */
public class UdpSessionTimeoutTask extends BaseTask2 {
    private final DiscoveryConfig settings;

    public UdpSessionTimeoutTask(Context context, ScanConfig listener, DiscoveryConfig settings) {
        super(context, listener, "UdpSessionTimeoutTask");
        this.settings = settings;
    }

    @Override
    protected void execute() {
        new UdpProbe(settings.getDnsQueryServer(), 53, 0, new UdpProbe.Callback() {
            @Override
            public void onResult(boolean succeeded) {
                if (isAborted()) {
                    finish(false);
                    return;
                }
                getConfig().onDeviceResult("udp-session", succeeded);
                finish(true);
            }
        });
    }
}
