package net;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the network-analysis SDK's internet check (the SDK is not served by any registry):
 * off the calling thread, asks the analysis cloud (system property "garnolix.api.url", default
 * the SDK's cloud) for an answer; any HTTP answer means the internet is reachable.
 */
public abstract class NetworkCheckTask extends AsyncTask<Void, Void, Boolean> {
    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            URL url = new URL(System.getProperty("garnolix.api.url", "https://global.garnolix.com/api") + "/config");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            try {
                return conn.getResponseCode() > 0;
            } finally {
                conn.disconnect();
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected abstract void onPostExecute(Boolean result);
}
