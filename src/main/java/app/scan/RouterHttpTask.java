/*
 * Probes the router's web interface over HTTP on port 80 and then on 8080, and reports the first
 * successful response. tryNextPort increases the attempt counter, picks the port for that attempt
 * and starts a fetch. The fetch's callback either reports the result and finishes, or calls
 * tryNextPort again when the result is null. When both ports have failed, the task finishes with
 * true without reporting anything.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import app.model.ScanConfig;
import app.net.HttpProbe;
import app.net.Logger;
import app.task.BaseTask2;

public class RouterHttpTask extends BaseTask2 {
    HttpProbe client;
    private final String routerAddress;
    /**
     * Counts fetches started: 1 maps to port 80, 2 to 8080, and any later value to 0, which ends
     * the task.
     */
    private int attempt = 0;

    public RouterHttpTask(Context context, ScanConfig listener, String routerAddress) {
        super(context, listener, "RouterHTTPTask");
        this.routerAddress = routerAddress;
        client = new HttpProbe(context);
    }

    private synchronized void tryNextPort() {
        if(isCancelled()) {
            return;
        }

        int port = 0;

        attempt++;

        // For example, after 8080 fails, attempt becomes 3, no case matches and port stays 0.
        switch(attempt) {
            case 1:
                port = 80;
                break;

            case 2:
                port = 8080;
                break;
        }

        if(port == 0) {
            finish(true);
        } else {
            final String urlBuilder = "http://" + routerAddress + ":" + port;

            client.fetch(urlBuilder, new GarnoLixCallback<HttpProbe.HttpResult>() {
                @Override
                public void onResponse(HttpProbe.HttpResult result) {
                    if(isCancelled()) {
                        return;
                    }

                    if(isAborted()) {
                        finish(false);
                        return;
                    }

                    // A null result counts as a failure on this port.
                    if(result == null) {
                        Logger.info("RouterHTTPTask", "Fail on", urlBuilder);
                        tryNextPort(); // Try the next candidate port
                    } else {
                        Logger.info("RouterHTTPTask", "Success on", urlBuilder);

                        getConfig().onRouterResult(result);
                        finish(true);
                    }
                }
            });
        }
    }

    @Override
    protected void execute() {
        tryNextPort();
    }
}
