// Stand-in for the utility's backend API, for tests and runs; not the real server.
// Serves the endpoints of the app's ApiService that some screen calls (notes/api-table.md) under
// /myaccountapi/ on a plain JDK HTTP server, keeping its state in StubState (seeded from seed.json).
// In tests: new ApiStub().start(0), then port()/baseUrl(), the public `state`, and stop().
// Standalone: java -cp <classes>:<gson.jar>:stubs/api stubapi.ApiStub <port> [seed.json]
package stubapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubapi.StubState.Account;
import stubapi.StubState.Bank;
import stubapi.StubState.Link;
import stubapi.StubState.Note;
import stubapi.StubState.Payment;
import stubapi.StubState.Token;
import stubapi.StubState.Usage;
import stubapi.StubState.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiStub {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private static final String BASE = "/myaccountapi/";
    private static final Set<String> STANDARD = Set.of("Good", "Warning", "Danger");
    private static final List<Integer> NOTIFICATION_TYPES = List.of(20, 21, 22, 41, 170, 171);

    /** Everything the server knows; tests may read and change it between calls. */
    public StubState state;
    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(boolean auth, Handler handler) {
    }

    /** A response other than 200 with a JSON body. */
    private record Reply(int status, String type, byte[] body) {
    }

    /** Thrown for a fault of 0: the request gets no answer. */
    private static class Drop extends RuntimeException {
    }

    /** Thrown by a handler to answer with a status and JSON body. */
    @SuppressWarnings("serial")
    private static class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(String.valueOf(status));
            this.status = status;
            this.body = body;
        }
    }

    /** One request: query string, form fields (token) or JSON body, and the authenticated user. */
    private static class Req {
        final Map<String, String> query = new HashMap<>(), form = new HashMap<>();
        JsonObject body = new JsonObject();
        User user;

        String q(String k) {
            return query.getOrDefault(k, "");
        }

        int qInt(String k) {
            try {
                return Integer.parseInt(q(k).trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, Map.of("message", "The request is invalid: " + k));
            }
        }

        String s(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        boolean b(String k) {
            JsonElement e = body.get(k);
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        }

        double d(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        }

        /** The first of the keys present in the body as an int (callers disagree on some names). */
        int i(String... keys) {
            for (String k : keys) if (body.has(k) && !body.get(k).isJsonNull()) return body.get(k).getAsInt();
            return 0;
        }
    }

    public ApiStub() {
        this(StubState.seed());
    }

    public ApiStub(StubState state) {
        this.state = state;
        routes();
    }

    /** Starts on 127.0.0.1 at the port; 0 picks a free one (read it with port()). */
    public synchronized ApiStub start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, this::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's mpower.api.url setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubState s;
        if (args.length > 1) {
            try (InputStream in = Files.newInputStream(Path.of(args[1]))) {
                s = StubState.load(in);
            }
        } else {
            s = StubState.seed();
        }
        ApiStub stub = new ApiStub(s).start(port);
        System.out.println("API stand-in listening on " + stub.baseUrl());
    }

    // ---- Routing ------------------------------------------------------------------------------

    private void routes() {
        open("GET api/version/", r -> state.version);
        open("POST token", this::token);
        open("POST api/validate/emailexists", r -> obj("doesExist", state.user(r.q("email")) != null));
        open("POST api/passwordreset/email/", this::passwordReset);
        open("POST api/account/createandregisternewlogin/", this::register);
        auth("POST api/account/deleteuserlogin", this::deleteLogin);
        auth("GET api/accounts/detailedlist", this::detailedList);
        auth("POST api/accounts/attach/userid/", this::attach);
        auth("DELETE api/accounts/delete/", this::removeAccount);
        auth("POST api/accounts/delete/undo", this::undoRemove);
        auth("POST api/accounts/update/nickname", this::nickname);
        auth("GET api/accounts/getmpowerdata", this::mpowerData);
        auth("GET api/accounts/getratecode/", this::rateCode);
        auth("GET api/accounts/getAddress", this::address);
        auth("GET api/accounts/customer", this::customer);
        auth("GET api/myaccount/v2/dashboardmessages/", r -> obj("success", true, "messages", state.messages));
        auth("GET api/usage/dailyusagedetail/", this::usage);
        auth("GET api/outages/userinoutage/", this::outage);
        open("GET api/paycenter/getall/", r -> obj("success", true, "paymentLocationsList", state.payCenters));
        auth("GET api/payments/accountpayment/", this::accountPayment);
        auth("GET api/payments/barcode/", this::barcode);
        auth("POST api/payments/make_purchase_emailconfirmation", this::purchase);
        auth("POST api/payments/reconnect/", this::reconnect);
        auth("GET api/payments/getallpastpayments/", this::pastPayments);
        auth("GET api/payments/getpaymentsbyacct/", this::paymentsByAccount);
        auth("GET api/selfcredit/getmpoweradvanceinfo", this::advanceInfo);
        auth("POST api/selfcredit/submitmpoweradvance", this::submitAdvance);
        auth("POST api/push/subscribe/", r -> subscribe(r, true));
        auth("POST api/push/unsubscribe/", r -> subscribe(r, false));
        auth("POST api/push/getsubscriptions/", this::subscriptions);
        auth("POST api/push/addtoken/", this::addToken);
        auth("GET api/push/history/", this::history);
        auth("POST api/rateus/send/", r -> state.feedback.add(r.body));
        auth("GET api/bankaccount/getlist", this::bankList);
        auth("POST api/bankaccount/addandemailconfirmation", r -> saveBank(r, false));
        auth("POST api/bankaccount/updateandemailconfirmation", r -> saveBank(r, true));
        auth("POST api/bankaccount/setdefaultandemailconfirmation", this::setDefaultBank);
        auth("POST api/bankaccount/deleteandemailconfirmation", this::deleteBank);
    }

    private void open(String key, Handler h) {
        routes.put(routeKey(key), new Route(false, h));
    }

    private void auth(String key, Handler h) {
        routes.put(routeKey(key), new Route(true, h));
    }

    /** "METHOD path", lower case, without a trailing slash (IIS-style lenient matching). */
    private static String routeKey(String key) {
        key = key.toLowerCase(Locale.ROOT);
        return key.endsWith("/") ? key.substring(0, key.length() - 1) : key;
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = json(f.status, f.body);
        } catch (Drop d) {
            throw d; // the server closes the connection unanswered, as a lost network would
        } catch (Exception e) {
            e.printStackTrace();
            reply = json(500, Map.of("message", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String path = ex.getRequestURI().getPath().substring(BASE.length());
        Route route = routes.get(routeKey(ex.getRequestMethod() + " " + path));
        if (route == null) throw new Fail(404, Map.of("message", "No HTTP resource was found that matches the request URI."));
        Integer fault = state.faults.get(routeKey(ex.getRequestMethod() + " " + path));
        if (fault != null && fault == 0) throw new Drop();
        if (fault != null) throw new Fail(fault, Map.of("message", "Fault set for this route."));
        Req r = new Req();
        parsePairs(ex.getRequestURI().getRawQuery(), r.query);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("x-www-form-urlencoded")) parsePairs(text, r.form);
        else if (text.startsWith("{")) r.body = JsonParser.parseString(text).getAsJsonObject();
        synchronized (state) {
            if (!routeKey(path).equals("api/version") && state.inMaintenance()) return json(503, state.maintenance);
            if (route.auth()) r.user = authenticate(ex.getRequestHeaders().getFirst("Authorization"));
            Object out = route.handler().handle(r);
            return out instanceof Reply rep ? rep : json(200, out);
        }
    }

    private static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private User authenticate(String header) {
        Token t = header != null && header.regionMatches(true, 0, "Bearer ", 0, 7) ? state.tokens.get(header.substring(7).trim()) : null;
        User u = t == null || !t.expires.isAfter(Instant.now()) ? null : state.user(t.email);
        if (u == null) throw new Fail(401, Map.of("message", "Authorization has been denied for this request."));
        return u;
    }

    private Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A JSON object from name/value pairs. */
    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The bill account named by ?billAccount= (or the given number) if the user may see it, else 404. */
    private Account acct(Req r) {
        return acct(r, r.qInt("billAccount"));
    }

    private Account acct(Req r, int number) {
        Account a = state.account(number);
        if (a == null || r.user.link(number) == null) throw new Fail(404, Map.of("message", "Bill account not found."));
        return a;
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(StubState.DATE);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- Login, users -------------------------------------------------------------------------

    private Object token(Req r) {
        String grant = r.form.getOrDefault("grant_type", "");
        User u;
        if (grant.equals("password")) {
            u = state.user(r.form.get("username"));
            if (u == null || !u.password.equals(r.form.get("password")))
                return json(400, Map.of("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        } else if (grant.equals("refresh_token")) {
            String refresh = r.form.getOrDefault("refresh_token", "");
            Token old = state.tokens.values().stream().filter(t -> !refresh.isEmpty() && t.refresh.equals(refresh)).findFirst().orElse(null);
            u = old == null ? null : state.user(old.email);
            if (u == null) return json(400, Map.of("error", "invalid_grant", "error_description", "The refresh token is invalid."));
            old.refresh = ""; // used up; the old access token stays valid until it expires
        } else {
            return json(400, Map.of("error", "unsupported_grant_type"));
        }
        Token t = state.issueToken(u.email);
        DateTimeFormatter rfc = DateTimeFormatter.ofPattern("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
        return obj("access_token", t.access, "token_type", "bearer", "expires_in", (int) state.tokenLifetimeSeconds,
                "refresh_token", t.refresh, "id", u.id, "email", u.email, "userName", u.email, "maxLoginAttempts", "5",
                ".issued", ZonedDateTime.ofInstant(t.issued, ZoneId.of("GMT")).format(rfc),
                ".expires", ZonedDateTime.ofInstant(t.expires, ZoneId.of("GMT")).format(rfc));
    }

    private Object passwordReset(Req r) {
        if (state.user(r.q("email")) == null) return json(404, false);
        state.passwordResets.add(r.q("email"));
        return true;
    }

    /** AddedAccountResponse for attach and sign-up. */
    private JsonObject added(String error, int number, Account a) {
        return obj("success", error.isEmpty(), "error", error, "errorNumber", error.isEmpty() ? 0 : 1, "billAccount", number,
                "pricePlan", a == null ? 0 : a.rateCode, "isPrePay", a != null && a.isPrePay, "undoDeleteToken", "");
    }

    /** Links the account to the user (again, if it was removed) with the nickname. */
    private void link(User u, Account a, String nickname) {
        Link l = u.accounts.stream().filter(x -> x.account == a.account).findFirst().orElse(null);
        if (l == null) {
            l = new Link();
            l.account = a.account;
            l.userAccountId = state.nextId++;
            u.accounts.add(l);
        }
        l.hidden = false;
        l.undoToken = "";
        l.nickname = nickname == null ? "" : nickname;
    }

    private String accountError(Account a, String phone) {
        if (a == null) return "The bill account number was not found.";
        return digits(a.phone).equals(digits(phone)) ? "" : "The phone number does not match the bill account.";
    }

    private Object register(Req r) {
        String email = r.s("emailAddress").trim(), password = r.s("password"), number = digits(r.s("accountNumber"));
        Account a = number.isEmpty() || number.length() > 9 ? null : state.account(Integer.parseInt(number));
        String error = !email.contains("@") ? "A valid email address is required."
                : state.user(email) != null ? "An account with this email address already exists."
                : password.length() < 8 ? "The password must have at least 8 characters."
                : !password.equals(r.s("confirmPassword")) ? "The passwords do not match."
                : accountError(a, r.s("PhoneNumber"));
        if (error.isEmpty()) {
            User u = new User();
            u.id = "u-" + state.nextId++;
            u.email = email;
            u.password = password;
            u.phone = digits(r.s("PhoneNumber"));
            u.firstName = a.firstName;
            u.lastName = a.lastName;
            link(u, a, "");
            state.users.add(u);
        }
        return added(error, a == null ? 0 : a.account, a);
    }

    private Object deleteLogin(Req r) {
        if (!r.user.password.equals(r.s("password")))
            return new Reply(403, "text/plain", "InvalidUsernamePassword".getBytes(StandardCharsets.UTF_8));
        state.users.remove(r.user);
        state.tokens.values().removeIf(t -> t.email.equalsIgnoreCase(r.user.email));
        return new Reply(204, "text/plain", new byte[0]);
    }

    // ---- Bill accounts ------------------------------------------------------------------------

    private Object detailedList(Req r) {
        JsonArray list = new JsonArray();
        for (Link l : r.user.accounts) {
            Account a = state.account(l.account);
            if (l.hidden || a == null) continue;
            String n = String.format("%09d", a.account), text = n.substring(0, 3) + " " + n.substring(3, 6) + " " + n.substring(6);
            String name = !l.nickname.isEmpty() ? l.nickname : !a.accountName.isEmpty() ? a.accountName : text;
            list.add(obj("accountName", name, "account", a.account, "accountText", text,
                    "isPrePay", a.isPrePay, "isFinalAccount", a.isFinalAccount, "isBarcodeEligible", a.isBarcodeEligible,
                    "isCommercial", a.isCommercial, "customerKey", a.customerKey, "userAccountId", l.userAccountId));
        }
        return list;
    }

    private Object attach(Req r) {
        int number = r.qInt("billAccount");
        Account a = state.account(number);
        String error = r.user.link(number) != null ? "This bill account is already on your profile." : accountError(a, r.q("phoneNumber"));
        if (error.isEmpty()) link(r.user, a, r.q("nickname"));
        return added(error, number, a);
    }

    private Object removeAccount(Req r) {
        Account a = acct(r);
        Link l = r.user.link(a.account);
        l.hidden = true;
        l.undoToken = newToken();
        return obj("error", "", "errorNumber", 0, "billAccount", a.account, "success", true, "undoDeleteToken", l.undoToken);
    }

    private Object undoRemove(Req r) {
        int number = r.qInt("billAccount");
        Link l = r.user.accounts.stream().filter(x -> x.account == number && x.hidden && !x.undoToken.isEmpty()
                && x.undoToken.equals(r.q("undoToken"))).findFirst().orElse(null);
        if (l != null) link(r.user, state.account(number), r.q("nickname").isEmpty() ? l.nickname : r.q("nickname"));
        return obj("error", l == null ? "The undo token is not valid." : "", "errorNumber", l == null ? 1 : 0,
                "billAccount", number, "success", l != null, "undoDeleteToken", "");
    }

    private Object nickname(Req r) {
        Account a = acct(r);
        r.user.link(a.account).nickname = r.q("nickname");
        return obj("success", "true", "error", "", "errorNumber", 0, "billAccount", a.account, "pricePlan", a.rateCode,
                "isPrePay", a.isPrePay, "undoDeleteToken", "");
    }

    private Object mpowerData(Req r) {
        Account a = acct(r);
        return obj("balanceRemaining", a.balanceRemaining, "balanceUsedYesterday", a.balanceUsedYesterday, "billAccount", a.account,
                "dailyReadCount", a.dailyReadCount, "daysRemaining", a.daysRemaining, "lastEstimatedReadDate", a.lastEstimatedReadDate,
                "meterStatus", a.meterStatus, "centralPrepayStatus", a.centralPrepayStatus);
    }

    private Object rateCode(Req r) {
        Account a = acct(r);
        return obj("rateCode", a.rateCode, "description", a.rateDescription, "shouldDisplayCost", true, "shouldDisplayOnHome", true,
                "isTimeOfUse", a.isTimeOfUse, "isFinalAccount", a.isFinalAccount, "shortDescription", a.rateShortDescription,
                "shouldDisplayCharts", true, "shouldDisplayHourlyChart", false, "shouldDisplayDailyChart", true,
                "shouldDisplayMonthlyChart", true, "shouldDisplayAllUsage", true, "isSolar", a.isSolar, "isPrepay", a.isPrePay);
    }

    private Object address(Req r) {
        Account a = acct(r);
        String street = (a.houseNumber + " " + a.addressDirection + " " + a.streetName + " " + a.unitNumber).replaceAll("\\s+", " ").trim();
        return obj("houseNumber", a.houseNumber, "addressDirection", a.addressDirection, "streetName", a.streetName,
                "unitNumber", a.unitNumber, "cityName", a.cityName, "state", a.state, "zipCode", a.zipCode,
                "fullStreetAddress", street + ", " + a.cityName + ", " + a.state + " " + a.zipCode,
                "streetAddress", street, "cityStateZip", a.cityName + ", " + a.state + " " + a.zipCode);
    }

    private Object customer(Req r) {
        Account a = acct(r);
        String name = a.firstName + " " + a.lastName;
        return obj("displayName", name, "firstName", a.firstName, "middleName", a.middleName, "lastName", a.lastName, "customerName", name);
    }

    private Object usage(Req r) {
        Account a = acct(r);
        JsonArray days = new JsonArray();
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (Usage u : a.usage) {
            double kwh = round(u.onPeakKwh + u.offPeakKwh), cost = round(u.onPeakCost + u.offPeakCost);
            days.add(obj("day", u.date, "date", u.date, "meterReadDate", u.date, "superOffPeakKwh", 0.0, "shoulderKwh", 0.0,
                    "offPeakKwh", u.offPeakKwh, "onPeakKwh", u.onPeakKwh, "totalKwh", kwh, "onPeakCost", u.onPeakCost,
                    "offPeakCost", u.offPeakCost, "shoulderCost", 0.0, "superOffPeakCost", 0.0, "totalCost", cost, "dailyCost", cost));
            LocalDateTime t = LocalDateTime.parse(u.date, StubState.DATE);
            JsonObject m = months.computeIfAbsent(t.getYear() + "-" + t.getMonthValue(),
                    k -> obj("month", t.getMonthValue(), "year", t.getYear(), "meterReadDate", u.date, "cost", 0.0, "totalKwh", 0.0));
            m.addProperty("meterReadDate", u.date);
            m.addProperty("cost", round(m.get("cost").getAsDouble() + cost));
            m.addProperty("totalKwh", round(m.get("totalKwh").getAsDouble() + kwh));
        }
        // Days oldest first, months newest first, as the dashboard reads them.
        List<JsonObject> newestFirst = new ArrayList<>(months.values());
        Collections.reverse(newestFirst);
        return obj("dailyReadList", days, "monthlyCostAndKwhList", newestFirst);
    }

    private Object outage(Req r) {
        Account a = acct(r);
        JsonObject o = obj("estimatedRestorationTime", "", "reportedOutageTime", "", "estimatedUsersImpacted", 0,
                "crossRoadText", "", "outageProblem", "", "isInOutageArea", a.outage != null);
        if (a.outage != null) a.outage.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    // ---- Payments, advances -------------------------------------------------------------------

    private Object accountPayment(Req r) {
        Account a = acct(r);
        String due = a.dueDate.isEmpty() ? LocalDateTime.now().withDayOfMonth(1).plusMonths(1).toLocalDate().atStartOfDay().format(StubState.DATE) : a.dueDate;
        boolean pending = a.payments.stream().anyMatch(p -> !p.status.equals("posted"));
        return obj("amountDue", a.amountDue, "autoAuthorize", false, "dueDate", due, "errorMessageFromEchex", "",
                "hardLimit", a.hardLimit, "hasError", false, "hasPayment", pending, "heldPaymentAmount", a.heldPaymentAmount(),
                "isSurePay", false, "pastDue", a.pastDue, "recentlyBilledCharges", 0.0, "supportsRemotePrepay", a.supportsRemotePrepay,
                "surePayDate", due, "isEligible", a.isEligible,
                "mPowerLastUpdatedDate", a.mPowerLastUpdatedDate.isEmpty() ? a.lastEstimatedReadDate : a.mPowerLastUpdatedDate,
                "payDownPercent", a.payDownPercent);
    }

    /** Puts money on the meter; part of it pays down the amount owed (all of it up to the amount owed if payAllOwed). */
    private void apply(Account a, double amount, boolean payAllOwed) {
        double toOwed = a.amountDue <= 0 ? 0 : Math.min(a.amountDue, payAllOwed ? amount : round(amount * a.payDownPercent));
        a.amountDue = round(a.amountDue - toOwed);
        a.pastDue = Math.min(a.pastDue, a.amountDue);
        a.balanceRemaining = round(a.balanceRemaining + amount - toOwed);
        settle(a);
    }

    /** Days remaining from yesterday's use, and the standard status from the days. */
    private void settle(Account a) {
        if (a.balanceUsedYesterday > 0) a.daysRemaining = Math.max(0, (int) (a.balanceRemaining / a.balanceUsedYesterday));
        if (STANDARD.contains(a.meterStatus)) a.meterStatus = a.daysRemaining > 5 ? "Good" : a.daysRemaining >= 2 ? "Warning" : "Danger";
        a.mPowerLastUpdatedDate = now();
    }

    /** Adds a notification for every client subscribed to the type on the account. */
    private void notify(Account a, int type, String message) {
        state.subscriptions.forEach((key, types) -> {
            if (key.endsWith("|" + a.account) && types.contains(type)) {
                Note n = new Note();
                n.timeStamp = now();
                n.notificationType = String.valueOf(type);
                n.message = message;
                n.clientId = key.substring(0, key.lastIndexOf('|'));
                a.notifications.add(n);
            }
        });
    }

    private Object purchase(Req r) {
        int number = r.i("billAccount");
        double amount = round(r.d("purchaseAmount"));
        String bank = r.s("bankAccountIdToken");
        Account a = state.account(number);
        LocalDateTime since = LocalDateTime.now().minusMinutes(state.identicalPaymentMinutes);
        String error = a == null || r.user.link(number) == null ? "invalidbillaccountnumber"
                : r.user.bank(bank) == null ? "invalidbankaccount"
                : amount <= 0 || (a.hardLimit > 0 && amount > a.hardLimit) ? "invalidpaymentamount"
                : a.payments.stream().anyMatch(p -> p.paymentAmount == amount && p.bankIdToken.equals(bank)
                && LocalDateTime.parse(p.paymentDate, StubState.DATE).isAfter(since)) ? "erridenticalrecentpayment" : "";
        if (!error.isEmpty())
            return obj("isSuccess", false, "paymentReferenceNumber", 0, "echexErrorCode", error, "confirmationEmailSent", false, "confirmationEmailAddress", "");
        Payment p = new Payment();
        p.billAccountNumber = number;
        p.paymentAmount = amount;
        p.paymentDate = now();
        p.referenceNumber = state.nextId++;
        p.fundingSourceId = r.user.bank(bank).bankId;
        p.bankIdToken = bank;
        p.status = "pending";
        a.payments.add(p);
        apply(a, amount, r.b("payAmountOwedToSRP"));
        boolean reconnect = r.b("isReconnectAuthorized") || r.b("reconnectAuthorized");
        if (a.meterStatus.startsWith("Cpp") && !a.meterStatus.equals("CppConnectionInProgress") && a.balanceRemaining > 0)
            a.meterStatus = reconnect ? "CppConnectionInProgress" : "CppAuthorizeReconnect";
        notify(a, 20, String.format(Locale.US, "Your purchase of $%.2f has been applied to your M-Power account.", amount));
        String email = r.s("bankSignerEmailAddressForConfirmationEmail").isEmpty() ? r.user.email : r.s("bankSignerEmailAddressForConfirmationEmail");
        return obj("isSuccess", true, "paymentReferenceNumber", p.referenceNumber, "echexErrorCode", "", "confirmationEmailSent", true,
                "confirmationEmailAddress", email);
    }

    /** Sends credit to the meter: held payments go onto it, and a meter awaiting reconnect authorization starts reconnecting. */
    private Object reconnect(Req r) {
        Account a = acct(r);
        boolean awaiting = a.meterStatus.equals("CppAuthorizeReconnect");
        if (!awaiting && a.heldPaymentAmount() <= 0) return false;
        for (Payment p : a.payments) {
            if (!p.status.equals("held")) continue;
            p.status = "pending";
            apply(a, p.paymentAmount, false);
        }
        if (awaiting) a.meterStatus = "CppConnectionInProgress";
        return true;
    }

    private Object pastPayments(Req r) {
        Account a = acct(r);
        String nick = r.user.link(a.account).nickname.isEmpty() ? a.accountName : r.user.link(a.account).nickname;
        JsonArray list = new JsonArray();
        a.payments.stream().filter(p -> !p.status.equals("scheduled")).sorted(Comparator.comparing((Payment p) -> p.paymentDate).reversed())
                .forEach(p -> list.add(obj("billAccountNickName", nick, "billAccountNumber", a.account, "paymentAmount", p.paymentAmount,
                        "paymentAmountFormatted", String.format(Locale.US, "%,.2f", p.paymentAmount), "paymentDate", p.paymentDate)));
        return list;
    }

    private Object paymentsByAccount(Req r) {
        Account a = acct(r);
        String nick = r.user.link(a.account).nickname;
        Map<String, JsonArray> lists = Map.of("scheduled", new JsonArray(), "posted", new JsonArray(), "pending", new JsonArray());
        for (Payment p : a.payments)
            lists.get(p.status.equals("held") ? "pending" : p.status).add(obj("billAccountNumber", a.account, "paymentType", p.paymentType,
                    "paymentAmount", p.paymentAmount, "paymentDate", p.paymentDate, "fundingSourceId", p.fundingSourceId,
                    "scheduledVia", p.scheduledVia, "referenceNumber", p.referenceNumber, "nickName", nick));
        return obj("scheduledPayments", lists.get("scheduled"), "postedPayments", lists.get("posted"), "pendingPayments", lists.get("pending"));
    }

    private Object advanceInfo(Req r) {
        Account a = acct(r);
        int remain = Math.max(0, a.advanceAllowed - a.advanceTaken);
        boolean ok = a.isAdvanceEligible && remain > 0;
        a.advanceDataToken = ok ? newToken() : "";
        return obj("isAdvanceEligible", ok, "advanceEligibility", ok || !a.isAdvanceEligible ? a.advanceEligibility : "NotSubmittedMonthlyAdvanceLimitReached",
                "advanceAmount", a.advanceAmount, "advanceTaken", a.advanceTaken, "advanceRemain", remain,
                "advanceAllowed", a.advanceAllowed, "daysApplied", a.daysApplied, "advanceDataToken", a.advanceDataToken);
    }

    /** An advance puts its amount on the meter and adds it to the amount owed. */
    private Object submitAdvance(Req r) {
        Account a = acct(r);
        String status = a.advanceDataToken.isEmpty() || !a.advanceDataToken.equals(r.q("advanceDataToken")) ? "InvalidAdvanceDataToken"
                : a.advanceTaken >= a.advanceAllowed ? "NotSubmittedMonthlyAdvanceLimitReached" : "Success";
        if (status.equals("Success")) {
            a.advanceTaken++;
            a.advanceDataToken = "";
            a.amountDue = round(a.amountDue + a.advanceAmount);
            a.balanceRemaining = round(a.balanceRemaining + a.advanceAmount);
            settle(a);
            notify(a, 22, String.format(Locale.US, "An advance of $%d has been applied to your M-Power account.", a.advanceAmount));
        }
        return obj("success", status.equals("Success"), "submitAdvanceStatus", status);
    }

    /** A PNG barcode whose bars come from the account number's digits (4 bars a digit: wide = 1 bit). */
    private Object barcode(Req r) throws IOException {
        Account a = acct(r);
        if (!a.isBarcodeEligible) throw new Fail(404, Map.of("message", "The bill account is not barcode eligible."));
        String digits = String.format("%09d", a.account);
        int m = 2, h = 80, w = (digits.length() * 16 + 16) * m + 40;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_BINARY);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.setColor(Color.BLACK);
        int x = 20;
        for (int guard = 0; guard < 2; guard++, x += 2 * m) g.fillRect(x, 5, m, h - 10);
        x += 4 * m;
        for (char c : digits.toCharArray())
            for (int bit = 3; bit >= 0; bit--, x += 4 * m) g.fillRect(x, 10, (((c - '0') >> bit & 1) == 1 ? 3 : 1) * m, h - 20);
        for (int guard = 0; guard < 2; guard++, x += 2 * m) g.fillRect(x, 5, m, h - 10);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }

    // ---- Push notifications -------------------------------------------------------------------

    private Object subscribe(Req r, boolean on) {
        Account a = acct(r, r.i("billAccount", "accountNumber"));
        String client = r.s("clientId");
        int type = r.i("notificationType");
        boolean isNew = !state.devices.containsKey(client) && state.subscriptions.keySet().stream().noneMatch(k -> k.startsWith(client + "|"));
        if (!NOTIFICATION_TYPES.contains(type) || client.isEmpty()) return obj("success", false, "isNewContact", false);
        if (on) state.subscriptions(client, a.account).add(type);
        else state.subscriptions(client, a.account).remove(type);
        return obj("success", true, "isNewContact", isNew);
    }

    private Object subscriptions(Req r) {
        Account a = acct(r, r.i("billAccount", "accountNumber"));
        Set<Integer> s = state.subscriptions(r.s("clientId"), a.account);
        return obj("purchaseApplied", s.contains(20), "balanceRemaining", s.contains(21), "creditWaiting", s.contains(22),
                "mPowerReconnectAuth", s.contains(170), "mPowerDisconnectReconnect", s.contains(171), "outages", s.contains(41));
    }

    private Object addToken(Req r) {
        StubState.Device d = new StubState.Device();
        d.clientId = r.s("clientId");
        d.deviceToken = r.s("deviceToken");
        d.email = r.user.email;
        if (r.body.has("billAccounts"))
            for (JsonElement e : r.body.getAsJsonArray("billAccounts")) if (r.user.link(e.getAsInt()) != null) d.billAccounts.add(e.getAsInt());
        state.devices.put(d.clientId, d);
        return obj("success", true, "clientId", d.clientId);
    }

    private Object history(Req r) {
        Account a = acct(r);
        JsonArray list = new JsonArray();
        a.notifications.stream().filter(n -> n.clientId.isEmpty() || n.clientId.equals(r.q("clientId")))
                .sorted(Comparator.comparing((Note n) -> n.timeStamp).reversed())
                .forEach(n -> list.add(obj("timeStamp", n.timeStamp, "notificationType", n.notificationType, "message", n.message)));
        return list;
    }

    // ---- Bank accounts ------------------------------------------------------------------------

    private Object saveBank(Req r, boolean edit) {
        User u = r.user;
        Bank b = edit ? u.bank(r.s("bankAccountIdToken")) : new Bank();
        String routing = r.s("bankRoutingNumber").trim(), number = r.s("bankAccountNumberLeadingZeroesAreSignificant").trim();
        JsonObject errors = obj("errorPaymentTypeInvalid", "", "errorBankAccountInfoMismatch", "", "errorBankAccountInfoInvalid", "",
                "errorBankAccountSetupLocked", "", "errorRoutingNumberInvalid", "", "errorGeneralSystem", "", "errorInvalidCharacters", "");
        String[] error = u.bankSetupLocked ? new String[]{"errorBankAccountSetupLocked", "Bank account setup is locked. Please call customer service."}
                : b == null ? new String[]{"errorGeneralSystem", "The bank account was not found."}
                : !state.bankDirectory.containsKey(routing) ? new String[]{"errorRoutingNumberInvalid", "The routing number is not valid."}
                : !number.matches("\\d{4,17}") ? new String[]{"errorBankAccountInfoInvalid", "The bank account number is not valid."} : null;
        if (error != null) {
            errors.addProperty(error[0], error[1]);
            return obj("saveBankAccountErrors", errors, "isSuccess", false, "confirmationEmailSent", false, "confirmationEmailAddress", "");
        }
        if (!edit) {
            b.bankId = state.nextId++;
            b.bankIdToken = "bank-" + newToken().substring(0, 12);
            u.banks.add(b);
        }
        b.routingNumber = Integer.parseInt(routing);
        if (!edit) b.accountNumber = number; // An edit sends the number as the list gave it (last four digits); it cannot change.
        b.bankName = state.bankDirectory.get(routing);
        b.nickName = r.s("nicknameForBankAccount");
        b.firstName = r.s("firstNameOnBankAccount");
        b.lastName = r.s("lastNameOnBankAccount");
        b.phoneNumber = r.s("phoneNumber");
        b.email = r.s("emailAddress");
        if (r.b("makeDefaultBankAccount") || u.banks.size() == 1) makeDefault(u, b);
        JsonObject saved = obj("bankAccountIdToken", b.bankIdToken, "bankAccountId", b.bankId, "isDefaultBankAccount", b.isDefault,
                "isLocked", false, "bankName", b.bankName, "routingNumber", b.routingNumber, "nickName", b.nickName,
                "truncatedBankAccountNumber", number.substring(number.length() - 4), "signerFirstName", b.firstName,
                "signerLastName", b.lastName, "signerPhoneNumber", b.phoneNumber, "signerEmailAddress", b.email);
        boolean sent = r.b("sendCommercialConfirmationEmail");
        return obj("savedBankAccount", saved, "saveBankAccountErrors", errors, "isSuccess", true, "confirmationEmailSent", sent,
                "confirmationEmailAddress", sent ? (b.email.isEmpty() ? u.email : b.email) : "");
    }

    /** The list gives an account number's last four digits only: the app shows them masked and matches an added bank by them. */
    private Object bankList(Req r) {
        JsonArray list = new JsonArray();
        for (Bank b : r.user.banks) {
            JsonObject o = gson.toJsonTree(b).getAsJsonObject();
            o.addProperty("accountNumber", b.accountNumber.substring(Math.max(0, b.accountNumber.length() - 4)));
            list.add(o);
        }
        return list;
    }

    private static void makeDefault(User u, Bank b) {
        for (Bank other : u.banks) other.isDefault = other == b;
    }

    private Object setDefaultBank(Req r) {
        Bank b = r.user.bank(r.q("bankAccountIdToken"));
        if (b != null) makeDefault(r.user, b);
        boolean sent = b != null && r.q("sendCommercialConfirmationEmail").equals("true");
        return obj("defaultBankSetSuccessfully", b != null, "confirmationEmailSent", sent, "confirmationEmailAddress", sent ? r.user.email : "");
    }

    private Object deleteBank(Req r) {
        Bank b = r.user.bank(r.s("bankAccountIdToken"));
        boolean ok = b != null && r.user.banks.remove(b);
        return obj("isSuccess", ok, "confirmationEmailSent", ok && r.b("sendCommercialConfirmationEmail"));
    }
}
