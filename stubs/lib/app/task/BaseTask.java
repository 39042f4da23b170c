package app.task;

import android.content.Context;

import app.model.ScanConfig;

/**
 * Stand-in for the network-analysis SDK's analysis task base (the SDK is not served by any
 * registry): a task that reports to the analysis it belongs to.
 */
public abstract class BaseTask extends TaskThread {
    private final ScanConfig connection;

    protected BaseTask(Context context, ScanConfig connection, String name) {
        super(context, name);
        this.connection = connection;
    }

    public ScanConfig getConnection() {
        return connection;
    }
}
