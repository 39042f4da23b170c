package app.task;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the network-analysis SDK's parallel task group (the SDK is not served by any
 * registry): starts all its children at once and finishes when the last one has, successful only
 * when every child was. Cancelling the group cancels its children.
 */
public class TaskGroup extends TaskThread {
    protected final List<TaskThread> children = new ArrayList<>();
    protected int pending;
    protected boolean allSucceeded = true;

    public TaskGroup(Context context, String name) {
        super(context, name);
    }

    public synchronized void addChild(TaskThread child) {
        child.parent = this;
        children.add(child);
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    protected void execute() {
        List<TaskThread> all;
        synchronized (this) {
            pending = children.size();
            all = new ArrayList<>(children);
        }
        if (all.isEmpty()) {
            finish(true);
            return;
        }
        for (TaskThread child : all) {
            child.start();
        }
    }

    void onChildFinished(TaskThread child, boolean success) {
        boolean done;
        synchronized (this) {
            allSucceeded &= success;
            done = --pending == 0;
        }
        if (done) {
            finish(allSucceeded && !isCancelled());
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        List<TaskThread> all;
        synchronized (this) {
            all = new ArrayList<>(children);
        }
        for (TaskThread child : all) {
            child.cancel();
        }
    }
}
