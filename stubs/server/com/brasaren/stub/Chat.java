/*
 * Part of the backend stand-in (see BackendStub): conversations and what happens in them.
 * Channels and members, messages with paging, prepayment orders (they stay unpaid: payment
 * stand-ins never pay; an order of amount 0 has nothing to pay and counts as paid; the payment
 * service's paid notice, /public/api/payment/notify, is sent only by a test), consultations
 * (doctor's request, start, accept, reject, cancel, leave, status, records, order details,
 * payment records) and video rooms (create, client info, accept, reject, leave). Each change is
 * pushed to the members over the websocket as the event the screens react to.
 */
package com.brasaren.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.brasaren.stub.BackendStub.Fail;
import static com.brasaren.stub.BackendStub.need;
import static com.brasaren.stub.BackendStub.num;
import static com.brasaren.stub.BackendStub.str;

final class Chat {

    private static final Set<String> CHAT_TYPES = new HashSet<>(Arrays.asList("text", "photo", "voice", "pdf"));

    static final class Channel {
        final String id;
        final String creator;
        final int type;
        String name;
        final List<String> members = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        /** user id -> number of messages seen at the last view, and its time */
        final Map<String, Integer> seen = new HashMap<>();
        final Map<String, String> viewedAt = new HashMap<>();

        Channel(String id, String creator, int type, String name) {
            this.id = id;
            this.creator = creator;
            this.type = type;
            this.name = name;
        }
    }

    static final class Order {
        final String id;
        final String channel;
        final String patient;
        final int paymentType;
        final boolean extension;
        /** doctor id -> amount, doctor id -> minutes */
        final Map<String, Integer> amounts = new LinkedHashMap<>();
        final Map<String, Integer> minutes = new LinkedHashMap<>();
        int status;
        String consultation = "";
        final String created = BackendStub.now();
        String updated = created;

        Order(String id, String channel, String patient, int paymentType, boolean extension) {
            this.id = id;
            this.channel = channel;
            this.patient = patient;
            this.paymentType = paymentType;
            this.extension = extension;
        }

        int amount() {
            int sum = 0;
            for (int a : amounts.values()) {
                sum += a;
            }
            return sum;
        }
    }

    static final class Consultation {
        final String id;
        final String channel;
        final String patient;
        final String orderId;
        /** pending, active, closed, cancelled, failed */
        String status = "pending";
        /** doctor id -> invited, accepted, rejected, left */
        final Map<String, String> doctors = new LinkedHashMap<>();
        String start = "";
        String end = "";
        String scoreId = "";

        Consultation(String id, String channel, String patient, String orderId) {
            this.id = id;
            this.channel = channel;
            this.patient = patient;
            this.orderId = orderId;
        }

        boolean open() {
            return status.equals("pending") || status.equals("active");
        }
    }

    static final class Room {
        final String id;
        final String channel;
        final int type;
        /** user id -> invited, joined, rejected, left */
        final Map<String, String> state = new LinkedHashMap<>();
        final Map<String, List<JsonObject>> queued = new HashMap<>();

        Room(String id, String channel, int type) {
            this.id = id;
            this.channel = channel;
            this.type = type;
        }
    }

    private final BackendStub s;
    final Map<String, Channel> channels = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Consultation> consultations = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();

    Chat(BackendStub s) {
        this.s = s;
        s.on("POST", "/api/user/{user_id}/channel", this::createChannel);
        s.on("GET", "/api/user/{user_id}/channel", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (Channel c : channels.values()) {
                if (c.members.contains(r.uid())) {
                    out.add(view(c, r.uid()));
                }
            }
            return BackendStub.array(out);
        });
        s.on("GET", "/api/user/{user_id}/channel/{channel_id}", r -> view(channel(r.var("channel_id"), r.uid()), r.uid()));
        s.on("POST", "/api/user/{user_id}/channel/{channel_id}/update", r -> {
            Channel c = channel(r.var("channel_id"), r.uid());
            if (c.type != 1) {
                throw new Fail(400, "Only a group can be renamed");
            }
            c.name = need(r.body, "display_name", "Please enter a name");
            return null;
        });
        s.on("POST", "/api/user/{user_id}/channel/{channel_id}/join", this::join);
        s.on("POST", "/api/user/{user_id}/channelin", this::channelIn);
        s.on("POST", "/api/user/{user_id}/lastview", r -> {
            Channel c = channel(str(r.body, "channel_id"), r.uid());
            c.seen.put(r.uid(), c.messages.size());
            c.viewedAt.put(r.uid(), BackendStub.now());
            return null;
        });
        s.on("GET", "/api/user/{user_id}/channel/{channel_id}/message", this::messages);
        s.on("POST", "/api/user/{user_id}/message", this::sendMessage);

        s.on("POST", "/api/user/{user_id}/prepayment", this::prepayment);
        s.on("GET", "/api/user/{user_id}/preconsultation", this::preConsultations);
        s.on("POST", "/api/doctor/{user_id}/consultationrequest", this::requestConsultation);
        s.on("POST", "/api/consultation", this::start);
        s.on("POST", "/api/consultation/accept", this::accept);
        s.on("POST", "/api/consultation/reject", this::reject);
        s.on("POST", "/api/consultation/cancel", this::cancel);
        s.on("POST", "/api/consultation/leave", this::leave);
        s.on("GET", "/api/user/{user_id}/consultationstatus", this::status);
        s.on("GET", "/api/user/{user_id}/consultation", this::records);
        s.on("GET", "/api/consultation/order/{order_id}", r -> {
            Order o = orders.get(r.var("order_id"));
            if (o == null || !o.patient.equals(r.uid()) && !o.amounts.containsKey(r.uid())) {
                throw new Fail(404, "No such order");
            }
            return record(o);
        });
        s.on("GET", "/api/user/{user_id}/purchase", this::purchases);
        s.on("POST", "/public/api/payment/notify", this::paid);

        s.on("POST", "/api/grouproom", this::createRoom);
        s.on("POST", "/api/grouproom/clientinfo", this::clientInfo);
        s.on("POST", "/api/grouproom/accept", this::acceptRoom);
        s.on("POST", "/api/grouproom/reject", r -> endInRoom(r, "rejected", "webrtc_room_reject"));
        s.on("POST", "/api/grouproom/leave", r -> endInRoom(r, "left", "webrtc_room_leave"));
    }

    // ---- channels and messages ----

    Channel channel(String id, String uid) throws Fail {
        Channel c = channels.get(id);
        if (c == null || !c.members.contains(uid)) {
            throw new Fail(400, "No such conversation");
        }
        return c;
    }

    /** The one-to-one channel of two users, or null. */
    Channel oneToOne(String a, String b) {
        for (Channel c : channels.values()) {
            if (c.type == 0 && c.members.contains(a) && c.members.contains(b)) {
                return c;
            }
        }
        return null;
    }

    /** Everyone who shares a channel with the user. */
    Set<String> contacts(String uid) {
        Set<String> out = new LinkedHashSet<>();
        for (Channel c : channels.values()) {
            if (c.members.contains(uid)) {
                out.addAll(c.members);
            }
        }
        out.remove(uid);
        return out;
    }

    private JsonElement createChannel(BackendStub.Req r) throws Fail {
        String me = r.uid();
        int type = (int) num(r.body, "channel_type");
        if (!str(r.body, "creater").isEmpty() && !str(r.body, "creater").equals(me)) {
            throw new Fail(400, "The creator is not the signed-in user");
        }
        Set<String> others = new LinkedHashSet<>(BackendStub.strings(r.body, "receiver"));
        others.remove(me);
        for (String id : others) {
            s.user(id);
        }
        if (others.isEmpty() || type == 0 && others.size() != 1 || type != 0 && type != 1) {
            throw new Fail(400, type == 0 ? "A conversation has exactly two people" : "Please choose who to add");
        }
        Channel c = type == 0 ? oneToOne(me, others.iterator().next()) : null;
        if (c == null) {
            c = new Channel(s.nextId(), me, type, "");
            c.members.add(me);
            c.members.addAll(others);
            if (type == 1) {
                List<String> names = new ArrayList<>();
                for (String id : c.members) {
                    names.add(str(s.users.get(id), "full_name"));
                }
                c.name = String.join(", ", names);
            }
            channels.put(c.id, c);
            post(c, "", me, "", "create", "", "", "", others);
            for (String id : others) {
                s.events.send(id, Events.event("new_member_join_in", c.id, me, id));
            }
        }
        JsonObject g = new JsonObject();
        g.addProperty("channel_id", c.id);
        g.addProperty("user_id", c.creator);
        g.addProperty("last_message_id", str(c.messages.get(c.messages.size() - 1), "id"));
        return g;
    }

    private JsonElement join(BackendStub.Req r) throws Fail {
        Channel c = channel(r.var("channel_id"), r.uid());
        String id = need(r.body, "user_id", "Please choose a doctor");
        if (c.type != 1) {
            throw new Fail(400, "Only a group can take more members");
        }
        if (num(s.user(id), "role") != 1) {
            throw new Fail(400, "Only a doctor can be invited");
        }
        if (c.members.contains(id)) {
            throw new Fail(400, "Already in this group");
        }
        c.members.add(id);
        for (String m : c.members) {
            // the chat screen adds the new member from "additional"
            JsonObject e = Events.event("new_member_join_in", c.id, r.uid(), m);
            e.addProperty("additional", s.member(s.users.get(id)).toString());
            s.events.send(m, e);
        }
        return null;
    }

    /** Consultation flags and each other member's online state. */
    private JsonElement channelIn(BackendStub.Req r) throws Fail {
        Channel c = channel(str(r.body, "channel_id"), r.uid());
        Consultation open = openConsultation(c.id);
        boolean active = open != null && open.status.equals("active");
        JsonObject d = new JsonObject();
        d.addProperty("has_pre_consultation", paidOrder(c.id) != null);
        d.addProperty("has_consultation", active);
        d.addProperty("consultation", active && (open.patient.equals(r.uid()) || "accepted".equals(open.doctors.get(r.uid()))));
        for (String m : c.members) {
            if (!m.equals(r.uid())) {
                d.addProperty(m, s.online(m));
            }
        }
        return d;
    }

    /** Newest first; page counts from 0. Only messages between begin and end count. */
    private JsonElement messages(BackendStub.Req r) throws Fail {
        Channel c = channel(r.var("channel_id"), r.uid());
        Instant begin = instant(r.q("begin"));
        Instant end = instant(r.q("end"));
        List<JsonElement> in = new ArrayList<>();
        for (JsonObject m : c.messages) {
            Instant at = Instant.parse(str(m, "created_at"));
            if ((begin == null || !at.isBefore(begin)) && (end == null || !at.isAfter(end))) {
                in.add(m);
            }
        }
        Collections.reverse(in);
        int size = r.qInt("size", 50) <= 0 ? 50 : r.qInt("size", 50);
        JsonObject d = new JsonObject();
        d.addProperty("total", in.size());
        d.add("message_list", BackendStub.array(BackendStub.page(in, Math.max(r.qInt("page", 0), 0) + 1, size)));
        return d;
    }

    private JsonElement sendMessage(BackendStub.Req r) throws Fail {
        JsonObject b = r.body;
        Channel c = channel(str(b, "channel_id"), r.uid());
        if (!str(b, "sender").isEmpty() && !str(b, "sender").equals(r.uid())) {
            throw new Fail(400, "The sender is not the signed-in user");
        }
        String type = str(b, "type");
        if (!CHAT_TYPES.contains(type)) {
            throw new Fail(400, "Unknown message type");
        }
        if (type.equals("text") && str(b, "text").isEmpty()) {
            throw new Fail(400, "Empty message");
        }
        if (!type.equals("text") && !s.storage.exists(str(b, "file"))) {
            throw new Fail(400, "The file was not uploaded");
        }
        for (JsonObject m : c.messages) {
            if (!str(b, "id").isEmpty() && str(m, "id").equals(str(b, "id"))) {
                return m;
            }
        }
        List<String> others = new ArrayList<>(c.members);
        others.remove(r.uid());
        return post(c, str(b, "id"), r.uid(), str(b, "receiver"), type, str(b, "text"), str(b, "file"),
            str(b, "additional"), others);
    }

    /** Stores a message in the channel and pushes it to the given members. */
    JsonObject post(Channel c, String id, String sender, String receiver, String type, String text, String file,
                    String additional, Collection<String> to) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id.isEmpty() ? UUID.randomUUID().toString() : id);
        m.addProperty("channel_id", c.id);
        m.addProperty("sender", sender);
        m.addProperty("receiver", receiver);
        m.addProperty("type", type);
        m.addProperty("text", text);
        m.addProperty("file", file);
        m.addProperty("additional", additional);
        m.addProperty("seq", String.valueOf(c.messages.size() + 1));
        m.addProperty("created_at", BackendStub.now());
        c.messages.add(m);
        for (String uid : to) {
            s.events.send(uid, m);
        }
        return m;
    }

    /** A system message every member hears of, the sender included. */
    JsonObject notice(Channel c, String sender, String type, String additional) {
        return post(c, "", sender, "", type, "", "", additional, c.members);
    }

    private JsonObject view(Channel c, String uid) {
        JsonObject ch = new JsonObject();
        ch.addProperty("user_id", c.creator);
        ch.addProperty("channel_id", c.id);
        ch.addProperty("display_name", c.name);
        ch.addProperty("channel_type", c.type);
        JsonObject last = c.messages.get(c.messages.size() - 1);
        ch.addProperty("last_message_id", str(last, "id"));
        JsonArray members = new JsonArray();
        for (String m : c.members) {
            members.add(s.member(s.users.get(m)));
        }
        int unread = 0;
        for (int i = c.seen.getOrDefault(uid, 0); i < c.messages.size(); i++) {
            // the "create" notice is no message the chat shows, so it is not counted
            unread += str(c.messages.get(i), "sender").equals(uid) || str(c.messages.get(i), "type").equals("create") ? 0 : 1;
        }
        JsonObject v = new JsonObject();
        v.add("channel", ch);
        v.add("channel_members", members);
        v.add("last_message", last);
        v.addProperty("last_view_time", c.viewedAt.getOrDefault(uid, ""));
        v.addProperty("un_read_count", unread);
        return v;
    }

    private static Instant instant(String s) {
        try {
            return s.isEmpty() ? null : Instant.parse(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    // ---- orders and consultations ----

    private List<String> doctorsOf(Channel c) {
        List<String> out = new ArrayList<>();
        for (String m : c.members) {
            if (num(s.users.get(m), "role") == 1) {
                out.add(m);
            }
        }
        return out;
    }

    private Consultation openConsultation(String channelId) {
        for (Consultation c : consultations.values()) {
            if (c.channel.equals(channelId) && c.open()) {
                return c;
            }
        }
        return null;
    }

    /** A paid order of the channel that no consultation has used yet. */
    private Order paidOrder(String channelId) {
        for (Order o : orders.values()) {
            if (o.channel.equals(channelId) && o.status == 1 && !o.extension && o.consultation.isEmpty()) {
                return o;
            }
        }
        return null;
    }

    private JsonElement prepayment(BackendStub.Req r) throws Fail {
        if (num(r.me, "role") != 0) {
            throw new Fail(400, "Only patients pay for consultations");
        }
        Channel c = channel(str(r.body, "channel_id"), r.uid());
        List<String> doctors = doctorsOf(c);
        if (doctors.isEmpty()) {
            throw new Fail(400, "There is no doctor in this conversation");
        }
        String method = str(r.body, "payment_type");
        if (!method.equals("alipay") && !method.equals("wechatpay")) {
            throw new Fail(400, "Unknown payment type");
        }
        boolean extension = str(r.body, "is_continue").equals("1");
        Consultation open = openConsultation(c.id);
        if (extension && (open == null || !open.status.equals("active") || !open.patient.equals(r.uid()))) {
            throw new Fail(400, "No consultation to extend");
        }
        JsonObject d = new JsonObject();
        if (!extension && paidOrder(c.id) != null) {
            d.addProperty("has_pre_consultation", true);
            return d;
        }
        Order o = new Order(s.nextId(), c.id, r.uid(), method.equals("alipay") ? 2 : 3, extension);
        for (String doc : doctors) {
            o.amounts.put(doc, (int) num(s.users.get(doc), "price"));
            o.minutes.put(doc, (int) num(s.users.get(doc), "interval"));
        }
        if (extension) {
            o.consultation = open.id;
        }
        orders.put(o.id, o);
        if (o.amount() == 0) {
            o.status = 1;
            d.addProperty("has_pre_consultation", true);
        } else if (o.paymentType == 2) {
            // The order string is unsigned in this stub: it has no sign or sign_type field, unlike
            // a real Alipay app order string, which carries a signature over its parameters.
            d.addProperty("data", "app_id=micmd&method=alipay.trade.app.pay&out_trade_no=" + o.id
                + "&total_amount=" + o.amount() + "&subject=consultation");
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("app_id", "micmd");
            wx.addProperty("partner_id", "micmd");
            wx.addProperty("prepay_id", o.id);
            wx.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            wx.addProperty("timestamp", String.valueOf(Instant.now().getEpochSecond()));
            wx.addProperty("package", "Sign=WXPay");
            // Here "sign" is the hex of a Java String hash code of the order id and amount, unlike
            // WeChat Pay, where it is a signature over the request parameters made with the
            // merchant key.
            wx.addProperty("sign", Integer.toHexString((o.id + o.amount()).hashCode()));
            d.add("data", wx);
        }
        return d;
    }

    /** The payment service says an order was paid (Alipay's out_trade_no, WeChat's prepay_id). */
    private JsonElement paid(BackendStub.Req r) throws Fail {
        Order o = orders.get(str(r.body, "out_trade_no"));
        if (o == null || o.status != 0) {
            throw new Fail(400, "No such unpaid order");
        }
        o.status = 1;
        o.updated = BackendStub.now();
        return null;
    }

    private JsonElement preConsultations(BackendStub.Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.patient.equals(r.uid()) && o.status == 1 && !o.extension && o.consultation.isEmpty()) {
                Channel c = channels.get(o.channel);
                JsonObject p = new JsonObject();
                p.addProperty("channel_id", o.channel);
                JsonArray users = new JsonArray();
                for (String doc : o.amounts.keySet()) {
                    users.add(s.profile(s.users.get(doc)));
                }
                JsonObject ch = view(c, r.uid()).getAsJsonObject("channel");
                JsonObject item = new JsonObject();
                item.add("preconsultation", p);
                item.add("users", users);
                item.add("channel", ch);
                out.add(item);
            }
        }
        Collections.reverse(out);
        return BackendStub.array(BackendStub.page(out, r.qInt("page", 1), r.qInt("size", 20)));
    }

    private JsonElement requestConsultation(BackendStub.Req r) throws Fail {
        BackendStub.doctorOnly(r);
        Channel c = channel(str(r.body, "channel_id"), r.uid());
        if (openConsultation(c.id) != null) {
            throw new Fail(400, "A consultation is already going on here");
        }
        List<String> others = new ArrayList<>(c.members);
        others.remove(r.uid());
        post(c, "", r.uid(), "", "new_consultation_request", "", "", r.uid(), others);
        return null;
    }

    private JsonElement start(BackendStub.Req r) throws Fail {
        if (num(r.me, "role") != 0) {
            throw new Fail(400, "Only patients start consultations");
        }
        Channel c = channel(str(r.body, "channel_id"), r.uid());
        if (openConsultation(c.id) != null) {
            throw new Fail(400, "A consultation is already going on here");
        }
        Order o = paidOrder(c.id);
        if (o == null) {
            throw new Fail(400, "Please pay for the consultation first");
        }
        Consultation k = new Consultation(s.nextId(), c.id, r.uid(), o.id);
        for (String doc : o.amounts.keySet()) {
            k.doctors.put(doc, "invited");
        }
        o.consultation = k.id;
        consultations.put(k.id, k);
        JsonArray members = new JsonArray();
        for (String m : c.members) {
            members.add(s.member(s.users.get(m)));
        }
        post(c, "", r.uid(), "", "consultation_new", "", "", members.toString(), k.doctors.keySet());
        JsonObject d = new JsonObject();
        d.addProperty("consultation_id", k.id);
        return d;
    }

    private Consultation mine(BackendStub.Req r) throws Fail {
        Channel c = channel(str(r.body, "channel_id"), r.uid());
        Consultation k = openConsultation(c.id);
        if (k == null || !k.patient.equals(r.uid()) && !k.doctors.containsKey(r.uid())) {
            throw new Fail(400, "No consultation going on here");
        }
        return k;
    }

    private List<String> othersIn(Consultation k, String uid) {
        List<String> out = new ArrayList<>(channels.get(k.channel).members);
        out.remove(uid);
        return out;
    }

    private JsonElement accept(BackendStub.Req r) throws Fail {
        Consultation k = mine(r);
        String state = k.doctors.get(r.uid());
        if (state != null && !state.equals("accepted")) {
            if (!state.equals("invited") && !k.status.equals("active")) {
                throw new Fail(400, "This invitation is over");
            }
            k.doctors.put(r.uid(), "accepted");
            Channel c = channels.get(k.channel);
            post(c, "", r.uid(), "", "consultation_accept", "", "", k.orderId, othersIn(k, r.uid()));
            if (k.status.equals("pending")) {
                k.status = "active";
                k.start = BackendStub.now();
                for (String uid : participants(k)) {
                    if (!uid.equals(r.uid())) {
                        s.events.send(uid, Events.event("consultation_success", k.channel, r.uid(), uid));
                    }
                }
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("is_success", k.status.equals("active"));
        return d;
    }

    private JsonElement reject(BackendStub.Req r) throws Fail {
        Consultation k = mine(r);
        if (!"invited".equals(k.doctors.get(r.uid()))) {
            throw new Fail(400, "There is no invitation to reject");
        }
        k.doctors.put(r.uid(), "rejected");
        post(channels.get(k.channel), "", r.uid(), "", "consultation_reject", "", "", k.orderId, othersIn(k, r.uid()));
        if (k.status.equals("pending") && !k.doctors.containsValue("invited") && !k.doctors.containsValue("accepted")) {
            k.status = "failed";
            orders.get(k.orderId).consultation = "";
            for (String uid : othersIn(k, "")) {
                s.events.send(uid, Events.event("consultation_failed", k.channel, r.uid(), uid));
            }
        }
        return null;
    }

    private JsonElement cancel(BackendStub.Req r) throws Fail {
        Consultation k = mine(r);
        if (!k.patient.equals(r.uid()) || !k.status.equals("pending")) {
            throw new Fail(400, "Only a waiting consultation can be cancelled by its patient");
        }
        k.status = "cancelled";
        orders.get(k.orderId).consultation = "";
        post(channels.get(k.channel), "", r.uid(), "", "consultation_cancel", "", "", k.orderId, othersIn(k, r.uid()));
        return null;
    }

    /** A doctor leaves; the consultation closes when the patient leaves or no doctor is left. */
    private JsonElement leave(BackendStub.Req r) throws Fail {
        Consultation k = mine(r);
        if (!k.status.equals("active")) {
            throw new Fail(400, "No consultation going on here");
        }
        Channel c = channels.get(k.channel);
        if (k.doctors.containsKey(r.uid())) {
            k.doctors.put(r.uid(), "left");
            post(c, "", r.uid(), "", "consultation_leave", "", "", k.orderId, othersIn(k, r.uid()));
        }
        if (k.patient.equals(r.uid()) || !k.doctors.containsValue("accepted")) {
            k.status = "closed";
            k.end = BackendStub.now();
            Order o = orders.get(k.orderId);
            o.updated = k.end;
            notice(c, r.uid(), "consultation_close", k.orderId);
        }
        return null;
    }

    private List<String> participants(Consultation k) {
        List<String> out = new ArrayList<>();
        out.add(k.patient);
        for (Map.Entry<String, String> e : k.doctors.entrySet()) {
            if (e.getValue().equals("accepted")) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    /** The caller's waiting or running consultation, as HomeActivity restores it. */
    private JsonElement status(BackendStub.Req r) {
        Consultation found = null;
        String userStatus = "";
        for (Consultation k : consultations.values()) {
            String state = k.patient.equals(r.uid()) ? "accepted" : k.doctors.get(r.uid());
            if (k.open() && ("accepted".equals(state) || "invited".equals(state))) {
                found = k;
                userStatus = state;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("channel_id", found == null ? "" : found.channel);
        d.addProperty("user_status", userStatus);
        d.addProperty("start_at", found == null ? "" : found.start);
        d.addProperty("has_consultation", found != null);
        d.addProperty("is_accepted", found != null && found.status.equals("active"));
        d.addProperty("payment_type", found == null ? "" : orders.get(found.orderId).paymentType == 2 ? "alipay" : "wechatpay");
        return d;
    }

    private JsonElement records(BackendStub.Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (Consultation k : consultations.values()) {
            boolean mine = k.patient.equals(r.uid()) || "accepted".equals(k.doctors.get(r.uid()))
                || "left".equals(k.doctors.get(r.uid()));
            if (mine && (k.status.equals("active") || k.status.equals("closed"))) {
                out.add(record(orders.get(k.orderId)));
            }
        }
        Collections.reverse(out);
        return BackendStub.array(BackendStub.page(out, r.qInt("page", 1), r.qInt("size", 20)));
    }

    /** An order with its consultation, items and patient, as ConsulationListModel reads it. */
    private JsonObject record(Order o) {
        Consultation k = consultations.get(o.consultation);
        JsonObject con = new JsonObject();
        con.addProperty("consultation_id", o.consultation);
        con.addProperty("channel_id", o.channel);
        con.addProperty("EndAt", k == null ? "" : k.end);
        con.addProperty("score_id", k == null ? "" : k.scoreId);
        JsonObject order = new JsonObject();
        order.addProperty("consultation_order_id", o.id);
        order.addProperty("consultation_id", o.consultation);
        order.addProperty("patient_id", o.patient);
        int minutes = 0;
        for (int m : o.minutes.values()) {
            minutes = Math.max(minutes, m);
        }
        // the app reads consultation times in seconds
        order.addProperty("consultation_time", minutes * 60);
        order.addProperty("amount", o.amount());
        order.addProperty("order_status", o.status);
        order.addProperty("updated_at", o.updated);
        order.addProperty("created_at", o.created);
        JsonArray items = new JsonArray();
        for (String doc : o.amounts.keySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("consultation_time", o.minutes.get(doc) * 60);
            item.addProperty("amount", o.amounts.get(doc));
            JsonObject entry = new JsonObject();
            entry.add("item", item);
            entry.add("user", s.profile(s.users.get(doc)));
            items.add(entry);
        }
        JsonObject card = new JsonObject();
        card.addProperty("account_number", "");
        JsonObject v = new JsonObject();
        v.add("consultation", con);
        v.add("order", order);
        v.add("items", items);
        v.add("patient", s.profile(s.users.get(o.patient)));
        v.add("card", card);
        return v;
    }

    private JsonElement purchases(BackendStub.Req r) {
        List<JsonElement> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.patient.equals(r.uid())) {
                JsonObject charge = new JsonObject();
                charge.addProperty("consultation_order_id", o.id);
                charge.addProperty("amount", o.amount());
                charge.addProperty("payment_type", o.paymentType);
                charge.addProperty("type", 0);
                charge.addProperty("updated_at", o.updated);
                JsonObject card = new JsonObject();
                card.addProperty("account_number", "");
                JsonObject p = new JsonObject();
                p.add("card", card);
                p.add("charge", charge);
                out.add(p);
            }
        }
        Collections.reverse(out);
        return BackendStub.array(BackendStub.page(out, r.qInt("page", 1), r.qInt("size", 20)));
    }

    // ---- video rooms ----

    private Room room(BackendStub.Req r) throws Fail {
        Room room = rooms.get(str(r.body, "room_id"));
        if (room == null || !room.state.containsKey(r.uid())) {
            throw new Fail(400, "No such call");
        }
        return room;
    }

    private JsonObject roomEvent(Room room, String type, String sender, String receiver, String text) {
        JsonObject e = Events.event(type, room.channel, sender, receiver);
        e.addProperty("text", text);
        e.addProperty("room_id", room.id);
        e.addProperty("room_type", room.type);
        e.add("room_users", BackendStub.ids(room.state.keySet()));
        return e;
    }

    private JsonElement createRoom(BackendStub.Req r) throws Fail {
        Channel c = channel(str(r.body, "channel_id"), r.uid());
        String rt = str(r.body, "room_type");
        int type = rt.equals("Group") || rt.equals("1") ? 1 : 0;
        Room room = new Room(s.nextId(), c.id, type);
        room.state.put(r.uid(), "joined");
        for (String id : BackendStub.strings(r.body, "receivers")) {
            if (!c.members.contains(id) || id.equals(r.uid())) {
                throw new Fail(400, "Only other members of the conversation can be called");
            }
            room.state.put(id, "invited");
        }
        if (room.state.size() < 2) {
            throw new Fail(400, "Nobody to call");
        }
        rooms.put(room.id, room);
        // the called ones are rung at once; the call's descriptions come after they accept
        for (Map.Entry<String, String> e : room.state.entrySet()) {
            if (e.getValue().equals("invited")) {
                JsonObject invite = roomEvent(room, "webrtc_room_invite", r.uid(), e.getKey(), "");
                invite.addProperty("additional", s.member(r.me).toString());
                s.events.send(e.getKey(), invite);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("room_id", room.id);
        return d;
    }

    /**
     * Offer, answer or candidate for one peer; in a one-to-one room always for the other one,
     * whoever is named (the answering phone names itself). What comes for a peer who has not
     * accepted yet waits until then.
     */
    private JsonElement clientInfo(BackendStub.Req r) throws Fail {
        Room room = room(r);
        String to = need(r.body, "receiver_id", "No receiver");
        String message = str(r.body, "message");
        if (room.type == 0) {
            for (String id : room.state.keySet()) {
                if (!id.equals(r.uid())) {
                    to = id;
                }
            }
        }
        if (!"joined".equals(room.state.get(r.uid())) || !room.state.containsKey(to)) {
            throw new Fail(400, "Not in this call");
        }
        String state = room.state.get(to);
        if (state.equals("joined")) {
            s.events.send(to, roomEvent(room, "webrtc_room_client_info", r.uid(), to, message));
        } else if (state.equals("invited")) {
            room.queued.computeIfAbsent(to, k -> new ArrayList<>())
                .add(roomEvent(room, "webrtc_room_client_info", r.uid(), to, message));
        }
        return null;
    }

    private JsonElement acceptRoom(BackendStub.Req r) throws Fail {
        Room room = room(r);
        if (!"invited".equals(room.state.get(r.uid()))) {
            throw new Fail(400, "This call is over");
        }
        room.state.put(r.uid(), "joined");
        List<String> joined = new ArrayList<>();
        for (Map.Entry<String, String> e : room.state.entrySet()) {
            if (e.getValue().equals("joined") && !e.getKey().equals(r.uid())) {
                joined.add(e.getKey());
                s.events.send(e.getKey(), roomEvent(room, "webrtc_room_join", r.uid(), e.getKey(), ""));
            }
        }
        List<JsonObject> waiting = room.queued.remove(r.uid());
        if (waiting != null) {
            for (JsonObject e : waiting) {
                s.events.send(r.uid(), e);
            }
        }
        JsonObject d = new JsonObject();
        d.add("room_member", BackendStub.ids(joined));
        return d;
    }

    /** Reject or leave: the others in the call hear of it; the call ends when nobody is in it. */
    private JsonElement endInRoom(BackendStub.Req r, String newState, String eventType) throws Fail {
        Room room = room(r);
        String old = room.state.get(r.uid());
        if (old.equals("rejected") || old.equals("left") || newState.equals("rejected") && !old.equals("invited")) {
            return null;
        }
        room.state.put(r.uid(), newState);
        room.queued.remove(r.uid());
        int joined = Collections.frequency(room.state.values(), "joined");
        for (Map.Entry<String, String> e : room.state.entrySet()) {
            boolean inCall = e.getValue().equals("joined") || e.getValue().equals("invited");
            if (inCall && (eventType.equals("webrtc_room_leave") || e.getValue().equals("joined"))) {
                s.events.send(e.getKey(), roomEvent(room, eventType, r.uid(), e.getKey(), ""));
            }
        }
        if (joined == 0) {
            rooms.remove(room.id);
        }
        return null;
    }
}
