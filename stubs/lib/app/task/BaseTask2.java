package app.task;

import android.content.Context;

import app.model.ScanConfig;

/**
 * Stand-in for the network-analysis SDK's reporting task base (the SDK is not served by any
 * registry): the analysis a task belongs to, under the names its tasks read it by.
 */
public abstract class BaseTask2 extends BaseTask {
    protected BaseTask2(Context context, ScanConfig config, String name) {
        super(context, config, name);
    }

    public ScanConfig getReporter() {
        return getConnection();
    }

    public ScanConfig getConfig() {
        return getConnection();
    }
}
