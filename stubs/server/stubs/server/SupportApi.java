// Stand-in for the support endpoints of the reseller REST API (tickets, replies, categories, ratings, phones,
// chat token) and for the help-centre API (FAQ sections, articles, search); computed from seed.json's state.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubs.server.ResellerServer.error;
import static stubs.server.ResellerServer.ok;
import static stubs.server.ResellerState.objects;

final class SupportApi {
    private static final DateTimeFormatter LAST_UPDATE = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a", Locale.ENGLISH);

    private SupportApi() {}

    static void register(ResellerServer s) {
        ResellerState st = s.state;
        s.post("ticket/all", c -> {
            synchronized (st) {
                return ok(tickets(st, c));
            }
        });
        s.post("ticket/addresponse", c -> {
            synchronized (st) {
                JsonObject t = ticket(st, c, c.form.get("TicketID"));
                String body = c.form.getOrDefault("ResponseBody", "").trim();
                if (body.isEmpty()) throw new ResellerServer.Fail(400, error(400, "ResponseBody is required"));
                JsonArray responses = t.getAsJsonArray("responses");
                JsonObject r = new JsonObject();
                r.addProperty("responseBody", body);
                r.addProperty("originalReply", body);
                r.addProperty("responseID", responses.size() + 1);
                r.addProperty("responseTime", now());
                r.addProperty("department", t.get("department").getAsString());
                r.addProperty("createdBy", c.account.get("username").getAsString());
                r.addProperty("canEdit", true);
                responses.add(r);
                t.addProperty("lastEditTime", now());
                t.addProperty("lastedUpdate", now());
                return ok(new com.google.gson.JsonPrimitive(true));
            }
        });
        s.post("ticket/new", c -> {
            synchronized (st) {
                return ok(new com.google.gson.JsonPrimitive(newTicket(st, c)));
            }
        });
        s.get("ticket/categories", c -> ok(st.seed.getAsJsonArray("ticketCategories").deepCopy()));
        s.get("ticket/articles", c -> {
            int category = c.intQuery("categoryId", -1);
            JsonArray out = new JsonArray();
            for (JsonObject a : objects(st.seed.getAsJsonArray("ticketArticles")))
                if (a.get("categoryId").getAsInt() == category) {
                    JsonObject o = a.deepCopy();
                    o.remove("categoryId");
                    out.add(o);
                }
            return ok(out);
        });
        s.get("ticket/GetRates", c -> ok(st.seed.getAsJsonArray("rateQuestions").deepCopy()));
        s.get("ticket/getRateReplays", c -> ok(st.seed.getAsJsonArray("rateReplays").deepCopy()));
        s.post("ticket/rateTicket/(\\d+)", c -> {
            synchronized (st) {
                JsonObject t = ticket(st, c, c.match.group(1));
                if (!t.get("canRate").getAsBoolean()) throw new ResellerServer.Fail(400, error(400, "This ticket can't be rated"));
                JsonArray rates = com.google.gson.JsonParser.parseString(c.body).getAsJsonArray();
                if (rates.isEmpty()) throw new ResellerServer.Fail(400, error(400, "No rates given"));
                double sum = 0;
                for (JsonElement r : rates) sum += r.getAsJsonObject().get("value").getAsDouble();
                t.addProperty("ticketRating", sum / rates.size());
                t.addProperty("canRate", false);
                return ok(new com.google.gson.JsonPrimitive(true));
            }
        });
        s.get("ticket/ratingInfo", c -> {
            synchronized (st) {
                int idx = ResellerState.index(c.affiliate());
                long open = objects(st.seed.getAsJsonArray("tickets")).stream()
                        .filter(t -> t.get("affiliateIndex").getAsInt() == idx && unrated(t)).count();
                JsonObject o = new JsonObject();
                o.addProperty("numberOfNonRatedTickets", open);
                o.add("lastTimeAnyTicketWasRated", null);
                return ok(o);
            }
        });
        s.get("support/phones", c -> st.seed.getAsJsonArray("supportPhones").deepCopy());
        s.post("chat/token", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("access_token", UUID.randomUUID().toString());
            o.addProperty("token_type", "bearer");
            o.addProperty("expires_in", st.tokenLifetimeSeconds());
            return o;
        });

        // Help centre (FAQ).
        s.route("GET", "help_center/([a-z-]+)/categories/360002237219-Resellers/sections\\.json", true, c -> {
            List<JsonObject> sections = helpItems(st, c.match.group(1), "sections");
            JsonObject o = page(sections, 1, Math.max(1, sections.size()));
            o.add("sections", o.remove("items"));
            return o;
        });
        s.route("GET", "help_center/([a-z-]+)/sections/(\\d+)/articles\\.json", true, c -> {
            long section = Long.parseLong(c.match.group(2));
            List<JsonObject> hits = helpItems(st, c.match.group(1), "articles").stream()
                    .filter(a -> a.get("section_id").getAsLong() == section).collect(Collectors.toList());
            JsonObject o = page(hits, c.intQuery("page", 1), c.intQuery("per_page", 20));
            o.add("articles", o.remove("items"));
            return o;
        });
        s.route("GET", "help_center/articles/search\\.json", true, c -> {
            String q = c.query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
            String section = c.query.get("section");
            List<JsonObject> hits = helpItems(st, c.query.getOrDefault("locale", "en-us"), "articles").stream()
                    .filter(a -> !q.isEmpty() && (a.get("title").getAsString().toLowerCase(Locale.ROOT).contains(q)
                            || a.get("body").getAsString().toLowerCase(Locale.ROOT).contains(q)))
                    .filter(a -> section == null || section.isEmpty() || a.get("section_id").getAsString().equals(section))
                    .collect(Collectors.toList());
            JsonObject o = page(hits, c.intQuery("page", 1), c.intQuery("per_page", 10));
            o.add("results", o.remove("items"));
            return o;
        });
        s.route("GET", "help_center/([a-z-]+)/articles/(\\d+)\\.json", true, c -> {
            JsonObject a = helpItems(st, c.match.group(1), "articles").stream()
                    .filter(x -> x.get("id").getAsString().equals(c.match.group(2))).findFirst()
                    .orElseThrow(() -> new ResellerServer.Fail(404, error(404, "RecordNotFound")));
            JsonObject o = new JsonObject();
            o.add("article", a);
            return o;
        });
    }

    private static boolean unrated(JsonObject t) {
        return t.get("canRate").getAsBoolean() && t.get("ticketRating").getAsDouble() == 0;
    }

    private static JsonObject tickets(ResellerState st, ResellerServer.Call c) {
        int idx = ResellerState.index(c.affiliate());
        Map<String, String> f = c.form;
        String query = f.getOrDefault("Query", "").trim().toLowerCase(Locale.ROOT);
        String id = f.get("TicketID");
        String done = f.get("Done");
        String rated = f.get("IsTicketRated");
        LocalDateTime since = null;
        if (f.containsKey("LastUpdateStart")) {
            try {
                since = LocalDateTime.parse(f.get("LastUpdateStart").toUpperCase(Locale.ROOT), LAST_UPDATE);
            } catch (DateTimeParseException e) {
                throw new ResellerServer.Fail(400, error(400, "Invalid LastUpdateStart"));
            }
        }
        LocalDateTime from = since;
        boolean replies = Boolean.parseBoolean(f.get("IncludeReplies"));
        List<JsonObject> hits = objects(st.seed.getAsJsonArray("tickets")).stream()
                .filter(t -> t.get("affiliateIndex").getAsInt() == idx)
                .filter(t -> id == null || id.isBlank() || t.get("id").getAsString().equals(id.trim()))
                .filter(t -> query.isEmpty() || (t.get("ticketSummary").getAsString() + " " + t.get("ticketBody").getAsString())
                        .toLowerCase(Locale.ROOT).contains(query))
                .filter(t -> done == null || Boolean.parseBoolean(done) == "Closed".equals(t.get("status").getAsString()))
                .filter(t -> rated == null || Boolean.parseBoolean(rated) != unrated(t))
                .filter(t -> from == null || !LocalDateTime.parse(t.get("lastEditTime").getAsString()).isBefore(from))
                .sorted(Comparator.comparing((JsonObject t) -> t.get("lastEditTime").getAsString()).reversed())
                .collect(Collectors.toList());
        int start = Math.max(0, parseInt(f.get("StartIndex"), 0));
        int rows = Math.max(1, parseInt(f.get("RowCount"), 10));
        List<JsonObject> page = hits.stream().skip(start).limit(rows).map(t -> {
            JsonObject o = t.deepCopy();
            o.remove("affiliateIndex");
            o.addProperty("attachmentsNo", o.getAsJsonArray("attachments").size());
            if (!replies) o.add("responses", new JsonArray());
            return o;
        }).collect(Collectors.toList());
        return ResellerState.listResponse(page, hits.size());
    }

    private static JsonObject ticket(ResellerState st, ResellerServer.Call c, String id) {
        int idx = ResellerState.index(c.affiliate());
        return objects(st.seed.getAsJsonArray("tickets")).stream()
                .filter(t -> t.get("affiliateIndex").getAsInt() == idx && t.get("id").getAsString().equals(id))
                .findFirst().orElseThrow(() -> new ResellerServer.Fail(400, error(400, "Ticket not found: " + id)));
    }

    /** Multipart ticket/new: TicketSummary, TicketBody, Department, pathId and files. */
    private static int newTicket(ResellerState st, ResellerServer.Call c) {
        Map<String, String> fields = new LinkedHashMap<>();
        List<String> files = new ArrayList<>();
        String type = c.ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) throw new ResellerServer.Fail(400, error(400, "Multipart body expected"));
        for (String part : c.body.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) files.add(file.group(1));
            else if (name.find()) fields.put(name.group(1), value);
        }
        String summary = fields.getOrDefault("TicketSummary", "").trim();
        String body = fields.getOrDefault("TicketBody", "").trim();
        if (summary.isEmpty() || body.isEmpty())
            throw new ResellerServer.Fail(400, error(400, "TicketSummary and TicketBody are required"));
        JsonArray all = st.seed.getAsJsonArray("tickets");
        int id = objects(all).stream().mapToInt(t -> t.get("id").getAsInt()).max().orElse(9000) + 1;
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("affiliateIndex", ResellerState.index(c.affiliate()));
        t.addProperty("ticketSummary", summary);
        t.addProperty("ticketBody", body);
        t.addProperty("createDate", now());
        t.addProperty("lastEditTime", now());
        t.addProperty("lastedUpdate", now());
        t.addProperty("edited", false);
        t.addProperty("status", "Open");
        t.addProperty("createdBy", c.account.get("username").getAsString());
        t.add("closeDate", null);
        t.addProperty("department", fields.getOrDefault("Department", "Support"));
        t.addProperty("pathId", fields.getOrDefault("pathId", ""));
        t.addProperty("canRate", false);
        t.addProperty("ticketRating", 0.0);
        JsonArray attachments = new JsonArray();
        for (String name : files) {
            JsonObject a = new JsonObject();
            a.addProperty("id", attachments.size() + 1);
            a.addProperty("fileName", name);
            a.addProperty("ticketID", id);
            attachments.add(a);
        }
        t.add("attachments", attachments);
        t.add("responses", new JsonArray());
        all.add(t);
        return id;
    }

    private static List<JsonObject> helpItems(ResellerState st, String locale, String kind) {
        JsonObject byLocale = st.seed.getAsJsonObject("helpCenter").getAsJsonObject(locale);
        if (byLocale == null) throw new ResellerServer.Fail(404, error(404, "Unknown locale " + locale));
        return objects(byLocale.getAsJsonArray(kind)).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    private static JsonObject page(List<JsonObject> all, int page, int perPage) {
        int pages = Math.max(1, (all.size() + perPage - 1) / perPage);
        JsonObject o = new JsonObject();
        o.add("items", ResellerState.collect(all.stream().skip((long) (page - 1) * perPage).limit(perPage).collect(Collectors.toList())));
        o.addProperty("count", all.size());
        o.addProperty("page", page);
        o.addProperty("page_count", pages);
        o.addProperty("per_page", perPage);
        o.addProperty("next_page", page < pages ? "page=" + (page + 1) : null);
        return o;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ResellerServer.Fail(400, error(400, "Invalid number " + s));
        }
    }

    private static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
