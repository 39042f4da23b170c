package app.task;

import android.content.Context;

/**
 * Stand-in for the network-analysis SDK's serial task group (the SDK is not served by any
 * registry): starts its children one after another, each when the one before has finished; a
 * failed child does not stop the chain, but the group then ends as failed.
 */
public class SerialTaskGroup extends TaskGroup {
    private int next;

    public SerialTaskGroup(Context context, String name) {
        super(context, name);
    }

    @Override
    protected void execute() {
        startNext();
    }

    private void startNext() {
        TaskThread child;
        synchronized (this) {
            if (next >= children.size()) {
                child = null;
            } else {
                child = children.get(next++);
            }
        }
        if (child == null) {
            finish(allSucceeded && !isCancelled());
        } else if (isCancelled()) {
            finish(false);
        } else {
            child.start();
        }
    }

    @Override
    void onChildFinished(TaskThread child, boolean success) {
        synchronized (this) {
            allSucceeded &= success;
        }
        startNext();
    }
}
