// Stand-in for the reseller API's create-user, customer, prepaid-card and refill endpoints; state lives in ResellerState's seed.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.List;
import java.util.regex.Pattern;

final class CreateApi {
    private static final Pattern PHONE = Pattern.compile("07[5-9][0-9]{8}");
    private static final int SUBSCRIPTION_DAYS = 30;

    private CreateApi() {
    }

    static void register(ResellerServer s) {
        ResellerState st = s.state;
        s.get("testcount", c -> {
            JsonObject a = c.query.containsKey("affiliateIndex")
                    ? st.affiliate(c.account, c.intQuery("affiliateIndex", 0)) : c.affiliate();
            if (a == null) throw new ResellerServer.Fail(400, ResellerServer.error(400, "Invalid affiliateIndex"));
            return ResellerState.info(a).get("testUsersAvalilable");
        });
        s.post("user/checkuseravailable", c -> ResellerServer.ok(new JsonPrimitive(available(st, c.form.get("UserID")))));
        s.post("affiliate/deposit/accountCost", c -> {
            JsonObject type = sellable(st, c.affiliate(), intField(c.form.get("AccountID")));
            JsonObject cost = null;
            if (type != null) {
                cost = new JsonObject();
                cost.add("value", type.get("resellerCost"));
                cost.addProperty("currencySign", "IQD");
            }
            return ResellerServer.ok(cost == null ? JsonNull.INSTANCE : cost);
        });
        s.post("usercustomer/phone", c -> {
            String phone = c.form.getOrDefault("phoneNumber", "");
            if (!PHONE.matcher(phone).matches()) return validation("phoneNumber", "Invalid phone number");
            JsonArray out = new JsonArray();
            synchronized (st) {
                for (JsonObject cu : customers(st))
                    if (phone.equals(str(cu, "customerPhoneNumber")) || phone.equals(str(cu, "customerSecondPhoneNumber")))
                        out.add(customerInfo(st, cu));
            }
            return ResellerServer.ok(out);
        });
        s.post("usercustomer/create", c -> createCustomer(st, c));
        s.post("usercustomer/attachUser", c -> {
            synchronized (st) {
                JsonObject cu = customer(st, intField(c.form.get("customerId")));
                JsonObject u = ownUser(s, c.account, intField(c.form.get("userIndex")));
                if (cu == null || u == null) return ResellerServer.error(400, "Customer or user not found");
                if (!cu.get("canAttachSubscription").getAsBoolean()) return ResellerServer.error(400, "This customer can't take another subscription");
                u.addProperty("customerId", cu.get("id").getAsInt());
                return ResellerServer.ok(new JsonPrimitive(true));
            }
        });
        s.post("user/newuserdeposit", c -> {
            synchronized (st) {
                JsonObject a = c.form.containsKey("AffiliateIndex") ? st.affiliate(c.account, intField(c.form.get("AffiliateIndex"))) : c.affiliate();
                if (a == null) return ResellerServer.error(400, "Choose an affiliate");
                if (!depositPasswordOk(st, c.account, c.form.get("DepositPassword"))) return ResellerServer.error(400, "Wrong deposit password");
                JsonObject type = sellable(st, a, intField(c.form.get("AccountIndex")));
                if (type == null) return ResellerServer.error(400, "This subscription is not available");
                JsonObject err = newUserErrors(st, c.form.get("UserID"), c.form.get("UserPass"));
                if (err != null) return err;
                double cost = type.get("resellerCost").getAsDouble();
                double balance = a.get("balance").getAsDouble();
                if (balance < cost) return ResellerServer.error(400, "Not enough deposit balance");
                a.addProperty("balance", balance - cost);
                JsonObject u = addUser(st, a, type.get("accountIndex").getAsInt(), c.form, SUBSCRIPTION_DAYS);
                return ResellerServer.ok(u.get("userIndex"));
            }
        });
        s.post("user/newuser", c -> {
            synchronized (st) {
                JsonObject a = c.affiliate();
                JsonObject card = card(st, c.form.get("PrepayIdentifier"), c.form.get("PrepayPassword"));
                if (card == null) return ResellerServer.error(400, "Invalid card or PIN");
                if (card.get("used").getAsBoolean()) return ResellerServer.error(400, "This card has already been used");
                JsonObject err = newUserErrors(st, c.form.get("UserID"), c.form.get("UserPass"));
                if (err != null) return err;
                card.addProperty("used", true);
                JsonObject u = addUser(st, a, card.get("accountIndex").getAsInt(), c.form, SUBSCRIPTION_DAYS);
                return ResellerServer.ok(u.get("userIndex"));
            }
        });
        s.post("user/newtestuser", c -> {
            synchronized (st) {
                JsonObject a = c.form.containsKey("AffiliateIndex") ? st.affiliate(c.account, intField(c.form.get("AffiliateIndex"))) : c.affiliate();
                if (a == null) return ResellerServer.error(400, "Choose an affiliate");
                JsonObject info = ResellerState.info(a);
                int left = info.get("testUsersAvalilable").getAsInt();
                if (left <= 0) return ResellerServer.error(400, "No test users left");
                JsonObject type = sellable(st, a, intField(c.form.get("AccountIndex")));
                if (type == null) return ResellerServer.error(400, "This subscription is not available");
                JsonObject err = newUserErrors(st, c.form.get("UserID"), c.form.get("UserPass"));
                if (err != null) return err;
                info.addProperty("testUsersAvalilable", left - 1);
                JsonObject u = addUser(st, a, type.get("accountIndex").getAsInt(), c.form, 1);
                u.addProperty("test", true);
                JsonObject o = ResellerServer.ok(u.get("userIndex"));
                o.addProperty("responseMessage", "Test user " + str(u, "userId") + " created");
                return o;
            }
        });
        s.post("prepaycard/validate", c -> {
            synchronized (st) {
                JsonObject card = card(st, c.form.get("Identifier"), c.form.get("Pin"));
                String problem = card == null ? "Invalid card or PIN" : card.get("used").getAsBoolean() ? "This card has already been used" : null;
                JsonObject o = new JsonObject();
                o.addProperty("value", problem == null);
                if (problem != null) o.add("error", ResellerServer.error(400, problem).get("error"));
                return o;
            }
        });
        s.post("prepaycard/cardinfo", c -> {
            synchronized (st) {
                JsonObject card = card(st, c.form.get("Identifier"), c.form.get("Pin"));
                if (card == null) return ResellerServer.error(400, "Invalid card or PIN");
                JsonObject type = accountType(st, card.get("accountIndex").getAsInt());
                JsonObject info = new JsonObject();
                info.add("serialNumber", card.get("serialNumber"));
                info.addProperty("status", card.get("used").getAsBoolean() ? "Used" : "Available");
                info.add("accountIndex", type.get("accountIndex"));
                info.add("accountName", type.get("accountName"));
                info.add("accountImagePath", type.get("accountImagePath"));
                return ResellerServer.ok(info);
            }
        });
        s.post("user/newrefilldeposit", c -> {
            JsonObject body = c.json();
            synchronized (st) {
                JsonObject u = ownUser(s, c.account, str(body, "UserID"));
                if (u == null) return ResellerServer.error(400, "User not found");
                if (!depositPasswordOk(st, c.account, str(body, "DepositPassword"))) return ResellerServer.error(400, "Wrong deposit password");
                JsonObject a = st.affiliateByIndex(u.get("affiliateIndex").getAsInt());
                JsonObject type = sellable(st, a, u.get("accountIndex").getAsInt());
                if (type == null) return ResellerServer.error(400, "This subscription is not available");
                double cost = type.get("resellerCost").getAsDouble();
                double balance = a.get("balance").getAsDouble();
                if (balance < cost) return ResellerServer.error(400, "Not enough deposit balance");
                a.addProperty("balance", balance - cost);
                extend(u);
                return refilled(u);
            }
        });
        s.post("user/newrefillprepay", c -> {
            JsonObject body = c.json();
            synchronized (st) {
                JsonObject u = ownUser(s, c.account, str(body, "UserID"));
                if (u == null) return ResellerServer.error(400, "User not found");
                JsonObject card = card(st, str(body, "Identifier"), str(body, "Pin"));
                if (card == null) return ResellerServer.error(400, "Invalid card or PIN");
                if (card.get("used").getAsBoolean()) return ResellerServer.error(400, "This card has already been used");
                card.addProperty("used", true);
                u.add("accountIndex", card.get("accountIndex"));
                extend(u);
                return refilled(u);
            }
        });
        s.post("userpayment/invoice/quick", c -> {
            synchronized (st) {
                JsonObject u = ownUser(s, c.account, c.json().has("UserIndex") ? c.json().get("UserIndex").getAsInt() : -1);
                if (u == null) return ResellerServer.error(400, "User not found");
                JsonObject type = accountType(st, u.get("accountIndex").getAsInt());
                JsonArray invoices = st.seed.has("quickInvoices") ? st.seed.getAsJsonArray("quickInvoices") : new JsonArray();
                st.seed.add("quickInvoices", invoices);
                JsonObject inv = new JsonObject();
                inv.addProperty("invoiceIndex", invoices.size() + 1);
                inv.add("userIndex", u.get("userIndex"));
                inv.add("userId", u.get("userId"));
                inv.add("amount", type.get("endUserAccountPrice"));
                inv.addProperty("invoiceDate", LocalDate.now().toString());
                inv.addProperty("status", "Paid");
                invoices.add(inv);
                JsonArray out = new JsonArray();
                out.add(inv.deepCopy());
                return ResellerServer.ok(out);
            }
        });
    }

    private static JsonObject createCustomer(ResellerState st, ResellerServer.Call c) {
        String name = c.form.getOrDefault("customerFullName", "").trim();
        String phone = c.form.getOrDefault("customerPhoneNumber", "");
        String second = c.form.getOrDefault("customerSecondPhoneNumber", "");
        String email = c.form.getOrDefault("email", "");
        JsonArray errors = new JsonArray();
        if (name.isEmpty()) errors.add(field("customerFullName", "The full name is required"));
        if (!PHONE.matcher(phone).matches()) errors.add(field("customerPhoneNumber", "Invalid phone number"));
        if (!second.isEmpty() && !PHONE.matcher(second).matches()) errors.add(field("customerSecondPhoneNumber", "Invalid second phone number"));
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add(field("email", "Invalid email"));
        synchronized (st) {
            for (JsonObject cu : customers(st))
                if (phone.equals(str(cu, "customerPhoneNumber"))) errors.add(field("customerPhoneNumber", "A customer with this phone number exists"));
            if (!errors.isEmpty()) return validationErrors(errors);
            JsonObject cu = new JsonObject();
            cu.addProperty("id", customers(st).stream().mapToInt(x -> x.get("id").getAsInt()).max().orElse(0) + 1);
            cu.addProperty("customerFullName", name);
            cu.addProperty("customerPhoneNumber", phone);
            cu.addProperty("customerSecondPhoneNumber", second);
            cu.addProperty("email", email);
            cu.addProperty("address", c.form.getOrDefault("address", ""));
            cu.addProperty("canAttachSubscription", true);
            cu.addProperty("createdAt", LocalDate.now().toString());
            st.seed.getAsJsonArray("customers").add(cu);
            return ResellerServer.ok(cu.get("id"));
        }
    }

    /** A bad user id or password as the server answers it, or null when both are fine. */
    private static JsonObject newUserErrors(ResellerState st, String userId, String password) {
        JsonArray errors = new JsonArray();
        if (!available(st, userId)) errors.add(field("UserID", "This user ID is taken or invalid"));
        if (password == null || password.isEmpty()) errors.add(field("UserPass", "The password is required"));
        return errors.isEmpty() ? null : validationErrors(errors);
    }

    private static JsonObject addUser(ResellerState st, JsonObject affiliate, int accountIndex, java.util.Map<String, String> form, int days) {
        JsonArray users = st.seed.getAsJsonArray("users");
        JsonObject u = new JsonObject();
        u.addProperty("userIndex", ResellerState.objects(users).stream().mapToInt(x -> x.get("userIndex").getAsInt()).max().orElse(0) + 1);
        u.addProperty("userId", form.get("UserID").trim());
        String name = form.getOrDefault("DisplayName", "");
        u.addProperty("displayName", name.isBlank() ? form.get("UserID").trim() : name);
        u.addProperty("mobilePhone", form.getOrDefault("MobileNumber", ""));
        u.addProperty("email", form.getOrDefault("Email", ""));
        u.addProperty("affiliateIndex", ResellerState.index(affiliate));
        u.addProperty("accountIndex", accountIndex);
        u.addProperty("expiryDate", LocalDate.now().plusDays(days).toString());
        u.addProperty("online", false);
        u.addProperty("disabled", false);
        if (form.containsKey("customerId")) u.addProperty("customerId", intField(form.get("customerId")));
        users.add(u);
        return u;
    }

    private static void extend(JsonObject u) {
        LocalDate expiry = LocalDate.parse(u.get("expiryDate").getAsString());
        LocalDate from = expiry.isBefore(LocalDate.now()) ? LocalDate.now() : expiry;
        u.addProperty("expiryDate", from.plusDays(SUBSCRIPTION_DAYS).toString());
    }

    private static JsonObject refilled(JsonObject u) {
        JsonObject o = ResellerServer.ok(new JsonPrimitive(true));
        o.addProperty("responseMessage", str(u, "userId") + " is refilled until " + str(u, "expiryDate"));
        return o;
    }

    private static JsonObject ownUser(ResellerServer s, JsonObject account, int userIndex) {
        return ownUser(s, account, u -> u.get("userIndex").getAsInt() == userIndex);
    }

    private static JsonObject ownUser(ResellerServer s, JsonObject account, String userId) {
        return userId == null ? null : ownUser(s, account, u -> u.get("userId").getAsString().equalsIgnoreCase(userId.trim()));
    }

    private static JsonObject ownUser(ResellerServer s, JsonObject account, java.util.function.Predicate<JsonObject> which) {
        synchronized (s.state) {
            for (JsonElement i : account.getAsJsonArray("affiliates"))
                for (JsonObject u : s.state.usersOf(s.state.affiliateByIndex(i.getAsInt())))
                    if (which.test(u)) return u;
        }
        return null;
    }

    private static boolean available(ResellerState st, String userId) {
        if (userId == null || !userId.trim().matches("[A-Za-z0-9._@-]{3,32}")) return false;
        synchronized (st) {
            return ResellerState.objects(st.seed.getAsJsonArray("users")).stream()
                    .noneMatch(u -> u.get("userId").getAsString().equalsIgnoreCase(userId.trim()));
        }
    }

    private static boolean depositPasswordOk(ResellerState st, JsonObject account, String password) {
        JsonElement p = st.seed.getAsJsonObject("depositPasswords").get(account.get("username").getAsString());
        return p != null && password != null && p.getAsString().equals(password);
    }

    private static JsonObject sellable(ResellerState st, JsonObject affiliate, int accountIndex) {
        return st.sellable(affiliate).stream().filter(t -> t.get("accountIndex").getAsInt() == accountIndex).findFirst().orElse(null);
    }

    private static JsonObject accountType(ResellerState st, int accountIndex) {
        return ResellerState.objects(st.seed.getAsJsonArray("accountTypes")).stream()
                .filter(t -> t.get("accountIndex").getAsInt() == accountIndex).findFirst().orElseThrow();
    }

    private static JsonObject card(ResellerState st, String identifier, String pin) {
        if (identifier == null || pin == null) return null;
        return ResellerState.objects(st.seed.getAsJsonArray("prepaidCards")).stream()
                .filter(k -> str(k, "identifier").equals(identifier.trim()) && str(k, "pin").equals(pin.trim())).findFirst().orElse(null);
    }

    private static List<JsonObject> customers(ResellerState st) {
        return ResellerState.objects(st.seed.getAsJsonArray("customers"));
    }

    private static JsonObject customer(ResellerState st, int id) {
        return customers(st).stream().filter(c -> c.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    private static JsonObject customerInfo(ResellerState st, JsonObject cu) {
        return cu.deepCopy();
    }

    private static JsonObject field(String label, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("label", label);
        o.addProperty("validationMessage", message);
        return o;
    }

    private static JsonObject validation(String label, String message) {
        JsonArray a = new JsonArray();
        a.add(field(label, message));
        return validationErrors(a);
    }

    private static JsonObject validationErrors(JsonArray errors) {
        JsonObject o = ResellerServer.error(5000, errors.get(0).getAsJsonObject().get("validationMessage").getAsString());
        o.getAsJsonObject("error").add("validationErrors", errors);
        return o;
    }

    private static int intField(String v) {
        try {
            return v == null ? -1 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
