package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.HttpProbe;
import app.task.BaseTask2;

/**
 * Stand-in for the network-analysis SDK's HNAP task (the SDK is not served by any registry): asks
 * the router's HNAP endpoint what it is and reports the answer.
 */
public class HnapInformationTask extends BaseTask2 {
    private final String url;

    public HnapInformationTask(Context context, ScanConfig listener, DiscoveryConfig settings, String gateway) {
        super(context, listener, "HnapInformationTask");
        this.url = "http://" + gateway + "/HNAP1/";
    }

    @Override
    protected void execute() {
        new HttpProbe(getContext()).fetch(url, new GarnoLixCallback<HttpProbe.HttpResult>() {
            @Override
            public void onResponse(HttpProbe.HttpResult result) {
                if (isAborted()) {
                    finish(false);
                    return;
                }
                if (result != null) {
                    getConfig().onDeviceResult("hnap-information", result);
                }
                finish(true);
            }
        });
    }
}
