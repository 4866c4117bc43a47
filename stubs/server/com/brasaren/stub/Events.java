/*
 * Stand-in for the backend's websocket, the one SocketClient opens: a client authenticates with
 * its session id (query ?session_id=<id> or the X-Session-Id header) and then only listens. Each
 * event is one JSON text with type, channel_id, sender, receiver, id, text, file, additional,
 * created_at (and room_* for video calls); an unknown session gets the text "The session is
 * invalid" and is closed.
 */
package com.brasaren.stub;

import com.google.gson.JsonObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class Events {

    private final BackendStub stub;
    /** user id -> open sockets; each socket's attachment is its session id */
    private final Map<String, Set<WebSocket>> sockets = new HashMap<>();
    private WebSocketServer server;

    Events(BackendStub stub) {
        this.stub = stub;
    }

    void open() throws IOException {
        CountDownLatch started = new CountDownLatch(1);
        final Exception[] failure = new Exception[1];
        server = new WebSocketServer(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0)) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                String session = handshake.getFieldValue("X-Session-Id");
                if (session == null || session.isEmpty()) {
                    session = queryParam(conn.getResourceDescriptor(), "session_id");
                }
                synchronized (stub) {
                    String uid = stub.sessions.get(session);
                    if (uid == null) {
                        conn.send("The session is invalid");
                        conn.close();
                        return;
                    }
                    conn.setAttachment(session);
                    Set<WebSocket> mine = sockets.computeIfAbsent(uid, k -> new HashSet<>());
                    mine.add(conn);
                    if (mine.size() == 1) {
                        presence(uid, "doctor_online");
                    }
                }
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                synchronized (stub) {
                    for (Map.Entry<String, Set<WebSocket>> e : sockets.entrySet()) {
                        if (e.getValue().remove(conn) && e.getValue().isEmpty()) {
                            presence(e.getKey(), "doctor_offline");
                        }
                    }
                }
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
                // Clients only listen; a heartbeat or anything else is ignored.
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    failure[0] = ex;
                    started.countDown();
                }
            }

            @Override
            public void onStart() {
                started.countDown();
            }
        };
        server.setReuseAddr(true);
        server.start();
        try {
            started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null || server.getPort() == 0) {
            throw new IOException("websocket server did not start", failure[0]);
        }
    }

    int getPort() {
        return server.getPort();
    }

    boolean isOnline(String uid) {
        Set<WebSocket> mine = sockets.get(uid);
        return mine != null && !mine.isEmpty();
    }

    /** Sends one event to every socket of the user. */
    void send(String uid, JsonObject event) {
        Set<WebSocket> mine = sockets.get(uid);
        if (mine == null) {
            return;
        }
        String text = BackendStub.GSON.toJson(event);
        for (WebSocket conn : mine) {
            if (conn.isOpen()) {
                conn.send(text);
            }
        }
    }

    /** A session that ends (sign-in elsewhere, log-out): its sockets get the notice and close. */
    void endSession(String uid, String session, JsonObject notice) {
        Set<WebSocket> mine = sockets.get(uid);
        if (mine == null) {
            return;
        }
        List<WebSocket> ending = new ArrayList<>();
        for (WebSocket conn : mine) {
            if (session.equals(conn.getAttachment())) {
                ending.add(conn);
            }
        }
        for (WebSocket conn : ending) {
            mine.remove(conn);
            if (notice != null && conn.isOpen()) {
                conn.send(BackendStub.GSON.toJson(notice));
            }
            conn.close();
        }
    }

    /** A doctor coming or going: the users who share a channel with the doctor hear of it. */
    private void presence(String uid, String type) {
        JsonObject u = stub.users.get(uid);
        if (u == null || BackendStub.num(u, "role") != 1) {
            return;
        }
        for (String other : stub.chat.contacts(uid)) {
            send(other, event(type, "", uid, other));
        }
    }

    /** An event with the fields every receiver reads; callers fill in the rest. */
    static JsonObject event(String type, String channelId, String sender, String receiver) {
        JsonObject e = new JsonObject();
        e.addProperty("id", java.util.UUID.randomUUID().toString());
        e.addProperty("type", type);
        e.addProperty("channel_id", channelId);
        e.addProperty("sender", sender);
        e.addProperty("receiver", receiver);
        e.addProperty("text", "");
        e.addProperty("file", "");
        e.addProperty("additional", "");
        e.addProperty("created_at", BackendStub.now());
        return e;
    }

    private static String queryParam(String resource, String name) {
        int q = resource == null ? -1 : resource.indexOf('?');
        if (q < 0) {
            return "";
        }
        for (String pair : resource.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                try {
                    return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (IOException e) {
                    return "";
                }
            }
        }
        return "";
    }
}
