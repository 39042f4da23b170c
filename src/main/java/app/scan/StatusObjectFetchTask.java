/*
 * Fetches status documents over HTTP from devices found by earlier SSDP, NSD and device-discovery
 * tasks. execute first reports each custom parameter. It then maps each host to the service
 * catalog descriptors that apply to it, builds one URL per host and descriptor, and records for
 * each URL its descriptor names, headers and optional body. fetchNext sends one Volley request at
 * a time, reports the response under every name mapped to its URL, and moves on after either
 * success or error. URLs whose descriptor asks for a retry are fetched a second time after a
 * 60-second delay, and only then does the task finish.
 */
package app.scan;

import android.content.Context;
import android.os.Handler;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.garnolix.androidsdk.AuditFilterListener;
import com.garnolix.androidsdk.helpers.NsdWrapper;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.ClientConfig;
import app.model.DiscoveryConfig;
import app.model.ScanConfig;
import app.model.ServiceCatalog;
import app.net.BoundConnectionFactory;
import app.net.DeviceScanner;
import app.net.Logger;
import app.net.SsdpSearcher;
import app.task.BaseTask2;

public class StatusObjectFetchTask extends BaseTask2 {
    private final Context context;
    private final ScanConfig listener;
    private final DiscoveryConfig settings;
    private final Map<String, String> customParams;
    private final ClientConfig cache;
    private final SsdpQueryTask ssdpTask;
    private final HttpDeviceDiscoveryTask arpTask;
    private final NsdTask nsdTask;
    private final RequestQueue requestQueue;
    /**
     * URLs still to fetch in the current pass; fetchNext takes them from the front.
     */
    private final ArrayList<String> pendingUrls = new ArrayList<>();
    /**
     * URLs to fetch again after 60 seconds. They are moved into pendingUrls in one step and then
     * cleared, so each URL is retried at most once.
     */
    private final ArrayList<String> retryUrls = new ArrayList<>();
    /**
     * Several descriptor names can build the same URL on one host, for example when they share
     * prefix, port and path; each response is then reported once per name.
     */
    private final Map<String, Set<String>> urlToNames = new HashMap<>();
    /**
     * When names collide on one URL, the last descriptor's headers replace the earlier ones.
     */
    private final Map<String, Map<String, String>> urlHeaders = new HashMap<>();
    /**
     * A body for a URL turns its request into a POST.
     */
    private final Map<String, String> urlBodies = new HashMap<>();

    /**
     * host to descriptor name to descriptor. putAll means a later source replaces a descriptor of
     * the same name already stored for that host.
     */
    Map<String, Map<String, ServiceCatalog.ServiceDescriptor>> hostEntries = new HashMap<>();

    public StatusObjectFetchTask(Context context,
                                 ScanConfig listener,
                                 DiscoveryConfig settings,
                                 ClientConfig cache,
                                 SsdpQueryTask ssdpTask,
                                 NsdTask nsdTask,
                                 HttpDeviceDiscoveryTask devices,
                                 Map<String, String> customParams) {
        super(context, listener, "StatusObjectFetchTask");

        this.context = context;
        this.listener = listener;
        this.settings = settings;
        this.customParams = customParams;
        this.cache = cache;
        this.ssdpTask = ssdpTask;
        this.nsdTask = nsdTask;
        this.arpTask = devices;

        // Every request in this task goes through this single queue, built with
        // BoundConnectionFactory.
        requestQueue = Volley.newRequestQueue(context, new BoundConnectionFactory(context));
    }

    @Override
    protected void execute() {
        Logger.info("StatusObjectFetchTask", "onConnected");

        // Custom entries are reported before any network request, with name "custom", the map
        // value in the response position and its key in the URL position.
        if(customParams != null) {
            for(String key : customParams.keySet()) {
                getConfig().onStatusObject("custom", customParams.get(key), key);
            }
        }

        // Requires the SSDP task to have delivered results; its getResults stays null otherwise.
        if(ssdpTask != null) {
            List<SsdpSearcher.SsdpDevice> devices = ssdpTask.getResults();

            for(SsdpSearcher.SsdpDevice device : devices) {
                Map<String, ServiceCatalog.ServiceDescriptor> hits =
                        settings.getServiceCatalog().findBySsdpFilter(device.serviceType);

                if(hits.size() > 0) {
                    try {
                        URL url = new URL(device.location);
                        Map<String, ServiceCatalog.ServiceDescriptor> entries =
                                hostEntries.get(url.getHost());

                        if(entries == null) {
                            entries = new HashMap<>();

                            hostEntries.put(url.getHost(), entries);
                        }

                        entries.putAll(hits);
                    } catch(MalformedURLException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Requires the NSD task to have finished; getDiscovered is null until its callback runs.
        // Entries are keyed by service.host as given.
        if(nsdTask != null) {
            Set<NsdWrapper.DiscoveredService> services = nsdTask.getDiscovered();

            for(NsdWrapper.DiscoveredService service : nsdTask.getDiscovered()) {
                Map<String, ServiceCatalog.ServiceDescriptor> hits =
                        settings.getServiceCatalog().findByNsdFilter(service.serviceType);

                if(hits.size() > 0) {
                    Map<String, ServiceCatalog.ServiceDescriptor> entries =
                            hostEntries.get(service.host);

                    if(entries == null) {
                        entries = new HashMap<>();

                        hostEntries.put(service.host, entries);
                    }

                    entries.putAll(hits);
                }
            }
        }

        if(arpTask != null) {
            // Every discoverable service in the catalog is attached to every found device, with no
            // per-device filter.
            List<DeviceScanner.FoundDevice> devices = arpTask.getResults();
            Map<String, ServiceCatalog.ServiceDescriptor> hits =
                    settings.getServiceCatalog().getDiscoverableServices();

            if(hits.size() > 0) {
                for(DeviceScanner.FoundDevice device : devices) {
                    Map<String, ServiceCatalog.ServiceDescriptor> entries =
                            hostEntries.get(device.address);

                    if(entries == null) {
                        entries = new HashMap<>();

                        hostEntries.put(device.address, entries);
                    }

                    entries.putAll(hits);
                }
            }
        }

        Set<String> urls = new HashSet<>();
        Set<String> retryUrls01 = new HashSet<>();

        for(String host : hostEntries.keySet()) {
            Map<String, ServiceCatalog.ServiceDescriptor> entries = hostEntries.get(host);

            for(String name : entries.keySet()) {
                ServiceCatalog.ServiceDescriptor entry = entries.get(name);
                String prefix = entry.prefix != null ? entry.prefix : "http://";
                String port = entry.port != null && !entry.port.equalsIgnoreCase("") ? entry.port : "80";
                String path = entry.path != null ? entry.path : "";
                final String url = String.format("%s%s:%s%s", prefix, host, port, path);

                urls.add(url);

                // A URL is retried only when retries are enabled in the settings and the entry
                // also asks for it.
                if(settings.isRetryEnabled() && entry.retryAfter60Seconds) {
                    retryUrls01.add(url);
                }

                Set<String> urlNames = urlToNames.get(url);

                if(urlNames == null) {
                    urlNames = new HashSet<>();

                    urlToNames.put(url, urlNames);
                }

                // Headers
                Map<String, String> headers = new HashMap<>();

                // entry.headers must be non-null, since putAll reads it.
                headers.putAll(entry.headers);

                urlHeaders.put(url, headers);

                // Body
                if(entry.body != null) {
                    urlBodies.put(url, entry.body);
                }

                // Remember which entry names map to this URL
                urlNames.add(name);
            }
        }

        // The HashSet's iteration order becomes the fetch order, so the order of requests is not
        // defined.
        pendingUrls.addAll(urls);
        retryUrls.addAll(retryUrls01);

        fetchNext();
    }

    /**
     * Sends the next pending URL or, when none is left, either schedules the retry pass or
     * finishes. Called from execute, from both Volley listeners inside a block synchronized on
     * this task, and from the delayed handler.
     */
    void fetchNext() {
        // Abort is checked before each request, so an aborted task stops once the request in
        // flight answers.
        if(isAborted()) {
            finish(false);
            return;
        }

        if(pendingUrls.size() == 0) {
            if(retryUrls.size() == 0) {
                finish(true);
                return;
            } else {
                pendingUrls.addAll(retryUrls);
                retryUrls.clear();

                // The no-argument Handler posts to the current thread's looper, so this branch
                // needs a looper thread. The retry pass starts 60000 ms (60 s) later.
                new Handler().postDelayed(new AuditFilterListener() {
                    @Override
                    public void onRun() {
                        fetchNext();
                    }
                }, 60000);

                // Returns without finishing; the task stays open during the wait.
                return;
            }
        }

        final String key = pendingUrls.get(0);

        pendingUrls.remove(0);

        final Map<String, String> headers = new HashMap<>();

        // Every URL built in execute got a headers entry, so this lookup finds one for any pending
        // URL.
        headers.putAll(urlHeaders.get(key));

        final String body = urlBodies.get(key);
        int method = Request.Method.GET;

        if(body != null) {
            method = Request.Method.POST;
            // Content-Length is the body's length in characters; for example "{}" gives 2.
            headers.put("Content-Length", new Integer(body.length()).toString());
        }

        Request<String> request = new StringRequest(method, key,
                new Response.Listener<String>() {
                    public void onResponse(String response) {
                        Logger.info("StatusObjectFetchTask", "Hit for: " + key);

                        synchronized(StatusObjectFetchTask.this) {
                            Logger.verbose("StatusObjectFetchTask", "response", response);

                            // After an abort the response is dropped, and fetchNext then finishes
                            // the task with false.
                            if(isAborted()) {
                                fetchNext();

                                return;
                            }

                            for(String name : urlToNames.get(key)) {
                                getConfig().onStatusObject(name, response, key);
                            }

                            fetchNext();
                        }
                    }
                }, new Response.ErrorListener() {
            // Errors, including timeouts, move on to the next URL; this URL is not queued again
            // here.
            public void onErrorResponse(VolleyError error) {
                Logger.info("StatusObjectFetchTask", "Error for: " + key);

                synchronized(StatusObjectFetchTask.this) {
                    fetchNext();
                }
            }
        }) {
            @Override
            public byte[] getBody() {
                try {
                    // The body is sent as UTF-8; GET requests return null and send no body.
                    return body == null ? null : body.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    return null;
                }
            }

            public Map<String, String> getHeaders() throws AuthFailureError {
                // Copies Volley's default headers, then overlays the descriptor's headers, so the
                // descriptor's values win on a name clash.
                Map<String, String> decoratedHeaders = new HashMap<>(super.getHeaders());

                decoratedHeaders.putAll(headers);

                return decoratedHeaders;
            }
        };

        // A 10-second timeout, zero retries and backoff 1.0 give each URL exactly one attempt per
        // pass.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));

        requestQueue.add(request);
    }
}
