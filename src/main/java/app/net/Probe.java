/*
 * Minimal contract for a probe that can be started and later cancelled.
 */
package app.net;

public interface Probe
    {
        public void start();
        public void cancel();
    };
