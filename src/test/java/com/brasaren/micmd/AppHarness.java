package com.brasaren.micmd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasaren.micmd.chatkit.dialogs.SendConsultReqDialogFragment;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.main.MainActivity;
import com.brasaren.micmd.util.AppConstants;
import com.brasaren.micmd.websocket.SocketClient;
import com.brasaren.stub.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: the backend stand-in in-process, and the app started and driven as a phone would,
 * from the manifest's Application class and the launcher activity on.
 */
public final class AppHarness {

    /** The password of the accounts that user() makes. */
    public static final String PASSWORD = "secret12";

    private static BackendStub server;

    private AppHarness() {
    }

    /** Starts the backend stand-in once per JVM and points the app's server setting at it. */
    public static synchronized BackendStub server() throws IOException {
        if (server == null) {
            server = new BackendStub();
            server.start();
        }
        System.setProperty(AppConstants.SERVER_PROPERTY, server.getBaseUrl());
        return server;
    }

    /**
     * Test set-up: creates an account on the backend stand-in the way the sign-up screens do
     * (an SMS code, then /public/api/signup). Role 0 is a patient, 1 a doctor (NPI 1234567890,
     * specialty 1, language 1). Returns the server's answer ({status, message, data: the user}).
     */
    public static JsonObject account(int role, String phone, String password, String name) throws IOException {
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("sms_type", 1);
        post("/public/api/sms", sms);
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        body.addProperty("role", role);
        body.addProperty("first_name", name);
        body.addProperty("last_name", "Test");
        body.addProperty("code", server().getSmsCode(phone));
        if (role == 1) {
            body.addProperty("npi", "1234567890");
            body.addProperty("user_specialty_id", 1);
            body.addProperty("accept_language", "1");
        }
        return post("/public/api/signup", body);
    }

    /** Test set-up: a new account with PASSWORD; returns its user (user_id, session_id and the rest). */
    public static JsonObject user(int role, String phone, String name) throws IOException {
        return account(role, phone, PASSWORD, name).getAsJsonObject("data");
    }

    public static String uid(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    /** Test set-up: the user opens a one-to-one conversation with the other (a user id); returns its id. */
    public static String channel(JsonObject user, String other) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("channel_type", 0);
        body.addProperty("creater", uid(user));
        JsonArray receiver = new JsonArray();
        receiver.add(other);
        body.add("receiver", receiver);
        return call(user, "POST", "/api/user/" + uid(user) + "/channel", body)
                .getAsJsonObject("data").get("channel_id").getAsString();
    }

    /** A request body that names the conversation. */
    public static JsonObject channelBody(String channel) {
        JsonObject body = new JsonObject();
        body.addProperty("channel_id", channel);
        return body;
    }

    /** Posts JSON to the backend stand-in and returns the JSON answer (set-up only). */
    public static JsonObject post(String path, JsonObject body) throws IOException {
        JsonObject answer = call("POST", path, null, body);
        if (!"success".equals(answer.has("status") ? answer.get("status").getAsString() : null)) {
            throw new IOException(path + ": " + answer);
        }
        return answer;
    }

    /**
     * A call to the backend stand-in as another phone of the session's user would make it (null:
     * signed out); returns the JSON answer, an error's included.
     */
    public static JsonObject call(String method, String path, String session, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server().getBaseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (session != null) {
            c.setRequestProperty("X-Session-Id", session);
        }
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(scanner.hasNext() ? scanner.next() : "{}").getAsJsonObject();
        }
    }

    /** A call from the user's own other phone (the session of the account call). */
    public static JsonObject call(JsonObject user, String method, String path, JsonObject body) throws IOException {
        return call(method, path, user.get("session_id").getAsString(), body);
    }

    public static JsonObject get(String path, String session) throws IOException {
        return call("GET", path, session, null);
    }

    /**
     * Starts the app and signs in through its own role choice and sign-in screens; returns the
     * activity shown afterwards (HomeActivity when the sign-in succeeded).
     */
    public static Activity signIn(boolean doctor, String phone, String password) {
        Activity user = launch();
        user.findViewById(doctor ? R.id.doctor_select : R.id.patient_select).performClick();
        settle();
        ((TextView) user.findViewById(R.id.account_email)).setText(phone);
        ((TextView) user.findViewById(R.id.account_password)).setText(password);
        user.findViewById(R.id.login).performClick();
        return follow(user);
    }

    /** Launches MainActivity and follows every activity it starts until the screen settles. */
    public static Activity launch() {
        // the socket client is process-wide: a new start opens its own, as a new app process would
        try {
            SocketClient.reset();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return follow(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Starts each activity that the current one asked for, as the system would. */
    public static Activity follow(Activity current) {
        settle();
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                // an intent for another app (a web page, the settings): nothing of ours starts
                System.out.println("[harness] started outside the app: " + next);
                continue;
            }
            try {
                Class<? extends Activity> type =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                current = Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }
        return current;
    }

    /** Runs the main looper until it has had nothing to do for a while (network replies included). */
    public static void settle() {
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(25);
        }
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sleep(25);
        }
        settle();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown TextView under the view that reads the text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the conversation of the home list whose row shows the title; the chat opens. */
    public static void openChat(Activity home, String title) {
        RecyclerView list = home.findViewById(R.id.msg_recycler_view);
        waitFor("the conversation with " + title, () -> row(list, title) != null);
        row(list, title).findViewById(R.id.item).performClick();
        waitFor("the chat", () -> topFragment(home) instanceof ChatFragment);
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).toString().contains(title)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static boolean inviteShown(Activity home) {
        Fragment f = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("dialog_fragment");
        return f instanceof SendConsultReqDialogFragment && ((DialogFragment) f).getDialog() != null
                && ((DialogFragment) f).getDialog().isShowing();
    }

    /** The consultation invite that pops up over the home screen, once it shows. */
    public static View invite(Activity home) {
        waitFor("the invite", () -> inviteShown(home));
        return ((DialogFragment) ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag("dialog_fragment")).getDialog().getWindow().getDecorView();
    }

    /** The last added fragment that is shown, or null. */
    public static Fragment topFragment(Activity activity) {
        if (!(activity instanceof AppCompatActivity)) {
            return null;
        }
        List<Fragment> fragments = ((AppCompatActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).isVisible()) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, String path) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
