package app.scan;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Set;

import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.task.BaseTask2;

/**
 * Stand-in for the network-analysis SDK's task of that name (the SDK is not served by any
 * registry): resolves the config's dynamic ping targets to addresses and hands them on.
 */
public class DynamicPingBlasterTargetResolverTask extends BaseTask2 {
    private final DiscoveryConfig settings;
    private GarnoLixCallback<Set<String>> resultCallback;

    public DynamicPingBlasterTargetResolverTask(Context context, ScanConfig listener, DiscoveryConfig settings) {
        super(context, listener, "DynamicPingBlasterTargetResolverTask");
        this.settings = settings;
    }

    public void setResultCallback(GarnoLixCallback<Set<String>> callback) {
        this.resultCallback = callback;
    }

    @Override
    protected void execute() {
        new WorkerThread() {
            @Override
            public void run() {
                Set<String> targets = new HashSet<>();
                for (String host : settings.getPingTargets()) {
                    try {
                        for (InetAddress address : InetAddress.getAllByName(host.split(":")[0])) {
                            targets.add(address.getHostAddress());
                        }
                    } catch (UnknownHostException ignored) {
                    }
                }
                if (resultCallback != null && !isCancelled()) {
                    resultCallback.onResponse(targets);
                }
                finish(!isCancelled());
            }
        }.start();
    }
}
