package com.garnolix.androidsdk;

/**
 * Stand-in for the network-analysis SDK's worker thread (the SDK is not served by any registry):
 * a daemon thread for the blocking network work of a probe, so it never holds the process open.
 */
public abstract class WorkerThread extends Thread {
    protected WorkerThread() {
        setDaemon(true);
    }
}
