// Stand-in for the reseller API's users endpoints (lists, search, sessions, invoices, error log, tests used,
// passwords, extend, disconnect, a user's traffic by date); computed from the seeded state in seed.json, for tests and the start harness.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Business errors come back as HTTP 200 with an error body, as the app's BaseObserver reads them. */
final class UsersApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private UsersApi() {
    }

    static void register(ResellerServer server) {
        ResellerState s = server.state;
        server.get("user/autocomplete", c -> {
            String key = c.query.getOrDefault("key", "").toLowerCase(Locale.ROOT);
            synchronized (s) {
                return ResellerState.collect(s.usersOf(c.affiliate()).stream()
                        .filter(u -> !key.isEmpty() && (text(u, "userId").contains(key) || text(u, "displayName").contains(key)))
                        .limit(10).map(s::userObject).collect(Collectors.toList()));
            }
        });
        server.post("user/all", c -> {
            Map<String, String> f = c.form;
            synchronized (s) {
                Predicate<JsonObject> keep = u -> true;
                String status = f.get("AccountStatusID");
                if (status != null) {
                    Integer period = f.containsKey("TimePeriodID") ? Integer.valueOf(f.get("TimePeriodID")) : null;
                    keep = keep.and(u -> s.matches(u, Integer.parseInt(status), period));
                }
                keep = keep.and(searched(f.get("Query"), f.get("userId")));
                keep = keep.and(contains(s, "phone", f.get("PhoneFax"))).and(contains(s, "notes", f.get("Notes")))
                        .and(contains(s, "phone", f.get("CallerId")));
                String type = f.get("AccountType");
                if (type != null) keep = keep.and(u -> type.equals(u.get("accountIndex").getAsString()) || type.equalsIgnoreCase(accountName(s, u)));
                Comparator<JsonObject> order = switch (f.getOrDefault("OrderBy", "UserID")) {
                    case "DisplayName" -> Comparator.comparing(u -> text(u, "displayName"));
                    case "ExpirationDate", "CreateDate" -> Comparator.comparing(u -> u.get("expiryDate").getAsString());
                    case "AccountName" -> Comparator.comparing(u -> accountName(s, u));
                    default -> Comparator.comparing(u -> text(u, "userId"));
                };
                if ("true".equals(f.get("OrderDescending"))) order = order.reversed();
                List<JsonObject> hits = s.usersOf(c.affiliate()).stream().filter(keep).sorted(order).collect(Collectors.toList());
                return ResellerServer.ok(page(hits.stream().map(u -> user(s, u)).collect(Collectors.toList()), f));
            }
        });
        server.post("user/showpassword", c -> ResellerServer.ok(secret(s, c, "password")));
        server.post("user/showaccountpassword", c -> ResellerServer.ok(secret(s, c, "accountPassword")));
        server.post("user/changepassword", c -> ResellerServer.ok(change(s, c, "password")));
        server.post("user/changeaccountpassword", c -> ResellerServer.ok(change(s, c, "accountPassword")));
        server.post("user/extend/(\\d+)", c -> {
            synchronized (s) {
                JsonObject u = find(s, c, Integer.parseInt(c.match.group(1)), null);
                if (u.get("disabled").getAsBoolean()) throw new ResellerServer.Fail(200, ResellerServer.error(1003, "A disabled user cannot be extended"));
                if (u.has("extended")) throw new ResellerServer.Fail(200, ResellerServer.error(400, "The subscription of this user is already extended"));
                LocalDate from = LocalDate.parse(u.get("expiryDate").getAsString());
                if (from.isBefore(LocalDate.now())) from = LocalDate.now();
                u.addProperty("expiryDate", from.plusDays(30).toString());
                u.addProperty("extended", true);
                JsonObject o = ResellerServer.ok(new com.google.gson.JsonPrimitive(true));
                o.addProperty("responseMessage", u.get("userId").getAsString() + " is extended to " + u.get("expiryDate").getAsString());
                return o;
            }
        });
        server.post("activesessions/disconnect", c -> {
            synchronized (s) {
                JsonObject body = c.json();
                JsonObject u = find(s, c, body.has("userindex") ? body.get("userindex").getAsInt() : -1, body.has("userid") ? body.get("userid").getAsString() : null);
                JsonObject session = sessions(s).stream().filter(x -> x.get("online").getAsBoolean() && x.get("userIndex").equals(u.get("userIndex")))
                        .findFirst().orElseThrow(() -> new ResellerServer.Fail(200, ResellerServer.error(400, "The user has no active session")));
                session.addProperty("online", false);
                u.addProperty("online", false);
                return ResellerServer.ok(new com.google.gson.JsonPrimitive(true));
            }
        });
        server.get("user/(\\d+)", c -> {
            synchronized (s) {
                return ResellerServer.ok(user(s, find(s, c, Integer.parseInt(c.match.group(1)), null)));
            }
        });
        server.post("user/(\\d+)", c -> {
            synchronized (s) {
                JsonObject u = find(s, c, Integer.parseInt(c.match.group(1)), null);
                JsonObject body = c.json();
                boolean reactivates = body.has("userActiveManage") && !body.get("userActiveManage").isJsonNull() && body.get("userActiveManage").getAsBoolean();
                if (u.get("disabled").getAsBoolean() && !reactivates) throw new ResellerServer.Fail(200, ResellerServer.error(1003, "A disabled user cannot be modified"));
                String userId = body.has("userID") && !body.get("userID").isJsonNull() ? body.get("userID").getAsString().trim() : u.get("userId").getAsString();
                if (!userId.equalsIgnoreCase(u.get("userId").getAsString())) {
                    int changes = u.has("idChanges") ? u.get("idChanges").getAsInt() : 0;
                    if (changes >= 2) throw new ResellerServer.Fail(200, ResellerServer.error(1010, "The user name was changed twice already"));
                    u.addProperty("userId", userId);
                    u.addProperty("idChanges", changes + 1);
                }
                JsonObject sec = secrets(s, u);
                if (body.has("displayName") && !body.get("displayName").isJsonNull()) u.add("displayName", body.get("displayName"));
                if (body.has("routerIp") && !body.get("routerIp").isJsonNull()) sec.add("routerIp", body.get("routerIp"));
                if (body.has("userNotes") && !body.get("userNotes").isJsonNull()) sec.add("notes", body.get("userNotes"));
                if (body.has("userActiveManage") && !body.get("userActiveManage").isJsonNull())
                    u.addProperty("disabled", !body.get("userActiveManage").getAsBoolean());
                return ResellerServer.ok(new com.google.gson.JsonPrimitive(true));
            }
        });
        server.post("user/chnageaccounttype", c -> {
            synchronized (s) {
                JsonObject body = c.json();
                JsonObject u = find(s, c, -1, body.has("UserId") ? body.get("UserId").getAsString() : null);
                int account = body.has("AccountIndex") ? body.get("AccountIndex").getAsInt() : -1;
                if (s.sellable(c.affiliate()).stream().noneMatch(a -> a.get("accountIndex").getAsInt() == account))
                    throw new ResellerServer.Fail(200, ResellerServer.error(400, "This account type is not available"));
                u.addProperty("accountIndex", account);
                return ResellerServer.ok(new com.google.gson.JsonPrimitive(true));
            }
        });
        server.post("userpayment/invoice", c -> {
            synchronized (s) {
                JsonObject body = c.json();
                Map<Integer, JsonObject> mine = byIndex(s, c);
                int id = body.has("invoiceID") ? body.get("invoiceID").getAsInt() : -1;
                JsonObject invoice = ResellerState.objects(s.seed.getAsJsonArray("invoices")).stream()
                        .filter(i -> i.get("invoiceId").getAsInt() == id && mine.containsKey(i.get("userIndex").getAsInt())).findFirst()
                        .orElseThrow(() -> new ResellerServer.Fail(200, ResellerServer.error(404, "Invoice not found")));
                if ("1".equals(invoice.get("status").getAsString())) throw new ResellerServer.Fail(200, ResellerServer.error(400, "The invoice is paid already"));
                double paid = body.has("UserPaidAmountValue") && !body.get("UserPaidAmountValue").isJsonNull() ? body.get("UserPaidAmountValue").getAsDouble() : 0;
                invoice.addProperty("status", paid >= invoice.get("price").getAsDouble() ? "1" : "2");
                if (body.has("Notes") && !body.get("Notes").isJsonNull()) invoice.add("notes", body.get("Notes"));
                return ResellerServer.ok(new com.google.gson.JsonPrimitive(true));
            }
        });
        server.get("user-link", c -> {
            synchronized (s) {
                JsonObject u = find(s, c, -1, c.query.get("username"));
                JsonObject runs = s.seed.getAsJsonObject("linkTestRuns");
                int count = runs.has(u.get("userIndex").getAsString()) ? runs.get(u.get("userIndex").getAsString()).getAsInt() : 0;
                List<JsonObject> tests = new java.util.ArrayList<>();
                for (int i = 0; i < count; i++) {
                    // One run a day, newest first; the figures vary with the run so the rows differ.
                    JsonObject t = new JsonObject();
                    t.add("userName", u.get("userId"));
                    t.addProperty("date", LocalDateTime.now().minusDays(i).format(TIME));
                    t.addProperty("ping", String.valueOf(12 + i * 7 % 40));
                    t.addProperty("packetLoss", String.valueOf(i % 4));
                    t.addProperty("connectionQuality", i % 4 == 0 ? "Good" : "Fair");
                    t.addProperty("deviceCount", 1 + i % 5);
                    t.addProperty("routerUsageDown", (200 + i * 13) + " MB");
                    t.addProperty("routerUsageUp", (20 + i * 3) + " MB");
                    t.addProperty("terminationReason", "Finished");
                    tests.add(t);
                }
                Map<String, String> f = Map.of("StartIndex", c.query.getOrDefault("startIndex", "0"), "RowCount", c.query.getOrDefault("rowCount", "15"));
                return ResellerServer.ok(page(tests, f));
            }
        });
        server.post("usersession/active", c -> sessionList(s, c, true));
        server.post("usersession/completed", c -> sessionList(s, c, false));
        server.get("usersession/user/(\\d+)", c -> {
            synchronized (s) {
                JsonObject u = find(s, c, Integer.parseInt(c.match.group(1)), null);
                LocalDate from = LocalDate.parse(c.query.get("StartAccountingDate")), to = LocalDate.parse(c.query.get("EndAccountingDate"));
                List<JsonObject> hits = sessions(s).stream().filter(x -> x.get("userIndex").equals(u.get("userIndex")))
                        .sorted(Comparator.comparing(x -> x.get("startMinutesAgo").getAsInt())).map(x -> {
                            JsonObject o = session(s, x, u);
                            // An online session's traffic runs up to now.
                            if (!o.has("sessionEndTime")) o.addProperty("sessionEndTime", LocalDateTime.now().format(TIME));
                            return o;
                        }).filter(o -> {
                            LocalDate day = LocalDate.parse(o.get("sessionEndTime").getAsString().substring(0, 10));
                            return !day.isBefore(from) && !day.isAfter(to);
                        }).collect(Collectors.toList());
                return ResellerState.listResponse(hits, hits.size());
            }
        });
        server.post("userpayment/usersInvoice", c -> {
            Map<String, String> f = c.form;
            synchronized (s) {
                Map<Integer, JsonObject> mine = byIndex(s, c);
                Predicate<JsonObject> keep = i -> mine.containsKey(i.get("userIndex").getAsInt());
                keep = keep.and(i -> searched(f.get("Query"), f.get("userId")).test(mine.get(i.get("userIndex").getAsInt())));
                if (f.containsKey("UserInvoiceStatus")) keep = keep.and(i -> f.get("UserInvoiceStatus").equals(i.get("status").getAsString()));
                if (f.containsKey("UserInvoiceType")) keep = keep.and(i -> f.get("UserInvoiceType").equals(i.get("type").getAsString()));
                if (f.containsKey("Notes")) keep = keep.and(i -> text(i, "notes").contains(f.get("Notes").toLowerCase(Locale.ROOT)));
                if (f.containsKey("StartRecordDate")) keep = keep.and(i -> !invoiceDate(i).isBefore(LocalDate.parse(f.get("StartRecordDate"))));
                if (f.containsKey("EndRecordDate")) keep = keep.and(i -> !invoiceDate(i).isAfter(LocalDate.parse(f.get("EndRecordDate"))));
                Comparator<JsonObject> order = switch (f.getOrDefault("OrderBy", "InvoiceDate")) {
                    case "Amount" -> Comparator.comparing(i -> i.get("price").getAsDouble());
                    case "UserID" -> Comparator.comparing(i -> text(mine.get(i.get("userIndex").getAsInt()), "userId"));
                    case "Status" -> Comparator.comparing(i -> i.get("status").getAsString());
                    default -> Comparator.comparing(UsersApi::invoiceDate).reversed();
                };
                List<JsonObject> hits = ResellerState.objects(s.seed.getAsJsonArray("invoices")).stream().filter(keep).sorted(order)
                        .map(i -> invoice(s, i, mine.get(i.get("userIndex").getAsInt()))).collect(Collectors.toList());
                return ResellerServer.ok(page(hits, f));
            }
        });
        server.post("userlog/all", c -> {
            synchronized (s) {
                Map<Integer, JsonObject> mine = byIndex(s, c);
                Predicate<JsonObject> user = searched(c.form.get("Query"), c.form.get("userId"));
                List<JsonObject> hits = ResellerState.objects(s.seed.getAsJsonArray("userErrors")).stream()
                        .filter(e -> mine.containsKey(e.get("userIndex").getAsInt()) && user.test(mine.get(e.get("userIndex").getAsInt())))
                        .sorted(Comparator.comparing(e -> e.get("minutesAgo").getAsInt()))
                        .map(e -> {
                            JsonObject o = new JsonObject();
                            o.add("userName", mine.get(e.get("userIndex").getAsInt()).get("userId"));
                            o.addProperty("affiliateName", affiliateName(s, c.affiliate()));
                            o.add("pointID", e.get("pointId"));
                            o.add("errorMessage", e.get("message"));
                            o.addProperty("errorTime", LocalDateTime.now().minusMinutes(e.get("minutesAgo").getAsLong()).format(TIME));
                            o.add("userMAC", e.get("mac"));
                            o.add("errorCode", e.get("code"));
                            return o;
                        }).collect(Collectors.toList());
                return ResellerServer.ok(page(hits, c.form));
            }
        });
        server.get("reports/testsUsed", c -> {
            synchronized (s) {
                Map<Integer, JsonObject> mine = byIndex(s, c);
                Predicate<JsonObject> user = searched(c.query.get("Query"), c.query.get("userId"));
                List<JsonObject> hits = ResellerState.objects(s.seed.getAsJsonArray("testsUsed")).stream()
                        .filter(t -> mine.containsKey(t.get("userIndex").getAsInt()) && user.test(mine.get(t.get("userIndex").getAsInt())))
                        .sorted(Comparator.comparing(t -> t.get("daysAgo").getAsInt()))
                        .map(t -> {
                            JsonObject u = mine.get(t.get("userIndex").getAsInt());
                            JsonObject o = new JsonObject();
                            o.addProperty("affiliateName", affiliateName(s, c.affiliate()));
                            o.add("testCount", t.get("testCount"));
                            o.addProperty("lastDateUsed", LocalDate.now().minusDays(t.get("daysAgo").getAsLong()).toString());
                            o.add("userID", u.get("userId"));
                            o.add("userObject", s.userObject(u));
                            return o;
                        }).collect(Collectors.toList());
                return ResellerServer.ok(page(hits, c.query));
            }
        });
    }

    /** A page of a list: StartIndex is the row offset, RowCount the page size. */
    static JsonObject page(List<JsonObject> all, Map<String, String> f) {
        int start = Math.max(0, Integer.parseInt(f.getOrDefault("StartIndex", "0")));
        int count = Math.max(0, Integer.parseInt(f.getOrDefault("RowCount", "30")));
        return ResellerState.listResponse(all.stream().skip(start).limit(count).collect(Collectors.toList()), all.size());
    }

    /** The user id filter (exact, or a pattern where % stands for any text) and the free text query. */
    static Predicate<JsonObject> searched(String query, String userId) {
        Predicate<JsonObject> keep = u -> true;
        if (userId != null && !userId.isBlank()) {
            String pattern = userId.toLowerCase(Locale.ROOT).replace(".", "\\.").replace("%", ".*");
            keep = keep.and(u -> text(u, "userId").matches(pattern));
        }
        if (query != null && !query.isBlank()) {
            String q = query.toLowerCase(Locale.ROOT);
            keep = keep.and(u -> text(u, "userId").contains(q) || text(u, "displayName").contains(q));
        }
        return keep;
    }

    private static Predicate<JsonObject> contains(ResellerState s, String field, String value) {
        if (value == null || value.isBlank()) return u -> true;
        return u -> secrets(s, u).get(field).getAsString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
    }

    static String text(JsonObject o, String field) {
        return o.get(field).getAsString().toLowerCase(Locale.ROOT);
    }

    static JsonObject secrets(ResellerState s, JsonObject u) {
        JsonObject all = s.seed.getAsJsonObject("userSecrets");
        String key = u.get("userIndex").getAsString();
        if (!all.has(key)) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"password", "accountPassword", "phone", "notes", "routerIp"}) o.addProperty(f, "");
            all.add(key, o);
        }
        return all.getAsJsonObject(key);
    }

    static String accountName(ResellerState s, JsonObject u) {
        int idx = u.get("accountIndex").getAsInt();
        return ResellerState.objects(s.seed.getAsJsonArray("accountTypes")).stream().filter(a -> a.get("accountIndex").getAsInt() == idx)
                .map(a -> a.get("accountName").getAsString()).findFirst().orElse("");
    }

    static String affiliateName(ResellerState s, JsonObject affiliate) {
        return ResellerState.info(affiliate).get("affiliateName").getAsString();
    }

    /** The user as the app's User reads it. */
    static JsonObject user(ResellerState s, JsonObject u) {
        JsonObject sec = secrets(s, u);
        boolean disabled = u.get("disabled").getAsBoolean();
        boolean online = u.get("online").getAsBoolean();
        long left = ResellerState.daysLeft(u);
        JsonObject o = new JsonObject();
        o.add("userIndex", u.get("userIndex"));
        o.add("userID", u.get("userId"));
        o.add("displayName", u.get("displayName"));
        o.add("mobilePhone", u.has("mobilePhone") ? u.get("mobilePhone") : sec.get("phone"));
        o.add("email", u.get("email"));
        o.add("customerId", u.get("customerId"));
        ResellerState.objects(s.seed.getAsJsonArray("customers")).stream().filter(cu -> cu.get("id").equals(u.get("customerId")))
                .findFirst().ifPresent(cu -> o.add("customer", cu.deepCopy()));
        o.add("accountIndex", u.get("accountIndex"));
        o.addProperty("accountName", accountName(s, u));
        o.addProperty("accountStatus", disabled ? "Disabled" : left < 0 ? "Expired" : "Active");
        o.addProperty("affiliateName", affiliateName(s, s.affiliateByIndex(u.get("affiliateIndex").getAsInt())));
        o.addProperty("onlineStatus", online ? "Online" : "Offline");
        o.addProperty("activeDaysLeft", String.valueOf(Math.max(0, left)));
        o.add("manualExpirationDate", u.get("expiryDate"));
        o.add("routerIp", sec.get("routerIp"));
        o.add("userNotes", sec.get("notes"));
        if (online) o.add("userIP", sessions(s).stream().filter(x -> x.get("online").getAsBoolean() && x.get("userIndex").equals(u.get("userIndex")))
                .map(x -> x.get("ip")).findFirst().orElse(null));
        sessions(s).stream().filter(x -> x.get("userIndex").equals(u.get("userIndex"))).findFirst().ifPresent(x -> {
            JsonObject on = new JsonObject();
            on.add("userIndex", u.get("userIndex"));
            on.add("callerMAC", x.get("mac"));
            on.add("userIP", x.get("ip"));
            JsonObject times = session(s, x, u);
            on.add("onlineSince", times.get("loginTime"));
            on.add("onlineTime", times.get("usageTime"));
            on.addProperty("onlineStatus", online ? "Online" : "Offline");
            o.add("onlineSession", on);
        });
        o.addProperty("unPaidInvoices", ResellerState.objects(s.seed.getAsJsonArray("invoices")).stream()
                .filter(i -> i.get("userIndex").equals(u.get("userIndex")) && !"1".equals(i.get("status").getAsString())).count());
        o.addProperty("canRefill", !disabled);
        o.addProperty("canExtendUser", !disabled);
        o.addProperty("canChangeAccount", !disabled);
        o.addProperty("canDelete", false);
        o.addProperty("userActive", true);
        o.addProperty("userActiveManage", !disabled);
        o.add("userObject", s.userObject(u));
        return o;
    }

    private static Map<Integer, JsonObject> byIndex(ResellerState s, ResellerServer.Call c) {
        return s.usersOf(c.affiliate()).stream().collect(Collectors.toMap(u -> u.get("userIndex").getAsInt(), u -> u));
    }

    /** The user with this index (or, without one, this user id) of the affiliate or one under it; else a 404 error. */
    static JsonObject find(ResellerState s, ResellerServer.Call c, int userIndex, String userId) {
        return s.usersUnder(c.affiliate()).stream()
                .filter(u -> userIndex >= 0 ? u.get("userIndex").getAsInt() == userIndex : u.get("userId").getAsString().equalsIgnoreCase(String.valueOf(userId)))
                .findFirst().orElseThrow(() -> new ResellerServer.Fail(404, ResellerServer.error(404, "User not found")));
    }

    private static JsonElement secret(ResellerState s, ResellerServer.Call c, String field) {
        synchronized (s) {
            JsonObject body = c.json();
            JsonObject u = find(s, c, body.has("userindex") ? body.get("userindex").getAsInt() : -1, body.has("userid") ? body.get("userid").getAsString() : null);
            return secrets(s, u).get(field);
        }
    }

    private static JsonElement change(ResellerState s, ResellerServer.Call c, String field) {
        synchronized (s) {
            JsonObject body = c.json();
            JsonObject u = find(s, c, body.has("userindex") ? body.get("userindex").getAsInt() : -1, null);
            String password = body.has("password") ? body.get("password").getAsString() : "";
            if (password.length() < 6) throw new ResellerServer.Fail(200, ResellerServer.error(400, "The password must have at least 6 characters"));
            secrets(s, u).addProperty(field, password);
            return new com.google.gson.JsonPrimitive(true);
        }
    }

    static List<JsonObject> sessions(ResellerState s) {
        return ResellerState.objects(s.seed.getAsJsonArray("sessions"));
    }

    /** Online (or completed) sessions of the affiliate's users, filtered as the request asks; no BaseResponse wrapper. */
    private static JsonObject sessionList(ResellerState s, ResellerServer.Call c, boolean online) {
        Map<String, String> f = c.form;
        synchronized (s) {
            Map<Integer, JsonObject> mine = byIndex(s, c);
            Predicate<JsonObject> user = searched(f.get("Query"), f.get("UserID"));
            Predicate<JsonObject> keep = x -> x.get("online").getAsBoolean() == online && mine.containsKey(x.get("userIndex").getAsInt())
                    && user.test(mine.get(x.get("userIndex").getAsInt()));
            if (f.containsKey("UserMac")) keep = keep.and(x -> x.get("mac").getAsString().equalsIgnoreCase(f.get("UserMac")));
            if ("true".equals(f.get("OnlyWithSessionIssue"))) keep = keep.and(x -> x.get("issue").getAsBoolean());
            String type = f.getOrDefault("SessionType", "0");
            if (!"0".equals(type)) keep = keep.and(x -> x.get("noInternet").getAsBoolean() == "1".equals(type));
            List<JsonObject> hits = sessions(s).stream().filter(keep).sorted(Comparator.comparing(x -> x.get("startMinutesAgo").getAsInt()))
                    .map(x -> session(s, x, mine.get(x.get("userIndex").getAsInt()))).collect(Collectors.toList());
            return page(hits, f);
        }
    }

    static JsonObject session(ResellerState s, JsonObject x, JsonObject u) {
        LocalDateTime start = LocalDateTime.now().minusMinutes(x.get("startMinutesAgo").getAsLong());
        long up = x.get("uploadMb").getAsLong(), down = x.get("downloadMb").getAsLong();
        JsonObject o = new JsonObject();
        o.add("userObject", s.userObject(u));
        o.add("sessionHasIssue", x.get("issue"));
        o.add("hasNoInternet", x.get("noInternet"));
        o.add("isOnline", x.get("online"));
        o.add("userIndex", x.get("userIndex"));
        o.addProperty("loginTime", start.format(TIME));
        o.addProperty("usageTime", x.get("minutes").getAsLong() / 60 + "h " + x.get("minutes").getAsLong() % 60 + "m");
        if (!x.get("online").getAsBoolean()) o.addProperty("sessionEndTime", start.plusMinutes(x.get("minutes").getAsLong()).format(TIME));
        o.addProperty("totalUpload", up + " MB");
        o.addProperty("totalDownload", down + " MB");
        o.addProperty("totalUploadValue", up * 1024 * 1024);
        o.addProperty("totalDownloadValue", down * 1024 * 1024);
        o.add("userMac", x.get("mac"));
        o.add("userIp", x.get("ip"));
        return o;
    }

    static LocalDate invoiceDate(JsonObject i) {
        return LocalDate.now().minusDays(i.get("daysAgo").getAsLong());
    }

    static JsonObject invoice(ResellerState s, JsonObject i, JsonObject u) {
        JsonObject types = s.seed.getAsJsonObject("filters").getAsJsonObject("user/filter/userinvoicetypes");
        JsonObject statuses = s.seed.getAsJsonObject("filters").getAsJsonObject("user/filter/userinvoicestatuses");
        JsonObject o = new JsonObject();
        o.add("userObject", s.userObject(u));
        o.add("invoinceID", i.get("invoiceId"));
        o.addProperty("userIndex", u.get("userIndex").getAsString());
        o.add("displayName", u.get("displayName"));
        o.addProperty("affiliateName", affiliateName(s, s.affiliateByIndex(u.get("affiliateIndex").getAsInt())));
        o.add("invoiceType", types.get(i.get("type").getAsString()));
        o.addProperty("invoiceDescription", accountName(s, u));
        o.add("salePrice", i.get("price"));
        o.add("retailPrice", i.get("price"));
        o.addProperty("retailPriceCurrency", "IQD");
        o.addProperty("recordDate", invoiceDate(i).toString());
        o.add("invoiceStatus", statuses.get(i.get("status").getAsString()));
        o.addProperty("accountName", accountName(s, u));
        o.add("notes", i.get("notes"));
        o.add("userID", u.get("userId"));
        o.addProperty("paidPrice", "1".equals(i.get("status").getAsString()) ? i.get("price").getAsDouble() : 0);
        o.addProperty("paymentDueDate", invoiceDate(i).plusDays(7).toString());
        return o;
    }
}
