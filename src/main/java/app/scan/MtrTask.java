/*
 * Traces the route to the configured target with TraceRoute2, up to the configured hop limit, and
 * hands the single result to the scan config's onMtrResult. The task finishes only inside the
 * callback: with false if it was aborted before the result arrived, otherwise with true after the
 * result is forwarded.
 */
package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.TraceRoute2;
import app.task.BaseTask2;

public class MtrTask extends BaseTask2 {
    private final DiscoveryConfig settings;

    public MtrTask(Context context, ScanConfig listener, DiscoveryConfig settings) {
        super(context, listener, "MTRTask");
        this.settings = settings;
    }

    @Override
    protected void execute() {
        TraceRoute2 tracer = new TraceRoute2(settings.getTarget(), settings.getMaxHops(), new GarnoLixCallback<TraceRoute2.TraceResult>() {
            @Override
            public void onResponse(TraceRoute2.TraceResult result) {
                if(isAborted()) {
                    finish(false);
                    return;
                }

                // Forward the result, then mark the task as complete.
                getConfig().onMtrResult(result);
                finish(true);
            }
        });

        // The callback is wired in the constructor, so tracing starts with the completion path
        // already in place.
        tracer.trace();
    }
}
