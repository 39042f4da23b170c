package app.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.SpeedTester;

/**
 * Stand-in for the network-analysis SDK's analysis config (the SDK is not served by any
 * registry): the JSON config the analysis cloud sends, read through the getters the tasks call. A
 * later loadFromJson overrides the keys it names and keeps the others; a key that is absent gives
 * the default written beside it.
 */
public class DiscoveryConfig {
    private final JSONObject values = new JSONObject();
    private final ServiceCatalog serviceCatalog = new ServiceCatalog();

    public void loadFromJson(JSONObject json) {
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                values.put(key, json.get(key));
            } catch (JSONException ignored) {
            }
        }
        JSONObject catalog = json.optJSONObject("serviceCatalog");
        if (catalog != null) {
            serviceCatalog.load(catalog);
        }
    }

    /** A quick scan leaves out the local-device discovery and uses the quick time budget. */
    public void applyQuickScan() {
        String[] slow = {"ssdpEnabled", "nsdEnabled", "arpEnabled", "broadcastDiscoveryEnabled",
                "httpDeviceDiscoveryEnabled", "localDevicePingBlasterEnabled",
                "statusObjectFetchEnabled", "wanSoapTaskEnabled", "networkMapTracerouteEnabled",
                "mtrEnabled", "hnapInformationTaskEnabled"};
        try {
            for (String key : slow) {
                values.put(key, false);
            }
            values.put("maxScanTimeMillis", values.optInt("quickScanMaxScanTimeMillis", getMaxScanTimeMillis() / 2));
        } catch (JSONException ignored) {
        }
    }

    private boolean flag(String key) {
        return values.optBoolean(key, false);
    }

    private List<String> strings(String key) {
        List<String> list = new ArrayList<>();
        JSONArray array = values.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    private List<Integer> ints(String key) {
        List<Integer> list = new ArrayList<>();
        JSONArray array = values.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optInt(i));
        }
        return list;
    }

    private List<JSONObject> objects(String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = values.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public int getMaxScanTimeMillis() { return values.optInt("maxScanTimeMillis", 270000); }
    public boolean isLocalOnly() { return flag("localOnly"); }
    public boolean isSelfHelpEnabled() { return flag("selfHelpEnabled"); }
    public boolean usesDynamicTargets() { return flag("dynamicPingBlasterTargetsEnabled"); }

    public boolean isArpEnabled() { return flag("arpEnabled"); }
    public boolean isArpHostnameEnabled() { return flag("arpHostnameEnabled"); }
    public boolean isBroadcastDiscoveryEnabled() { return flag("broadcastDiscoveryEnabled"); }
    public boolean isConnectivityCheckEnabled() { return flag("connectivityCheckEnabled"); }
    public boolean isDnsLookupEnabled() { return flag("dnsLookupEnabled"); }
    public boolean isDnsQueryEnabled() { return flag("dnsQueryEnabled"); }
    public boolean isHnapEnabled() { return flag("hnapInformationTaskEnabled"); }
    public boolean isHttpDiscoveryEnabled() { return flag("httpDeviceDiscoveryEnabled"); }
    public boolean isIdentifyEnabled() { return flag("identifyEnabled"); }
    public boolean isLocalPingEnabled() { return flag("localDevicePingBlasterEnabled"); }
    public boolean isLocationDetailsEnabled() { return flag("locationDetailsEnabled"); }
    public boolean isMtrEnabled() { return flag("mtrEnabled"); }
    public boolean isNetworkMapEnabled() { return flag("networkMapTracerouteEnabled"); }
    public boolean isNsdEnabled() { return flag("nsdEnabled"); }
    public boolean isPingBlasterEnabled() { return flag("pingBlasterEnabled"); }
    public boolean isRouterHttpEnabled() { return flag("routerHttpEnabled"); }
    public boolean isSpeedTestEnabled() { return flag("speedTestEnabled"); }
    public boolean isSsdpEnabled() { return flag("ssdpEnabled"); }
    public boolean isStatusObjectFetchEnabled() { return flag("statusObjectFetchEnabled"); }
    public boolean isTcpPortCheckEnabled() { return flag("tcpPortCheckEnabled"); }
    public boolean isTracerouteEnabled() { return flag("tracerouteEnabled"); }
    public boolean isUdpPortCheckEnabled() { return flag("udpPortCheckEnabled"); }
    public boolean isUdpSessionEnabled() { return flag("udpSessionTimeoutEnabled"); }
    public boolean isWanSoapEnabled() { return flag("wanSoapTaskEnabled"); }
    public boolean isWifiScanEnabled() { return flag("wifiInformationTaskEnabled"); }
    public boolean isMaskBssids() { return flag("maskBssids"); }
    public boolean isRetryEnabled() { return flag("statusObjectRetryEnabled"); }
    public boolean shouldAnonymizeMacAddresses() { return flag("anonymizeMacAddresses"); }

    public int getArpTimeout() { return values.optInt("arpMaxRuntimeMillis", 8000); }
    public int getArpAttempts() { return values.optInt("arpAttempts", 1); }
    public List<String> getConnectivityHosts() { return strings("connectivityHosts"); }
    public List<Integer> getConnectivityPorts() { return ints("connectivityPorts"); }
    public int getConnectivityTimeout() { return values.optInt("connectivityTimeoutMillis", 3000); }
    public String getDnsQueryServer() { return values.optString("dnsQueryServer", "8.8.8.8"); }
    public String getDnsQueryHostname() { return values.optString("dnsURLToResolve", "google.com"); }
    public String getDnsQueryExpectedResult() { return values.optString("dnsQueryExpectedResult", null); }
    public int getTcpPortCheckDuration() { return values.optInt("tcpPortCheckDurationMillis", 30000); }
    public List<Integer> getTcpPorts() { return ints("tcpPortCheckList"); }
    public int getUdpPortCheckDuration() { return values.optInt("udpPortCheckDurationMillis", 30000); }
    public List<Integer> getUdpPorts() { return ints("udpPortCheckList"); }
    public List<String> getTracerouteHosts() { return strings("tracerouteList"); }
    public int getTracerouteMaxHops() { return values.optInt("tracerouteTaskMaxHops", 30); }
    public int getTracerouteRepetitions() { return values.optInt("tracerouteCount", 1); }
    public String getTracerouteTarget() { return values.optString("tracerouteTarget", null); }
    public int getTracerouteThreadLimit() { return values.optInt("tracerouteThreadLimit", 4); }
    public int getTracerouteTimeout() { return values.optInt("tracerouteTimeoutMillis", 1000); }
    public String getTarget() { return values.optString("mtrTarget", "8.8.8.8"); }
    public int getMaxHops() { return values.optInt("tracerouteMaxHops", 30); }
    public int getTraceTimeoutMs() { return values.optInt("networkMapTracerouteTimeoutMillis", 1000); }
    public int getMdnsTimeoutMs() { return values.optInt("nsdDiscoveryTaskTimeoutMillis", 5000); }
    public List<String> getNsdServiceTypes() { return strings("nsdServiceTypes"); }
    public int getNsdTimeoutMs() { return values.optInt("nsdTaskTimeoutMillis", 20000); }
    public int getNsdRepeatCount() { return values.optBoolean("nsdTaskRunTwice", false) ? 2 : 1; }
    public List<String> getPingTargets() { return strings("pingBlasterTaskHostnameListNew"); }
    public int getAttemptLimit() { return values.optInt("pingBlasterTaskMaxPings", 50); }
    public int getConnectTimeoutMs() { return values.optInt("pingBlasterTaskMaxMillis", 30000); }
    public int getSampleCount() { return values.optInt("pingBlasterTaskMinPings", 5); }
    public int getTimeoutSec() { return values.optInt("pingBlasterTaskTimeoutSeconds", 2); }
    public int getPingIntervalMs() { return values.optInt("pingBlasterTaskIntervalMillis", 100); }
    public int getProcessDelayMs() { return values.optInt("wifiInformationTaskTimeoutMillis", 20000); }
    public int getScanDelayMs() { return values.optInt("wifiInformationTaskScanDelayMillis", 10000); }
    public int getSpeedTimeLimitMs() { return values.optInt("speedTestTimeLimitMillis", 30000); }
    public List<String> getSsdpServiceTypes() { return strings("ssdpServiceTypes"); }
    public int getSsdpTimeoutMs() { return values.optInt("ssdpQueryTaskMaxScanTimeMillis", 15000); }
    public int getSsdpRetries() { return values.optInt("ssdpRetries", 2); }

    public ServiceCatalog getServiceCatalog() {
        return serviceCatalog;
    }

    /** Speed-test servers named by the config; empty means the servers list is fetched. */
    public List<SpeedTester.Server> getSpeedServers() {
        List<SpeedTester.Server> servers = new ArrayList<>();
        for (JSONObject item : objects("speedTestServers")) {
            SpeedTester.Server server = new SpeedTester.Server();
            server.name = item.optString("name");
            server.host = item.optString("host");
            servers.add(server);
        }
        return servers;
    }

    public List<BroadcastEntry> getBroadcastEntries() {
        List<BroadcastEntry> entries = new ArrayList<>();
        for (JSONObject item : objects("broadcastDiscoveryList")) {
            BroadcastEntry entry = new BroadcastEntry();
            entry.port = item.optInt("port");
            entry.useBroadcast = item.optBoolean("useBroadcast", true);
            entry.attempts = item.optInt("attempts", 1);
            entry.hostname = item.optString("hostname", null);
            entry.address = item.optString("address", null);
            entry.timeout = item.optInt("timeout", 2000);
            entry.delay = item.optInt("delay", 0);
            entries.add(entry);
        }
        return entries;
    }

    public List<DnsEntry> getDnsLookupEntries() {
        List<DnsEntry> entries = new ArrayList<>();
        for (JSONObject item : objects("dnsLookupList")) {
            DnsEntry entry = new DnsEntry();
            entry.hostname = item.optString("hostname");
            entry.server = item.optString("server", null);
            entry.label = item.optString("label", null);
            entries.add(entry);
        }
        return entries;
    }

    public List<ScanTarget> getTraceTargets() {
        List<ScanTarget> targets = new ArrayList<>();
        List<JSONObject> items = objects("networkMapTracerouteList");
        for (int i = 0; i < items.size(); i++) {
            ScanTarget target = new ScanTarget();
            target.address = items.get(i).optString("address");
            target.maxHops = items.get(i).optInt("maxHops", 30);
            target.index = i;
            targets.add(target);
        }
        return targets;
    }

    public static class BroadcastEntry {
        public int port;
        public boolean useBroadcast;
        public int attempts;
        public String hostname;
        public String address;
        public int timeout;
        public int delay;
    }

    public static class DnsEntry {
        public String hostname;
        public String server;
        public String label;
    }

    public static class ScanTarget {
        public String address;
        public int maxHops;
        public int index;
    }
}
