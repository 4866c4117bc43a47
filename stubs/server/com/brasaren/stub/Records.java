/*
 * Part of the backend stand-in (see BackendStub): what is kept about care. Doctor search and a
 * doctor's patients, progress notes with their signatures, EHR folders, files and the folders each
 * doctor may see (and doctors' requests for them), health readings and their statistics, ratings
 * of consultations, and a doctor's income (from closed, paid consultations) and withdrawals.
 */
package com.brasaren.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.brasaren.stub.BackendStub.Fail;
import static com.brasaren.stub.BackendStub.need;
import static com.brasaren.stub.BackendStub.num;
import static com.brasaren.stub.BackendStub.str;

final class Records {

    private static final List<String> HEALTH_TYPES = Arrays.asList("height", "weight", "hypertension", "hypotension",
        "bodyTemperatureC", "bodyTemperatureF", "breathingRate", "heartRate");

    private final BackendStub s;
    private final Map<String, JsonObject> notes = new LinkedHashMap<>();
    private final Map<String, JsonObject> folders = new LinkedHashMap<>();
    /** folder id -> files */
    private final Map<String, List<JsonObject>> files = new HashMap<>();
    /** patient id + "#" + doctor id -> folder ids the doctor may see */
    private final Map<String, Set<String>> grants = new HashMap<>();
    private final Map<String, JsonObject> ehrRequests = new LinkedHashMap<>();
    /** user id -> readings {health_type, health_value, updated_at} in the order they came */
    private final Map<String, List<JsonObject>> health = new HashMap<>();
    private final List<JsonObject> scores = new ArrayList<>();
    private final Map<String, List<JsonObject>> withdrawals = new HashMap<>();

    Records(BackendStub s) {
        this.s = s;
        s.on("GET", "/api/doctor", this::doctors);
        s.on("GET", "/api/doctor/{user_id}/patient", r -> {
            BackendStub.doctorOnly(r);
            List<JsonElement> out = new ArrayList<>();
            for (String id : patientsOf(r.uid())) {
                out.add(s.profile(s.users.get(id)));
            }
            return BackendStub.array(BackendStub.page(out, r.qInt("page", 1), r.qInt("size", 20)));
        });

        s.on("POST", "/api/doctor/{user_id}/diagnosis", this::addNote);
        s.on("GET", "/api/user/{user_id}/diagnosis", r -> notesOf(r, "patient_id"));
        s.on("GET", "/api/doctor/{user_id}/diagnosis", r -> notesOf(r, "doctor_id"));
        s.on("GET", "/api/user/{user_id}/diagnosisdetail", r -> noteView(note(r, r.q("id"))));
        s.on("GET", "/api/doctor/{user_id}/diagnosisdetail", r -> noteView(note(r, r.q("id"))));
        s.on("GET", "/api/user/{user_id}/signature/{diagnosis_note_id}", r -> {
            JsonObject sig = new JsonObject();
            sig.addProperty("signature", str(note(r, r.var("diagnosis_note_id")), "signature"));
            return sig;
        });

        s.on("GET", "/api/user/{user_id}/ehr", r -> {
            if (!r.q("userid").isEmpty() && !r.q("userid").equals(r.uid())) {
                throw new Fail(400, "Only your own documents");
            }
            return folderList(r.uid(), null, false);
        });
        s.on("POST", "/api/user/{user_id}/ehr", this::addFolder);
        s.on("POST", "/api/user/{user_id}/ehr/{ehr_id}/update", r -> {
            String name = need(r.body, "display_name", "Please enter a name");
            JsonObject f = folder(r, r.var("ehr_id"));
            uniqueName(r.uid(), name, str(f, "ehr_directory_id"));
            f.addProperty("display_name", name);
            return null;
        });
        s.on("POST", "/api/user/{user_id}/ehrdelete", r -> {
            for (String id : BackendStub.strings(r.body, "data")) {
                folder(r, id);
            }
            for (String id : BackendStub.strings(r.body, "data")) {
                folders.remove(id);
                files.remove(id);
                for (Set<String> g : grants.values()) {
                    g.remove(id);
                }
            }
            return null;
        });
        s.on("POST", "/api/user/{user_id}/ehr/{ehr_id}", this::addFiles);
        s.on("POST", "/api/user/{user_id}/ehr/{ehr_id}/delete", r -> {
            List<JsonObject> list = files.get(str(folder(r, r.var("ehr_id")), "ehr_directory_id"));
            List<String> gone = BackendStub.strings(r.body, "data");
            BackendStub.keep(list, f -> !gone.contains(str(f, "ehr_file_id")));
            return null;
        });
        s.on("GET", "/api/user/{user_id}/ehrstatus", r ->
            folderList(r.uid(), grants.get(r.uid() + "#" + s.user(r.q("doctorid")).get("user_id").getAsString()), true));
        s.on("POST", "/api/user/{user_id}/ehrpermission/directoryforapp", this::grant);
        s.on("GET", "/api/user/{user_id}/doctor/withpermission", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (String doc : doctorsSeen(r.uid())) {
                if (!grants.getOrDefault(r.uid() + "#" + doc, Collections.<String>emptySet()).isEmpty()) {
                    out.add(s.doctor(s.users.get(doc)));
                }
            }
            return BackendStub.array(out);
        });
        s.on("GET", "/api/user/{user_id}/doctor/withoutpermission", this::withoutPermission);
        s.on("POST", "/api/doctor/{user_id}/ehrrequest", this::requestEhr);
        s.on("POST", "/api/doctor/{user_id}/ehrrequest/update", r -> {
            JsonObject req = ehrRequests.get(str(r.body, "ehr_request_id"));
            if (req == null || !str(req, "patient_id").equals(r.uid())) {
                throw new Fail(400, "No such request");
            }
            req.addProperty("status", 1);
            return null;
        });
        s.on("GET", "/api/doctor/{user_id}/ehrfiles", r -> {
            BackendStub.doctorOnly(r);
            String patient = str(s.user(r.q("patientid")), "user_id");
            Set<String> mine = grants.getOrDefault(patient + "#" + r.uid(), Collections.<String>emptySet());
            JsonArray out = new JsonArray();
            for (JsonElement e : folderList(patient, mine, true)) {
                if (mine.contains(str(e.getAsJsonObject().getAsJsonObject("directory"), "ehr_directory_id"))) {
                    out.add(e);
                }
            }
            return out;
        });

        s.on("POST", "/api/user/{user_id}/health", this::addReadings);
        s.on("GET", "/api/user/{user_id}/health", r -> {
            List<JsonObject> all = new ArrayList<>(health.getOrDefault(r.uid(), Collections.<JsonObject>emptyList()));
            Collections.reverse(all);
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject reading : all) {
                latest.putIfAbsent(str(reading, "health_type"), reading);
            }
            return BackendStub.array(latest.values());
        });
        s.on("GET", "/api/user/{user_id}/healthstatistics", this::statistics);

        s.on("POST", "/api/user/{user_id}/score", this::addScores);
        s.on("GET", "/api/user/{user_id}/score/{score_id}", r -> {
            List<JsonObject> group = new ArrayList<>();
            for (JsonObject sc : scores) {
                boolean mine = str(sc, "patient_id").equals(r.uid()) || str(sc, "doctor_id").equals(r.uid());
                if (str(sc, "score_id").equals(r.var("score_id")) && mine) {
                    group.add(sc);
                }
            }
            if (group.isEmpty()) {
                throw new Fail(400, "No such rating");
            }
            return scoreView(group);
        });
        s.on("GET", "/api/user/{user_id}/doctorscore", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject sc : scores) {
                if (str(sc, "doctor_id").equals(r.q("doctor_id"))) {
                    all.add(sc);
                }
            }
            return scoreView(all);
        });

        s.on("GET", "/api/doctor/{user_id}/statistics", r -> {
            BackendStub.doctorOnly(r);
            int count = 0;
            for (Chat.Consultation k : s.chat.consultations.values()) {
                count += k.status.equals("closed") && treated(k, r.uid()) ? 1 : 0;
            }
            JsonObject d = new JsonObject();
            d.addProperty("consultation", count);
            d.addProperty("income", earned(r.uid(), null));
            d.addProperty("patient", patientsOf(r.uid()).size());
            return d;
        });
        s.on("GET", "/api/doctor/{user_id}/income", this::income);
        s.on("GET", "/api/doctor/{user_id}/withdraw", r -> {
            BackendStub.doctorOnly(r);
            List<JsonObject> all = new ArrayList<>(withdrawals.getOrDefault(r.uid(), Collections.<JsonObject>emptyList()));
            Collections.reverse(all);
            return BackendStub.array(BackendStub.page(all, r.qInt("page", 1), r.qInt("size", 30)));
        });
        s.on("POST", "/api/doctor/{user_id}/withdraw", this::withdraw);
    }

    // ---- doctors and patients ----

    /** Visible doctors, filtered by specialty ids (comma list) and a piece of the name; page from 1. */
    private JsonElement doctors(BackendStub.Req r) {
        List<String> wanted = new ArrayList<>();
        for (String id : r.q("specialties").split(",")) {
            if (!id.trim().isEmpty()) {
                wanted.add(id.trim());
            }
        }
        String text = r.q("text").trim().toLowerCase(Locale.ROOT);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject u : s.users.values()) {
            String name = (str(u, "full_name") + " " + str(u, "first_name") + str(u, "last_name")).toLowerCase(Locale.ROOT);
            if (num(u, "role") == 1 && BackendStub.bool(u, "is_active")
                && (wanted.isEmpty() || wanted.contains(String.valueOf((int) num(u, "user_specialty_id"))))
                && (text.isEmpty() || name.contains(text))) {
                out.add(s.doctor(u));
            }
        }
        return BackendStub.array(BackendStub.page(out, r.qInt("page", 1), r.qInt("size", 20)));
    }

    /** A doctor's patients: the patients who share a conversation with the doctor. */
    private List<String> patientsOf(String doctorId) {
        List<String> out = new ArrayList<>();
        for (String id : s.chat.contacts(doctorId)) {
            if (num(s.users.get(id), "role") == 0) {
                out.add(id);
            }
        }
        return out;
    }

    private List<String> doctorsSeen(String patientId) {
        List<String> out = new ArrayList<>();
        for (String id : s.chat.contacts(patientId)) {
            if (num(s.users.get(id), "role") == 1) {
                out.add(id);
            }
        }
        return out;
    }

    // ---- progress notes ----

    private JsonElement addNote(BackendStub.Req r) throws Fail {
        BackendStub.doctorOnly(r);
        JsonObject b = r.body;
        String patient = need(b, "patient_id", "Please choose a patient");
        if (!patientsOf(r.uid()).contains(patient)) {
            throw new Fail(400, "Not your patient");
        }
        JsonObject n = new JsonObject();
        n.addProperty("diagnosis_note_id", s.nextId());
        n.addProperty("doctor_id", r.uid());
        n.addProperty("patient_id", patient);
        for (String k : new String[] {"subjective", "objective", "assessment", "plan", "signature"}) {
            n.addProperty(k, need(b, k, "Please fill in the " + k));
        }
        n.addProperty("content", "");
        n.addProperty("UpdatedAt", BackendStub.now());
        notes.put(str(n, "diagnosis_note_id"), n);
        String channelId = str(b, "channel_id");
        if (!channelId.isEmpty()) {
            Chat.Channel c = s.chat.channel(channelId, r.uid());
            if (c.members.contains(patient)) {
                s.chat.notice(c, r.uid(), "diagnosis_new", str(n, "diagnosis_note_id"));
            }
        }
        return noteView(n);
    }

    /** A user's notes; each names only the other side (the list shows who wrote or got it). */
    private JsonElement notesOf(BackendStub.Req r, String role) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject n : notes.values()) {
            if (str(n, role).equals(r.uid())) {
                JsonObject v = noteView(n);
                v.remove(role.equals("patient_id") ? "patient" : "doctor");
                out.add(v);
            }
        }
        Collections.reverse(out);
        return BackendStub.array(BackendStub.page(out, r.qInt("page", 1), r.qInt("size", 20)));
    }

    private JsonObject note(BackendStub.Req r, String id) throws Fail {
        JsonObject n = notes.get(id);
        if (n == null || !str(n, "patient_id").equals(r.uid()) && !str(n, "doctor_id").equals(r.uid())) {
            throw new Fail(400, "No such note");
        }
        return n;
    }

    private JsonObject noteView(JsonObject n) {
        JsonObject v = new JsonObject();
        v.add("diagnosis_note", BackendStub.pick(n, "diagnosis_note_id", "content", "subjective", "objective",
            "assessment", "plan", "UpdatedAt"));
        v.add("doctor", s.profile(s.users.get(str(n, "doctor_id"))));
        v.add("patient", s.profile(s.users.get(str(n, "patient_id"))));
        return v;
    }

    // ---- EHR folders, files, permissions ----

    private JsonObject folder(BackendStub.Req r, String id) throws Fail {
        JsonObject f = folders.get(id);
        if (f == null || !str(f, "user_id").equals(r.uid())) {
            throw new Fail(400, "No such folder");
        }
        return f;
    }

    private void uniqueName(String uid, String name, String except) throws Fail {
        for (JsonObject f : folders.values()) {
            if (str(f, "user_id").equals(uid) && str(f, "display_name").equals(name) && !str(f, "ehr_directory_id").equals(except)) {
                throw new Fail(400, "A folder with this name exists");
            }
        }
    }

    private JsonElement addFolder(BackendStub.Req r) throws Fail {
        String name = need(r.body, "display_name", "Please enter a name");
        uniqueName(r.uid(), name, "");
        JsonObject f = new JsonObject();
        f.addProperty("ehr_directory_id", s.nextId());
        f.addProperty("user_id", r.uid());
        f.addProperty("display_name", name);
        f.addProperty("is_selected", false);
        folders.put(str(f, "ehr_directory_id"), f);
        files.put(str(f, "ehr_directory_id"), new ArrayList<>());
        return f;
    }

    /** A user's folders with their files; with marks, is_selected tells which are in the set. */
    private JsonArray folderList(String uid, Set<String> marked, boolean marks) {
        JsonArray out = new JsonArray();
        for (JsonObject f : folders.values()) {
            if (str(f, "user_id").equals(uid)) {
                JsonObject dir = f.deepCopy();
                String id = str(f, "ehr_directory_id");
                dir.addProperty("is_selected", marks && marked != null && marked.contains(id));
                JsonObject item = new JsonObject();
                item.add("directory", dir);
                item.add("files", BackendStub.array(files.get(id)));
                out.add(item);
            }
        }
        return out;
    }

    private JsonElement addFiles(BackendStub.Req r) throws Fail {
        JsonObject f = folder(r, r.var("ehr_id"));
        List<JsonObject> added = new ArrayList<>();
        JsonElement data = r.body.get("data");
        for (JsonElement e : data == null || !data.isJsonArray() ? new JsonArray() : data.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            String key = need(in, "file_id", "No file");
            if (!s.storage.exists(key)) {
                throw new Fail(400, "The file was not uploaded");
            }
            String type = str(in, "type");
            if (!type.equals("image") && !type.equals("pdf")) {
                throw new Fail(400, "Only images and PDFs");
            }
            JsonObject file = new JsonObject();
            file.addProperty("ehr_file_id", str(in, "ehr_file_id").isEmpty() ? s.nextId() : str(in, "ehr_file_id"));
            file.addProperty("ehr_directory_id", str(f, "ehr_directory_id"));
            file.addProperty("file_id", key);
            file.addProperty("display_name", str(in, "display_name"));
            file.addProperty("type", type);
            file.addProperty("created_at", BackendStub.now());
            added.add(file);
        }
        if (added.isEmpty()) {
            throw new Fail(400, "No file");
        }
        files.get(str(f, "ehr_directory_id")).addAll(added);
        return null;
    }

    private JsonElement grant(BackendStub.Req r) throws Fail {
        String doc = need(r.body, "doctor_id", "Please choose a doctor");
        if (num(s.user(doc), "role") != 1) {
            throw new Fail(400, "Only doctors can be given access");
        }
        if (!str(r.body, "patient_id").isEmpty() && !str(r.body, "patient_id").equals(r.uid())) {
            throw new Fail(400, "Only your own documents");
        }
        Set<String> ids = new LinkedHashSet<>();
        for (String id : BackendStub.strings(r.body, "directory")) {
            ids.add(str(folder(r, id), "ehr_directory_id"));
        }
        grants.put(r.uid() + "#" + doc, ids);
        return null;
    }

    /** Doctors of the patient's conversations without access, and the open requests. */
    private JsonElement withoutPermission(BackendStub.Req r) {
        JsonArray doctors = new JsonArray();
        for (String doc : doctorsSeen(r.uid())) {
            if (grants.getOrDefault(r.uid() + "#" + doc, Collections.<String>emptySet()).isEmpty()) {
                doctors.add(s.doctor(s.users.get(doc)));
            }
        }
        JsonArray requests = new JsonArray();
        for (JsonObject req : ehrRequests.values()) {
            if (str(req, "patient_id").equals(r.uid()) && num(req, "status") == 0) {
                JsonObject item = new JsonObject();
                item.add("request", req);
                item.add("doctor", s.doctor(s.users.get(str(req, "doctor_id"))));
                requests.add(item);
            }
        }
        JsonObject d = new JsonObject();
        d.add("doctors", doctors);
        d.add("request", requests);
        return d;
    }

    private JsonElement requestEhr(BackendStub.Req r) throws Fail {
        BackendStub.doctorOnly(r);
        String patient = need(r.body, "patient_id", "Please choose a patient");
        if (!patientsOf(r.uid()).contains(patient)) {
            throw new Fail(400, "Not your patient");
        }
        JsonObject req = new JsonObject();
        req.addProperty("ehr_request_id", s.nextId());
        req.addProperty("doctor_id", r.uid());
        req.addProperty("patient_id", patient);
        req.addProperty("status", 0);
        req.addProperty("created_at", BackendStub.now());
        ehrRequests.put(str(req, "ehr_request_id"), req);
        Chat.Channel c = str(r.body, "channel_id").isEmpty() ? s.chat.oneToOne(r.uid(), patient)
            : s.chat.channel(str(r.body, "channel_id"), r.uid());
        if (c != null && c.members.contains(patient)) {
            s.chat.post(c, "", r.uid(), patient, "ehr_request", "", "", str(req, "ehr_request_id"),
                Collections.singletonList(patient));
        }
        return null;
    }

    // ---- health ----

    private JsonElement addReadings(BackendStub.Req r) throws Fail {
        List<JsonObject> list = health.computeIfAbsent(r.uid(), k -> new ArrayList<>());
        List<JsonObject> added = new ArrayList<>();
        String at = BackendStub.now();
        JsonElement records = r.body.get("record_list");
        for (JsonElement e : records == null || !records.isJsonArray() ? new JsonArray() : records.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            String type = str(in, "type");
            if (!HEALTH_TYPES.contains(type)) {
                throw new Fail(400, "Unknown reading: " + type);
            }
            String value = need(in, "value", "Please enter a value");
            try {
                if (Double.parseDouble(value) <= 0) {
                    throw new Fail(400, "Please enter a positive number");
                }
            } catch (NumberFormatException ex) {
                throw new Fail(400, "Please enter a number");
            }
            JsonObject reading = new JsonObject();
            reading.addProperty("health_type", type);
            reading.addProperty("health_value", value);
            reading.addProperty("updated_at", at);
            added.add(reading);
        }
        if (added.isEmpty()) {
            throw new Fail(400, "No reading");
        }
        list.addAll(added);
        return null;
    }

    /** The last reading of each local day since a week, month or year ago, per type, oldest first. */
    private JsonElement statistics(BackendStub.Req r) {
        int hours;
        try {
            hours = Integer.parseInt(r.q("offset").replace("+", "").trim());
        } catch (NumberFormatException e) {
            hours = 0;
        }
        ZoneOffset zone = ZoneOffset.ofHours(Math.max(-18, Math.min(18, hours)));
        LocalDate today = LocalDate.now(zone);
        String type = r.q("type");
        LocalDate from = type.equals("year") ? today.minusYears(1) : type.equals("month") ? today.minusMonths(1) : today.minusDays(6);
        Instant since = from.atStartOfDay(zone).toInstant();
        JsonObject d = new JsonObject();
        for (String t : HEALTH_TYPES) {
            Map<LocalDate, JsonObject> perDay = new LinkedHashMap<>();
            for (JsonObject reading : health.getOrDefault(r.uid(), Collections.<JsonObject>emptyList())) {
                Instant at = Instant.parse(str(reading, "updated_at"));
                if (str(reading, "health_type").equals(t) && !at.isBefore(since)) {
                    LocalDate day = ZonedDateTime.ofInstant(at, zone).toLocalDate();
                    perDay.remove(day);
                    perDay.put(day, reading);
                }
            }
            d.add(t, BackendStub.array(perDay.values()));
        }
        return d;
    }

    // ---- ratings ----

    private JsonElement addScores(BackendStub.Req r) throws Fail {
        JsonElement data = r.body.get("data");
        List<JsonObject> group = new ArrayList<>();
        String scoreId = s.nextId();
        Chat.Consultation consultation = null;
        for (JsonElement e : data == null || !data.isJsonArray() ? new JsonArray() : data.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            Chat.Consultation k = s.chat.consultations.get(str(in, "consultation_id"));
            if (k == null || !k.patient.equals(r.uid()) || !k.status.equals("closed")) {
                throw new Fail(400, "Only your finished consultations can be rated");
            }
            if (consultation != null && consultation != k) {
                throw new Fail(400, "One consultation at a time");
            }
            consultation = k;
            String doc = str(in, "doctor_id");
            if (!treated(k, doc)) {
                throw new Fail(400, "This doctor was not in the consultation");
            }
            int stars = (int) num(in, "scores");
            if (stars < 1 || stars > 5) {
                throw new Fail(400, "Please give 1 to 5 stars");
            }
            for (JsonObject sc : scores) {
                if (str(sc, "consultation_id").equals(k.id) && str(sc, "doctor_id").equals(doc)) {
                    throw new Fail(400, "Already rated");
                }
            }
            JsonObject sc = new JsonObject();
            sc.addProperty("score_id", scoreId);
            sc.addProperty("consultation_id", k.id);
            sc.addProperty("doctor_id", doc);
            sc.addProperty("patient_id", r.uid());
            sc.addProperty("scores", stars);
            sc.addProperty("comment", str(in, "comment"));
            sc.addProperty("created_at", BackendStub.now());
            group.add(sc);
        }
        if (consultation == null) {
            throw new Fail(400, "Nothing to rate");
        }
        scores.addAll(group);
        consultation.scoreId = scoreId;
        JsonObject d = new JsonObject();
        d.addProperty("score_id", scoreId);
        return d;
    }

    /** ConsultationScore: the average of the ratings and the latest one with its patient. */
    private JsonObject scoreView(List<JsonObject> group) {
        JsonObject v = new JsonObject();
        double sum = 0;
        for (JsonObject sc : group) {
            sum += num(sc, "scores");
        }
        v.addProperty("avg_score", group.isEmpty() ? 0 : sum / group.size());
        if (!group.isEmpty()) {
            JsonObject last = group.get(group.size() - 1);
            v.add("score", BackendStub.pick(last, "scores", "comment", "created_at"));
            v.add("patient", s.profile(s.users.get(str(last, "patient_id"))));
        }
        return v;
    }

    double avgScore(String doctorId) {
        double sum = 0;
        int n = 0;
        for (JsonObject sc : scores) {
            if (str(sc, "doctor_id").equals(doctorId)) {
                sum += num(sc, "scores");
                n++;
            }
        }
        return n == 0 ? 0 : sum / n;
    }

    // ---- income ----

    private static boolean treated(Chat.Consultation k, String doctorId) {
        String state = k.doctors.get(doctorId);
        return "accepted".equals(state) || "left".equals(state);
    }

    /** What the doctor earned from paid orders of closed consultations, on one UTC day or in all. */
    private double earned(String doctorId, LocalDate day) {
        double sum = 0;
        for (Chat.Order o : s.chat.orders.values()) {
            Chat.Consultation k = s.chat.consultations.get(o.consultation);
            if (o.status == 1 && k != null && k.status.equals("closed") && treated(k, doctorId) && o.amounts.containsKey(doctorId)
                && (day == null || Instant.parse(k.end).atZone(ZoneOffset.UTC).toLocalDate().equals(day))) {
                sum += o.amounts.get(doctorId);
            }
        }
        return sum;
    }

    private double balance(String doctorId) {
        double out = earned(doctorId, null);
        for (JsonObject w : withdrawals.getOrDefault(doctorId, Collections.<JsonObject>emptyList())) {
            out -= num(w, "status") == 2 ? 0 : num(w, "amount");
        }
        return out;
    }

    private JsonElement income(BackendStub.Req r) throws Fail {
        BackendStub.doctorOnly(r);
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today.minusDays(i);
            JsonObject rec = new JsonObject();
            rec.addProperty("income", earned(r.uid(), day));
            rec.addProperty("created", day.format(DateTimeFormatter.ofPattern("MM/dd")));
            days.add(rec);
        }
        JsonObject d = new JsonObject();
        d.addProperty("income", balance(r.uid()));
        d.add("income_list", days);
        return d;
    }

    private JsonElement withdraw(BackendStub.Req r) throws Fail {
        BackendStub.doctorOnly(r);
        BigDecimal amount;
        try {
            amount = new BigDecimal(need(r.body, "amount", "Please enter an amount"));
        } catch (NumberFormatException e) {
            throw new Fail(400, "Please enter an amount");
        }
        if (amount.signum() <= 0) {
            throw new Fail(400, "The amount must be more than 0");
        }
        if (amount.doubleValue() > balance(r.uid())) {
            throw new Fail(400, "The amount is more than your balance");
        }
        JsonObject w = new JsonObject();
        w.addProperty("status", 0);
        w.addProperty("amount", amount);
        w.addProperty("card_number", need(r.body, "card_number", "Please enter the card number"));
        w.addProperty("bank_name", str(r.body, "bank_name"));
        w.addProperty("user_name", need(r.body, "user_name", "Please enter the account holder"));
        w.addProperty("udpated_at", BackendStub.now());
        withdrawals.computeIfAbsent(r.uid(), k -> new ArrayList<>()).add(w);
        return null;
    }
}
