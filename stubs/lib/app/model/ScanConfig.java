package app.model;

import android.content.Context;

import com.garnolix.androidsdk.GarnoLixCallback;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.config.ClientConfig;
import app.httpapi.HttpApi;
import app.net.SpeedTester;

/**
 * Stand-in for the network-analysis SDK's analysis manager (the SDK is not served by any
 * registry): it talks to the analysis cloud for one client (registration, config, events, user
 * properties) and queues every result of the running analysis as a command for the cloud's bulk
 * endpoint, tagged with the analysis id. Port checks need the cloud's relay session, which is not
 * rebuilt, so a port request is answered as not opened.
 */
public class ScanConfig {
    private final HttpApi api;
    private final UUID clientId;
    private final Map<String, Boolean> options = new HashMap<>();
    private final Map<String, Integer> attempts = new HashMap<>();
    private final Gson gson = new Gson();
    private String analysisId;
    private boolean localOnly;

    public ScanConfig(Context context, ClientConfig config, HttpApi api, String apiKey, UUID clientId) {
        this.api = api;
        this.clientId = clientId;
    }

    // cloud calls

    public void checkRegistration(GarnoLixCallback<Boolean> callback) {
        api.createClient(clientId, callback);
    }

    public void fetchConfig(GarnoLixCallback<JSONObject> callback) {
        api.getClientConfig(callback);
    }

    public void trackEvent(String name, GarnoLixCallback<Boolean> callback) {
        api.sendUserEvent(clientId, name, callback);
    }

    public void submitData(Map<String, String> data, GarnoLixCallback<Boolean> callback) {
        api.sendUserProperty(clientId, data, callback);
    }

    /** Sent once the cloud knows this client: it refuses a report from an unknown one. */
    public void reportWifiPassword(Set<String> specialCharacters, int length) {
        api.createClient(clientId, new GarnoLixCallback<Boolean>() {
            @Override
            public void onResponse(Boolean registered) {
                api.sendWifiPasswordDetails(clientId, specialCharacters, length, null);
            }
        });
    }

    // the running analysis

    public synchronized void setAnalysisId(String analysisId) {
        this.analysisId = analysisId;
    }

    public synchronized void putOption(String key, boolean value) {
        options.put(key, value);
    }

    public void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
    }

    /** One retry for each analysis id. */
    public synchronized boolean shouldRetryAnalysis(String id) {
        int tries = attempts.containsKey(id) ? attempts.get(id) : 0;
        attempts.put(id, tries + 1);
        return tries < 1;
    }

    public void onPowerSave() {
        send("power-save-mode", new JSONObject());
    }

    public void terminate(String reason) {
        JSONObject body = new JSONObject();
        put(body, "reason", reason);
        send("terminate-analysis", body);
    }

    public synchronized void finish() {
        JSONObject body = new JSONObject();
        put(body, "localOnly", localOnly);
        for (Map.Entry<String, Boolean> option : options.entrySet()) {
            put(body, option.getKey(), option.getValue());
        }
        send("finish-analysis", body);
    }

    /** Drops what is still queued without an analysis id. */
    public void cancelAll() {
        api.setAnalysisId(null);
    }

    public void close() {
        api.cancelPending();
    }

    public void requestTcpPort(int port, GarnoLixCallback<List<Object>> callback) {
        List<Object> answer = new ArrayList<>();
        answer.add("no relay session for port " + port);
        callback.onResponse(answer);
    }

    public void requestUdpPort(int port, GarnoLixCallback<List<Object>> callback) {
        requestTcpPort(port, callback);
    }

    public void addTcpPortResult(Object result) { report("tcp-port-result", result); }
    public void addUdpPortResult(Object result) { report("udp-port-result", result); }

    // results

    public void reportArpTable(Object table) { report("arp-table", table); }
    public void reportHostnames(Object table) { report("hostnames", table); }
    public void reportConnectivity(Object results) { report("connectivity", results); }
    public void reportDnsQuery(Object result) { report("dns-query", result); }
    public void reportTraceroute(Object host, Object output) { report("traceroute", host, output); }
    public void reportBroadcastHost(Object address, Object port, Object response) { report("broadcast-host", address, port, response); }
    public void reportDnsLookup(Object hostname, Object result, Object server, Object label) { report("dns-lookup", hostname, result, server, label); }
    public void onLocationDetails(Object locations) { report("location-details", locations); }
    public void onMtrResult(Object result) { report("mtr", result); }
    public void onTracerouteResult(Object address, Object index, Object hops) { report("network-map-traceroute", address, index, hops); }
    public void onNsdService(Object service) { report("nsd-service", service); }
    public void onNsdComplete() { report("nsd-complete"); }
    public void onPingResult(Object host, Object ipv6, Object results) { report("ping-blaster", host, ipv6, results); }
    public void onRouterResult(Object result) { report("router-http", result); }
    public void onSsdpResults(Object devices, Object deviceType) { report("ssdp", devices, deviceType); }
    public void onStatusObject(Object name, Object response, Object key) { report("status-object", name, response, key); }
    public void onWifiScan(Object wifiInfo) { report("wifi-information", wifiInfo); }
    public void onDeviceResult(String kind, Object result) { report(kind, result); }

    public void onSpeedResult(SpeedTester.Server server) {
        try {
            send("speed-test", new JSONObject().put("args", new JSONArray().put(server.toJson())));
        } catch (JSONException e) {
            report("speed-test", String.valueOf(server));
        }
    }

    private void report(String command, Object... args) {
        JSONArray list = new JSONArray();
        for (Object arg : args) {
            list.put(toJson(arg));
        }
        JSONObject body = new JSONObject();
        put(body, "args", list);
        send(command, body);
    }

    private Object toJson(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        try {
            return new JSONTokener(gson.toJson(value)).nextValue();
        } catch (Throwable e) {
            return String.valueOf(value);
        }
    }

    private void send(String command, JSONObject body) {
        String id;
        synchronized (this) {
            id = analysisId;
        }
        api.enqueueCommand(command, clientId, id, body, null);
    }

    private static void put(JSONObject body, String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
