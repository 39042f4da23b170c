/*
 * Measures download and upload throughput against one server, taken from a configured list or from
 * a JSON list fetched over HTTP. run() picks the host list, and selectBestServers() probes up to
 * ten hosts over WebSocket and sorts them by the smallest gap and then the mean gap between their
 * PONG values. The first host gets a download phase followed by an upload phase. Each phase starts
 * four transfer chains and ramps extra chains every 250 ms for about five seconds. A phase ends
 * when its window closes, the overall time limit passes or more than 2,500,000,000 bytes are
 * counted. Transfers record timing on a shared timeline that SpeedCalculator samples into 22
 * segments, and finish() reports the finalized Server once; after that the nulled callbacks keep
 * any chain from starting another transfer.
 */
package app.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Pair;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garnolix.androidsdk.GarnoLixCallback;
import com.garnolix.androidsdk.WorkerThread;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * startTime, timeLimitMs and the two callbacks are shared by the run thread, the phase threads and
 * every transfer callback. A null resultCallback or doneCallback is the sign that the result has
 * already been reported.
 */
public class SpeedTester extends WorkerThread {

    private final Context context;
    /**
     * Budget in milliseconds for the whole test, measured from startTime, including server-list
     * retries.
     */
    private int timeLimitMs;
    /**
     * Uptime in milliseconds when run() first started. It is set once, so recursive retries keep
     * the original start, and 0 makes isTimeUp() return false.
     */
    private long startTime;

    /**
     * Per-host state: probe values from the WebSocket exchange, the download and upload task lists
     * with their windows, thread counts, and the speeds computed from them; its fields are written
     * by the probe socket, the phase threads and task callbacks.
     */
    public static class Server {

        public String name;
        public String host;
        WebSocketClient socket;
        long downloadStart;
        long uploadStart;
        long downloadEnd;
        long uploadEnd;
        boolean downloadDone;
        boolean uploadDone;
        long downloadBytes;
        long uploadBytes;
        /**
         * Numbers carried in PONG replies, in arrival order. The list is set to null when the
         * HELLO reply contains " 2.4 ", which makes both averagePing() and jitter() return
         * Integer.MAX_VALUE.
         */
        List<Long> pongTimes = new ArrayList<Long>();

        /**
         * Mean gap between consecutive PONG values: for [100, 130, 170] the gaps are 30 and 40, so
         * the result is 70 / 2 = 35. A null list or fewer than two values yields
         * Integer.MAX_VALUE, which sorts the host behind hosts with data in selectBestServers().
         */
        synchronized long averagePing() {
            if (pongTimes == null || pongTimes.size() <= 1) return Integer.MAX_VALUE;
            long count = pongTimes.size();
            long total = 0;
            for (int i = 1; i < count; i++) {
                total += pongTimes.get(i) - pongTimes.get(i - 1);
            }
            return total / (count - 1);
        }


        /**
         * Returns the smallest gap between consecutive PONG values: for [100, 130, 170] it is 30.
         * It uses the same Integer.MAX_VALUE fallback as averagePing() and is the first sort key
         * in selectBestServers().
         */
        synchronized long jitter() {
            if (pongTimes == null || pongTimes.size() <= 1) return Integer.MAX_VALUE;
            long count = pongTimes.size();
            long min = Integer.MAX_VALUE;
            for (int i = 1; i < count; i++) {
                long interval = pongTimes.get(i) - pongTimes.get(i - 1);
                min = Math.min(min, interval);
            }
            return min;
        }

        /**
         * Vectors, whose methods are synchronized, since tasks are appended from several transfer
         * callback threads while SpeedCalculator reads them. Each list keeps every task started in
         * its phase, including finished ones.
         */
        List<TransferTask> downloads = new Vector<TransferTask>(); // Downloads
        List<TransferTask> uploads = new Vector<TransferTask>(); // Uploads
        /**
         * Number of transfer chains started per phase; the ramp methods compare it with the
         * desired count to decide how many chains to add.
         */
        int downloadThreads = 0;
        int uploadThreads = 0;
        /**
         * Count of upload tasks finished while the upload phase was still running; it shapes the
         * next upload size in startUpload().
         */
        int completedUploads = 0;

        /**
         * Megabits per second. The value is -1 until the first calculation and is then overwritten
         * by every calculateDownload() or calculateUpload() call.
         */
        public double downloadMbps = -1;
        public double uploadMbps = -1;

        /**
         * Per-segment smoothed estimates and raw segment speeds from the latest SpeedCalculator
         * run; each calculation replaces them rather than appending to them.
         */
        List<Double> downloadEstimates = new ArrayList<Double>();
        List<Double> uploadEstimates = new ArrayList<Double>();
        List<Double> downloadSpeeds = new ArrayList<Double>();
        List<Double> uploadSpeeds = new ArrayList<Double>();

        /**
         * Runs SpeedCalculator over all download tasks with the window downloadEnd -
         * downloadStart. That is the planned window until continueDownload() moves downloadEnd to
         * the real stop time. The downloadBytes copied here is what the 2,500,000,000-byte cap in
         * continueDownload() checks.
         */
        void calculateDownload(boolean finalize) {
            SpeedCalculator calculation = SpeedCalculator.calculate(downloads, downloadEnd - downloadStart, finalize);
            downloadMbps = calculation.finalSpeed;
            downloadEstimates = calculation.estimates;
            downloadSpeeds = calculation.speeds;
            downloadBytes = calculation.totalBytes;
        }

        /**
         * Upload counterpart of calculateDownload(); uploadBytes feeds the byte cap in
         * continueUpload().
         */
        void calculateUpload(boolean finalize) {
            SpeedCalculator calculation = SpeedCalculator.calculate(uploads, uploadEnd - uploadStart, finalize);
            uploadMbps = calculation.finalSpeed;
            uploadEstimates = calculation.estimates;
            uploadSpeeds = calculation.speeds;
            uploadBytes = calculation.totalBytes;
		}

        /**
         * True from connect() until onClose or onError clears socket; selectBestServers() polls
         * this to know when every probe has ended.
         */
        boolean isSocketOpen() {
            return socket != null;
        }

        /**
         * Closes a probe still open when the selection timeout expires; a null socket means the
         * probe already ended.
         */
        void closeSocket() {
            if (socket != null) {
                socket.close();
            }
        }

        /**
         * Opens a WebSocket probe whose exchange is driven by handleMessage(): HI on open, then
         * PING/PONG round trips until enough PONG values are collected.
         */
        void connect() {

            String socketUrl = "ws://" + host + "/ws";
            socket = new WebSocketClient(URI.create(socketUrl)) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    // HI starts the exchange; the server's HELLO reply is handled in
                    // handleMessage().
                    send("HI");
                }

                @Override
                public void onMessage(ByteBuffer bytes) {
                    // Holds the Server monitor, the same one averagePing() and jitter() use, while
                    // pongTimes is updated.
                    synchronized (Server.this) {
						String pingResult = new String(bytes.array(), Charset.forName("UTF-8"));
						handleMessage(pingResult);
					}
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    // Clearing socket is what isSocketOpen() reports as the probe having ended.
                    Server.this.socket = null;
                }

                @Override
                public void onError(Exception ex) {
                    // Closes and clears socket so a failed host stops counting as open and
                    // selection does not wait on it.
                    close();
                    Server.this.socket = null;
                }

                @Override
                public void onMessage(String message) {
                    handleMessage(message);
                }

            };

            socket.connect();
        }

        /**
         * Serializes the mean PONG gap, both speeds, the host and the four per-segment lists. The
         * lists hold whatever the latest calculation produced, so finalized values exist only
         * after finish().
         */
        public JSONObject toJson() throws JSONException {
            JSONObject result = new JSONObject();
            result.put("ping", averagePing());
            result.put("down", downloadMbps);
            result.put("up", uploadMbps);
            result.put("server", host);
            JSONArray downloadSegments = new JSONArray();
            JSONArray uploadSegments = new JSONArray();
            JSONArray downloadRawSegments = new JSONArray();
            JSONArray uploadRawSegments = new JSONArray();

            for (Double d : downloadEstimates) {
                downloadSegments.put(d);
            }

            for (Double d : uploadEstimates) {
                uploadSegments.put(d);
            }

            for (Double d : downloadSpeeds) {
                downloadRawSegments.put(d);
            }

            for (Double d : uploadSpeeds) {
                uploadRawSegments.put(d);
            }
            result.put("downloadSegments", downloadSegments);
            result.put("uploadSegments", uploadSegments);
            result.put("downloadRawSegments", downloadRawSegments);
            result.put("uploadRawSegments", uploadRawSegments);
            return result;
        }

        /**
         * A HELLO reply without " 2.4 " is answered with "PING ". Each PONG <n> adds n to
         * pongTimes and is answered with PING <n> until six values exist, and then control falls
         * through to close(). A HELLO containing " 2.4 " discards pongTimes and closes. Any other
         * message, including a PONG after pongTimes was nulled, closes the socket.
         */
        void handleMessage(String string) {

            if (string.contains("PONG") && pongTimes != null) {
                String[] parts = string.split(" ");
                // The token after the first space must parse as a long; otherwise
                // NumberFormatException propagates out of this handler.
                long ping = Long.parseLong(parts[1].trim());
                pongTimes.add(ping);
                // Six values give five gaps for averagePing() and jitter().
                if (pongTimes.size() < 6) {
                    socket.send("PING " + parts[1]);
                    return;
                }
            } else if (string.contains("HELLO")) {
                if (!string.contains(" 2.4 ")) {
                    // Returning keeps the socket open for the PONG replies.
                    socket.send("PING ");
                    return;
                }
                pongTimes.clear();
                pongTimes = null;
            }

            // Reached after the sixth PONG, after a HELLO with " 2.4 ", or on an unrecognized
            // message; the resulting onClose clears socket.
            socket.close();
        }

        @Override
        public String toString() {
            return host + ", " + averagePing() + "ms, " + downloadMbps + "mbps down / " + uploadMbps + "mbps up";
        }

    }

    /**
     * Volley queue for the server-list request; the same object is the monitor that run() waits on
     * and that the response listeners notify.
     */
    private RequestQueue lock;
    /**
     * Candidate hosts; after selectBestServers() the list is sorted, and run() removes the chosen
     * host from its head.
     */
    private List<Server> servers;
	/**
	 * Caller-supplied hosts. When non-empty, run() uses this very list, so the removal in run()
	 * changes the caller's list.
	 */
	private List<Server> configuredServers;


	/**
	 * Receives the finished Server. finish() sets it to null, which stops continueDownload() and
	 * both run*Phase methods.
	 */
	private GarnoLixCallback<Server> resultCallback;

	/**
	 * Receives null when the test ends. finish() sets it to null, which stops continueUpload() and
	 * makes later finish() calls do nothing.
	 */
	private GarnoLixCallback<Void> doneCallback;

    /**
     * Only stores settings and creates the request queue; the test starts when this thread's run()
     * executes.
     */
    public SpeedTester(Context context, int timeLimitMs, List<Server> configuredServers, GarnoLixCallback<Server> resultCallback, GarnoLixCallback<Void> doneCallback) {
        lock = Volley.newRequestQueue(context);
        this.context = context;
        this.resultCallback = resultCallback;
        this.doneCallback = doneCallback;
        this.timeLimitMs = timeLimitMs;
		this.configuredServers = configuredServers;
    }

    /**
     * Turns a list of transfer tasks into per-segment speeds in megabits per second and a final
     * speed that leans toward the trimmed top segments.
     */
    static class SpeedCalculator {

        List<Long> timestamps = new ArrayList<Long>();
        List<Double> speeds = new ArrayList<>();
        List<Double> topSpeeds = new ArrayList<>();
        List<Double> estimates = new ArrayList<>();
        long totalBytes = 0;
        double finalSpeed;

        /**
         * Samples the summed progressAt() of all tasks at evenly spaced times over the span, then
         * smooths and trims the readings. Without finalize, the span is the given window, which
         * may reach past the present.
         */
        static SpeedCalculator calculate(List<TransferTask> tasks, long duration, boolean finalize) {

            SpeedCalculator result = new SpeedCalculator();

			int l = tasks.size();
			long d = duration;
            // Finalized results use the latest end of any task, startOffset + duration, as the
            // span, never less than 1 ms. For tasks ending at 4,000 and 10,950 the span is 10,950.
            if (finalize) {
                d = 1;
                for (int i = 0; i < l; i++) {
                    d = Math.max(d, tasks.get(i).startOffset + tasks.get(i).duration);
                }
            }

            // Splits the span into 22 segments by whole-number division, so a 10,950 ms span gives
            // 497 ms segments. A span under 22 ms gives width 0, and the empty result is returned
            // with finalSpeed 0.
            duration = d / 22;
            if (duration == 0) {
                return result;
            }

            long bytes = 0;
            long lastBytes = 0;
            double lastSpeed = 0;
            int zeroReadings = 0;
            double salt = (double) 10000000;
            double allSpeed = 0;
            long i = 0;
            // The check uses i before the step, so readings run one segment past the span. With d
            // = 2,200 and width 100 they are taken at 100, 200, ... 2,300, 23 in all.
            while (i <= d) {
                i += duration;
                // Whole-number division: the weight stays 0 until the end of the range.
                double factor = i / d;
                bytes = 0;
                for (int j = 0; j < l; j++) {
                    // Cumulative bytes of all tasks at time i; each task reports 0 before its
                    // startOffset.
                    bytes += tasks.get(j).progressAt(i);
                }

                // The byte delta per ms times 8 gives kilobits per second, and dividing by 1000
                // gives megabits per second: 1,250,000 bytes in a 100 ms segment is 100 Mbps.
                double speed = ((double) (bytes - lastBytes) / duration) * 8 / 1000;
                allSpeed += speed;
                lastBytes = bytes;
                result.totalBytes = bytes;
                result.timestamps.add(i);
                result.speeds.add(speed);
                result.topSpeeds.add(speed);
                // Kept sorted high to low after every reading so trimmedTopAverage() can skip
                // fixed positions.
                Collections.sort(result.topSpeeds);
                Collections.reverse(result.topSpeeds);
                // Running mean over all readings so far.
                double average = allSpeed / result.speeds.size();
                double topEstimate = result.trimmedTopAverage();
                double estimate = average;
                // Blends only when the trimmed top average exists and beats the mean. Because
                // factor is 0 before the end of the span and 1 from there on, earlier segments get
                // the mean and the last ones get the trimmed top average.
                if (topEstimate != -1 && topEstimate > average) {
                    estimate = (factor * topEstimate) + ((1 - factor) * average);
                }
                result.estimates.add(estimate);
                if (finalize) {
                    Logger.error("GKGKGK", "Segment: " + i + ", Bytes: " + bytes + ", Speed: " + speed + ", Average: " + average + ", MST: " + topEstimate  + ", Final:" + estimate);
                }
                // Tracks the run of trailing zero readings, the smallest nonzero reading (salt,
                // starting at 10,000,000) and the last nonzero reading.
                if (speed == 0) {
                    zeroReadings++;
                } else if (speed < salt) {
                    salt = speed;
                    zeroReadings = 0;
                    lastSpeed = speed;
                } else {
                    lastSpeed = speed;
                    zeroReadings = 0;
                }
            }


            // Drops trailing zero-speed segments, such as time after every transfer stopped.
            // Removing from the end of topSpeeds takes its smallest entries, because that list is
            // sorted high to low.
            for (int k = 0; k < zeroReadings; k++) {
                result.speeds.remove(result.speeds.size() - 1);
                result.timestamps.remove(result.timestamps.size() - 1);
                result.estimates.remove(result.estimates.size() - 1);
                result.topSpeeds.remove(result.topSpeeds.size() - 1);
            }

            // If the last nonzero reading was also the lowest nonzero one and more than ten
            // readings remain, it is dropped from speeds and from the low end of topSpeeds;
            // timestamps and estimates keep their entry.
            if (lastSpeed == salt && result.speeds.size() > 10) {
                result.speeds.remove(result.speeds.size() - 1);
                result.topSpeeds.remove(result.topSpeeds.size() - 1);
            }

            // allSpeed still includes every reading, while the divisor is the count left after
            // trimming.
            double finalEstimate = allSpeed / result.speeds.size();
            double topEstimate = result.trimmedTopAverage();
            double factor = 0;
            // The blend weight is 1 only when the last kept reading is at or past the span. A
            // finalized run forces 1, so its result is the trimmed top average whenever that
            // exceeds the mean.
            if (result.timestamps.size() > 0) {
                // Whole-number division, as in the loop above.
                factor = result.timestamps.get(result.timestamps.size() - 1) / d;
            }
            if (finalize) {
                factor = 1;
            }
            if (topEstimate != -1 && topEstimate > finalEstimate) {
                finalEstimate = (factor * topEstimate) + ((1 - factor) * finalEstimate);
            }

            result.finalSpeed = finalEstimate;
            return result;
        }

        // Average of the speeds sorted high to low, skipping the two highest and the lowest quarter.
        double trimmedTopAverage() {
            // Fewer than four readings give -1, which callers treat as no estimate. With 22
            // readings the cutoff is 20 * 0.75 = 15, so positions 2 to 14 are averaged, 13 values.
            // With exactly four the cutoff is 1.5, no position qualifies, and 0 / 0 yields NaN,
            // which fails the greater-than test in calculate().
            if (topSpeeds.size() < 4) {
                return -1;
            }

            final double trim = (topSpeeds.size() - 2) * 0.75;
            double total = 0;
            double count = 0;
            for (int i = 2; i < trim; i++) {
                total += topSpeeds.get(i);
                count++;
            }

            return total / count;
        }

    }

    /**
     * A transfer placed on its phase's timeline: startOffset and duration are milliseconds from
     * the phase start, and progressAt() gives the cumulative bytes moved by a given timeline time.
     */
    abstract static class TransferTask extends Thread {

        long startOffset;
        long duration;

        abstract long progressAt(final long time);

    }

    /**
     * Sends one HTTP POST of contentLength zero bytes over a raw socket. It measures from before
     * the DNS lookup until the first reply read returns.
     */
    public static class UploadTask extends TransferTask {
        private long connectStart;
        private long endTime;

        long ping;
        private String url;
        private long contentLength;
        private GarnoLixCallback<UploadTask> callback;
        private final Context context;

        public UploadTask(String url, long contentLength, Context context) {
            this.url = url;
            this.contentLength = contentLength;
            this.context = context;
        }

        /**
         * Assumes a constant rate across the task. With contentLength 1,000,000, startOffset
         * 2,000, duration 500 and time 2,100, the task is 100 / 500 = 20% done, so 200,000 bytes.
         * A task with duration 0 reports 0 at every time.
         */
        @Override
        long progressAt(final long time) {
            if (duration == 0) {
                return 0;
            }

            if (time < startOffset) {
                return 0;
            }

            if (time >= startOffset + duration) {
                return contentLength;
            }

            double timePercent = (double) (time - startOffset) / ((double) duration);
            return (long) ((double) contentLength * timePercent);
        }

        /**
         * Stores the callback, then starts this thread; the callback runs on that thread once
         * run() ends.
         */
        public void executeAsync(GarnoLixCallback<UploadTask> finalCallback) {
            callback = finalCallback;
            start();
        }

        @Override
        public void run() {
            Socket socket = null;
            int responseCode = 0;
            StringBuilder b = new StringBuilder();
            try {
                URL url = new URL(this.url);
                int port = url.getPort();
                if (port == -1) {
                    port = 80;
                }

                OutputStream out = null;
                // Taken before the DNS lookup and the connect, so the measured duration includes
                // them.
                connectStart = SystemClock.uptimeMillis();
                InetAddress address = InetAddress.getByName(url.getHost());
                long start = SystemClock.uptimeMillis();
                socket = openBoundSocket(context);
                // connect() blocks until it connects or throws; the polling loop then only bounds
                // a socket still unconnected, by 10 s from start.
                socket.connect(new InetSocketAddress(address, port));
                while ((SystemClock.uptimeMillis() - start) < 10000 && !socket.isConnected()) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
						e.printStackTrace();
					}
                }

                String requestPath = url.getPath();
                // The request line and headers are written by hand, and the request line carries
                // only the URL path, without its query string.
                b.append("POST " + requestPath + " HTTP/1.1\r\n");
                b.append(("Host: "));
                b.append((url.getHost()));

                // The Host header carries the port only when it is not 80.
                if (port != 80) {
                    b.append((':'));
                    b.append((port));
                }

                b.append(("\r\n"));
                b.append(("Connection: close\r\n"));
                b.append(("User-Agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.104 Safari/537.36\r\n"));
                // The blank line after Content-Length ends the headers; the body follows as raw
                // bytes.
                b.append("Content-Length: " + contentLength + "\r\n\r\n");
                out = socket.getOutputStream();
                out.write(b.toString().getBytes());
                long remaining = contentLength;
                final int bytesCapacity = 8192;
                // A freshly allocated array is all zeros, so the body is zero bytes.
                byte[] bytes = new byte[bytesCapacity];

                InputStream inputStream = socket.getInputStream();
				// Writes in chunks of up to 8,192 bytes and stops early once the server has sent
				// anything.
				while (remaining > 0 && socket.isConnected()) {
					if (inputStream.available() != 0) break;
					final int i = (int) Math.min(remaining, bytesCapacity);
					out.write(bytes, 0, i);
					remaining -= i;
				}

                out.flush();
                byte[] inBuffer = new byte[bytesCapacity];
                // Holds the byte count of the first read, or -1 at end of stream, not an HTTP
                // status. read() blocks until data arrives, the stream ends or an error occurs.
                responseCode = inputStream.read(inBuffer);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (socket != null && !socket.isClosed()) {
                    try {
                        socket.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }

            endTime = SystemClock.uptimeMillis();
            // Only a positive read sets duration. Otherwise it keeps its previous value, 0 for a
            // new task, and progressAt() then reports 0 for this task.
            if (responseCode > 0) {
                duration = endTime - connectStart;
            }
            double bitsPerMillisecond = ((double) contentLength / (double) duration) * 8;
            double kbits = bitsPerMillisecond / 1000.0;
            Logger.error("SpeedTester", "Upload task done: Start " + startOffset + ", End: " + (startOffset + duration) + ", Elapsed: " + duration + ", Bytes: " + contentLength + " Average: " + kbits + "mbps");
            // Reached after an IOException too, so the chain in startUpload() continues whether or
            // not the transfer worked.
            callback.onResponse(this);
        }
    }

    /**
     * Probes at most the first ten hosts, waits for their probes to end, then sorts the whole list
     * in place by smallest PONG gap and then by mean gap.
     */
    private List<Server> selectBestServers(List<Server> servers) {

        for (int i = 0; i < Math.min(servers.size(), 10); i++) {
            Server server = servers.get(i);
			server.connect();
        }

        // Waits up to 5,000 ms in total, checking every 100 ms.
        final int timeout = 5000;
        final int wait = 100;

        try {
            long start = SystemClock.uptimeMillis();
            while (SystemClock.uptimeMillis() - start < timeout) {
                Thread.sleep(wait);
                boolean anyOpen = false;
                for (int i = 0; i < Math.min(servers.size(), 10); i++) {
                    Server server = servers.get(i);
                    if (server.isSocketOpen()) {
                        anyOpen = true;
                    }
                }

                // Stops as soon as no probe among the first ten is open.
                if (!anyOpen) {
                    break;
                }
            }
        } catch (InterruptedException e) {

        }

        // Closes probes that were still open at the timeout; their partial pongTimes still count
        // in the sort.
        for (int i = 0; i < Math.min(servers.size(), 10); i++) {
            Server server = servers.get(i);
            server.closeSocket();
        }

        // Hosts past the first ten, or whose probe gave fewer than two values, compare as
        // Integer.MAX_VALUE on both keys and land behind hosts with smaller values.
        Collections.sort(servers, new Comparator<Server>() {
            @Override
            public int compare(final Server first, final Server second) {
                long firstValue = first.jitter();
                final long secondJitter = second.jitter();
                if (firstValue < secondJitter) {
                    return -1;
                }
                if (secondJitter < firstValue) {
                    return 1;
                }

                firstValue = first.averagePing();
                final long secondPing = second.averagePing();
                if (firstValue < secondPing) {
                    return -1;
                }
                if (secondPing < firstValue) {
                    return 1;
                }

                return 0;
            }
        });

        // Returns the same list object it was given, now sorted.
        return servers;
    }

    /**
     * Requests the host list asynchronously; run() blocks on lock until one of the listeners below
     * notifies.
     */
    private void fetchServerList() {
		// The endpoint can be overridden by the speedtest.servers.url system property; a random
		// UUID in the query keeps caches from answering.
		String url = System.getProperty("speedtest.servers.url", "https://beta.speedtest.net/api/js/servers") + "?nocache=" + UUID.randomUUID().toString();
        // Method 0 is GET in Volley.
        StringRequest stringRequest = new StringRequest(0, url,
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						LinkedList<Server> servers = new LinkedList<>();
						// On a parse error the hosts read before it are kept; a bad first element
						// leaves an empty list, which run() retries.
						try {
							JSONArray responsea = new JSONArray(response);
							// Each element must be an object with string fields name and host.
							for (int i = 0; i < responsea.length(); i++) {
								JSONObject jObj2 = responsea.getJSONObject(i);
								Server server = new Server();
								server.name = jObj2.getString("name");
								server.host = jObj2.getString("host");
								servers.add(server);
							}
						} catch (JSONException e) {

						}

						// Assigned before the notify so the thread waking in run() sees the new
						// list.
						SpeedTester.this.servers = servers;
						synchronized (lock) {
							lock.notify();
						}

					}
				}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// A failed request notifies without touching servers, so run() finds the old or
				// null list and retries after a second.
				synchronized (lock) {
					lock.notify();
				}
			}
		});

        lock.add(stringRequest);
    }

    /**
     * Reports the finalized result once: the doneCallback check makes every later call return, and
     * nulling both callbacks halts the phase loops.
     */
    private synchronized void finish(Server server) {

        if (doneCallback == null) {
            return;
        }

        if (server != null) {
            // Finalized calculations span every task's full recorded time.
            server.calculateDownload(true);
            server.calculateUpload(true);
            Logger.error("GKGKGK", "SpeedTester Result: " + server.toString());

            resultCallback.onResponse(server);
        }

        // resultCallback fires before doneCallback. A null server, passed when the time limit ran
        // out before a test, sends only the done signal.
        doneCallback.onResponse(null);
        resultCallback = null;
        doneCallback = null;
    }

    /**
     * Starts the next upload in a chain. If under 1,000 ms of the upload window remain, the chain
     * ends here without calling finish().
     */
    private void startUpload(final Server server, long dataLength, UploadTask previous) {
        String uploadUrl = "http://" + server.host + "/upload?nocache=" + UUID.randomUUID().toString() ;
        if (server.uploadEnd - SystemClock.uptimeMillis() < 1000) {
            return;
        }
        final UploadTask task = new UploadTask(uploadUrl, dataLength, context);
        task.ping = server.averagePing();
        // Each task on a chain begins where the previous one ended on the timeline. The first
        // starts at 0, and ramped chains start at the dummy task's offset.
        task.startOffset = previous == null ? 0 : previous.startOffset + previous.duration;
        server.uploads.add(task);
        task.executeAsync(new GarnoLixCallback<UploadTask>() {
            @Override
            public void onResponse(UploadTask finished) {
                // Tasks finishing after the phase ended are not recalculated and do not continue
                // the chain.
                if (server.uploadDone) {
                    return;
                }

                server.calculateUpload(false);
                server.completedUploads++;

                // Per-thread rate from the latest upload speed: 40 Mbps over 4 threads is 40 / 8 *
                // 1,000,000 / 4 = 1,250,000. The multiplier is uploadThreads at the first
                // completion (4, giving 5,000,000) and falls by one with each completion until it
                // reaches 1.
                float bytesPerMillisecond = Math.round(server.uploadMbps / 8.0 * 1000 * 1000 / server.uploadThreads);
                long numBytes = (long) (bytesPerMillisecond * (server.uploadThreads - Math.min(server.completedUploads - 1, server.uploadThreads - 1.0f)));
                // Clamped to between 50,000 and 15,000,000 bytes, so a zero speed gives 50,000.
                numBytes = Math.min(Math.max(numBytes, 50_000), 15_000_000);
                continueUpload(server, numBytes, task);

            }
        });
    }

    /**
     * Starts one download on a chain, sized by time: the request asks for 250,000,000 bytes and
     * the read loop stops at timeoutMs.
     */
    private void startDownload(final Server server, DownloadTask previousTask) {
        String url = "http://" + server.host + "/download?size=250000000";
        final DownloadTask downloadTask = new DownloadTask(url, context);
        // Gives the task the time left in the window minus 500 ms; with under 500 ms the chain
        // ends here without a task.
        downloadTask.timeoutMs = (server.downloadEnd - SystemClock.uptimeMillis()) - 500;
        if (downloadTask.timeoutMs < 500) {
            return;
        }
        // Chained like uploads. Duration counts from the first byte, so connection setup between
        // tasks is left off the timeline.
        downloadTask.startOffset = previousTask == null ? 0 : previousTask.startOffset + previousTask.duration;
        server.downloads.add(downloadTask);
        downloadTask.executeAsync(new GarnoLixCallback<DownloadTask>() {
            @Override
            public void onResponse(DownloadTask task) {

                // Ignores tasks finishing after the phase ended.
                if (server.downloadDone) {
                    return;
                }

                // Recalculates the live download figures, then continues the chain with this task
                // as predecessor.
                server.calculateDownload(false);
                continueDownload(server, downloadTask);
            }
        });
    }

    /**
     * Creates an unconnected socket bound to the first Wi-Fi network that is connected or
     * connecting, so transfers use Wi-Fi even when another network is the default. With no such
     * network a plain Socket is returned.
     */
    @SuppressLint("MissingPermission")
    private static Socket openBoundSocket (Context context) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = null;
        for (Network net : cm.getAllNetworks()) {
            NetworkCapabilities nc = cm.getNetworkCapabilities(net);
            NetworkInfo ni = cm.getNetworkInfo(net);
            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && ni.isConnectedOrConnecting()) {
                network = net;
                break;
            }
        }

        if (network != null) {
            return network.getSocketFactory().createSocket();
        } else {
            return new Socket();
        }
    }

    /**
     * Adds transfer chains toward min(6, round(downloadMbps / 6)): 20 Mbps asks for round(3.33) =
     * 3, and 40 Mbps asks for round(6.67) = 7, capped at 6. With 4 chains running, only the second
     * case adds chains, two more; the count never shrinks.
     */
    private void rampDownloadThreads(final Server server) {
        server.calculateDownload(false);
        // Dummy predecessor that is never executed; with duration 0, new chains start at the
        // current time on the download timeline.
        final DownloadTask t = new DownloadTask("", context);
        t.startOffset = SystemClock.uptimeMillis() - server.downloadStart;
        t.duration = 0;
        long desiredDownloadThreads = Math.min(6, Math.round(server.downloadMbps / 6.0));
        // Zero or negative means no new chains.
        long newDownloadThreads = desiredDownloadThreads - server.downloadThreads;
        for (int i = 0; i < newDownloadThreads; i++) {
            Logger.error("SpeedTester", "Ramping 1 Download Thread");
            server.downloadThreads++;
            new WorkerThread() {
                @Override
                public void run() {
                    continueDownload(server, t);
                }
            }.start();
        }
    }

    /**
     * Decides under the tester lock whether the upload phase is over. If it is, the first caller
     * to see this marks the phase done and calls finish(); otherwise another upload is started
     * outside the lock.
     */
    private void continueUpload(final Server server, long dataLength, UploadTask task) {
        boolean shouldFinish;
        synchronized (this) {
            if (doneCallback == null || server.uploadDone) {
                return;
            }

            // Ends on the window end, the overall time limit, or more than 2,500,000,000 bytes
            // counted by the last calculation.
            shouldFinish = SystemClock.uptimeMillis() > server.uploadEnd || isTimeUp() || server.uploadBytes > 2_500_000_000L;
            if (shouldFinish) {
                server.uploadDone = true;
                server.uploadEnd = SystemClock.uptimeMillis();
                // finish() synchronizes on this same object, and Java monitors are reentrant, so
                // the call does not block.
                finish(server);
                return;
            }
        }

        startUpload(server, dataLength, task);
    }
    
    /**
     * False until run() sets startTime; afterwards true once more than timeLimitMs has passed.
     */
    private boolean isTimeUp() {
        if (startTime == 0) {
            return false;
        }

       return SystemClock.uptimeMillis() - startTime > timeLimitMs;
    }

	/**
	 * Download counterpart of continueUpload(): the check runs under the tester lock, and when the
	 * phase is over the calling thread goes on to run the whole upload phase.
	 */
	private void continueDownload(final Server server, DownloadTask task) {
        boolean shouldFinish = false;
        synchronized (this) {
            // resultCallback is null once finish() has run.
            if (resultCallback == null || server.downloadDone) {
                return;
            }

            shouldFinish = SystemClock.uptimeMillis() > server.downloadEnd || isTimeUp() || server.downloadBytes > 2_500_000_000L;
        }

        if (shouldFinish) {
            server.downloadDone = true;
            server.downloadEnd = SystemClock.uptimeMillis();
            // The thread that sees the end, either a task callback or the download-phase thread,
            // stays here for the whole upload phase.
            runUploadPhase(server);
            return;
        }

        startDownload(server, task);
    }

    /**
     * Upload counterpart of rampDownloadThreads() with the same min(6, round(Mbps / 6)) target.
     * uploadThreads is raised first, and each added chain starts with a 100,000-byte upload from
     * the current timeline position.
     */
    private void rampUploadThreads(final Server server) {

        server.calculateUpload(false);

        long desiredUploadThreads = Math.min(6, Math.round(server.uploadMbps / 6.0));
        long newUploadThreads = desiredUploadThreads - server.uploadThreads;

        if (newUploadThreads > 0) {
            server.uploadThreads += newUploadThreads;
        }

        // Dummy predecessor like the download one; its zero duration places each new chain at the
        // current time.
        final UploadTask t = new UploadTask("", 0, context);
        t.startOffset = SystemClock.uptimeMillis() - server.uploadStart;
        t.duration = 0;
        for (int i = 0; i < newUploadThreads; i++) {
            Logger.error("SpeedTester", "Ramping 1 Upload Thread");
            new WorkerThread() {
                @Override
                public void run() {
                    float bytesPerMillisecond = Math.round(server.uploadMbps / 8.0 * 1000 * 1000 / Math.min(server.uploadThreads, server.completedUploads));
                    long numBytes = (long) (bytesPerMillisecond * (server.uploadThreads - Math.min(server.completedUploads - 1, server.uploadThreads - 1.0f)));
                    numBytes = Math.max(Math.min(numBytes, 15_000_000), 50_000);
                    continueUpload(server, 100_000, t);
                }
            }.start();
        }
    }

    /**
     * Runs on the tester thread: sets the download window, starts four chains, ramps for about
     * five seconds, then waits out the window and forces the end check.
     */
    private void runDownloadPhase(final Server server) {
        if (resultCallback == null) {
            return;
        }

        long now = SystemClock.uptimeMillis();
        long durationMs = now - startTime;
        // Half of the remaining budget, capped at 11,000 ms: with a 30,000 ms limit and 2,000 ms
        // spent, (30,000 - 2,000) / 2 = 14,000, which becomes 11,000.
        long downloadDurationMs = (timeLimitMs - durationMs) / 2L;

        downloadDurationMs = Math.min(downloadDurationMs, 11_000);
        server.downloadStart = now;
        server.downloadEnd = now + downloadDurationMs;

        // Each initial chain runs on its own thread and is counted in downloadThreads before the
        // ramp compares against it.
        final int initialStreams = 4;
        for (int i = 0; i < initialStreams; i++) {
            server.downloadThreads++;
            new WorkerThread() {
                @Override
                public void run() {
                    continueDownload(server, null);
                }
            }.start();
        }

        try {
            Thread.sleep(250);
        } catch (InterruptedException e) {
        }

        // 19 passes of 250 ms after the first 250 ms sleep, about 5,000 ms of ramping, which the
        // wait below subtracts.
        for (float p = 0.25f; p < 5; p += 0.25) {
            try {
                Thread.sleep(250);
                rampDownloadThreads(server);
            } catch (InterruptedException e) {
            }
        }

        // After the ramp, sleeps until the window ends and then forces the check. Shorter windows
        // force the check right after the ramp.
        if (downloadDurationMs > 5000) {
            try {
                Thread.sleep(downloadDurationMs - 5000);
                Logger.error("SpeedTester", "Killing download... " + (server.downloadEnd - SystemClock.uptimeMillis()));
                continueDownload(server, null);
            } catch (InterruptedException e) {
            }
        } else {
            continueDownload(server, null);
        }
    }

    /**
     * Same structure as runDownloadPhase(), reached from continueDownload() when the download
     * ends.
     */
    private void runUploadPhase(final Server server) {
        if (this.resultCallback == null) {
            return;
        }

        long now = SystemClock.uptimeMillis();
        long durationMs = now - startTime;
        // All remaining budget, capped at 11,000 ms: with a 30,000 ms limit and 13,500 ms spent,
        // 16,500 becomes 11,000.
        long uploadDurationMs = timeLimitMs - durationMs;

        uploadDurationMs = Math.min(uploadDurationMs, 11_000);
        server.uploadStart = now;
        server.uploadEnd = now + uploadDurationMs;
        final int initialStreams = 4;
        for (int i = 0; i < initialStreams; i++) {
            server.uploadThreads++;
            new WorkerThread() {
                @Override
                public void run() {
                    continueUpload(server, 100_000, null);
                }
            }.start();
        }

        try {
            Thread.sleep(250);
        } catch (InterruptedException e) {
        }

        for (float p = 0.25f; p < 5; p += 0.25) {
            try {
                Thread.sleep(250);
                rampUploadThreads(server);
            } catch (InterruptedException e) {
            }
        }

        // Sleeps out the rest of the window after the ramp, then forces the end check; a window of
        // 5,000 ms or less is checked right away.
        if (uploadDurationMs > 5000) {
            try {
                Thread.sleep(uploadDurationMs - 5000);
                continueUpload(server, 100_000, null);
            } catch (InterruptedException e) {
            }
        } else {
            continueUpload(server, 100_000, null);
        }
    }

    /**
     * Entry point: fixes startTime, picks the host list, probes and sorts it, and runs the
     * download phase on the best host, which continues into the upload phase.
     */
    @Override
    public void run() {

		if (startTime == 0) {
			startTime = SystemClock.uptimeMillis();
		}

		// A retry reaching the time limit reports only the done signal.
		if (isTimeUp()) {
			finish(null);
			return;
		}
		
        // A non-empty configured list skips the HTTP fetch.
        if (configuredServers.size() > 0) {
			servers = configuredServers;
        } else {
			try {
				fetchServerList();
				synchronized (lock) {
					// Waits until a listener in fetchServerList() notifies.
					lock.wait();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// With no hosts, retries after a second by recursion; startTime is kept, so isTimeUp()
			// eventually ends the retries.
			if (servers == null || servers.size() == 0) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
					e.printStackTrace();
				}

                run();
                return;
            }
        }

        // The sorted list replaces servers, and the host at its head is removed and tested.
        servers = selectBestServers(servers);
        if (servers.size() > 0) {
			runDownloadPhase(servers.remove(0));
		} else {
			try {
				Thread.sleep(1_000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			run();
		}

    }

    /**
     * Reads a GET response over a raw socket for at most timeoutMs. It counts bytes and samples
     * the count over time so progress can be read while the transfer is still running.
     */
    static class DownloadTask extends TransferTask {

        private long firstByteTime;
        private long endTime;
        private String url;
        private GarnoLixCallback<DownloadTask> callback;
        /**
         * Pairs of timeline time and bytes received, added by the sampler; timeline time is
         * startOffset plus the time since the first byte.
         */
        private List<Pair<Long, Long>> samples = new ArrayList<>();
        private long bytesReceived;
        private final Context context;

        /**
         * Read deadline measured from the start of run(); startDownload() overwrites the default.
         */
        long timeoutMs = 10_000;

        DownloadTask(String url, final Context context) {
            this.url = url;
            this.context = context;
        }

        // Records the received byte count about every 33 ms.
        private final WorkerThread sampler = new WorkerThread() {
            // Started on the first received byte and stopped by interrupt at the end of run(); an
            // interrupt during the sleep ends the loop.
            @Override
            public void run() {
                super.run();
                while (true) {
                    try {
                        Thread.sleep(33);
                    } catch (InterruptedException e) {
                        return;
                    }
                    long time = SystemClock.uptimeMillis();
                    long bytes = bytesReceived;
                    samples.add(new Pair<Long, Long>(startOffset + (time - firstByteTime), bytes));
                }
            }
        };

        /**
         * Returns 0 before startOffset and the total after a finished task's end. Otherwise it
         * interpolates linearly between the samples around time, starting from (startOffset, 0).
         * With samples (1,033, 400,000) and (1,066, 800,000), time 1,050 gives 400,000 + 400,000 *
         * 17 / 33 = 606,060. Past the last sample it returns that sample's count, or 0 with no
         * samples.
         */
        @Override
        long progressAt(final long time) {
            long lt = startOffset;
            long ll = 0;
            if (time < startOffset) {
                return 0;
            }

            if (duration != 0 && time >= startOffset + duration) {
                return bytesReceived;
            }

            for (int i = 0, ls = samples.size(); i < ls; i++) {
                Pair<Long, Long> p = samples.get(i);
                long t = p.first;
                long l = p.second;
                if (t == time) {
                    return l;
                }

                if (t > time) {
                    double timePercent = (double) (time - lt) / (t - lt);
                    double bytesBetween = (double) (l - ll);
                    return (long) ((double) ll + bytesBetween * timePercent);
                }

                lt = t;
                ll = l;


            }

            return ll;
        }

        public void executeAsync(GarnoLixCallback<DownloadTask> dc) {
            callback = dc;
            start();
        }

        @Override
        public void run() {
            // Start time for both the 10 s connect bound and timeoutMs.
            long startTime = SystemClock.uptimeMillis();
            URL url;
            try {
                url = new URL(this.url);
            } catch (MalformedURLException e) {
                // An unparsable URL reports null; the callback in startDownload() uses its own
                // task reference instead of the argument.
                callback.onResponse(null);
                return;
            }

            Socket socket = null;
            try {
                int port = url.getPort();
                if (port == -1) {
                    port = 80;
                }

                InetAddress serverAddr = InetAddress.getByName(url.getHost());
                socket = openBoundSocket(context);
                socket.connect(new InetSocketAddress(serverAddr, port));
                while ((SystemClock.uptimeMillis() - startTime) < 10000 && !socket.isConnected()) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
						e.printStackTrace();
					}
                }

                StringBuilder b = new StringBuilder();
                b.append("GET ");
                b.append(url.getPath());
                b.append(" HTTP/1.1\r\n");
                b.append(("Host: "));
                b.append((url.getHost()));

                if (port != 80) {
                    b.append((':'));
                    b.append((port));
                }

                b.append(("\r\n"));
                b.append(("Connection: close\r\n"));
                b.append(("User-Agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_5) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/59.0.3071.104 Safari/537.36\r\n"));
                b.append(("Accept: */*\r\n\r\n"));
                OutputStream out = socket.getOutputStream();
                out.write(b.toString().getBytes());

                long lastReadTime = SystemClock.uptimeMillis();
                byte[] bytes = new byte[8192];
                int read = 0;
                InputStream inputStream = socket.getInputStream();
                // Loops until end of stream, disconnect, timeoutMs since start or 10 s since the
                // last data. read() blocks, so the time checks apply only between reads.
                while (socket.isConnected() && SystemClock.uptimeMillis() - startTime < timeoutMs && SystemClock.uptimeMillis() - lastReadTime < 10_000 && (read = inputStream.read(bytes)) != -1) {
                    if (read > 0) {
                        // The first data fixes firstByteTime, the zero point of the sample times,
                        // and starts the sampler.
                        if (firstByteTime == 0) {
                            firstByteTime = SystemClock.uptimeMillis();
                            sampler.start();
                        }
                        bytesReceived += read;
                        lastReadTime = SystemClock.uptimeMillis();
                    }
                }

                endTime = SystemClock.uptimeMillis();
                if (firstByteTime != 0) {
                    // Duration counts from the first byte, so connection and request setup stay
                    // off the timeline; with no data it stays 0.
                    duration = (endTime - firstByteTime);
                }
                try {
                    sampler.interrupt();
                } catch (Exception e) {
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (socket != null && !socket.isClosed()) {
                    try {
                        socket.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }

            try {
                // Interrupted again here so the sampler also stops when an IOException skipped the
                // first interrupt.
                sampler.interrupt();
            } catch (Exception e) {
            }
            double bitsPerMillisecond = ((double) bytesReceived / (double) duration) * 8;
            double kbits = bitsPerMillisecond / 1000.0;
            Logger.error("SpeedTester", "Download task done: Timeout: " + timeoutMs + ",  Start " + startOffset + ", End: " + (startOffset + duration) + ", Elapsed: " + duration + ", Bytes: " + bytesReceived + " Average: " + kbits + "mbps");
            // Reached after an IOException too, with this task as the argument.
            callback.onResponse(this);
        }
    }
}
