// Stand-in for the utility's backend API, for tests and runs; not the real server.
// The state behind ApiStub: plain classes filled from seed.json. Field names are the JSON names the
// app reads (BillAccountResponse, MPowerInfoResponse, AccountPaymentInfoResponse, ...), so a field here
// is served under the same name. Tests may read and change any public field between calls.
package stubapi;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubState {
    /** The app's Gson date format (no zone). */
    public static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Served as is by api/version/; mPowerMobile.android is the app version the server requires. */
    public JsonObject version;
    /** {startDate, endDate, offlineMessage}: every call but version answers 503 while now is inside. */
    public JsonObject maintenance;
    /** Dashboard messages {id, message}. */
    public List<JsonObject> messages = new ArrayList<>();
    /** Pay centers as served by paycenter/getall (PurchaseLocationApiData names). */
    public List<JsonObject> payCenters = new ArrayList<>();
    /** Routing number -> bank name; a bank account can only be added with a routing number listed here. */
    public Map<String, String> bankDirectory = new LinkedHashMap<>();
    public List<User> users = new ArrayList<>();
    public List<Account> accounts = new ArrayList<>();
    public long tokenLifetimeSeconds = 3600;
    /** A purchase equal to one made within this many minutes is refused as identical. */
    public int identicalPaymentMinutes = 10;
    public int nextId = 7000;

    // Runtime state (not in the seed).
    /** Access token -> token. */
    public transient Map<String, Token> tokens = new ConcurrentHashMap<>();
    /** "clientId|billAccount" -> subscribed notification types (20, 21, 22, 41, 170, 171). */
    public transient Map<String, Set<Integer>> subscriptions = new HashMap<>();
    /** clientId -> device registration from push/addtoken. */
    public transient Map<String, Device> devices = new HashMap<>();
    public transient List<JsonObject> feedback = new ArrayList<>();
    public transient List<String> passwordResets = new ArrayList<>();
    /** "METHOD path" as routed (e.g. "get api/accounts/detailedlist") -> status to answer with; 0 drops the connection. */
    public transient Map<String, Integer> faults = new HashMap<>();

    public static class User {
        public String id, email, password, phone, firstName = "", lastName = "";
        /** Makes bank account adds fail with errorBankAccountSetupLocked. */
        public boolean bankSetupLocked;
        public List<Link> accounts = new ArrayList<>();
        public List<Bank> banks = new ArrayList<>();

        /** The user's visible link to a bill account, or null. */
        public Link link(int account) {
            for (Link l : accounts) if (l.account == account && !l.hidden) return l;
            return null;
        }

        public Bank bank(String token) {
            for (Bank b : banks) if (b.bankIdToken.equals(token)) return b;
            return null;
        }
    }

    /** A bill account on a user's profile: nickname, and hidden after accounts/delete until undone. */
    public static class Link {
        public int account, userAccountId;
        public String nickname = "";
        public boolean hidden;
        public String undoToken = "";
    }

    /** BankAccountResponseData names. */
    public static class Bank {
        public int routingNumber, bankId;
        public String accountNumber = "", nickName = "", firstName = "", lastName = "", email = "", phoneNumber = "";
        public String bankName = "", bankIdToken = "";
        public boolean isDefault;
    }

    public static class Account {
        // BillAccountResponse
        public int account, customerKey;
        public String accountName = "";
        public boolean isPrePay = true, isFinalAccount, isBarcodeEligible, isCommercial;
        /** Phone number on file; attach and sign-up must give it. */
        public String phone = "";
        // MPowerInfoResponse
        public double balanceRemaining, balanceUsedYesterday;
        public int daysRemaining, dailyReadCount;
        public String meterStatus = "Good", centralPrepayStatus = "", lastEstimatedReadDate = "";
        // AccountPaymentInfoResponse (amountDue is the amount owed; heldPaymentAmount is summed from held payments)
        public double amountDue, payDownPercent, hardLimit, pastDue;
        public boolean supportsRemotePrepay = true, isEligible = true;
        public String dueDate = "", mPowerLastUpdatedDate = "";
        // AdvanceInfoResponse (advanceRemain = advanceAllowed - advanceTaken)
        public boolean isAdvanceEligible;
        public String advanceEligibility = "";
        public int advanceAmount, advanceTaken, advanceAllowed, daysApplied;
        public String advanceDataToken = "";
        // RateCodeResponse
        public int rateCode;
        public String rateDescription = "", rateShortDescription = "";
        public boolean isTimeOfUse, isSolar;
        // AddressResponse and CustomerNameResponse
        public int houseNumber;
        public String addressDirection = "", streetName = "", unitNumber = "", cityName = "", state = "", zipCode = "";
        public String firstName = "", middleName = "", lastName = "";
        /** OutageInfoResponse names; null when not in an outage. */
        public JsonObject outage;
        public List<Usage> usage = new ArrayList<>();
        public List<Payment> payments = new ArrayList<>();
        public List<Note> notifications = new ArrayList<>();

        public double heldPaymentAmount() {
            double sum = 0;
            for (Payment p : payments) if ("held".equals(p.status)) sum += p.paymentAmount;
            return sum;
        }
    }

    /** One day of usage (DailyUsageReadResponse names; totals are derived). */
    public static class Usage {
        public String date;
        public double onPeakKwh, offPeakKwh, onPeakCost, offPeakCost;
    }

    /** PaymentInfoResponse names; status is "posted", "pending", "scheduled" or "held". */
    public static class Payment {
        public int billAccountNumber, referenceNumber, fundingSourceId, paymentType = 1;
        public double paymentAmount;
        public String paymentDate = "", scheduledVia = "Mobile", status = "posted", bankIdToken = "";
    }

    /** NotificationResponse names; clientId "" means every client sees it. */
    public static class Note {
        public String timeStamp, notificationType, message, clientId = "";
    }

    public static class Token {
        public String access, refresh, email;
        public Instant issued, expires;
    }

    public static class Device {
        public String clientId, deviceToken, email;
        public List<Integer> billAccounts = new ArrayList<>();
    }

    /** The default seed: the classpath resource /stubapi/seed.json, else the file next to the sources. */
    public static StubState seed() {
        try (InputStream in = StubState.class.getResourceAsStream("/stubapi/seed.json")) {
            if (in != null) return load(in);
            try (InputStream f = Files.newInputStream(Path.of("stubs/api/stubapi/seed.json"))) {
                return load(f);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    public static StubState load(InputStream in) {
        // Gson runs the no-arg constructor, so the transient runtime fields start empty.
        return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), StubState.class);
    }

    public User user(String email) {
        for (User u : users) if (u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    public Account account(int number) {
        for (Account a : accounts) if (a.account == number) return a;
        return null;
    }

    /** Whether the maintenance window is open now. */
    public boolean inMaintenance() {
        if (maintenance == null || !maintenance.has("startDate") || !maintenance.has("endDate")) return false;
        LocalDateTime now = LocalDateTime.now();
        return !now.isBefore(LocalDateTime.parse(maintenance.get("startDate").getAsString(), DATE))
                && now.isBefore(LocalDateTime.parse(maintenance.get("endDate").getAsString(), DATE));
    }

    /** Opens a maintenance window from now for the given minutes. */
    public void openMaintenance(int minutes) {
        LocalDateTime now = LocalDateTime.now();
        if (maintenance == null) maintenance = new JsonObject();
        maintenance.addProperty("startDate", now.minusMinutes(1).format(DATE));
        maintenance.addProperty("endDate", now.plusMinutes(minutes).format(DATE));
    }

    /** Sets the app version the server requires (mPowerMobile.android), e.g. "99.0.0". */
    public void requireAndroidVersion(String v) {
        version.getAsJsonObject("mPowerMobile").addProperty("android", v);
    }

    /** Makes every access token of the user expired (refresh tokens stay valid). */
    public void expireTokens(String email) {
        for (Token t : tokens.values()) if (t.email.equalsIgnoreCase(email)) t.expires = Instant.now().minusSeconds(1);
    }

    public Token issueToken(String email) {
        Token t = new Token();
        t.access = UUID.randomUUID().toString().replace("-", "");
        t.refresh = UUID.randomUUID().toString().replace("-", "");
        t.email = email;
        t.issued = Instant.now();
        t.expires = t.issued.plusSeconds(tokenLifetimeSeconds);
        tokens.put(t.access, t);
        return t;
    }

    /** Subscribed notification types for a client and account (a live, modifiable set). */
    public Set<Integer> subscriptions(String clientId, int account) {
        return subscriptions.computeIfAbsent(clientId + "|" + account, k -> new TreeSet<>());
    }
}
