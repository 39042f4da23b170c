/*
 * Builds Volley's HTTP connections so that requests go out over a connected Wi-Fi network when one
 * exists, and over the system's default route otherwise. createConnection asks findWifiNetwork for
 * a network and falls back when none is usable.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class BoundConnectionFactory extends HurlStack {

    private ConnectivityManager connectivityManager;
    private Context context;

    public BoundConnectionFactory(Context context) {
        this.context = context;
        this.connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

    }

    /**
     * Returns the first network, in getAllNetworks order, that has Wi-Fi transport and is
     * connected or connecting, or null when there is none.
     */
    private Network findWifiNetwork() {
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks) {
            NetworkCapabilities networkCaps = connectivityManager.getNetworkCapabilities(network);
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkCaps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && networkInfo.isConnectedOrConnecting()) {
                return network;
            }
        }
        return null;
    }

    @Override
    public HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection conn = null;
        try {
            // With no Wi-Fi network this dereferences null. The catch swallows that and any other
            // failure, leaving conn null so the default path below runs.
            conn = (HttpURLConnection) findWifiNetwork().openConnection(url);
        } catch (Exception ex) {
        }

        if (conn == null) {
            // Return a default connection by letting system choose which interface
            conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
        }

        // Copies the process-wide redirect setting onto this connection, so both paths follow
        // redirects alike.
        conn.setInstanceFollowRedirects(HttpURLConnection.getFollowRedirects());
        return conn;
    }
}
