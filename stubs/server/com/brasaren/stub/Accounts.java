/*
 * Part of the backend stand-in (see BackendStub): accounts and profiles. SMS codes (printed, not
 * sent), sign-up, sign-in with phone + password + role, sessions, password reset and change,
 * patient and doctor profiles, devices, recommend codes, feedback, the upgrade check, the public
 * lists of countries, languages and specialties (seed.json), storage credentials and the
 * STUN/TURN list.
 */
package com.brasaren.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.brasaren.stub.BackendStub.Fail;
import static com.brasaren.stub.BackendStub.bool;
import static com.brasaren.stub.BackendStub.need;
import static com.brasaren.stub.BackendStub.num;
import static com.brasaren.stub.BackendStub.str;

final class Accounts {

    private static final long CODE_LIFE_MS = 10 * 60 * 1000;

    private final BackendStub s;
    private final SecureRandom random = new SecureRandom();
    /** phone#sms_type -> {code, expiry millis} */
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    /** user id -> device id -> device */
    private final Map<String, Map<String, JsonObject>> devices = new HashMap<>();
    private final Map<String, JsonObject> recommends = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private int recommendSeq;

    Accounts(BackendStub s) {
        this.s = s;
        s.on("POST", "/public/api/sms", this::sendSms);
        s.on("POST", "/public/api/code", r -> {
            checkCode(str(r.body, "phone"), (int) num(r.body, "sms_type"), str(r.body, "code"), false);
            return null;
        });
        s.on("POST", "/public/api/signup", this::signUp);
        s.on("POST", "/public/api/signin", this::signIn);
        s.on("POST", "/public/api/reset", this::reset);
        s.on("POST", "/public/api/upgrade", this::upgrade);
        s.on("GET", "/public/api/config", r -> {
            JsonObject c = new JsonObject();
            c.add("oss_setting", s.storage.sts(false));
            c.addProperty("enable_doctor_register", bool(s.seed(), "enable_doctor_register"));
            c.addProperty("consultation_fee_zero", bool(s.seed(), "consultation_fee_zero"));
            return c;
        });
        s.on("GET", "/public/api/country", r -> countries());
        s.on("GET", "/public/api/language", r -> s.seed().get("languages"));
        s.on("GET", "/public/api/specialty", r -> s.seed().get("specialties"));
        s.on("GET", "/api/account/ossauth", r -> s.storage.sts(true));
        s.on("GET", "/api/account/stun", this::stun);
        s.on("POST", "/api/account/logout", this::logout);
        s.on("POST", "/api/account/device", r -> {
            JsonObject d = BackendStub.pick(r.body, "device_id", "device_type", "device_token", "device_brand");
            devices.computeIfAbsent(r.uid(), k -> new HashMap<>()).put(deviceId(r.body), d);
            return null;
        });
        s.on("POST", "/api/account/deldevice", r -> {
            Map<String, JsonObject> mine = devices.get(r.uid());
            if (mine == null || mine.remove(deviceId(r.body)) == null) {
                throw new Fail(400, "No such device");
            }
            return null;
        });
        s.on("POST", "/api/account/info", r -> update(r, r.me.get("role").getAsInt() == 0 ? PATIENT_FIELDS : DOCTOR_FIELDS));
        s.on("POST", "/api/account/password", this::changePassword);
        s.on("POST", "/api/doctor/{user_id}/profile", r -> doctorUpdate(r, DOCTOR_FIELDS));
        s.on("POST", "/api/doctor/{user_id}/description", r -> doctorUpdate(r, "description"));
        s.on("POST", "/api/doctor/{user_id}/charge", r -> doctorUpdate(r, "price", "interval", "experience"));
        s.on("POST", "/api/doctor/{user_id}/active", r -> doctorUpdate(r, "is_active"));
        s.on("GET", "/api/user/{user_id}/user", r -> s.profile(s.user(r.q("userid").isEmpty() ? r.uid() : r.q("userid"))));
        s.on("POST", "/api/app/feedback", r -> {
            JsonObject f = BackendStub.pick(r.body, "title", "content");
            need(f, "content", "Please write your feedback");
            f.addProperty("user_id", r.uid());
            f.addProperty("created_at", BackendStub.now());
            feedback.add(f);
            System.out.println("[backend stub] feedback from " + r.uid() + ": " + f);
            return null;
        });
        s.on("GET", "/api/user/{user_id}/recommend", r -> {
            JsonObject rec = recommends.get(r.uid());
            return rec == null ? JsonNull.INSTANCE : rec;
        });
        s.on("POST", "/api/user/{user_id}/recommend", r -> {
            recommend(r.uid(), need(r.body, "code", "Please enter the code"), (int) num(r.body, "relation"),
                (int) num(r.body, "id"));
            return null;
        });
    }

    String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ---- SMS codes ----

    private JsonElement sendSms(BackendStub.Req r) throws Fail {
        String phone = phone(r.body);
        int type = (int) num(r.body, "sms_type");
        if (type < 1 || type > 3) {
            throw new Fail(400, "Unknown SMS type");
        }
        if (type != 1 && byPhone(phone).isEmpty()) {
            throw new Fail(400, "No account with this phone number");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "#" + type, new String[] {code, String.valueOf(System.currentTimeMillis() + CODE_LIFE_MS)});
        lastCodes.put(phone, code);
        System.out.println("[backend stub] SMS to " + phone + " (type " + type + "): code " + code);
        return null;
    }

    /** A code stays good for ten minutes; sign-up and reset use it up, checking it does not. */
    private void checkCode(String phone, int type, String code, boolean useUp) throws Fail {
        String[] sent = codes.get(phone + "#" + type);
        if (sent == null || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            throw new Fail(400, "The verification code has expired, please get a new one");
        }
        if (!sent[0].equals(code.trim())) {
            throw new Fail(400, "Wrong verification code");
        }
        if (useUp) {
            codes.remove(phone + "#" + type);
        }
    }

    // ---- sign-up, sign-in, sessions ----

    private JsonElement signUp(BackendStub.Req r) throws Fail {
        JsonObject b = r.body;
        String phone = phone(b);
        int role = (int) num(b, "role");
        if (role != 0 && role != 1) {
            throw new Fail(400, "Unknown role");
        }
        if (role == 1 && !bool(s.seed(), "enable_doctor_register")) {
            throw new Fail(400, "Doctor registration is closed");
        }
        for (JsonObject u : byPhone(phone)) {
            if (num(u, "role") == role) {
                throw new Fail(400, "This phone number is already registered");
            }
        }
        String password = password(str(b, "password"));
        String first = str(b, "first_name").trim().isEmpty() ? str(b, "full_name").trim() : str(b, "first_name").trim();
        if (first.isEmpty()) {
            throw new Fail(400, "Please enter your name");
        }
        if (role == 1) {
            need(b, "npi", "Please enter your NPI");
            seedItem("specialties", "user_specialty_id", (int) num(b, "user_specialty_id"), "Please choose a specialty");
            for (String lang : str(b, "accept_language").split(",")) {
                if (!lang.trim().isEmpty()) {
                    seedItem("languages", "language_id", Integer.parseInt(lang.trim()), "Unknown language");
                }
            }
        } else if (num(b, "state_id") != 0 && !stateExists((int) num(b, "state_id"))) {
            throw new Fail(400, "Please choose a state");
        }
        checkCode(phone, 1, str(b, "code"), true);

        String id = s.nextId();
        JsonObject u = new JsonObject();
        u.addProperty("user_id", id);
        u.addProperty("phone", phone);
        u.addProperty("role", role);
        u.addProperty("first_name", first);
        u.addProperty("last_name", str(b, "last_name"));
        u.addProperty("full_name", (first + " " + str(b, "last_name")).trim());
        u.addProperty("gender", (int) num(b, "gender"));
        u.addProperty("birthday", str(b, "birthday"));
        u.addProperty("head", str(b, "head"));
        u.addProperty("state_id", (int) num(b, "state_id"));
        u.addProperty("user_specialty_id", (int) num(b, "user_specialty_id"));
        u.addProperty("specialties", role == 1 ? String.valueOf((int) num(b, "user_specialty_id")) : "");
        u.addProperty("accept_language", str(b, "accept_language"));
        u.addProperty("preferred_language", str(b, "preferred_language"));
        u.addProperty("npi", str(b, "npi"));
        u.addProperty("description", "");
        u.addProperty("price", 0);
        u.addProperty("interval", 15);
        u.addProperty("experience", 0);
        u.addProperty("is_active", true);
        u.addProperty("validated", false);
        u.addProperty("is_verified", 0);
        u.addProperty("mrn", role == 0 ? "MRN" + id : "");
        u.addProperty("email", "");
        u.addProperty("signature", "");
        u.addProperty("created_at", BackendStub.now());
        s.users.put(id, u);
        passwords.put(id, password);
        if (role == 0 && !str(b, "relation_code").trim().isEmpty()) {
            recommend(id, str(b, "relation_code").trim(), (int) num(b, "relation"), 0);
        }
        System.out.println("[backend stub] signed up " + (role == 1 ? "doctor " : "patient ") + id + " (" + phone + ")");
        return openSession(u);
    }

    private JsonElement signIn(BackendStub.Req r) throws Fail {
        String phone = phone(r.body);
        int role = (int) num(r.body, "role");
        for (JsonObject u : byPhone(phone)) {
            if (num(u, "role") == role && passwords.get(str(u, "user_id")).equals(str(r.body, "password"))) {
                return openSession(u);
            }
        }
        throw new Fail(400, "Wrong phone number or password");
    }

    /** One session per user: a new one ends the old, whose sockets hear "new_client". */
    private JsonObject openSession(JsonObject u) {
        String uid = str(u, "user_id");
        List<String> old = new ArrayList<>();
        for (Map.Entry<String, String> e : s.sessions.entrySet()) {
            if (e.getValue().equals(uid)) {
                old.add(e.getKey());
            }
        }
        for (String session : old) {
            s.sessions.remove(session);
            s.events.endSession(uid, session, Events.event("new_client", "", uid, uid));
        }
        String session = UUID.randomUUID().toString();
        s.sessions.put(session, uid);
        JsonObject out = s.profile(u);
        out.addProperty("session_id", session);
        return out;
    }

    private JsonElement logout(BackendStub.Req r) throws Fail {
        String session = str(r.body, "session_id");
        if (!session.isEmpty() && !session.equals(r.session)) {
            throw new Fail(400, "Not your session");
        }
        s.sessions.remove(r.session);
        s.events.endSession(r.uid(), r.session, null);
        return null;
    }

    private JsonElement reset(BackendStub.Req r) throws Fail {
        String phone = phone(r.body);
        List<JsonObject> accounts = byPhone(phone);
        if (accounts.isEmpty()) {
            throw new Fail(400, "No account with this phone number");
        }
        String password = password(str(r.body, "password"));
        checkCode(phone, 2, str(r.body, "code"), true);
        for (JsonObject u : accounts) {
            passwords.put(str(u, "user_id"), password);
        }
        return null;
    }

    private JsonElement changePassword(BackendStub.Req r) throws Fail {
        if (!passwords.get(r.uid()).equals(str(r.body, "old_password"))) {
            throw new Fail(400, "The old password is wrong");
        }
        passwords.put(r.uid(), password(str(r.body, "new_password")));
        return null;
    }

    // ---- profiles ----

    private static final String[] PATIENT_FIELDS = {"first_name", "last_name", "birthday", "gender", "head",
        "preferred_language", "state_id"};
    private static final String[] DOCTOR_FIELDS = {"first_name", "last_name", "npi", "gender", "head",
        "accept_language", "experience", "is_active", "user_specialty_id", "interval", "price"};

    /** Copies the named fields that the request carries onto the caller's profile. */
    private JsonElement update(BackendStub.Req r, String... fields) throws Fail {
        JsonObject b = r.body;
        if (b.has("user_id") && !str(b, "user_id").equals(r.uid())) {
            throw new Fail(400, "The user in the request is not the signed-in user");
        }
        if (b.has("price") && num(b, "price") < 0 || b.has("interval") && num(b, "interval") < 0) {
            throw new Fail(400, "Price and interval can't be negative");
        }
        if (b.has("first_name") && str(b, "first_name").trim().isEmpty()) {
            throw new Fail(400, "Please enter your name");
        }
        if (b.has("state_id") && num(b, "state_id") != 0 && !stateExists((int) num(b, "state_id"))) {
            throw new Fail(400, "Please choose a state");
        }
        if (b.has("user_specialty_id") && num(b, "user_specialty_id") != 0) {
            seedItem("specialties", "user_specialty_id", (int) num(b, "user_specialty_id"), "Please choose a specialty");
        }
        JsonObject u = r.me;
        for (String f : fields) {
            if (b.has(f)) {
                u.add(f, b.get(f));
            }
        }
        u.addProperty("full_name", (str(u, "first_name") + " " + str(u, "last_name")).trim());
        if (num(u, "role") == 1) {
            u.addProperty("specialties", String.valueOf((int) num(u, "user_specialty_id")));
        }
        return s.profile(u);
    }

    private JsonElement doctorUpdate(BackendStub.Req r, String... fields) throws Fail {
        BackendStub.doctorOnly(r);
        return update(r, fields);
    }

    private void recommend(String uid, String code, int relation, int id) throws Fail {
        if (relation < 0 || relation > 3) {
            throw new Fail(400, "Unknown relation");
        }
        JsonObject rec = recommends.get(uid);
        if (id != 0 && (rec == null || num(rec, "id") != id)) {
            throw new Fail(400, "No such recommend record");
        }
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", ++recommendSeq);
            rec.addProperty("user_id", uid);
            recommends.put(uid, rec);
        }
        rec.addProperty("code", code);
        rec.addProperty("relation", relation);
    }

    // ---- app and public data ----

    /** status 2 = must update, 1 = may update, 0 = up to date, from the release in seed.json. */
    private JsonElement upgrade(BackendStub.Req r) throws Fail {
        JsonObject release = s.seed().getAsJsonObject("release");
        String version = need(r.body, "version", "No version");
        int status = older(version, str(release, "min_version")) ? 2 : older(version, str(release, "version")) ? 1 : 0;
        JsonObject u = new JsonObject();
        u.addProperty("status", status);
        u.addProperty("version", str(release, "version"));
        u.addProperty("message", status == 0 ? "" : str(release, "message"));
        return u;
    }

    private static boolean older(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parseOr0(x[i]) : 0;
            int q = i < y.length ? parseOr0(y[i]) : 0;
            if (p != q) {
                return p < q;
            }
        }
        return false;
    }

    private static int parseOr0(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Countries with their states twice: as "son" (CountryModel) and as "states" (StateModel). */
    private JsonElement countries() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed().getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonArray son = new JsonArray();
            for (JsonElement st : c.getAsJsonArray("states")) {
                JsonObject state = BackendStub.pick(st.getAsJsonObject(), "chinese_name", "english_name");
                state.add("country_state_id", st.getAsJsonObject().get("state_id"));
                son.add(state);
            }
            c.add("son", son);
            out.add(c);
        }
        return out;
    }

    /** Ice servers at this server's own address; the TURN password is made per request. */
    private JsonElement stun(BackendStub.Req r) {
        String hostPort = s.getBaseUrl().substring("http://".length());
        JsonArray ice = new JsonArray();
        JsonObject stun = new JsonObject();
        stun.addProperty("url", "stun:" + hostPort);
        stun.addProperty("username", "");
        stun.addProperty("credential", "");
        ice.add(stun);
        JsonObject turn = new JsonObject();
        turn.addProperty("url", "turn:" + hostPort);
        turn.addProperty("username", r.uid());
        turn.addProperty("credential", UUID.randomUUID().toString());
        ice.add(turn);
        JsonObject config = new JsonObject();
        config.add("ice_servers", ice);
        JsonObject data = new JsonObject();
        data.add("config", config);
        return data;
    }

    // ---- helpers ----

    private List<JsonObject> byPhone(String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.users.values()) {
            if (str(u, "phone").equals(phone)) {
                out.add(u);
            }
        }
        return out;
    }

    private static String deviceId(JsonObject b) throws Fail {
        String id = str(b, "device_id").isEmpty() ? str(b, "device_token") : str(b, "device_id");
        if (id.isEmpty()) {
            throw new Fail(400, "No device");
        }
        return id;
    }

    private static String phone(JsonObject b) throws Fail {
        String phone = str(b, "phone").trim();
        if (!phone.matches("\\+?[0-9]{5,20}")) {
            throw new Fail(400, "Please enter a valid phone number");
        }
        return phone;
    }

    private static String password(String p) throws Fail {
        if (p.length() < 6 || p.length() > 20) {
            throw new Fail(400, "The password must be 6 to 20 characters");
        }
        return p;
    }

    private void seedItem(String list, String idKey, int id, String message) throws Fail {
        for (JsonElement e : s.seed().getAsJsonArray(list)) {
            if (num(e.getAsJsonObject(), idKey) == id) {
                return;
            }
        }
        throw new Fail(400, message);
    }

    private boolean stateExists(int stateId) {
        for (JsonElement c : s.seed().getAsJsonArray("countries")) {
            for (JsonElement st : c.getAsJsonObject().getAsJsonArray("states")) {
                if (num(st.getAsJsonObject(), "state_id") == stateId) {
                    return true;
                }
            }
        }
        return false;
    }
}
