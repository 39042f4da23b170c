/*
 * Measures round-trip times by running the system ping binary once per sample. start launches a
 * single worker thread that repeats pingOnce and reports each sample through onReply. When the
 * loop ends it posts the whole list through onFinished; both callbacks go to the handler from
 * GarnoLixCallback.getHandler(). cancel sets a flag the loop checks before each ping, and before
 * start it reports an empty list at once. started guards against a second start.
 */
package app.net;

import android.os.Handler;
import android.os.SystemClock;

import com.garnolix.androidsdk.WorkerThread;
import com.garnolix.androidsdk.GarnoLixCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PingBlaster implements Probe
{

    private final int maxCount;
    private final int timeoutMs;
    private final String pingCommand;
    private final String target;
    private final GarnoLixCallback<List<Integer>> onFinished;
    private final GarnoLixCallback<Integer> onReply;
    private final int cancelLimit;
    private final int pingTimeoutSec;
    private final int intervalMs;
    private final Handler handler;
    private boolean started = false;
    private boolean cancelled = false;

    public PingBlaster(String target, GarnoLixCallback<List<Integer>> callback,
                       GarnoLixCallback<Integer> perPingCallback,
                       int msTimeout, int cancelLimit, int maxCount, int pingTimeoutSec,
                       int intervalMs) {
        // A target containing ":" is treated as an IPv6 literal and pinged with ping6.
        this.pingCommand = target.contains(":") ? "ping6" : "ping";
        this.target = target;
        this.onFinished = callback;
        this.onReply = perPingCallback;
        this.timeoutMs = msTimeout;
        this.cancelLimit = cancelLimit;
        this.maxCount = maxCount;
        this.pingTimeoutSec = pingTimeoutSec;
        this.intervalMs = intervalMs;
        this.handler = GarnoLixCallback.getHandler();
    }

    /**
     * Returns the reply time in milliseconds. It returns Integer.MAX_VALUE when no reply line
     * arrives, when a line reports 0 received, when reading passes pingTimeoutSec, or when the
     * command cannot be run.
     */
    private static int pingOnce(String pingCommand, String target, int pingTimeoutSec) {
        int result = Integer.MAX_VALUE;
        Process process = null;
        try {
            String fullCommand = pingCommand+" -c 1 -W " + pingTimeoutSec + " " + target;

            long start = SystemClock.uptimeMillis();
            process = Runtime.getRuntime().exec(fullCommand);
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;

            while ((line = reader.readLine()) != null) {
                long elapsed = SystemClock.uptimeMillis()-start;
                // Output read after pingTimeoutSec seconds is ignored; with 2 this stops at 2000
                // ms even if ping is still running.
                if (elapsed >= pingTimeoutSec*1000.0) {
                    break;
                }
                if (line.contains("bytes from")) {
                    // measured time, unless the reply carries its own time= value
                    result = (int) elapsed;
                    try {
                        int timeStart = line.indexOf("time=");
                        if (timeStart >= 0) {
                            int timeEnd = line.indexOf(" ", timeStart);
                            if (timeEnd >= 0) {
                                result = (int)Double.parseDouble(line.substring(timeStart+5, timeEnd));
                            }
                        }
                    } catch (Exception ex) {

                    }
                    break;
                } else if (line.contains("0 received")) {
                    break;
                }
            }

            try {
                // exitValue throws while the process is still running, and that case destroys it.
                // The finally destroys it again either way.
                process.exitValue();
            } catch (IllegalThreadStateException ex) {
                process.destroy();
            }

        } catch (IOException ex) {

        } finally {
            try {
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {

            }
        }


        return result;
    }

    /**
     * Created with the object but only started by start(), so each PingBlaster runs its loop at
     * most once.
     */
    private WorkerThread worker = new WorkerThread() {
        @Override
        public void run() {

            long start = SystemClock.uptimeMillis();
            List<Integer> replies = new ArrayList<>();
            // The loop stops after timeoutMs of total time or maxCount samples, whichever comes
            // first. With timeoutMs 10000 and maxCount 5, five quick replies end it early. A
            // failed ping still counts as a sample, with value Integer.MAX_VALUE.
            while (SystemClock.uptimeMillis()-start < timeoutMs && replies.size() < maxCount) {
                // After cancel the loop keeps going until at least cancelLimit samples exist. With
                // cancelLimit 3 and one sample taken, two more pings run before it ends.
                if (cancelled && replies.size() >= cancelLimit) {
                    break;
                }
                int result = pingOnce(pingCommand, target, pingTimeoutSec);
                replies.add(result);

                if (onReply != null) {
                    onReply.postResponse(handler, result);
                }
                try {
                    // intervalMs is the pause after every sample, including the last one before
                    // the loop exits.
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            Logger.error("PingBlaster", "Thread", "Break condition met");
            onFinished.postResponse(handler, replies);
        }
    };

    @Override
    public void cancel() {
        Logger.error("PingBlaster", "cancel()");
        cancelled = true;
        // Without a started worker nothing else would report, so the empty result is delivered
        // directly on the calling thread.
        if (!started) {
            onFinished.onResponse(new ArrayList<Integer>());
        }
    }

    @Override
    public void start() {
        if (started) {
            throw new RuntimeException("PingBlaster already started");
        }
        Logger.error("PingBlaster", "start()");
        started = true;
        worker.start();
    }
}
