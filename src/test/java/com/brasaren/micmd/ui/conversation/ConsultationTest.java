/*
 * Drives the consultation flow end to end through the signed-in app under Robolectric: a doctor's
 * request, payment and invites, accept, cancel and end, recovery after sign-in, and a second
 * doctor joining a group. Each test builds its users and channel with AppHarness calls, then acts
 * on views and reads the result back from the server through status() or the channel endpoints.
 * online() opens a bare websocket for the other party and stores it in sockets, and the @After
 * method closes those sockets. That method also clears the process-wide socket client, the
 * floating window and the timer so no state carries into the next test.
 */
package com.brasaren.micmd.ui.conversation;

import static com.brasaren.micmd.AppHarness.call;
import static com.brasaren.micmd.AppHarness.channel;
import static com.brasaren.micmd.AppHarness.channelBody;
import static com.brasaren.micmd.AppHarness.invite;
import static com.brasaren.micmd.AppHarness.openChat;
import static com.brasaren.micmd.AppHarness.uid;
import static com.brasaren.micmd.AppHarness.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailFragment;
import com.brasaren.micmd.util.TimeUtils;
import com.brasaren.micmd.websocket.SocketClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yhao.floatwindow.FloatWindow;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    @Test
    public void doctorProposesAConsultation() throws Exception {
        // Role 0 is used for the patient and role 1 for the doctor here, matching the signIn flag
        // of true for the doctor's phone.
        JsonObject patient = user(0, "13801200001", "Pia");
        JsonObject doctor = user(1, "13801200002", "Dora");
        String channel = channel(patient, uid(doctor));

        // Signs in as the doctor, so the menu button below belongs to the doctor's view of the
        // chat with the patient.
        Activity home = AppHarness.signIn(true, "13801200002", AppHarness.PASSWORD);
        openChat(home, "Pia");
        home.findViewById(R.id.nav_right_request_con).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The test expects the negative button of this confirmation to send the request.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.settle();

        // Reads the channel as the patient: message_list entry 0 must be the request the doctor
        // just sent.
        JsonArray messages = call(patient, "GET", "/api/user/" + uid(patient) + "/channel/" + channel + "/message", null)
                .getAsJsonObject("data").getAsJsonArray("message_list");
        assertEquals("new_consultation_request", messages.get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void patientIsToldWhenThePaymentDoesNotGoThrough() throws Exception {
        JsonObject patient = user(0, "13801200011", "Paul");
        JsonObject doctor = user(1, "13801200012", "Dave");
        JsonObject charge = new JsonObject();
        // A price of 50 for an interval of 15 is what the dialog must show as ¥50.00 per 15
        // minutes and as a ¥50.00 payment: the price is formatted with two decimals.
        charge.addProperty("price", 50);
        charge.addProperty("interval", 15);
        call(doctor, "POST", "/api/doctor/" + uid(doctor) + "/charge", charge);
        String channel = channel(patient, uid(doctor));
        // The doctor's socket must be open before the request, so the request can reach a doctor
        // who is online.
        online(doctor);
        call(doctor, "POST", "/api/doctor/" + uid(doctor) + "/consultationrequest", channelBody(channel));

        Activity home = AppHarness.signIn(false, "13801200011", AppHarness.PASSWORD);
        openChat(home, "Dave");
        tapLink(home, "has asked you to start a paid consultation");
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof StartConsultationDialog);
        List<String> shown = AppHarness.texts(pay.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("¥50.00/15分钟") && shown.contains("支付 ¥50.00"));
        // This test installs no PaidPayTask shadow, so the app's payment call is expected to end
        // in the failure toast.
        pay.findViewById(R.id.start_consultation).performClick();
        AppHarness.waitFor("the payment answer", () -> "支付宝支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // nothing paid, nothing started
        JsonObject in = call(doctor, "POST", "/api/user/" + uid(doctor) + "/channelin", channelBody(channel))
                .getAsJsonObject("data");
        // has_pre_consultation false shows no paid order was recorded, and has_consultation false
        // shows nothing started.
        assertFalse(in.get("has_pre_consultation").getAsBoolean());
        assertFalse(status(doctor).get("has_consultation").getAsBoolean());
    }

    @Test
    public void doctorRejectsAnInviteThenAcceptsOneAndEndsIt() throws Exception {
        JsonObject patient = user(0, "13801200021", "Petra");
        user(1, "13801200022", "Dirk");
        Activity home = AppHarness.signIn(true, "13801200022", AppHarness.PASSWORD);
        // The doctor's id is read from the app's preferences after sign-in, because user()
        // returned nothing kept here for this doctor.
        String doctor = new AppPreferences(home).getUser().getUserId();
        String channel = channel(patient, doctor);
        // Waits until the channel reports the doctor's app as online, so the invite from
        // startConsultation reaches the open app.
        waitOnline(patient, channel, doctor);

        startConsultation(patient, channel);
        // Declining leaves no consultation, which the next assertion checks from the patient's
        // side.
        invite(home).findViewById(R.id.cancel_invite).performClick();
        AppHarness.settle();
        assertFalse(status(patient).get("has_consultation").getAsBoolean());

        startConsultation(patient, channel);
        invite(home).findViewById(R.id.accept_invite).performClick();
        // Accepting switches the app to the chat, and the server marks the consultation as
        // accepted.
        AppHarness.waitFor("the chat", () -> AppHarness.topFragment(home) instanceof ChatFragment);
        assertTrue(status(patient).get("is_accepted").getAsBoolean());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ly_timer_remind).getVisibility());

        home.findViewById(R.id.end_consultation).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.settle();
        assertFalse(status(patient).get("has_consultation").getAsBoolean());
        assertEquals(View.GONE, home.findViewById(R.id.ly_consultation_bar_set).getVisibility());

        // an invite left unanswered for a minute closes by itself
        startConsultation(patient, channel);
        invite(home);
        // Advances the main looper clock past one minute, so the invite's timeout fires without a
        // real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    @Config(shadows = ConsultationTest.PaidPayTask.class, instrumentedPackages = "com.alipay.sdk")
    public void patientPaysStartsCancelsStartsAgainAndEndsIt() throws Exception {
        JsonObject patient = user(0, "13801200031", "Pam");
        JsonObject doctor = user(1, "13801200032", "Dan");
        JsonObject charge = new JsonObject();
        charge.addProperty("price", 30);
        charge.addProperty("interval", 15);
        // Price 30 per 15 minutes; the order detail at the end must show ¥30.00.
        call(doctor, "POST", "/api/doctor/" + uid(doctor) + "/charge", charge);
        String channel = channel(patient, uid(doctor));
        online(doctor);
        Activity home = AppHarness.signIn(false, "13801200031", AppHarness.PASSWORD);
        // Here the patient's app is the one awaited, seen from the doctor's side of the channel.
        waitOnline(doctor, channel, uid(patient));
        openChat(home, "Dan");

        home.findViewById(R.id.start_consultation).performClick();
        // The first click opens the payment dialog; the second pays through PaidPayTask and sends
        // the invite.
        ShadowDialog.getLatestDialog().findViewById(R.id.start_consultation).performClick();
        assertTrue(AppHarness.texts(invite(home)).contains("Waiting for the doctors to accept the consultation…"));
        // user_status "invited" confirms the server delivered the invite to the doctor.
        assertEquals("invited", status(doctor).get("user_status").getAsString());

        // the sender cancels; the paid order stays for the next start, which asks no payment
        invite(home).findViewById(R.id.cancel_invite).performClick();
        AppHarness.settle();
        assertFalse(status(doctor).get("has_consultation").getAsBoolean());
        // Clears the recorded dialogs, so the payment dialog from the first start cannot be what
        // getLatestDialog returns below.
        ShadowDialog.reset();
        home.findViewById(R.id.start_consultation).performClick();
        invite(home);
        assertFalse(ShadowDialog.getLatestDialog() instanceof StartConsultationDialog);
        // unanswered for a minute, the invite closes; the doctors can still answer
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the doctor accepts on their phone: the clock runs here
        call(doctor, "POST", "/api/consultation/accept", channelBody(channel));
        AppHarness.waitFor("the running consultation",
                () -> home.findViewById(R.id.ly_timer_remind).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.end_consultation).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Ending as the patient is expected to show a popup asking for a rating.
        AppHarness.waitFor("the rating prompt", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(AppHarness.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .contains(home.getString(R.string.comment_prompt)));
        assertFalse(status(doctor).get("has_consultation").getAsBoolean());

        // the closing line links to the consultation's order
        tapLink(home, "ended the consultation. View Detail");
        assertTrue(AppHarness.topFragment(home) instanceof ConsultationDetailFragment);
        List<String> detail = AppHarness.texts(AppHarness.topFragment(home).getView());
        assertTrue(detail.toString(), detail.contains("¥30.00") && detail.contains(home.getString(R.string.success)));
    }

    /** Alipay that takes the money: the payment service tells the backend, the app hears 9000. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean showPayLoading) throws IOException {
            JsonObject notice = new JsonObject();
            // Pulls out the out_trade_no value from the query-style order string:
            // "a=1&out_trade_no=X&b=2" gives "X". If the key is absent, the pattern does not match
            // and the whole string is sent unchanged.
            notice.addProperty("out_trade_no", orderInfo.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
            AppHarness.post("/public/api/payment/notify", notice);
            Map<String, String> result = new HashMap<>();
            // "9000" is the only entry in the map, and it is the resultStatus the app is expected
            // to treat as paid.
            result.put("resultStatus", "9000");
            return result;
        }
    }

    @Test
    public void doctorGetsTheRunningConsultationBackOnSignIn() throws Exception {
        JsonObject patient = user(0, "13801200051", "Pia");
        JsonObject doctor = user(1, "13801200052", "Don");
        String channel = channel(patient, uid(doctor));
        // The consultation is started and accepted through server calls before the doctor's app
        // exists, so the app must recover it on sign-in.
        startConsultation(patient, channel);
        call(doctor, "POST", "/api/consultation/accept", channelBody(channel));
        // Allows overlays, so the app can add its floating window.
        ShadowSettings.setCanDrawOverlays(true);

        Activity home = AppHarness.signIn(true, "13801200052", AppHarness.PASSWORD);
        AppHarness.waitFor("the consultation window", () -> FloatWindow.get("floatwindow_consultation") != null);
        // mTimer being set shows the consultation clock was started during sign-in.
        assertTrue(TimeUtils.getInstance().mTimer != null);

        // the floating window opens the consultation's chat, where the clock runs
        floatingWindow().performClick();
        AppHarness.waitFor("the chat", () -> AppHarness.topFragment(home) instanceof ChatFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ly_timer_remind).getVisibility());
    }

    @Test
    public void secondDoctorJoinsARunningGroupConsultation() throws Exception {
        JsonObject patient = user(0, "13801200061", "Pina");
        JsonObject first = user(1, "13801200062", "Abe");
        JsonObject second = user(1, "13801200063", "Ben");
        JsonObject body = new JsonObject();
        body.addProperty("channel_type", 1);
        // The receiver is a JSON array of both doctors' ids built as a string, for example ["d1",
        // "d2"], and channel_type 1 makes the channel a group.
        body.add("receiver", new JsonParser().parse("[\"" + uid(first) + "\", \"" + uid(second) + "\"]"));
        String channel = call(patient, "POST", "/api/user/" + uid(patient) + "/channel", body)
                .getAsJsonObject("data").get("channel_id").getAsString();
        startConsultation(patient, channel);
        // Only the first doctor accepts, so the second finds a consultation already running.
        call(first, "POST", "/api/consultation/accept", channelBody(channel));

        Activity home = AppHarness.signIn(true, "13801200063", AppHarness.PASSWORD);
        // The chat is opened by the first doctor's name, so that chat row is expected to be the
        // group conversation.
        openChat(home, "Abe");
        assertEquals(View.VISIBLE, home.findViewById(R.id.consultation_join_bar).getVisibility());
        home.findViewById(R.id.tv_join).performClick();
        AppHarness.settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ly_timer_remind).getVisibility());
        // Status is queried with the session the app now holds, not the one user() returned for
        // this doctor.
        JsonObject me = new JsonObject();
        me.addProperty("user_id", uid(second));
        me.addProperty("session_id", new AppPreferences(home).getAccessToken());
        assertEquals("accepted", status(me).get("user_status").getAsString());
    }

    @After
    public void offline() throws InterruptedException {
        for (WebSocketClient socket : sockets) {
            // closeBlocking waits for the close to finish, so no socket is still open when the
            // next test starts.
            socket.closeBlocking();
        }
        SocketClient.reset();
        FloatWindow.destroy("floatwindow_consultation");
        TimeUtils.getInstance().stopTimer();
    }

    // ---- set-up through the backend stand-in, as the other user's phone would call it ----

    private final List<WebSocketClient> sockets = new ArrayList<>();

    /** The user's phone is online: its websocket is open. */
    private void online(JsonObject user) throws Exception {
        // The session id travels in the query string, which is how the server ties this socket to
        // the user. The handlers are empty because only the open connection matters.
        WebSocketClient socket = new WebSocketClient(new URI(AppHarness.server().getSocketUrl()
                + "?session_id=" + user.get("session_id").getAsString())) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
            }
        };
        // Fails the test if the handshake does not finish within 5 seconds.
        assertTrue(socket.connectBlocking(5, TimeUnit.SECONDS));
        sockets.add(socket);
    }

    /** Waits until the other member of the conversation has the app open (its websocket). */
    private static void waitOnline(JsonObject user, String channel, String other) {
        // Polls channelin until the entry keyed by the other user's id is true.
        AppHarness.waitFor("the app online", () -> {
            try {
                JsonObject in = call(user, "POST", "/api/user/" + uid(user) + "/channelin", channelBody(channel));
                return in.getAsJsonObject("data").get(other).getAsBoolean();
            } catch (IOException e) {
                // Rethrows a failed request as an unchecked error, so the wait fails instead of
                // reading the user as offline.
                throw new IllegalStateException(e);
            }
        });
    }

    /** The patient pays (the doctor asks nothing) and starts a consultation. */
    private static void startConsultation(JsonObject patient, String channel) throws IOException {
        JsonObject pay = channelBody(channel);
        // is_continue "0" asks for a new prepayment, not a continuation of an earlier one.
        pay.addProperty("payment_type", "alipay");
        pay.addProperty("is_continue", "0");
        JsonObject paid = call(patient, "POST", "/api/user/" + uid(patient) + "/prepayment", pay);
        // The has_pre_consultation key in the reply shows the prepayment was accepted. Only then
        // can POST /api/consultation start the consultation.
        assertTrue(paid.toString(), paid.getAsJsonObject("data").has("has_pre_consultation"));
        JsonObject start = call(patient, "POST", "/api/consultation", channelBody(channel));
        assertEquals(start.toString(), "success", start.get("status").getAsString());
    }

    private static JsonObject status(JsonObject user) throws IOException {
        // Returns the data object of the user's consultation status, which holds has_consultation,
        // is_accepted and user_status as the tests read them.
        return call(user, "GET", "/api/user/" + uid(user) + "/consultationstatus", null).getAsJsonObject("data");
    }

    /** Taps the link in the consultation message that reads so. */
    private static void tapLink(Activity home, String text) {
        // Waits for the message to render, then searches again, because waitFor's condition does
        // not hand back the view it found.
        AppHarness.waitFor("the message " + text, () -> textView(home.findViewById(R.id.messagesList), text) != null);
        TextView message = textView(home.findViewById(R.id.messagesList), text);
        ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
        AppHarness.settle();
    }

    /**
     * Depth-first search that tests the view itself before its children, in child order, and
     * returns the first TextView whose text contains the given string, or null.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The consultation's floating window over the app. */
    private static View floatingWindow() {
        // The floating window is added to the window manager outside any activity, so it is found
        // among the views the shadow window manager holds.
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            // Picks the window by its chronometer, the clock view that the consultation window
            // contains.
            if (view.findViewById(R.id.chronometer) != null) {
                return view;
            }
        }
        throw new AssertionError("no floating window");
    }
}
