package app.net;

import com.garnolix.androidsdk.WorkerThread;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

/**
 * Stand-in for the network-analysis SDK's TCP endpoint probe (the SDK is not served by any
 * registry): connects to host:port (over TLS when asked), sends a line and reports whether the
 * connection opened and whether the other side answered.
 */
public class TcpProbe {
    public interface Callback {
        void onResult(boolean succeeded, boolean responded);
    }

    public TcpProbe(String host, int port, Callback callback) {
        this(host, port, 5000, false, callback);
    }

    public TcpProbe(final String host, final int port, final int timeoutMs, final boolean secure, final Callback callback) {
        new WorkerThread() {
            @Override
            public void run() {
                boolean opened = false;
                boolean responded = false;
                Socket socket = null;
                try {
                    socket = secure ? SSLSocketFactory.getDefault().createSocket() : new Socket();
                    socket.connect(new InetSocketAddress(host, port), timeoutMs);
                    opened = true;
                    socket.setSoTimeout(timeoutMs);
                    socket.getOutputStream().write("HELLO\r\n".getBytes());
                    InputStream in = socket.getInputStream();
                    responded = in.read() != -1;
                } catch (IOException ignored) {
                } finally {
                    if (socket != null) {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
                callback.onResult(opened, responded);
            }
        }.start();
    }
}
