/*
 * Carries framed messages over plain TCP or over TLS. Each frame is three big-endian ints,
 * version, type and payload length, followed by the payload. start launches a reader thread that
 * opens the socket, starts the writer thread and then hands each decoded frame to the listener.
 * The writer thread waits on the shared outgoing queue and writes frames in order, and a null
 * entry makes it close the socket and stop. The running flag gates both loops, and the closed flag
 * keeps a close that was already requested or handled from notifying the listener again.
 */
package app.socket;

import android.content.Context;

import app.model.ServerInfo;
import app.net.Logger;

import com.garnolix.androidsdk.BackgroundThread;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.Socket;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SocketConnection {
    public final Listener listener;
    public final ServerInfo config;
    /**
     * Guarded by its own monitor. LinkedList accepts null, which serves as the stop marker.
     */
    private Queue<RouteState> outgoing = new LinkedList<>();
    private boolean closed;
    private boolean running;
    private Socket socket;
    private BackgroundThread readerThread = new BackgroundThread() {
        @Override
        public void run() {
            try {
                if(config.secure) {
                    // SSLSocket does not check the host name by itself. After the handshake, the
                    // platform's default HTTPS host name verifier is applied, and a mismatch
                    // closes the socket and ends the reader through the IOException handler.
                    SSLSocket sslSocket = (SSLSocket) SSLSocketFactory.getDefault().createSocket(config.hostname, config.port);
                    sslSocket.startHandshake();
                    if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(config.hostname, sslSocket.getSession())) {
                        sslSocket.close();
                        throw new SSLPeerUnverifiedException("Host name mismatch: " + config.hostname);
                    }
                    socket = sslSocket;
                } else {
                    // Only the plain path uses config.ip when it is set; the TLS path always
                    // connects by host name.
                    socket = new Socket(config.ip != null ? config.ip : config.hostname, config.port);
                }
                // Must be set before the writer starts, or the writer's loop would exit at once.
                running = true;
                writerThread.start();
                DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                while(running) {
                    int version = in.readInt();
                    int type = in.readInt();
                    int payloadLength = in.readInt();
                    byte[] payload = readPayload(in, payloadLength);
                    // 12 bytes of header: version, type and length
                    bytesReceived.addAndGet(payloadLength + 12);
                    RouteState rs = new RouteState(version, type, payload);
                    listener.onMessage(SocketConnection.this, rs);
                }
            } catch (EOFException e) {
                e.printStackTrace();
                // Reached when the peer closes the stream mid-frame or between frames, or when the
                // socket is closed from this side.
                closeSocket(true);
            } catch (IOException e) {
                e.printStackTrace();
                closeSocket(true);
            }

        }
    };
    private BackgroundThread writerThread = new BackgroundThread() {
        @Override
        public void run() {
            try {
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                while (running) {
                    // The lock is held while a frame is written, so enqueue callers wait until the
                    // write finishes. wait() releases the lock while the queue is empty.
                    synchronized (outgoing) {
                        // Loops rather than using an if, so a wakeup that finds the queue still
                        // empty goes back to waiting.
                        while (outgoing.isEmpty()) {
                            outgoing.wait();
                        }
                        RouteState state = outgoing.remove();
                        // A null entry is the close request
                        if (state == null) {
                            // Closing the socket here makes the reader's blocking read fail, which
                            // routes it into closeSocket.
                            if(socket != null) socket.close();
                            break;
                        }
                        out.writeInt(state.version);
                        out.writeInt(state.type);
                        out.writeInt(state.payload.length);
                        out.write(state.payload);
                        out.flush();
                        bytesSent.addAndGet(state.payload.length + 12);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };
    private AtomicInteger bytesSent;
    private AtomicInteger bytesReceived;
    private Context context;

    public SocketConnection(ServerInfo config, Listener listener, Context context) {
        this.config = config;
        this.listener = listener;
        bytesSent = new AtomicInteger();
        bytesReceived = new AtomicInteger();
        this.context = context;
    }

    /**
     * Rejects negative lengths and returns an empty array for zero. Reading in 8 KB chunks grows
     * the buffer only as bytes actually arrive, instead of allocating the declared length up
     * front. For example, a length of 20000 is read as 8192, 8192 and 3616 bytes, or in more
     * pieces if read returns less.
     */
    private static byte[] readPayload(DataInputStream in, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid payload length: " + length);
        }
        byte[] chunk = new byte[8192];
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.min(length, chunk.length));
        int remaining = length;
        while (remaining > 0) {
            int read = in.read(chunk, 0, Math.min(chunk.length, remaining));
            // The stream ended before the declared length arrived.
            if (read < 0) {
                throw new EOFException();
            }
            buffer.write(chunk, 0, read);
            remaining -= read;
        }
        return buffer.toByteArray();
    }

    /**
     * Called by the reader when the connection fails or ends. It closes the socket, clears running
     * and tells the listener unless the close was already requested or handled. It then queues the
     * stop marker so the writer thread exits.
     */
    private void closeSocket(boolean alertListener) {
        Logger.error("GarnoLix:Sock", "close: " + alertListener);
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        running = false;
        if (alertListener && !closed) {
            listener.onClosed(this);
        }
        closed = true;
        synchronized (outgoing) {
            // A null entry tells the writer to stop.
            outgoing.add(null);
            outgoing.notify();
        }
    }

    /**
     * Does not close the socket itself. The writer closes it on reaching the null marker, after
     * first writing any frames queued ahead of it.
     */
    public void requestClose() {
        closed = true;
        synchronized (outgoing) {
            outgoing.add(null);
            outgoing.notify();
        }
    }

    public void send(int version, int type, byte[] payload) {
        enqueue(new RouteState(version, type, payload));
    }

    public void enqueue(RouteState state) {
        synchronized (outgoing) {
            outgoing.add(state);
            // Wakes the writer if it is waiting on an empty queue.
            outgoing.notify();
        }
    }

    public int getBytesReceived() {
        return bytesReceived.get();
    }

    public int getBytesSent() {
        return bytesSent.get();
    }

    public boolean isRunning() {
        // False until the reader thread has connected, and false again after closeSocket.
        return running;
    }

    /**
     * Returns at once, because connecting happens on the reader thread. Frames sent before the
     * connection opens wait in the queue.
     */
    public void start() {
        Logger.error("GarnoLix:Sock", "open", config.toString());
        readerThread.start();
    }

    public interface Listener {
        /**
         * Respond to closing of connection
         * @param connection The connection which has closed
         */
        void onClosed(SocketConnection connection);

        /**
         * Respond to receiving a message
         * @param connection The connection from which the message came from
         * @param state The RouteState object received
         */
        void onMessage(SocketConnection connection, RouteState state);
    }
}
