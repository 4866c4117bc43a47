/*
 * Stand-in for the OSS object storage behind the served OSS SDK: PUT and GET of objects as the SDK
 * sends them (/<key> to the endpoint by name, /<bucket>/<key> path-style to an IP endpoint;
 * "Authorization: OSS <key id>:<sig>"
 * plus x-oss-security-token), and the presigned GET URLs of OssConfig.generateFileUrl
 * (/<key>?Expires=..&OSSAccessKeyId=..&Signature=..&security-token=..; the SDK drops the bucket and
 * the port there). Credentials are the STS sets this server hands out; an object is readable
 * while a credential is.
 */
package com.brasaren.stub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Storage {

    static final String BUCKET = "micmd";
    static final String DIRECTORY = "files/";
    private static final DateTimeFormatter RFC822 =
        DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC);

    private static final class Obj {
        final byte[] bytes;
        final String type;
        final String etag;
        final Instant modified = Instant.now();

        Obj(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
            this.etag = md5(bytes);
        }
    }

    /** An STS credential: secret, token ("" for the signed-out one), expiry. */
    private static final class Key {
        final String secret = UUID.randomUUID().toString().replace("-", "");
        String token = UUID.randomUUID().toString();
        final Instant expires = Instant.now().plusSeconds(3600);
    }

    private final BackendStub stub;
    private final Map<String, Obj> objects = new HashMap<>();
    private final Map<String, Key> keys = new HashMap<>();

    Storage(BackendStub stub) {
        this.stub = stub;
    }

    /**
     * A fresh one-hour credential, as StsModel reads it. The signed-out one (/public/api/config)
     * needs no token: MainActivity keeps none of it.
     */
    JsonObject sts(boolean withToken) {
        String id = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        Key key = new Key();
        if (!withToken) {
            key.token = "";
        }
        keys.put(id, key);
        JsonObject credentials = new JsonObject();
        credentials.addProperty("AccessKeyId", id);
        credentials.addProperty("AccessKeySecret", key.secret);
        credentials.addProperty("SecurityToken", key.token);
        credentials.addProperty("Expiration", BackendStub.ISO.format(key.expires));
        JsonObject sts = new JsonObject();
        sts.addProperty("BucketName", BUCKET);
        sts.addProperty("Directory", DIRECTORY);
        // By name: for an IP endpoint the SDK sends a Host header from ClientConfiguration's
        // ipWithHeader, which the app never sets, and fails before sending; by name it puts /<key>.
        sts.addProperty("Endpoint", stub.getBaseUrl().replace("//127.0.0.1:", "//localhost:"));
        sts.add("Credentials", credentials);
        return sts;
    }

    boolean exists(String key) {
        return objects.containsKey(key);
    }

    void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().substring(1);
        String key = path.startsWith(BUCKET + "/") ? path.substring(BUCKET.length() + 1) : path;
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        byte[] body = BackendStub.readAll(ex.getRequestBody());
        synchronized (stub) {
            String denied = check(ex, query);
            if (denied != null) {
                error(ex, 403, "AccessDenied", denied);
            } else if (key.isEmpty()) {
                error(ex, 400, "InvalidObjectName", "No object key");
            } else if (method.equals("PUT") && !query.containsKey("OSSAccessKeyId")) {
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Obj obj = new Obj(body, type == null ? "application/octet-stream" : type);
                objects.put(key, obj);
                headers(ex, obj);
                ex.sendResponseHeaders(200, -1);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                Obj obj = objects.get(key);
                if (obj == null) {
                    error(ex, 404, "NoSuchKey", "The specified key does not exist.");
                } else {
                    headers(ex, obj);
                    ex.getResponseHeaders().set("Content-Type", obj.type);
                    if (method.equals("HEAD")) {
                        ex.getResponseHeaders().set("Content-Length", String.valueOf(obj.bytes.length));
                        ex.sendResponseHeaders(200, -1);
                    } else {
                        // Any Range header is ignored and the whole object comes back with 200,
                        // whereas OSS answers a valid range with 206 and only the requested bytes.
                        ex.sendResponseHeaders(200, obj.bytes.length);
                        ex.getResponseBody().write(obj.bytes);
                    }
                }
            } else {
                // DELETE, POST and every other method get 405 in this stub, while OSS supports
                // deleting objects and other operations on them.
                error(ex, 405, "MethodNotAllowed", "The specified method is not allowed.");
            }
        }
        ex.close();
    }

    /** Null when the request carries a live credential this server issued, else why not. */
    private String check(HttpExchange ex, Map<String, String> query) {
        String id;
        String token;
        if (query.containsKey("OSSAccessKeyId")) {
            id = query.get("OSSAccessKeyId");
            token = query.get("security-token");
            long expires;
            try {
                expires = Long.parseLong(query.get("Expires"));
            } catch (NumberFormatException e) {
                return "Bad Expires";
            }
            if (expires < Instant.now().getEpochSecond()) {
                return "Request has expired.";
            }
        } else {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
                return "Anonymous access is forbidden for this operation.";
            }
            id = auth.substring(4, auth.indexOf(':'));
            token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        }
        Key key = keys.get(id);
        if (key == null) {
            return "The OSS Access Key Id you provided does not exist in our records.";
        }
        if (!key.token.equals(token == null ? "" : token)) {
            return "The security token you provided is invalid.";
        }
        if (key.expires.isBefore(Instant.now())) {
            return "The security token you provided has expired.";
        }
        return null;
    }

    private static void headers(HttpExchange ex, Obj obj) {
        ex.getResponseHeaders().set("ETag", "\"" + obj.etag + "\"");
        ex.getResponseHeaders().set("Last-Modified", RFC822.format(obj.modified));
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
    }

    private static void error(HttpExchange ex, int code, String oss, String message) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + oss + "</Code><Message>" + message
            + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId><HostId>" + BUCKET + "</HostId></Error>";
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/xml");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
