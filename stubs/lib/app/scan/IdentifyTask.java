package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import app.model.ScanConfig;
import app.net.HttpProbe;
import app.task.BaseTask2;

/**
 * Stand-in for the network-analysis SDK's router identification task (the SDK is not served by
 * any registry): fetches the router's web page on the given port and reports what it answered.
 */
public class IdentifyTask extends BaseTask2 {
    private final String url;

    public IdentifyTask(Context context, ScanConfig listener, String gateway, int port) {
        super(context, listener, "IdentifyTask");
        this.url = "http://" + gateway + ":" + port + "/";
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
                    getConfig().onRouterResult(result);
                }
                finish(result != null);
            }
        });
    }
}
