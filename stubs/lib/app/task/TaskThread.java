package app.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;

import com.garnolix.androidsdk.GarnoLixCallback;

/**
 * Stand-in for the network-analysis SDK's task base (the SDK is not served by any registry): a
 * unit of work that is started once, can be cancelled, and reports (task, success) once on the
 * main thread, to its completion callback and to the group that holds it.
 */
public abstract class TaskThread {
    private final Context context;
    private final String name;
    private volatile boolean cancelled;
    private boolean started;
    private boolean finished;
    private GarnoLixCallback<Pair<TaskThread, Boolean>> completionCallback;
    TaskGroup parent;

    protected TaskThread(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public Context getContext() {
        return context;
    }

    public String getName() {
        return name;
    }

    public void setCompletionCallback(GarnoLixCallback<Pair<TaskThread, Boolean>> callback) {
        this.completionCallback = callback;
    }

    /** Runs execute() once; a task that throws ends as failed. */
    protected void start() {
        synchronized (this) {
            if (started || finished) {
                return;
            }
            started = true;
        }
        if (cancelled) {
            finish(false);
            return;
        }
        try {
            execute();
        } catch (RuntimeException e) {
            Log.e("GarnoLix", name + " failed", e);
            finish(false);
        }
    }

    protected void execute() {
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isAborted() {
        return cancelled;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    protected void finish(final boolean success) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        final Pair<TaskThread, Boolean> result = new Pair<>(this, success);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (completionCallback != null) {
                    completionCallback.onResponse(result);
                }
                if (parent != null) {
                    parent.onChildFinished(TaskThread.this, success);
                }
            }
        });
    }
}
