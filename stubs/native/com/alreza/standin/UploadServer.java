/*
 * Stand-in for the SDK's upload server: a small HTTP server on this machine.
 */
package com.alreza.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the SDK's upload server, which can't be had: a small HTTP server on this machine
 * that takes the multipart POSTs of NetworkManager and answers as the SDK expects. The status of
 * each answer comes from the script given (200 once it runs out). A 200 carries the "alreza"
 * header by which the SDK knows its server, and Server-Time; an error carries NextUploadAttempt,
 * the number the retry is to carry.
 */
public class UploadServer implements Closeable {

    /** One POST as the server got it. */
    public static class Upload {
        public final String path;
        public final Map<String, String> fields;
        public final String fileName;
        public final byte[] file;
        public final int status;

        Upload(String path, Map<String, String> fields, String fileName, byte[] file, int status) {
            this.path = path;
            this.fields = fields;
            this.fileName = fileName;
            this.file = file;
            this.status = status;
        }
    }

    private final HttpServer server_;
    private final Deque<Integer> script_;
    private final List<Upload> uploads_ = Collections.synchronizedList(new ArrayList<Upload>());

    public UploadServer(Integer... statuses) throws IOException {
        script_ = new ArrayDeque<Integer>(Arrays.asList(statuses));
        server_ = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server_.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
        server_.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server_.getAddress().getPort();
    }

    public List<Upload> uploads() {
        synchronized (uploads_) {
            return new ArrayList<Upload>(uploads_);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> fields = new HashMap<String, String>();
        String fileName = null;
        byte[] file = null;
        if (type != null && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String headers = part.substring(0, split);
                String content = part.substring(split + 4);
                content = content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
                String name = value(headers, "name");
                if (headers.contains("filename=")) {
                    fileName = value(headers, "filename");
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else if (name != null) {
                    fields.put(name, content);
                }
            }
        }
        Integer scripted;
        synchronized (script_) {
            scripted = script_.poll();
        }
        int status = (scripted == null) ? 200 : scripted;
        uploads_.add(new Upload(exchange.getRequestURI().getPath(), fields, fileName, file, status));

        if (status == 200) {
            exchange.getResponseHeaders().add("alreza", "1");
            exchange.getResponseHeaders().add("Server-Time", Long.toString(System.currentTimeMillis() / 1000L));
        } else {
            int attempt = fields.containsKey("upload_attempt") ? Integer.parseInt(fields.get("upload_attempt")) : 1;
            exchange.getResponseHeaders().add("NextUploadAttempt", Integer.toString(attempt + 1));
        }
        byte[] reply = (status == 200 ? "OK" : "Error").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, reply.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply);
        out.close();
    }

    private static String value(String headers, String key) {
        int start = headers.indexOf(key + "=\"");
        if (start < 0) {
            return null;
        }
        start += key.length() + 2;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Override
    public void close() {
        server_.stop(0);
    }
}
