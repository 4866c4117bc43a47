package com.brasaren.micmd.websocket;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.brasaren.micmd.data.api.interceptor.RequestHeaderInterceptor;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.util.AppConstants;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's one websocket to the server, opened with the signed-in session. Every text message
 * the server pushes is rebroadcast inside the app under the action MESSAGE_RECEIVED, with the raw
 * JSON in the extra of the same name; HomeActivity, ChatFragment and CallActivity listen for it.
 * When the server or the network drops the socket while the user is still signed in, the stored
 * opened flag is cleared and SOCKET_RECONNECT is broadcast after a pause, so that HomeActivity
 * opens a new one. A socket closed by the app (sign-out, reset) is not reopened.
 */
public class SocketClient extends WebSocketClient {

    private static final String TAG = "SocketClient";
    public static final String ACTION_MESSAGE_RECEIVED = "com.gstdev.micmd.MESSAGE_RECEIVED";
    public static final String ACTION_SOCKET_RECONNECT = "SOCKET_RECONNECT";
    /**
     * Path of the websocket under the server address.
     */
    public static final String SOCKET_PATH = "/ws";
    private static final long RECONNECT_DELAY_MS = 5000;

    private static SocketClient instance;

    /**
     * True from the moment the socket opens until it closes.
     */
    public static volatile boolean isOpened = false;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean closedByApp = false;
    private SocketOpenedListener socketOpenedListener;

    public interface SocketOpenedListener {
        /**
         * Called on the main thread once the socket is open.
         */
        void socketOpened();
    }

    /**
     * The shared client, made on first use with the session stored at that moment. After reset()
     * the next call makes a new one.
     */
    public static synchronized SocketClient getInstance(Context context) throws URISyntaxException {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new SocketClient(appContext, new URI(socketUrl()), sessionHeaders(appContext));
        }
        return instance;
    }

    /**
     * Closes the shared client, waiting for the close to finish, and drops it.
     */
    public static synchronized void reset() throws InterruptedException {
        SocketClient old = instance;
        instance = null;
        isOpened = false;
        if (old != null) {
            old.closedByApp = true;
            if (old.isOpen()) {
                old.closeBlocking();
            } else {
                old.close();
            }
        }
    }

    private SocketClient(Context context, URI serverUri, Map<String, String> headers) {
        super(serverUri, headers);
        this.context = context;
    }

    /**
     * The server address with its http scheme turned into ws, e.g. http://host:8080 gives
     * ws://host:8080/ws.
     */
    private static String socketUrl() {
        String server = AppConstants.getServer();
        if (server.startsWith("https://")) {
            server = "wss://" + server.substring("https://".length());
        } else if (server.startsWith("http://")) {
            server = "ws://" + server.substring("http://".length());
        }
        return server + SOCKET_PATH;
    }

    private static Map<String, String> sessionHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        String sessionId = new AppPreferences(context).getAccessToken();
        if (sessionId != null && !sessionId.isEmpty()) {
            headers.put(RequestHeaderInterceptor.SESSION_HEADER, sessionId);
        }
        return headers;
    }

    public void setSocketOpenedListener(SocketOpenedListener socketOpenedListener) {
        this.socketOpenedListener = socketOpenedListener;
    }

    /**
     * Closes the socket for good, as on sign-out.
     */
    @Override
    public void close() {
        closedByApp = true;
        super.close();
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.d(TAG, "socket opened");
        isOpened = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (socketOpenedListener != null) {
                    socketOpenedListener.socketOpened();
                }
            }
        });
    }

    @Override
    public void onMessage(String message) {
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.putExtra(ACTION_MESSAGE_RECEIVED, message);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d(TAG, "socket closed: " + code + " " + reason + (remote ? " by the server" : ""));
        if (instance == this || instance == null) {
            isOpened = false;
        }
        if (closedByApp) {
            return;
        }
        // Checked when the pause is over: a sign-out in the meantime leaves no session.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppPreferences preferences = new AppPreferences(context);
                if (preferences.getAccessToken() != null) {
                    preferences.setHasOpendSocket(false);
                    Intent intent = new Intent(ACTION_SOCKET_RECONNECT);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                }
            }
        }, RECONNECT_DELAY_MS);
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "socket error", ex);
    }
}
