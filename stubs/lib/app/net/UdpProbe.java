package app.net;

import com.garnolix.androidsdk.WorkerThread;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Stand-in for the network-analysis SDK's UDP endpoint probe (the SDK is not served by any
 * registry): sends a datagram to host:port from the given local port (0 for any) and reports
 * whether an answer came back within two seconds.
 */
public class UdpProbe {
    public interface Callback {
        void onResult(boolean succeeded);
    }

    public UdpProbe(final String host, final int port, final int localPort, final Callback callback) {
        new WorkerThread() {
            @Override
            public void run() {
                boolean answered = false;
                try (DatagramSocket socket = new DatagramSocket(localPort)) {
                    socket.setSoTimeout(2000);
                    byte[] hello = "HELLO".getBytes();
                    socket.send(new DatagramPacket(hello, hello.length, InetAddress.getByName(host), port));
                    byte[] buffer = new byte[512];
                    socket.receive(new DatagramPacket(buffer, buffer.length));
                    answered = true;
                } catch (IOException ignored) {
                }
                callback.onResult(answered);
            }
        }.start();
    }
}
