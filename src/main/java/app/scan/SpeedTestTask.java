/*
 * Runs a SpeedTester over the configured servers and time limit, using two callbacks: one for each
 * measured server and one for when the whole test ends. Each server result replaces speedPair with
 * that server's download and upload Mbps and is forwarded to the scan config unless the task was
 * cancelled. The completion callback finishes the task, with false if it was aborted.
 */
package app.scan;

import android.content.Context;
import android.util.Pair;

import com.garnolix.androidsdk.GarnoLixCallback;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.net.SpeedTester;
import app.task.BaseTask2;

public class SpeedTestTask extends BaseTask2 {
    private final DiscoveryConfig settings;
    /**
     * Holds the latest server's figures: null before any server result, then the last server's
     * values.
     */
    private Pair<Double, Double> speedPair;

    public SpeedTestTask(Context context, ScanConfig listener, DiscoveryConfig settings) {
        super(context, listener, "SpeedTestTask");
        this.settings = settings;
    }

    @Override
    protected synchronized void execute() {
        if(isCancelled()) {
            return;
        }

        final SpeedTester speedTester = new SpeedTester(getContext(),
                settings.getSpeedTimeLimitMs(), settings.getSpeedServers(), new GarnoLixCallback<SpeedTester.Server>() {
            @Override
            public void onResponse(SpeedTester.Server server) {
                // Stored before the cancel check, so the figures are kept even when the result is
                // not forwarded.
                speedPair = new Pair<>(server.downloadMbps, server.uploadMbps);

                if(isCancelled()) {
                    return;
                }

                getConfig().onSpeedResult(server);
            }
        }, new GarnoLixCallback<Void>() {
            @Override
            public void onResponse(Void aVoid) {
                if(isAborted()) {
                    finish(false);
                    return;
                }

                finish(true);
            }
        });

        speedTester.start();
    }

    public Pair<Double, Double> getSpeedResult() {
        return speedPair;
    }
}
