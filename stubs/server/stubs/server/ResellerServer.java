// Stand-in for the reseller REST API (and help-centre API) the app calls; in-memory, loopback only, for tests and the start harness.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ResellerServer {
    public static final String USER;
    public static final String PASSWORD;

    static {
        JsonObject first = ResellerState.loadSeed().getAsJsonArray("accounts").get(0).getAsJsonObject();
        USER = first.get("username").getAsString();
        PASSWORD = first.get("password").getAsString();
    }

    static final String API = "/api/reseller/";
    static final String HELP = "/api/v2/";
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    final ResellerState state = new ResellerState(ResellerState.loadSeed());
    private final Map<String, Session> tokens = new ConcurrentHashMap<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> outages = new ConcurrentHashMap<>();
    private final HttpServer http;

    private record Session(JsonObject account, Instant expires) {}

    private record Route(String method, Pattern path, boolean open, Function<Call, Object> handler) {}

    private record Reply(int code, JsonElement body) {}

    static final class Fail extends RuntimeException {
        final int code;
        final JsonElement body;

        Fail(int code, JsonElement body) {
            super("HTTP " + code, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    final class Call {
        final HttpExchange ex;
        final Matcher match;
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        JsonObject account;

        Call(HttpExchange ex, Matcher match) throws IOException {
            this.ex = ex;
            this.match = match;
            this.query = parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            this.body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            this.form = type != null && type.contains("x-www-form-urlencoded") ? parse(body) : Map.of();
        }

        /** The request's JSON body (an empty object when there is none). */
        JsonObject json() {
            return body.isBlank() ? new JsonObject() : GSON.fromJson(body, JsonObject.class);
        }

        JsonObject affiliate() {
            String h = ex.getRequestHeaders().getFirst("AffiliateIndex");
            JsonObject a = null;
            try {
                a = state.affiliate(account, h == null || h.isBlank() ? 0 : Integer.parseInt(h.trim()));
            } catch (NumberFormatException ignored) {
            }
            if (a == null) throw new Fail(400, error(400, "Invalid AffiliateIndex: " + h));
            return a;
        }

        int intQuery(String name, int fallback) {
            try {
                return query.containsKey(name) ? Integer.parseInt(query.get(name)) : fallback;
            } catch (NumberFormatException e) {
                throw new Fail(400, error(400, "Invalid " + name));
            }
        }
    }

    private ResellerServer() throws IOException {
        registerRoutes();
        http = loopback("reseller-stub", this::handle);
    }

    /** Daemon threads under one name, so that no stand-in keeps a test run alive. */
    static ExecutorService daemonPool(String name) {
        return Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
    }

    /** An HTTP server on a free loopback port that handles each call on its own daemon pool. */
    static HttpServer loopback(String threadName, HttpHandler handler) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 0), 0);
        http.setExecutor(daemonPool(threadName));
        http.createContext("/", handler);
        http.start();
        return http;
    }

    static void stop(HttpServer http) {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static ResellerServer start() {
        try {
            return new ResellerServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    public String helpdeskUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + HELP;
    }

    public void stop() {
        stop(http);
    }

    public void resetState() {
        state.reset();
    }

    public void expireTokens() {
        tokens.clear();
    }

    /** The next request to this path (relative to the API root) fails with the given HTTP status, as during an outage. */
    public void failNext(String path, int code) {
        outages.put(path, code);
    }

    public List<String> requests() {
        return List.copyOf(requests);
    }

    private void registerRoutes() {
        route("POST", "token", true, this::token);
        get("admin", c -> ok(state.admin(c.account)));
        get("affiliate", c -> ok(state.companyAffiliate(c.affiliate())));
        get("affiliates", c -> state.affiliates(c.account));
        get("subaffiliates", c -> state.subAffiliates(c.affiliate()));
        get("affiliate/deposit/balance", c -> ok(c.affiliate().get("balance")));
        get("affiliate/certification", c -> ok(c.affiliate().get("certificate")));
        for (String f : state.filterNames()) get(f, c -> ok(state.filter(f)));
        get("permissions", c -> ok(c.account.get("permissions").deepCopy()));
        get("accounts/all", c -> ok(state.accounts(c.affiliate())));
        get("home/Dashboard", c -> ok(state.stats(c.affiliate())));
        get("home/UsersLists", c -> ok(state.homeLists(c.affiliate())));
        get("home/PrepaidNeeded", c -> ok(state.prepaidNeeded(c.affiliate())));
        get("ticket/updated", c -> ok(state.updatedTickets(c.affiliate())));
        get("announcements/latest", c -> ok(state.latestNews()));
        get("announcements/all", c -> ok(state.news(c.intQuery("startindex", 0), c.intQuery("rowCount", 10))));
        get("announcements/(-?\\d+)", c -> {
            JsonObject n = state.newsById(Integer.parseInt(c.match.group(1)));
            if (n == null) throw new Fail(404, error(404, "Announcement not found"));
            return ok(n);
        });
        CreateApi.register(this);
        UsersApi.register(this);
        SupportApi.register(this);
        BusinessApi.register(this);
    }

    void get(String path, Function<Call, Object> handler) {
        route("GET", path, false, handler);
    }

    void post(String path, Function<Call, Object> handler) {
        route("POST", path, false, handler);
    }

    void route(String method, String path, boolean open, Function<Call, Object> handler) {
        routes.add(new Route(method, Pattern.compile(path), open, handler));
    }

    private void handle(HttpExchange ex) {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Reply reply;
            try {
                reply = dispatch(ex, method, path);
            } catch (Fail f) {
                reply = new Reply(f.code, f.body);
            } catch (RuntimeException e) {
                reply = new Reply(500, error(500, e.toString()));
            }
            // logged once handled, so a test that sees a call also sees what it changed
            requests.add(method + " " + path);
            byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            if (reply.code == 401) ex.getResponseHeaders().set("WWW-Authenticate", "Bearer");
            ex.sendResponseHeaders(reply.code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex, String method, String path) throws IOException {
        if (path.startsWith(API) || path.startsWith(HELP)) {
            String rel = path.substring(path.startsWith(API) ? API.length() : HELP.length());
            Integer down = outages.remove(rel);
            if (down != null) return new Reply(down, error(down, "Service unavailable"));
            for (Route r : routes) {
                Matcher m = r.path.matcher(rel);
                if (!r.method.equals(method) || !m.matches()) continue;
                Call call = new Call(ex, m);
                if (!r.open) call.account = authenticate(ex);
                Object out = r.handler.apply(call);
                return new Reply(200, out instanceof JsonElement e ? e : GSON.toJsonTree(out));
            }
        }
        JsonObject notFound = new JsonObject();
        notFound.addProperty("message", "Not found");
        return new Reply(404, notFound);
    }

    private JsonObject authenticate(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String token = h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
        Session s = tokens.get(token);
        if (s != null && s.expires.isAfter(Instant.now())) return s.account;
        if (s != null) tokens.remove(token);
        throw new Fail(401, new JsonObject());
    }

    private Object token(Call c) {
        if (!"password".equals(c.form.get("grant_type")))
            throw new Fail(400, oauthError("unsupported_grant_type", "The authorization grant type is not supported."));
        JsonObject account = state.account(c.form.get("username"), c.form.get("password"));
        if (account == null) throw new Fail(400, oauthError("invalid_grant", "The user name or password is incorrect."));
        byte[] raw = new byte[32];
        RANDOM.nextBytes(raw);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
        long ttl = state.tokenLifetimeSeconds();
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        tokens.put(token, new Session(account, now.plusSeconds(ttl)));
        DateTimeFormatter rfc = DateTimeFormatter.RFC_1123_DATE_TIME.withZone(ZoneOffset.UTC);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("expires_in", ttl);
        o.addProperty("userName", account.get("username").getAsString());
        o.addProperty(".issued", rfc.format(now));
        o.addProperty(".expires", rfc.format(now.plusSeconds(ttl)));
        return o;
    }

    static JsonObject ok(JsonElement value) {
        JsonObject o = new JsonObject();
        o.add("value", value);
        o.addProperty("isSuccessful", true);
        return o;
    }

    static JsonObject error(int code, String message) {
        JsonObject err = new JsonObject();
        err.addProperty("errorCode", code);
        err.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", err);
        o.addProperty("isSuccessful", false);
        return o;
    }

    private static JsonObject oauthError(String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return o;
    }

    static Map<String, String> parse(String encoded) {
        Map<String, String> out = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return out;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    public static void main(String[] args) {
        ResellerServer server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Reseller API:  " + server.baseUrl());
        System.out.println("Help-centre:   " + server.helpdeskUrl());
        System.out.println("Login:         " + USER + " / " + PASSWORD);
    }
}
