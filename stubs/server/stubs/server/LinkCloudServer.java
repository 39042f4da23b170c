// Stand-in for the network-analysis cloud that the link check's SDK calls (app/httpapi/HttpApi.java): in memory, loopback only, for tests and the start harness.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Clients register, fetch their analysis config (seed.json "linkAnalysis"), open analyses and send
 * their results in bulk; user properties, Wi-Fi password details, events and client exceptions are
 * stored per client. Every call needs one of the seeded API keys. The self-help page is built from
 * the stored results of the analysis it names.
 */
public final class LinkCloudServer {
    static final String API = "/api";
    private static final Gson GSON = new Gson();

    private final JsonObject seed = ResellerState.loadSeed().getAsJsonObject("linkAnalysis");
    private final Map<String, JsonObject> clients = new ConcurrentHashMap<>();
    private final Map<String, Analysis> analyses = new ConcurrentHashMap<>();
    private final HttpServer http;

    /** One analysis: who opened it, with what, and the commands received for it, in order. */
    public static final class Analysis {
        public final String id;
        public final String clientId;
        public final JsonObject request;
        public final List<JsonObject> commands = new ArrayList<>();

        Analysis(String id, String clientId, JsonObject request) {
            this.id = id;
            this.clientId = clientId;
            this.request = request;
        }

        public synchronized List<String> commandNames() {
            List<String> names = new ArrayList<>();
            for (JsonObject c : commands) names.add(c.get("command").getAsString());
            return names;
        }

        public synchronized JsonObject first(String command) {
            for (JsonObject c : commands) if (command.equals(c.get("command").getAsString())) return c.getAsJsonObject("body");
            return null;
        }
    }

    private LinkCloudServer() throws IOException {
        http = ResellerServer.loopback("link-cloud-stub", this::handle);
    }

    public static LinkCloudServer start() {
        try {
            return new LinkCloudServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    public void stop() {
        ResellerServer.stop(http);
    }

    public JsonObject client(String clientId) {
        return clients.get(clientId);
    }

    public Analysis analysis(String id) {
        return analyses.get(id);
    }

    public List<Analysis> analyses() {
        return new ArrayList<>(analyses.values());
    }

    private void handle(HttpExchange ex) {
        int code = 200;
        String type = "application/json; charset=utf-8";
        String out;
        try {
            String path = ex.getRequestURI().getPath();
            String route = ex.getRequestMethod() + " " + (path.startsWith(API) ? path.substring(API.length()) : path);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> query = ResellerServer.parse(ex.getRequestURI().getRawQuery());
            String key = route.equals("GET /self-help") ? query.get("apiKey") : ex.getRequestHeaders().getFirst("X-RT-API-KEY");
            if (!validKey(key)) {
                code = 401;
                out = "{\"success\":false,\"error\":\"invalid api key\"}";
            } else if (route.equals("GET /self-help")) {
                type = "text/html; charset=utf-8";
                Analysis a = analyses.get(String.valueOf(query.get("analysisId")));
                if (a == null || !a.clientId.equals(query.get("clientId"))) {
                    code = 404;
                    out = "<html><body><h1>No such analysis</h1></body></html>";
                } else {
                    out = selfHelp(a);
                }
            } else {
                JsonObject reply = dispatch(route, ex, body);
                if (reply == null) {
                    code = 404;
                    reply = new JsonObject();
                    reply.addProperty("success", false);
                    reply.addProperty("error", "not found");
                }
                out = GSON.toJson(reply);
            }
        } catch (RuntimeException | IOException e) {
            code = 400;
            out = "{\"success\":false,\"error\":\"" + e.getClass().getSimpleName() + "\"}";
        }
        try {
            byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    private JsonObject dispatch(String route, HttpExchange ex, String body) {
        JsonObject json = body.isBlank() || !body.trim().startsWith("{") ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        switch (route) {
            case "POST /create-client": {
                String id = UUID.fromString(json.get("clientId").getAsString()).toString();
                clients.computeIfAbsent(id, k -> new JsonObject());
                return success();
            }
            case "GET /config": {
                // The config is the seeded one, told to check that it can reach this cloud.
                JsonObject config = seed.getAsJsonObject("config").deepCopy();
                JsonArray hosts = new JsonArray();
                hosts.add(http.getAddress().getAddress().getHostAddress());
                JsonArray ports = new JsonArray();
                ports.add(http.getAddress().getPort());
                config.add("connectivityHosts", hosts);
                config.add("connectivityPorts", ports);
                JsonObject reply = new JsonObject();
                reply.add("config", config);
                return reply;
            }
            case "POST /analysis": {
                String clientId = ex.getRequestHeaders().getFirst("X-RT-CLIENT-ID");
                if (clientId == null || !clients.containsKey(clientId)) return fail("unknown client");
                Analysis a = new Analysis(UUID.randomUUID().toString(), clientId, json);
                analyses.put(a.id, a);
                JsonObject reply = new JsonObject();
                reply.addProperty("analysisId", a.id);
                return reply;
            }
            case "PUT /analysis/handle-bulk": {
                Analysis a = analyses.get(String.valueOf(ex.getRequestHeaders().getFirst("X-RT-ANALYSIS-ID")));
                if (a == null || !a.clientId.equals(ex.getRequestHeaders().getFirst("X-RT-CLIENT-ID"))) return fail("unknown analysis");
                JsonArray list = json.getAsJsonArray("commandList");
                synchronized (a) {
                    for (JsonElement c : list) a.commands.add(c.getAsJsonObject());
                }
                JsonObject reply = success();
                reply.addProperty("handled", list.size());
                return reply;
            }
            case "PUT /user-property":
            case "PUT /wifi-password-details":
                return store(json, route.substring(5), json.getAsJsonObject("obj"));
            case "POST /user-event":
                return store(json, "events", json.get("eventName"));
            case "POST /track-client-exception": {
                Map<String, String> form = ResellerServer.parse(body);
                JsonObject e = new JsonObject();
                e.addProperty("exception", form.get("exceptionString"));
                e.addProperty("wasCaught", Boolean.parseBoolean(form.get("wasCaught")));
                JsonObject wrapper = new JsonObject();
                wrapper.addProperty("clientId", form.get("clientId"));
                return store(wrapper, "exceptions", e);
            }
            default:
                return null;
        }
    }

    /** Adds the value to the client's record under the key: objects are merged, others listed. */
    private JsonObject store(JsonObject json, String key, JsonElement value) {
        JsonObject client = clients.get(json.get("clientId").getAsString());
        if (client == null || value == null) return fail("unknown client");
        synchronized (client) {
            if (value.isJsonObject()) {
                JsonObject target = client.has(key) ? client.getAsJsonObject(key) : new JsonObject();
                value.getAsJsonObject().entrySet().forEach(e -> target.add(e.getKey(), e.getValue()));
                client.add(key, target);
            } else {
                JsonArray target = client.has(key) ? client.getAsJsonArray(key) : new JsonArray();
                target.add(value);
                client.add(key, target);
            }
        }
        return success();
    }

    private String selfHelp(Analysis a) {
        StringBuilder html = new StringBuilder("<html><body><h1>Your link check</h1><ul>");
        JsonObject speed = a.first("speed-test");
        if (speed != null) {
            JsonObject s = speed.getAsJsonArray("args").get(0).getAsJsonObject();
            html.append(String.format("<li>Download %.1f Mbit/s, upload %.1f Mbit/s, ping %d ms</li>",
                    s.get("down").getAsDouble(), s.get("up").getAsDouble(), s.get("ping").getAsLong()));
        }
        synchronized (a) {
            html.append("<li>").append(a.commands.size()).append(" results received</li>");
        }
        html.append("<li>").append(a.commandNames().contains("finish-analysis") ? "Check complete" : "Check not finished").append("</li>");
        return html.append("</ul></body></html>").toString();
    }

    private boolean validKey(String key) {
        if (key == null) return false;
        for (JsonElement k : seed.getAsJsonArray("apiKeys")) if (k.getAsString().equals(key)) return true;
        return false;
    }

    private static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject fail(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", error);
        return o;
    }
}
