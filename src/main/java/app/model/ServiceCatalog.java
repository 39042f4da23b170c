package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Catalog of service definitions loaded from JSON
 */
public class ServiceCatalog {

    /**
     * These sets are the union of targets across all loaded services, with duplicates removed.
     * load only adds to them and never clears them.
     */
    Set<String> ssdpSearchTargets = new HashSet<>();
    Set<String> nsdSearchTargets = new HashSet<>();

    /**
     * Keyed by the top-level JSON key of each service; loading the same key again replaces the
     * descriptor.
     */
    Map<String, ServiceDescriptor> services = new HashMap<>();

    /**
     * returns the services marked as HTTP discoverable
     *
     * @return map of service descriptors by service key
     */
    public Map<String, ServiceDescriptor> getDiscoverableServices() {
        Map<String, ServiceDescriptor> result = new HashMap<>();

        // The returned map is a new map, but it holds the same descriptor instances as the
        // catalog.
        for (String SSDPURN : services.keySet()) {
            ServiceDescriptor d = services.get(SSDPURN);
            if (d.httpDiscoverable) {
                result.put(SSDPURN, d);
            }
        }

        return result;
    }

    /**
     * performs a case-insensitive regex match on the serviceName provided by NetworkServiceDiscover
     * (NSD) against regex filters provided in the service definition.
     *
     * @param serviceName discovered from NetworkService Discover
     * @return map of matching service descriptors by service key
     */
    public Map<String, ServiceDescriptor> findByNsdFilter(String serviceName) {
        Map<String, ServiceDescriptor> result = new HashMap<>();

        if (serviceName == null) return result;

        for (String SSDPURN : services.keySet()) {
            ServiceDescriptor d = services.get(SSDPURN);
            String filter = d.nsdSearchFilter;
            if (filter != null) {
                // Each filter is compiled on every call. A malformed pattern throws
                // PatternSyntaxException and aborts the whole lookup.
                Pattern pattern = Pattern.compile(filter, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Matcher matcher = pattern.matcher(serviceName);
                // find() needs only a substring match, so a filter must use anchors to match the
                // whole name.
                boolean found = matcher.find();
                if (found) {
                    result.put(SSDPURN, d);
                }
            }
        }

        return result;
    }

    public void load(JSONObject jsonObject) {

        Iterator keys = jsonObject.keys();
        while (keys.hasNext()) {
            // The try is inside the loop, so a bad service is skipped and the rest still load.
            // Targets added before the failure stay in the sets.
            try {

                String ssdpURN = (String) keys.next();
                JSONObject service = jsonObject.getJSONObject(ssdpURN);

                // gather SSDP + NSD urns
                if (service.has("ssdpSearchTargets")) {
                    JSONArray urns = service.getJSONArray("ssdpSearchTargets");
                    for (int i = 0; i < urns.length(); i++) {
                        ssdpSearchTargets.add(urns.getString(i));
                    }
                }

                if (service.has("nsdSearchTargets")) {
                    JSONArray urns = service.getJSONArray("nsdSearchTargets");
                    for (int i = 0; i < urns.length(); i++) {
                        nsdSearchTargets.add(urns.getString(i));
                    }
                }

                // The descriptor parses the same JSON again for its own target lists.
                ServiceDescriptor h = new ServiceDescriptor(service);
                services.put(ssdpURN, h);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * performs a case-insensitive regex match on the SSDP URN filter
     *
     * @param ssdpURN URN to match against
     * @return map of matching service descriptors by service key
     */
    public Map<String, ServiceDescriptor> findBySsdpFilter(String ssdpURN) {
        Map<String, ServiceDescriptor> result = new HashMap<>();

        if (ssdpURN == null) return result;

        for (String service : services.keySet()) {
            ServiceDescriptor d = services.get(service);
            String ssdpSearchFilter = d.ssdpSearchFilter;
            if (ssdpSearchFilter != null) {
                Pattern pattern = Pattern.compile(ssdpSearchFilter, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Matcher matcher = pattern.matcher(ssdpURN);
                boolean found = matcher.find();
                if (found) {
                    result.put(service, d);
                }
            }
        }

        return result;
    }

    /**
     * Both getters return the live sets, so a caller's edits change the catalog.
     */
    public Set<String> getNsdSearchTargets() {
        return nsdSearchTargets;
    }

    public Set<String> getSsdpSearchTargets() {
        return ssdpSearchTargets;
    }

    public class ServiceDescriptor {
        public ArrayList<String> ssdpSearchTargets = new ArrayList<>();
        public String ssdpSearchFilter;

        public ArrayList<String> nsdSearchTargets = new ArrayList<>();
        public String nsdSearchFilter;

        public String path;
        /**
         * Port is kept as a string and defaults to "80"; getString also accepts a numeric JSON
         * port and turns it into text.
         */
        public String port = "80";
        public Map<String, String> headers = new HashMap<>();
        public String body;
        public boolean httpDiscoverable;
        public String prefix;
        public boolean retryAfter60Seconds;

        ServiceDescriptor(JSONObject service) {
            // One try covers every field, so the first bad field leaves it and all later fields at
            // their defaults.
            try {
                if (service.has("ssdpSearchTargets")) {
                    JSONArray urns = service.getJSONArray("ssdpSearchTargets");
                    for (int i = 0; i < urns.length(); i++) {
                        ssdpSearchTargets.add(urns.getString(i));
                    }
                }

                if (service.has("ssdpSearchFilter")) {
                    ssdpSearchFilter = service.getString("ssdpSearchFilter");
                }

                if (service.has("nsdSearchTargets")) {
                    JSONArray urns = service.getJSONArray("nsdSearchTargets");
                    for (int i = 0; i < urns.length(); i++) {
                        nsdSearchTargets.add(urns.getString(i));
                    }
                }

                if (service.has("nsdSearchFilter")) {
                    nsdSearchFilter = service.getString("nsdSearchFilter");
                }

                if (service.has("path")) {
                    path = service.getString("path");
                }

                if (service.has("httpDiscoverable")) {
                    httpDiscoverable = service.getBoolean("httpDiscoverable");
                }

                if (service.has("prefix")) {
                    prefix = service.getString("prefix");
                }

                if (service.has("port")) {
                    port = service.getString("port");
                }

                if (service.has("headers")) {
                    JSONObject headers = service.getJSONObject("headers");
                    Iterator headerKeys = headers.keys();
                    while (headerKeys.hasNext()) {
                        String key = (String) headerKeys.next();
                        this.headers.put(key, headers.getString(key));
                    }
                }

                if (service.has("body")) {
                    body = service.getString("body");
                }

                if (service.has("retryAfter60Seconds")) {
                    retryAfter60Seconds = service.getBoolean("retryAfter60Seconds");
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }


}
