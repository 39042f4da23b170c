package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/** The server's in-memory data, seeded from seed.json; every answer is computed from it. */
final class ResellerState {
    private static final String RESOURCE = "/stubs/server/seed.json";
    private static final Path FILE = Path.of("stubs/server/stubs/server/seed.json");
    static final int ACTIVE = 1, EXPIRED = 2, EXPIRING = 3, ONLINE = 4, DISABLED = 5;

    final JsonObject seed;

    static JsonObject loadSeed() {
        try (InputStream in = ResellerState.class.getResourceAsStream(RESOURCE)) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (Reader r = Files.newBufferedReader(FILE, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("seed.json is neither resource " + RESOURCE + " nor " + FILE.toAbsolutePath(), e);
        }
    }

    ResellerState(JsonObject seed) {
        this.seed = seed;
        LocalDate today = LocalDate.now();
        for (JsonObject u : objects(seed.getAsJsonArray("users"))) {
            JsonElement days = u.remove("expiresInDays");
            if (days != null) u.addProperty("expiryDate", today.plusDays(days.getAsLong()).toString());
        }
        // Seeded ticket times given as "TODAY" are set relative to the day the state is made.
        for (JsonObject t : objects(seed.getAsJsonArray("tickets")))
            if (t.get("lastEditTime").getAsString().startsWith("TODAY"))
                t.addProperty("lastEditTime", t.get("lastEditTime").getAsString().replace("TODAY", today.toString()));
    }

    /** Puts the data back as seeded, for tests that change it (extend, disconnect, passwords). */
    synchronized void reset() {
        JsonObject fresh = new ResellerState(loadSeed()).seed;
        for (String key : List.copyOf(seed.keySet())) seed.remove(key);
        fresh.entrySet().forEach(e -> seed.add(e.getKey(), e.getValue()));
    }

    long tokenLifetimeSeconds() {
        return seed.get("tokenLifetimeSeconds").getAsLong();
    }

    synchronized JsonObject account(String username, String password) {
        if (username == null || password == null) return null;
        for (JsonObject a : objects(seed.getAsJsonArray("accounts")))
            if (a.get("username").getAsString().equalsIgnoreCase(username.trim()) && a.get("password").getAsString().equals(password))
                return a;
        return null;
    }

    /**
     * The affiliate at position {@code header} of the account's own affiliate list; failing that, the account's
     * affiliate whose affiliateIndex field equals {@code header}; else null.
     */
    synchronized JsonObject affiliate(JsonObject account, int header) {
        JsonArray own = account.getAsJsonArray("affiliates");
        if (header >= 0 && header < own.size()) return affiliateByIndex(own.get(header).getAsInt());
        for (JsonElement i : own) if (i.getAsInt() == header) return affiliateByIndex(header);
        return null;
    }

    synchronized JsonArray affiliates(JsonObject account) {
        JsonArray out = new JsonArray();
        for (JsonElement i : account.getAsJsonArray("affiliates")) out.add(info(affiliateByIndex(i.getAsInt())).deepCopy());
        return out;
    }

    synchronized JsonArray subAffiliates(JsonObject affiliate) {
        int idx = index(affiliate);
        return collect(objects(seed.getAsJsonArray("affiliates")).stream()
                .filter(a -> index(a) != idx && info(a).get("parentIndex").getAsInt() == idx)
                .map(a -> info(a).deepCopy()).collect(Collectors.toList()));
    }

    synchronized JsonObject admin(JsonObject account) {
        JsonObject p = account.getAsJsonObject("profile").deepCopy();
        p.addProperty("userId", account.get("username").getAsString());
        p.addProperty("initials", initials(p.get("displayName").getAsString()));
        return p;
    }

    synchronized JsonObject companyAffiliate(JsonObject affiliate) {
        JsonObject root = affiliate;
        for (int hops = 0; hops < 32; hops++) {
            JsonObject parent = affiliateByIndex(info(root).get("parentIndex").getAsInt());
            if (parent == null || parent == root) break;
            root = parent;
        }
        JsonObject o = new JsonObject();
        o.add("mainAffiliate", info(root).get("affiliateName"));
        o.add("companyLogo", seed.getAsJsonObject("reseller").get("companyLogo"));
        return o;
    }

    Set<String> filterNames() {
        return seed.getAsJsonObject("filters").keySet();
    }

    synchronized JsonElement filter(String name) {
        return seed.getAsJsonObject("filters").get(name).deepCopy();
    }

    /** Account types the affiliate may sell: MAX accounts are hidden where the affiliate has disableMAX. */
    synchronized JsonArray accounts(JsonObject affiliate) {
        return collect(sellable(affiliate).stream().map(a -> {
            JsonObject o = a.deepCopy();
            o.remove("resellerCost");
            return o;
        }).collect(Collectors.toList()));
    }

    synchronized JsonArray stats(JsonObject affiliate) {
        List<JsonObject> users = usersOf(affiliate);
        long active = users.stream().filter(u -> matches(u, ACTIVE, null)).count();
        long online = users.stream().filter(u -> matches(u, ONLINE, null)).count();
        JsonArray out = new JsonArray();
        String[][] items = {{"ActiveUsers", "Active users"}, {"Online", "Online"}, {"Offline", "Offline"}};
        long[] values = {active, online, Math.max(0, active - online)};
        for (int i = 0; i < items.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("sortIndex", i);
            o.addProperty("itemName", items[i][1]);
            o.addProperty("itemValue", values[i]);
            o.addProperty("formattedValue", String.valueOf(values[i]));
            o.addProperty("viewType", "users");
            o.addProperty("filterValue", items[i][0]);
            o.addProperty("itemColor", "#1565C0");
            out.add(o);
        }
        return out;
    }

    synchronized JsonArray homeLists(JsonObject affiliate) {
        List<JsonObject> users = usersOf(affiliate);
        int shown = seed.get("homeListSize").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject h : objects(seed.getAsJsonArray("homeLists"))) {
            int status = h.get("accountStatusID").getAsInt();
            Integer period = h.get("timePeriodID").getAsInt();
            List<JsonObject> hits = users.stream().filter(u -> matches(u, status, period))
                    .sorted(Comparator.comparing((JsonObject u) -> u.get("expiryDate").getAsString())).collect(Collectors.toList());
            JsonObject filterValue = new JsonObject();
            filterValue.addProperty("accountStatusID", status);
            filterValue.addProperty("timePeriodID", period);
            JsonObject o = new JsonObject();
            o.add("filterValue", filterValue);
            o.add("name", h.get("name"));
            o.add("nameAr", h.get("nameAr"));
            o.addProperty("totalCount", hits.size());
            o.add("list", collect(hits.stream().limit(shown).map(this::userObject).collect(Collectors.toList())));
            out.add(o);
        }
        return out;
    }

    /** Per account type: users whose subscription runs out within the window, against the cards in stock. */
    synchronized JsonArray prepaidNeeded(JsonObject affiliate) {
        List<JsonObject> users = usersOf(affiliate);
        JsonObject stock = affiliate.getAsJsonObject("cardStock");
        Integer window = seed.get("prepaidNeededPeriodId").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject a : sellable(affiliate)) {
            int idx = a.get("accountIndex").getAsInt();
            int available = stock.has(String.valueOf(idx)) ? stock.get(String.valueOf(idx)).getAsInt() : 0;
            long count = users.stream().filter(u -> u.get("accountIndex").getAsInt() == idx && matches(u, EXPIRING, window)).count();
            if (count == 0 && available == 0) continue;
            JsonObject o = new JsonObject();
            o.add("accountCost", a.get("resellerCost"));
            o.add("accountImagePath", a.get("accountImagePath"));
            o.add("accountName", a.get("accountName"));
            o.addProperty("available", available);
            o.addProperty("count", count);
            o.addProperty("needed", Math.max(0, count - available));
            out.add(o);
        }
        return out;
    }

    synchronized JsonObject updatedTickets(JsonObject affiliate) {
        int idx = index(affiliate);
        boolean disabled = info(affiliate).get("disableTicket").getAsBoolean();
        List<JsonObject> hits = objects(seed.getAsJsonArray("tickets")).stream()
                .filter(t -> !disabled && t.get("affiliateIndex").getAsInt() == idx && t.get("edited").getAsBoolean())
                .sorted(Comparator.comparing((JsonObject t) -> t.get("lastEditTime").getAsString()).reversed())
                .map(t -> {
                    JsonObject o = t.deepCopy();
                    o.remove("affiliateIndex");
                    o.addProperty("attachmentsNo", o.getAsJsonArray("attachments").size());
                    return o;
                }).collect(Collectors.toList());
        return listResponse(hits, hits.size());
    }

    synchronized JsonObject latestNews() {
        List<JsonObject> all = objects(seed.getAsJsonArray("news"));
        Comparator<JsonObject> order = Comparator.comparing((JsonObject n) -> n.get("announcementPinnedFlag").getAsBoolean())
                .thenComparing(n -> n.get("announcementPublishDate").getAsString()).reversed();
        return listResponse(all.stream().sorted(order).limit(seed.get("latestNewsCount").getAsInt())
                .map(JsonObject::deepCopy).collect(Collectors.toList()), all.size());
    }

    synchronized JsonObject news(int start, int rowCount) {
        List<JsonObject> all = objects(seed.getAsJsonArray("news"));
        return listResponse(all.stream()
                .sorted(Comparator.comparing((JsonObject n) -> n.get("announcementPublishDate").getAsString()).reversed())
                .skip(Math.max(0, start)).limit(Math.max(0, rowCount)).map(JsonObject::deepCopy).collect(Collectors.toList()), all.size());
    }

    synchronized JsonObject newsById(int id) {
        return objects(seed.getAsJsonArray("news")).stream().filter(n -> n.get("announcementId").getAsInt() == id)
                .map(JsonObject::deepCopy).findFirst().orElse(null);
    }

    boolean matches(JsonObject user, int status, Integer periodId) {
        boolean disabled = user.get("disabled").getAsBoolean();
        long left = daysLeft(user);
        JsonObject periods = seed.getAsJsonObject("periodDays");
        JsonElement days = periodId == null ? null : periods.get(String.valueOf(periodId));
        long limit = days != null ? days.getAsLong()
                : periods.entrySet().stream().mapToLong(e -> e.getValue().getAsLong()).max().orElse(30);
        return switch (status) {
            case ACTIVE -> !disabled && left >= 0;
            case EXPIRED -> !disabled && left < 0 && (days == null || -left <= limit);
            case EXPIRING -> !disabled && left >= 0 && left <= limit;
            case ONLINE -> !disabled && user.get("online").getAsBoolean();
            case DISABLED -> disabled;
            default -> false;
        };
    }

    JsonObject userObject(JsonObject u) {
        int status = u.get("disabled").getAsBoolean() ? DISABLED : daysLeft(u) < 0 ? EXPIRED : ACTIVE;
        JsonObject o = new JsonObject();
        o.add("userIndex", u.get("userIndex"));
        o.add("userId", u.get("userId"));
        o.add("displayName", u.get("displayName"));
        o.addProperty("status", status == DISABLED ? "Disabled" : status == EXPIRED ? "Expired" : "Active");
        o.addProperty("initials", initials(u.get("displayName").getAsString()));
        o.add("color", seed.getAsJsonObject("statusColors").get(String.valueOf(status)));
        return o;
    }

    List<JsonObject> sellable(JsonObject affiliate) {
        boolean noMax = info(affiliate).get("disableMAX").getAsBoolean();
        return objects(seed.getAsJsonArray("accountTypes")).stream()
                .filter(a -> !(noMax && a.get("isMAXAccount").getAsBoolean())).collect(Collectors.toList());
    }

    List<JsonObject> usersOf(JsonObject affiliate) {
        int idx = index(affiliate);
        Predicate<JsonObject> mine = u -> u.get("affiliateIndex").getAsInt() == idx;
        return objects(seed.getAsJsonArray("users")).stream().filter(mine).collect(Collectors.toList());
    }

    /** The users of the affiliate and of the affiliates under it, at any depth. */
    List<JsonObject> usersUnder(JsonObject affiliate) {
        int idx = index(affiliate);
        return objects(seed.getAsJsonArray("users")).stream().filter(u -> {
            JsonObject a = affiliateByIndex(u.get("affiliateIndex").getAsInt());
            for (int hops = 0; a != null && hops < 32; hops++, a = affiliateByIndex(info(a).get("parentIndex").getAsInt()))
                if (index(a) == idx) return true;
            return false;
        }).collect(Collectors.toList());
    }

    JsonObject affiliateByIndex(int idx) {
        return objects(seed.getAsJsonArray("affiliates")).stream().filter(a -> index(a) == idx).findFirst().orElse(null);
    }

    static long daysLeft(JsonObject user) {
        return ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(user.get("expiryDate").getAsString()));
    }

    static JsonObject info(JsonObject affiliate) {
        return affiliate.getAsJsonObject("info");
    }

    static int index(JsonObject affiliate) {
        return info(affiliate).get("affiliateIndex").getAsInt();
    }

    static String initials(String name) {
        return java.util.Arrays.stream(name.trim().split("\\s+")).filter(w -> !w.isEmpty()).limit(2)
                .map(w -> w.substring(0, 1).toUpperCase()).collect(Collectors.joining());
    }

    static JsonObject listResponse(List<JsonObject> items, int total) {
        JsonObject o = new JsonObject();
        o.add("itemsList", collect(items));
        o.addProperty("totalCount", total);
        return o;
    }

    static JsonArray collect(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    static List<JsonObject> objects(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }
}
