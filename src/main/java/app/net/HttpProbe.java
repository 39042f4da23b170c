/*
 * Issues one HTTP GET at a time through a Volley queue built on a BoundConnectionFactory, and
 * reports the host, status, headers and body to a callback. fetch() resets the captured status and
 * headers, marks the probe running and queues a StringRequest. That request's parseNetworkResponse
 * override records the status and headers before the success listener packages them into an
 * HttpResult. Both success and error clear the running flag, so the next fetch is accepted only
 * after one of them has run; an error posts null.
 */
package app.net;

import android.content.Context;
import android.os.Handler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garnolix.androidsdk.GarnoLixCallback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

public class HttpProbe {

    public HttpProbe(Context context)
    {
        queue = Volley.newRequestQueue(context, new BoundConnectionFactory(context));
    }

    private final RequestQueue queue;
    private boolean running = false;
    private Map<String, String> headers;
    private int statusCode;

    /**
     * Throws while a previous request has not yet reached its success or error listener.
     */
    public synchronized void fetch(String url, final GarnoLixCallback<HttpResult> callback) {

        if (running)
            throw new RuntimeException("Can only run once at a time");

        // Taken on the calling thread so that both listeners post their result through the same
        // handler.
        final Handler handler = GarnoLixCallback.getHandler();
        this.headers = null;
        this.statusCode = 0;
        this.running = true;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        running = false;
                        URL ur = null;
                        // A URL that Volley accepted but java.net.URL rejects leaves ur null, and
                        // the host is then reported as an empty string.
                        try {
                            ur = new URL(url);
                        }
                        catch (MalformedURLException bad)
                        {
                        }
                        callback.postResponse(handler, new HttpResult(ur != null ? ur.getHost() : "",
                                statusCode, headers, response));
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                running = false;
                callback.postResponse(handler, null);
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Runs before the success listener is called, so the listener reads the status and
                // headers stored here for this request.
                statusCode = response.statusCode;
                headers = response.headers;
                return super.parseNetworkResponse(response);
            }
        };
        // Uses a 5000 ms initial timeout and one retry. The backoff multiplier of 0 means the
        // retry keeps the same 5000 ms timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 0f));
        queue.add(stringRequest);
    }

    /**
     * Snapshot handed to the callback; headers is the map Volley returned with the response.
     */
    public class HttpResult {
        public HttpResult(String host, int status, Map<String, String> headers, String body)
        {
            this.host = host;
            this.status = status;
            this.headers = headers;
            this.body = body;
        }
        public final String host;
        public final int status;
        public final Map<String, String> headers;
        public final String body;
    }
}
