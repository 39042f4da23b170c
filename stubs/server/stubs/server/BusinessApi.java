// Stand-in for the reseller API's business endpoints (prepaid cards, orders, cards needed, change of affiliate,
// prices, account statement, balance transfer); state lives in ResellerState's seed.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class BusinessApi {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private BusinessApi() {
    }

    static void register(ResellerServer s) {
        ResellerState st = s.state;
        // The app reads each entry as name -> id (PrepayListFragment's AccountStatusFull(text, value)).
        s.get("prepaycard/filter/status", c -> {
            JsonObject byName = new JsonObject();
            st.seed.getAsJsonObject("prepayStatuses").entrySet().forEach(e -> byName.addProperty(e.getValue().getAsString(), e.getKey()));
            return ResellerServer.ok(byName);
        });
        s.post("prepaycard/all", c -> {
            synchronized (st) {
                Map<String, String> f = c.form;
                int idx = ResellerState.index(c.affiliate());
                String status = f.getOrDefault("Status", "");
                String account = f.get("accountIndex");
                String userId = f.get("UserId");
                String query = f.get("Query");
                int from = num(f.get("StartSerial"), Integer.MIN_VALUE), to = num(f.get("EndSerial"), Integer.MAX_VALUE);
                Comparator<JsonObject> bySerial = Comparator.comparingInt(p -> p.get("serialNumber").getAsInt());
                List<JsonObject> found = cards(st).stream()
                        .filter(p -> p.get("affiliateIndex").getAsInt() == idx)
                        .filter(p -> status.isEmpty() || status.equals(statusOf(p)))
                        .filter(p -> account == null || account.equals(p.get("accountIndex").getAsString()))
                        .filter(p -> userId == null || userId.equals(str(p, "userId")))
                        .filter(p -> query == null || String.valueOf(p.get("serialNumber")).contains(query))
                        .filter(p -> p.get("serialNumber").getAsInt() >= from && p.get("serialNumber").getAsInt() <= to)
                        .sorted("true".equals(f.get("OrderDescending")) ? bySerial.reversed() : bySerial)
                        .collect(Collectors.toList());
                int start = num(f.get("StartIndex"), 0), rows = num(f.get("RowCount"), 30);
                List<JsonObject> page = found.stream().skip(start).limit(rows).map(p -> prepay(st, p)).collect(Collectors.toList());
                return ResellerState.listResponse(page, found.size());
            }
        });
        s.get("prepaycard/prices/forreseller", c -> prices(st, c.affiliate()));
        s.get("prepaycard/prices/foruser", c -> prices(st, c.affiliate()));
        s.post("prepaycard/prepaidneeded", c -> {
            synchronized (st) {
                JsonObject a = c.affiliate();
                int days = num(c.form.get("Days"), 0);
                JsonArray out = new JsonArray();
                for (JsonObject type : st.sellable(a)) {
                    int ai = type.get("accountIndex").getAsInt();
                    long count = st.usersOf(a).stream().filter(u -> u.get("accountIndex").getAsInt() == ai)
                            .filter(u -> ResellerState.daysLeft(u) >= 0 && ResellerState.daysLeft(u) <= days).count();
                    long available = cards(st).stream().filter(p -> p.get("affiliateIndex").getAsInt() == ResellerState.index(a))
                            .filter(p -> p.get("accountIndex").getAsInt() == ai && !p.get("used").getAsBoolean()).count();
                    if (count <= available) continue;
                    JsonObject n = new JsonObject();
                    n.addProperty("accountIndex", ai);
                    n.add("accountCost", type.get("resellerCost"));
                    n.add("accountName", type.get("accountName"));
                    n.add("accountImagePath", type.get("accountImagePath"));
                    n.addProperty("available", available);
                    n.addProperty("count", count);
                    n.addProperty("needed", count - available);
                    out.add(n);
                }
                return ResellerServer.ok(out);
            }
        });
        s.post("prepaycard/order", c -> {
            synchronized (st) {
                JsonObject a = c.affiliate(), body = c.json();
                if (!passwordOk(st, c.account, str(body, "depositPassword"))) return wrongPassword();
                List<JsonObject> items = ResellerState.objects(body.getAsJsonArray("cards"));
                double total = 0;
                for (JsonObject i : items) {
                    JsonObject type = type(st, a, i.get("accountTypeIndex").getAsInt());
                    if (type == null) return ResellerServer.error(400, "This card is not available");
                    if (i.get("cardsCount").getAsInt() < 1) return ResellerServer.error(400, "Choose at least one card");
                    total += type.get("resellerCost").getAsDouble() * i.get("cardsCount").getAsInt();
                }
                if (items.isEmpty()) return ResellerServer.error(400, "Choose at least one card");
                double balance = a.get("balance").getAsDouble();
                if (total > balance) return ResellerServer.error(400, "Not enough deposit balance");
                a.addProperty("balance", balance - total);
                int batch = st.seed.getAsJsonArray("prepaidOrders").size() + 1;
                JsonArray lines = new JsonArray();
                int count = 0;
                for (JsonObject i : items) {
                    JsonObject type = type(st, a, i.get("accountTypeIndex").getAsInt());
                    JsonArray approved = new JsonArray();
                    for (int k = 0; k < i.get("cardsCount").getAsInt(); k++) approved.add(newCard(st, a, type));
                    JsonObject line = new JsonObject();
                    line.add("name", type.get("accountName"));
                    line.addProperty("amount", approved.size());
                    line.add("price", type.get("resellerCost"));
                    line.add("approvedCards", approved);
                    lines.add(line);
                    count += approved.size();
                }
                JsonObject order = new JsonObject();
                order.addProperty("batchNo", batch);
                order.addProperty("affiliateIndex", ResellerState.index(a));
                order.addProperty("canCancel", false);
                order.addProperty("createdAt", LocalDateTime.now().format(STAMP));
                // The cards are made at once, so the order is done (the only status whose cards can be shared).
                order.addProperty("status", "Done");
                order.add("cards", lines);
                st.seed.getAsJsonArray("prepaidOrders").add(order);
                movement(st, a, "Withdrawal", total, count, batch, "Prepaid card order", c.account);
                return ResellerServer.ok(new JsonPrimitive(true));
            }
        });
        s.get("prepaycard/order/list", c -> {
            synchronized (st) {
                if (!passwordOk(st, c.account, c.query.get("DepositPassword"))) return wrongPassword();
                int idx = ResellerState.index(c.affiliate());
                LocalDate from = day(c.query.get("StartDate")), to = day(c.query.get("EndDate"));
                String batch = c.query.get("BatchNo");
                List<JsonObject> orders = ResellerState.objects(st.seed.getAsJsonArray("prepaidOrders")).stream()
                        .filter(o -> o.get("affiliateIndex").getAsInt() == idx)
                        .filter(o -> batch == null || batch.equals(o.get("batchNo").getAsString()))
                        .filter(o -> inRange(o.get("createdAt").getAsString(), from, to))
                        .sorted(Comparator.comparing((JsonObject o) -> o.get("createdAt").getAsString()).reversed())
                        .collect(Collectors.toList());
                return ResellerServer.ok(ResellerState.listResponse(orders, orders.size()));
            }
        });
        s.post("prepaycard/changecardffiliate", c -> {
            synchronized (st) {
                JsonObject a = c.affiliate();
                int count = num(c.form.get("ItemsCount"), 0), start = num(c.form.get("StartSerial"), -1);
                if (count < 1 || count > 1000) return ResellerServer.error(400, "The number of cards must be from 1 to 1000");
                JsonObject target = sub(st, a, num(c.form.get("TargetAffiliate"), -1));
                if (target == null) return ResellerServer.error(400, "Choose one of your sub-affiliates");
                List<JsonObject> range = cards(st).stream()
                        .filter(p -> p.get("serialNumber").getAsInt() >= start && p.get("serialNumber").getAsInt() < start + count)
                        .collect(Collectors.toList());
                if (range.size() != count || range.stream().anyMatch(p -> p.get("affiliateIndex").getAsInt() != ResellerState.index(a) || p.get("used").getAsBoolean()))
                    return ResellerServer.error(400, "Some cards in this range are not yours or are used");
                range.forEach(p -> p.addProperty("affiliateIndex", ResellerState.index(target)));
                return ResellerServer.ok(new JsonPrimitive(true));
            }
        });
        s.get("affiliate/deposit/accountStatement", c -> {
            synchronized (st) {
                Map<String, String> q = c.query;
                if (!passwordOk(st, c.account, q.get("DepositPassword"))) return wrongPassword();
                int idx = ResellerState.index(c.affiliate());
                LocalDate from = day(q.get("fromDate")), to = day(q.get("toDate"));
                List<JsonObject> found = ResellerState.objects(st.seed.getAsJsonArray("depositMovements")).stream()
                        .filter(m -> m.get("affiliateIndex").getAsInt() == idx)
                        .filter(m -> q.get("OperationType") == null || q.get("OperationType").equals(m.get("operation").getAsString()))
                        .filter(m -> q.get("BatchNo") == null || q.get("BatchNo").equals(str(m, "batchNo")))
                        .filter(m -> q.get("TargetAffiliateIndex") == null || q.get("TargetAffiliateIndex").equals(str(m, "targetAffiliateIndex")))
                        .filter(m -> inRange(m.get("date").getAsString(), from, to))
                        .sorted(Comparator.comparing((JsonObject m) -> m.get("transactionID").getAsLong()).reversed())
                        .collect(Collectors.toList());
                int start = num(q.get("StartIndex"), 0), rows = num(q.get("RowCount"), 30);
                return ResellerServer.ok(ResellerState.listResponse(found.stream().skip(start).limit(rows).collect(Collectors.toList()), found.size()));
            }
        });
        s.get("affiliate/deposit/transferTargetAffiliates", c -> st.subAffiliates(c.affiliate()));
        s.post("affiliate/deposit/transferBalance", c -> {
            synchronized (st) {
                JsonObject a = c.affiliate();
                if (!passwordOk(st, c.account, c.form.get("DepositPassword"))) return wrongPassword();
                JsonObject target = sub(st, a, num(c.form.get("targetAffiliateIndex"), -1));
                if (target == null) return ResellerServer.error(400, "Choose one of your sub-affiliates");
                int amount = num(c.form.get("amount"), 0);
                double balance = a.get("balance").getAsDouble();
                if (amount <= 0) return ResellerServer.error(400, "Enter an amount");
                if (amount > balance) return ResellerServer.error(400, "Not enough deposit balance");
                a.addProperty("balance", balance - amount);
                target.addProperty("balance", target.get("balance").getAsDouble() + amount);
                String to = ResellerState.info(target).get("affiliateName").getAsString();
                String from = ResellerState.info(a).get("affiliateName").getAsString();
                movement(st, a, "Withdrawal", amount, 0, null, "Transfer to " + to, c.account).addProperty("targetAffiliateIndex", ResellerState.index(target));
                movement(st, target, "Deposit", amount, 0, null, "Transfer from " + from, c.account);
                JsonObject o = ResellerServer.ok(new JsonPrimitive(true));
                o.addProperty("responseMessage", amount + " transferred to " + to);
                return o;
            }
        });
    }

    private static List<JsonObject> cards(ResellerState st) {
        return ResellerState.objects(st.seed.getAsJsonArray("prepaidCards"));
    }

    private static String statusOf(JsonObject card) {
        return card.get("used").getAsBoolean() ? "2" : "5";
    }

    private static JsonObject prepay(ResellerState st, JsonObject card) {
        JsonObject type = ResellerState.objects(st.seed.getAsJsonArray("accountTypes")).stream()
                .filter(t -> t.get("accountIndex").getAsInt() == card.get("accountIndex").getAsInt()).findFirst().orElseThrow();
        JsonObject o = new JsonObject();
        o.add("serialNumber", card.get("serialNumber"));
        o.add("status", st.seed.getAsJsonObject("prepayStatuses").get(statusOf(card)));
        o.add("affiliateName", ResellerState.info(st.affiliateByIndex(card.get("affiliateIndex").getAsInt())).get("affiliateName"));
        o.addProperty("userId", str(card, "userId"));
        o.addProperty("dateOfUse", str(card, "dateOfUse"));
        o.add("accountIndex", card.get("accountIndex"));
        o.add("accountName", type.get("accountName"));
        o.add("accountImagePath", type.get("accountImagePath"));
        o.addProperty("cardType", "Prepaid");
        return o;
    }

    private static JsonObject prices(ResellerState st, JsonObject affiliate) {
        JsonArray out = new JsonArray();
        synchronized (st) {
            for (JsonObject t : st.sellable(affiliate)) {
                JsonObject o = new JsonObject();
                o.add("accountId", t.get("accountIndex"));
                o.add("accountIndex", t.get("accountIndex"));
                o.add("accountName", t.get("accountName"));
                o.add("accountDescription", t.get("accountDescription"));
                o.add("accountImagePath", t.get("accountImagePath"));
                o.add("isMax", t.get("isMAXAccount"));
                o.add("accountPrice", money(t.get("resellerCost").getAsDouble()));
                o.add("defaultAccountPrice", money(t.get("resellerCost").getAsDouble()));
                o.add("defaultEndUserAccountPrice", money(t.get("endUserAccountPrice").getAsDouble()));
                o.add("sellingEndUserAccountPrice", money(t.get("endUserAccountPrice").getAsDouble()));
                out.add(o);
            }
        }
        JsonObject list = new JsonObject();
        list.add("value", out);
        return list;
    }

    private static JsonObject money(double value) {
        JsonObject o = new JsonObject();
        o.addProperty("value", value);
        o.addProperty("currencySign", "IQD");
        return o;
    }

    private static JsonObject type(ResellerState st, JsonObject affiliate, int accountIndex) {
        return st.sellable(affiliate).stream().filter(t -> t.get("accountIndex").getAsInt() == accountIndex).findFirst().orElse(null);
    }

    private static JsonObject sub(ResellerState st, JsonObject affiliate, int index) {
        for (JsonElement e : st.subAffiliates(affiliate))
            if (e.getAsJsonObject().get("affiliateIndex").getAsInt() == index) return st.affiliateByIndex(index);
        return null;
    }

    private static JsonObject newCard(ResellerState st, JsonObject affiliate, JsonObject type) {
        int serial = cards(st).stream().mapToInt(p -> p.get("serialNumber").getAsInt()).max().orElse(1000) + 1;
        JsonObject card = new JsonObject();
        card.addProperty("serialNumber", serial);
        card.addProperty("identifier", String.valueOf(4000100020000000L + serial));
        card.addProperty("pin", String.format("%04d", (serial * 7919) % 10000));
        card.add("accountIndex", type.get("accountIndex"));
        card.addProperty("affiliateIndex", ResellerState.index(affiliate));
        card.addProperty("used", false);
        st.seed.getAsJsonArray("prepaidCards").add(card);
        JsonObject approved = new JsonObject();
        approved.add("identifier", card.get("identifier"));
        approved.add("password", card.get("pin"));
        approved.add("serialNumber", card.get("serialNumber"));
        return approved;
    }

    private static JsonObject movement(ResellerState st, JsonObject affiliate, String operation, double amount, int items,
                                       Integer batch, String description, JsonObject account) {
        JsonArray all = st.seed.getAsJsonArray("depositMovements");
        JsonObject m = new JsonObject();
        m.addProperty("transactionID", ResellerState.objects(all).stream().mapToLong(x -> x.get("transactionID").getAsLong()).max().orElse(0) + 1);
        m.addProperty("affiliateIndex", ResellerState.index(affiliate));
        m.addProperty("operation", operation);
        m.addProperty(operation.equals("Deposit") ? "deposit" : "withdrawal", (int) amount);
        m.addProperty("balance", (int) affiliate.get("balance").getAsDouble());
        m.addProperty("itemCount", items);
        if (batch != null) m.addProperty("batchNo", batch);
        m.addProperty("description", description);
        m.addProperty("date", LocalDateTime.now().format(STAMP));
        m.add("resellerUser", account.get("username"));
        all.add(m);
        return m;
    }

    private static boolean passwordOk(ResellerState st, JsonObject account, String password) {
        JsonElement p = st.seed.getAsJsonObject("depositPasswords").get(account.get("username").getAsString());
        return p != null && p.getAsString().equals(password);
    }

    /** Error code 0 is the one the deposit screens read as a wrong password (they forget it and ask again). */
    private static JsonObject wrongPassword() {
        return ResellerServer.error(0, "Wrong deposit password");
    }

    private static LocalDate day(String v) {
        return v == null || v.isBlank() ? null : LocalDate.parse(v.trim().replace('/', '-').substring(0, 10));
    }

    private static boolean inRange(String stamp, LocalDate from, LocalDate to) {
        LocalDate d = LocalDate.parse(stamp.substring(0, 10));
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static int num(String v, int fallback) {
        try {
            return v == null || v.isBlank() ? fallback : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
