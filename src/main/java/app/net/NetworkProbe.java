/*
 * Decides how to measure latency to a host and reports the chosen probe through probeCallback as a
 * pair of the probe and a flag. With a positive remotePort it builds a TCP ping probe on that port
 * at once. Otherwise a worker thread tries one TCP connect to port 80 over a Wi-Fi-bound socket,
 * then builds a TCP probe on success or an ICMP PingBlaster on any IOException. The flag is true
 * for a TCP probe and false for the ICMP fallback. The probe is only constructed here; whoever
 * receives probeCallback decides when to start it.
 */
package app.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.Pair;

import com.garnolix.androidsdk.WorkerThread;
import com.garnolix.androidsdk.GarnoLixCallback;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

public class NetworkProbe {

    public static void probe(final Context context, final String target, final int remotePort, final String host, final GarnoLixCallback<List<Integer>> callback, final GarnoLixCallback<Integer> perPing, final int pingCount, final int msBetween, final int cancelLimit, final int timeout, final int interval, final GarnoLixCallback<Pair<Probe, Boolean>> probeCallback) {
        if (remotePort > 0) {

            // timeout is multiplied by 1000 and cancelLimit doubled for the TCP probe, so timeout
            // 5 and cancelLimit 3 become 5000 and 6. This branch runs on the caller's thread and
            // calls probeCallback before probe returns.
            TcpPingProbe probe = new TcpPingProbe(context, host+":"+remotePort, callback, perPing, pingCount, msBetween, cancelLimit*2, timeout*1000, 0);
            probeCallback.onResponse(new Pair<Probe, Boolean>(probe, true));
        } else {
            new WorkerThread() {
                @Override
                public void run() {
                    // No remote port specified, try a TCP connect to port 80

                    Socket socket = null;
                    try {
                        // A name that cannot be resolved throws UnknownHostException, an
                        // IOException, so it also leads to the ICMP fallback.
                        InetAddress addr = InetAddress.getByName(host);
                        InetSocketAddress dest = new InetSocketAddress(addr, 80);

                        // Short timeouts
                        socket = createBoundSocket(context);
                        socket.setTcpNoDelay(true);
                        socket.setKeepAlive(false);
                        socket.setTrafficClass(0x2E);
                        socket.setSoTimeout(500);
                        // The connect waits at most 500 ms. A refused or timed-out connect, or a
                        // missing Wi-Fi network in createBoundSocket, all end in the catch below.
                        socket.connect(dest, 500);

                        // Success
                        TcpPingProbe probe = new TcpPingProbe(context, host+":80", callback, perPing, pingCount, msBetween, cancelLimit*2, timeout*1000, 0);
                        probeCallback.onResponse(new Pair<Probe, Boolean>(probe, true));
                    } catch (IOException e) {
                        e.printStackTrace();

                        // Failure. Fall back to ICMP echo
                        PingBlaster blaster = new PingBlaster(host, callback, perPing, pingCount, msBetween, cancelLimit, timeout, interval);
                        probeCallback.onResponse(new Pair<Probe, Boolean>(blaster, false));

                    } finally {
                        try {
                            // The test socket is closed on both outcomes; it only checks
                            // reachability and is not handed to the probe.
                            if (socket != null) {
                                socket.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }.start();
        }
    }

    /**
     * Picks the first network with Wi-Fi transport that is connected or connecting and creates an
     * unconnected socket from that network's factory. The connect in probe therefore goes over
     * Wi-Fi rather than the default route.
     */
    @SuppressLint("MissingPermission")
    private static Socket createBoundSocket(Context context) throws IOException {
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network[] networks = connectivityManager.getAllNetworks();
        Network activeNetwork = null;
        for (Network network : networks) {
            NetworkCapabilities networkCaps = connectivityManager.getNetworkCapabilities(network);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && networkInfo.isConnectedOrConnecting()) {
                activeNetwork = network;
                break;
            }
        }

        // Without a connected Wi-Fi network activeNetwork stays null; an IOException is thrown so
        // that probe falls back to ICMP.
        if (activeNetwork == null) {
            throw new IOException("No connected Wi-Fi network");
        }
        return activeNetwork.getSocketFactory().createSocket();
    }
}
