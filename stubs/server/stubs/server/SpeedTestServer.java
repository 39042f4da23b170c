// Stand-in for the speed-test servers that the link check's SDK measures against (app/net/SpeedTester.java): loopback only, for tests and the start harness.
package stubs.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One plain socket server that is both the servers list (GET /servers, naming itself) and a speed
 * server: a WebSocket at /ws that answers "HI" with HELLO and each PING with a PONG carrying its
 * clock in milliseconds, GET /download?size=N that sends N bytes, and POST /upload that reads the
 * body and answers with how many bytes it got. Sending is paced to a fixed link rate, so a run
 * measures a known speed and stays light on the machine; it counts what really passed.
 */
public final class SpeedTestServer {
    /** The link rate the server sends and reads at, in bytes per second (20 Mbit/s). */
    public static final long RATE_BYTES_PER_SECOND = 2_500_000L;

    private final ServerSocket socket;
    private final ExecutorService pool;
    public final AtomicLong bytesSent = new AtomicLong();
    public final AtomicLong bytesReceived = new AtomicLong();
    public final AtomicLong pings = new AtomicLong();

    private SpeedTestServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByAddress(new byte[]{127, 0, 0, 1}));
        pool = ResellerServer.daemonPool("speedtest-stub");
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> serve(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    public static SpeedTestServer start() {
        try {
            return new SpeedTestServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String host() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    /** The servers list, as the SDK reads it. */
    public String serversUrl() {
        return "http://" + host() + "/servers";
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    private void serve(Socket client) {
        try (Socket s = client) {
            s.setSoTimeout(15_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String requestLine = readLine(in);
            if (requestLine == null) return;
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            String[] parts = requestLine.split(" ");
            String path = parts.length > 1 ? parts[1] : "/";
            String query = path.contains("?") ? path.substring(path.indexOf('?') + 1) : "";
            path = path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
            if (path.equals("/ws") && "websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                webSocket(in, out, headers.get("sec-websocket-key"));
            } else if (parts[0].equals("GET") && path.equals("/servers")) {
                reply(out, 200, "application/json", "[{\"name\":\"Loopback\",\"host\":\"" + host() + "\"}]");
            } else if (parts[0].equals("GET") && path.equals("/download")) {
                download(out, size(query));
            } else if (parts[0].equals("POST") && path.equals("/upload")) {
                long length = Long.parseLong(headers.getOrDefault("content-length", "0"));
                byte[] buffer = new byte[65536];
                long got = 0;
                long start = System.nanoTime();
                while (got < length) {
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, length - got));
                    if (n < 0) break;
                    got += n;
                    bytesReceived.addAndGet(n);
                    pace(start, got);
                }
                reply(out, 200, "text/plain", "received=" + got);
            } else {
                reply(out, 404, "text/plain", "not found");
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static long size(String query) {
        for (String pair : query.split("&")) {
            if (pair.startsWith("size=")) return Long.parseLong(pair.substring(5));
        }
        return 1_000_000;
    }

    private void download(OutputStream out, long size) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + size
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        byte[] chunk = new byte[65536];
        long start = System.nanoTime();
        long sent = 0;
        while (sent < size) {
            int n = (int) Math.min(chunk.length, size - sent);
            out.write(chunk, 0, n);
            sent += n;
            bytesSent.addAndGet(n);
            pace(start, sent);
        }
        out.flush();
    }

    /** Holds the transfer to the link rate: waits until the bytes so far are due. */
    private static void pace(long start, long bytes) throws IOException {
        long wait = start + bytes * 1_000_000_000L / RATE_BYTES_PER_SECOND - System.nanoTime();
        if (wait > 0) {
            try {
                Thread.sleep(wait / 1_000_000, (int) (wait % 1_000_000));
            } catch (InterruptedException e) {
                throw new IOException("stopped");
            }
        }
    }

    private void webSocket(InputStream in, OutputStream out, String key) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        DataInputStream frames = new DataInputStream(in);
        while (true) {
            int b0 = frames.readUnsignedByte();
            int b1 = frames.readUnsignedByte();
            long length = b1 & 0x7F;
            if (length == 126) length = frames.readUnsignedShort();
            else if (length == 127) length = frames.readLong();
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) frames.readFully(mask);
            byte[] payload = new byte[(int) length];
            frames.readFully(payload);
            for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            int opcode = b0 & 0x0F;
            if (opcode == 8) {
                sendFrame(out, 8, new byte[0]);
                return;
            } else if (opcode == 9) {
                sendFrame(out, 10, payload);
            } else if (opcode == 1) {
                String text = new String(payload, StandardCharsets.UTF_8);
                if (text.startsWith("HI")) {
                    sendFrame(out, 1, "HELLO 2.5 loopback".getBytes(StandardCharsets.UTF_8));
                } else if (text.startsWith("PING")) {
                    pings.incrementAndGet();
                    sendFrame(out, 1, ("PONG " + System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static void sendFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xFF);
        }
        frame.write(payload);
        out.write(frame.toByteArray());
        out.flush();
    }

    private static void reply(OutputStream out, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') return line.toString();
            if (c != '\r') line.append((char) c);
        }
        return line.length() == 0 ? null : line.toString();
    }
}
