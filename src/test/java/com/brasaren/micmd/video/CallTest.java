/*
 * Robolectric tests that drive the app's CallActivity against the backend that AppHarness.server()
 * runs, with the other party played by a Phone: a websocket client that records the events pushed
 * to its user and makes REST calls as that user. A test creates the users and their channel
 * (consulting() also pays for, starts and accepts a consultation), signs the app in as one of
 * them, and then alternates taps in the app with requests from the Phone. It waits through
 * AppHarness.waitFor until the matching event or screen state appears. The fields doc, pat and
 * channel are shared by the tests and the helpers, and call holds the controller of the last call
 * screen opened. phone() grants the permissions and adds a front and a back camera before each
 * test, and hangUp() closes every Phone socket and removes the timer and the floating windows
 * afterwards, so no state carries into the next test.
 */
package com.brasaren.micmd.video;

import static com.brasaren.micmd.AppHarness.call;
import static com.brasaren.micmd.AppHarness.channel;
import static com.brasaren.micmd.AppHarness.channelBody;
import static com.brasaren.micmd.AppHarness.invite;
import static com.brasaren.micmd.AppHarness.inviteShown;
import static com.brasaren.micmd.AppHarness.openChat;
import static com.brasaren.micmd.AppHarness.uid;
import static com.brasaren.micmd.AppHarness.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.util.TimeUtils;
import com.brasaren.micmd.websocket.SocketClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yhao.floatwindow.FloatWindow;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.IOException;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Video calls between the app (one phone) and another phone played through the backend
 * stand-in's REST calls and websocket.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /** What the other phone's media engine offers or answers: audio and video, both ways. */
    private static final String OFFER = "v=0\r\no=- 7 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=sendrecv\r\n"
            + "m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:1\r\na=sendrecv\r\n";
    /**
     * An ICE candidate in the JSON shape of a client-info "text"; sdpMid "0" and sdpMLineIndex 0
     * point at the audio section of OFFER (a=mid:0).
     */
    private static final String CANDIDATE = "{\"type\":\"candidate\",\"sdpMid\":\"0\",\"sdpMLineIndex\":0,"
            + "\"candidate\":\"candidate:1 1 udp 2122260223 10.0.0.2 50000 typ host generation 0\"}";

    /**
     * Every Phone opened by online(); hangUp() closes them all so no socket outlives its test.
     */
    private final List<WebSocketClient> sockets = new ArrayList<>();
    /**
     * Controller of the last CallActivity, set by open() or built directly; the minimise test
     * moves the activity through pause/stop and start/resume with it.
     */
    private ActivityController<CallActivity> call;
    /**
     * doc, pat and channel are set by consulting() (doc alone by the first test) and read later by
     * the tests and by ring/answer calls.
     */
    private JsonObject doc;
    private JsonObject pat;
    private String channel;

    /** The phone lets the app use camera and microphone, and has a front and a back camera. */
    @Before
    public void phone() throws Exception {
        SocketClient.reset();
        Application app = RuntimeEnvironment.getApplication();
        // Everything the call needs is granted here; tests that need a permission missing deny it
        // afterwards (RECORD_AUDIO, CAMERA).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Each camera's id is the string of its LENS_FACING value, so the front camera is "0" and
        // the back camera "1".
        for (int facing : new int[]{CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK}) {
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(c).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(cameras).addCamera(String.valueOf(facing), c);
        }
    }

    @After
    public void hangUp() throws InterruptedException {
        for (WebSocketClient socket : sockets) {
            // closeBlocking waits for the close handshake, so no event arrives in events after the
            // test.
            socket.closeBlocking();
        }
        SocketClient.reset();
        TimeUtils.getInstance().stopTimer();
        // FloatWindow.get is static, so a window left under either tag would still be found by a
        // later test.
        FloatWindow.destroy("floatwindow_video");
        FloatWindow.destroy("floatwindow_consultation");
    }

    /** Without a running consultation the video button only shows the popup. */
    @Test
    public void noCallWithoutARunningConsultation() throws Exception {
        // The user types match consulting(): 1 for the doctor, 0 for the patient.
        doc = user(1, "13801600001", "Dan");
        // A channel exists but no consultation is started, which is the case under test.
        channel(user(0, "13801600002", "Pam"), uid(doc));
        // The doctor's phone goes online only so the test can check that no invite reached it.
        Phone doctor = online(doc);
        Activity home = AppHarness.signIn(false, "13801600002", AppHarness.PASSWORD);
        openChat(home, "Dan");

        home.findViewById(R.id.nav_right_video).performClick();
        AppHarness.settle();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        Intent started;
        // Drains every activity the tap started; none of them may be the call screen.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(String.valueOf(started.getComponent()).contains("CallActivity"));
        }
        assertTrue(doctor.events.isEmpty());
    }

    /** Without the microphone the call screen closes at once, and goes without a crash. */
    @Test
    public void callScreenWithoutTheMicrophoneCloses() {
        // Overrides the grant from phone() for this test only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        call = Robolectric.buildActivity(CallActivity.class).create();
        // create() is enough: the activity has already finished itself during onCreate.
        assertTrue(call.get().isFinishing());
        call.destroy();
    }

    /** The patient calls the doctor from the chat; the doctor's phone answers and the call connects. */
    @Test
    public void patientCallsAndTheDoctorAnswers() throws Exception {
        // The returned phone is the doctor's, and the app signs in as the patient (signIn's first
        // argument is false).
        Phone doctor = consulting("13801600011", "13801600012", true);
        CallActivity screen = placeCall(AppHarness.signIn(false, "13801600012", AppHarness.PASSWORD));

        // The tap makes the server push a webrtc_room_invite to the doctor, with the patient as
        // sender and the room id.
        JsonObject invite = doctor.next("webrtc_room_invite");
        assertEquals(uid(pat), invite.get("sender").getAsString());
        String room = invite.get("room_id").getAsString();
        // The doctor accepts over REST; at that point the room's member list holds the patient's
        // uid alone.
        JsonObject accepted = doctor.call("/api/grouproom/accept", roomBody(room)).getAsJsonObject("data");
        assertEquals("[\"" + uid(pat) + "\"]", accepted.get("room_member").toString());
        // The doctor sends the offer, so the app takes the answering side.
        doctor.send(room, uid(pat), description("offer"));

        // the app answers, sends its candidates, and connects on the doctor's candidate
        assertTrue(text(doctor.info("answer")).get("sdp").getAsString().startsWith("v=0"));
        assertTrue(text(doctor.info("candidate")).get("candidate").getAsString().startsWith("candidate:"));
        // A tap on the full-screen video toggles the call controls; before connecting, this tap
        // shows them.
        screen.findViewById(R.id.fullscreen_video_view).performClick();
        assertTrue(controlsShown(screen));
        doctor.send(room, uid(pat), CANDIDATE);
        // Each try taps once more, and the wait ends on the first tap that leaves the controls
        // hidden, which the test takes as the call being connected.
        AppHarness.waitFor("the connected call", () -> {
            screen.findViewById(R.id.fullscreen_video_view).performClick();
            return !controlsShown(screen);
        });

        // still up after the minute that an unanswered call gets; then the patient hangs up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertFalse(screen.isFinishing());
        // The wait above ended with the controls hidden, so this tap shows them again to reach the
        // hang-up button.
        screen.findViewById(R.id.fullscreen_video_view).performClick();
        AppHarness.settle();
        // The button row is the first child of the container's first child; in it, index 5 is
        // hang-up here, and the other test uses 0 (mute), 3 (switch camera) and 4 (minimise).
        ViewGroup buttons = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.call_fragment_container)).getChildAt(0);
        ((ViewGroup) buttons.getChildAt(0)).getChildAt(5).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(uid(pat), doctor.next("webrtc_room_leave").get("sender").getAsString());
    }

    /** A call nobody answers hangs up by itself after 60 s; the room is gone on the server. */
    @Test
    public void unansweredCallHangsUpAfterAMinute() throws Exception {
        // The doctor's phone is online but never accepts.
        Phone doctor = consulting("13801600021", "13801600022", true);
        CallActivity screen = placeCall(AppHarness.signIn(false, "13801600022", AppHarness.PASSWORD));
        String room = doctor.next("webrtc_room_invite").get("room_id").getAsString();

        // The 60 s timeout falls between 59 s and 61 s after the call was placed, on the main
        // looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
        assertEquals(uid(pat), doctor.next("webrtc_room_leave").get("sender").getAsString());
        // Called through AppHarness directly, not Phone.call, which would assert "success"; the
        // room is already closed, so the server refuses.
        JsonObject late = call(doc, "POST", "/api/grouproom/accept", roomBody(room));
        assertEquals("No such call", late.get("message").getAsString());
    }

    /**
     * The doctor in the app rejects one call, sees another cancelled, can't answer a third
     * without the camera (it is asked for, the call rejected), answers a fourth.
     */
    @Test
    public void doctorRejectsSeesACancelAndAnswers() throws Exception {
        // Roles swap: the app signs in as the doctor (true), and the returned phone is the
        // patient's.
        Phone patient = consulting("13801600031", "13801600032", false);
        Activity home = AppHarness.signIn(true, "13801600031", AppHarness.PASSWORD);

        String first = patient.ring(channel, uid(doc));
        invite(home).findViewById(R.id.cancel_invite).performClick();
        assertEquals(uid(doc), patient.next("webrtc_room_reject").get("sender").getAsString());
        // The caller closes the rejected room itself before ringing again.
        patient.call("/api/grouproom/leave", roomBody(first));

        // The second call is cancelled by the caller while ringing; the app must take the invite
        // down by itself.
        String second = patient.ring(channel, uid(doc));
        invite(home);
        patient.call("/api/grouproom/leave", roomBody(second));
        AppHarness.waitFor("the invite to go", () -> !inviteShown(home));

        // With the camera denied, accept becomes a reject plus a request for the camera alone (the
        // microphone is still granted).
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        patient.ring(channel, uid(doc));
        invite(home).findViewById(R.id.accept_invite).performClick();
        assertEquals(uid(doc), patient.next("webrtc_room_reject").get("sender").getAsString());
        assertEquals("[" + Manifest.permission.CAMERA + "]",
                Arrays.toString(shadowOf(home).getLastRequestedPermission().requestedPermissions));
        // Granted again so the next call can be answered; the room rung before is never left here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        String third = patient.ring(channel, uid(doc));
        // After answer() connects, the server pushes webrtc_room_join to the caller.
        CallActivity screen = answer(home, patient, third, uid(doc));
        assertEquals(uid(doc), patient.next("webrtc_room_join").get("sender").getAsString());
        assertFalse(screen.isFinishing());
        // the other side ended the call
        patient.call("/api/grouproom/leave", roomBody(third));
        AppHarness.waitFor("the call to end", screen::isFinishing);
    }

    /** Mute, switch camera, minimise to the floating window and back; the consultation's end ends the call. */
    @Test
    public void inCallControlsAndTheEndOfTheConsultation() throws Exception {
        Phone patient = consulting("13801600041", "13801600042", false);
        Activity home = AppHarness.signIn(true, "13801600041", AppHarness.PASSWORD);
        String room = patient.ring(channel, uid(doc));
        CallActivity screen = answer(home, patient, room, uid(doc));

        // Two levels down from the fragment container, as in patientCallsAndTheDoctorAnswers.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.call_fragment_container)).getChildAt(0);
        buttons = (ViewGroup) buttons.getChildAt(0);
        // Mute dims its button to exactly 0.4 (the delta is 0).
        buttons.getChildAt(0).performClick();
        assertEquals(0.4f, buttons.getChildAt(0).getAlpha(), 0f);
        // Switching uses the two cameras added in phone(); the check is only that the screen stays
        // open.
        buttons.getChildAt(3).performClick();
        assertFalse(screen.isFinishing());

        // minimise: the call goes behind the home screen, which floats a window that brings it back
        ShadowSettings.setCanDrawOverlays(true);
        // Overlays are allowed just above, because the floating window needs them; the test then
        // moves the activity through pause and stop itself.
        buttons.getChildAt(4).performClick();
        call.pause().stop();
        AppHarness.waitFor("the floating window", () -> FloatWindow.get("floatwindow_video") != null);
        View floating = floatingView();
        AppHarness.waitFor("the floating window shown", floating::isShown);
        // The tap starts CallActivity again; its singleInstance launch mode, checked below, lets
        // the test resume the existing controller instead of building a new screen.
        floating.performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), back.getComponent().getClassName());
        ActivityInfo info = screen.getPackageManager().getActivityInfo(back.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_INSTANCE, info.launchMode);
        call.start().resume();
        AppHarness.settle();
        assertFalse(floating.isShown());

        // the patient ends the consultation: the call ends on both phones
        patient.call("/api/consultation/leave", channelBody(channel));
        AppHarness.waitFor("the call to end", screen::isFinishing);
        assertEquals(uid(doc), patient.next("webrtc_room_leave").get("sender").getAsString());
    }

    // ---- the app's side ----

    /** Opens the chat and taps the video button; returns the call screen that opens. */
    private CallActivity placeCall(Activity home) {
        openChat(home, "Dan");
        // The tap is made only once the chat shows the video button.
        AppHarness.waitFor("the video button", () -> home.findViewById(R.id.nav_right_video).isShown());
        home.findViewById(R.id.nav_right_video).performClick();
        return open(home);
    }

    /** Taps accept on the ringing invite; the call connects with the calling phone. */
    private CallActivity answer(Activity home, Phone caller, String room, String me) throws Exception {
        // The app accepts, so it is the side that sends the offer; the caller replies with
        // description("answer") and a candidate.
        invite(home).findViewById(R.id.accept_invite).performClick();
        CallActivity screen = open(home);
        // the invite's text (empty here: the offer comes once accepted) is the call screen's offer
        assertEquals("", screen.getIntent().getStringExtra(CallActivity.EXTRA_SDP));
        assertTrue(text(caller.info("offer")).get("sdp").getAsString().startsWith("v=0"));
        caller.send(room, me, description("answer"));
        caller.send(room, me, CANDIDATE);
        // The same connection check as in patientCallsAndTheDoctorAnswers: the first tap that
        // leaves the controls hidden.
        AppHarness.waitFor("the connected call", () -> {
            screen.findViewById(R.id.fullscreen_video_view).performClick();
            return !controlsShown(screen);
        });
        // A last tap shows the controls again for the caller, who clicks the buttons next.
        screen.findViewById(R.id.fullscreen_video_view).performClick();
        return screen;
    }

    /**
     * Settles, takes the next started intent, which must be for CallActivity, and builds that
     * activity from it, so the screen gets the intent's extras; the controller goes to call. If
     * nothing was started, next is null and getComponent throws.
     */
    private CallActivity open(Activity home) {
        AppHarness.settle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), next.getComponent().getClassName());
        call = Robolectric.buildActivity(CallActivity.class, next).setup();
        AppHarness.settle();
        return call.get();
    }

    /** The video floating window's view (the consultation's one has a clock). */
    private static View floatingView() {
        // Robolectric's window manager shadow lists every view added as a window.
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // Searched from the newest window back; the first RelativeLayout without R.id.chronometer
        // is the video window, as the consultation window has a clock.
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i) instanceof RelativeLayout && views.get(i).findViewById(R.id.chronometer) == null) {
                return views.get(i);
            }
        }
        throw new AssertionError("no floating window in " + views);
    }

    /**
     * isShown is true only while the controls and all their parents are visible and attached.
     */
    private static boolean controlsShown(CallActivity screen) {
        return ((ViewGroup) screen.findViewById(R.id.call_fragment_container)).getChildAt(0).isShown();
    }

    // ---- the other phone, through the backend stand-in ----

    /** The other user's phone: its websocket, what arrives on it, and its calls to the server. */
    private static final class Phone extends WebSocketClient {
        final JsonObject user;
        /**
         * onMessage adds on the socket's thread while next() iterates and removes on the test
         * thread; this list iterates over a snapshot, so neither side throws
         * ConcurrentModificationException.
         */
        final List<JsonObject> events = new CopyOnWriteArrayList<>();

        Phone(JsonObject user) throws Exception {
            // The session id in the query tells the server whose events to push on this socket.
            super(new URI(AppHarness.server().getSocketUrl() + "?session_id=" + user.get("session_id").getAsString()));
            this.user = user;
        }

        /** The first event of the type (and for client info, of the kind) not taken yet; the app runs meanwhile. */
        JsonObject next(String type, String... kind) {
            // An array, so the lambda can hand the event out.
            JsonObject[] found = new JsonObject[1];
            AppHarness.waitFor(type + " on the other phone", () -> {
                for (JsonObject e : events) {
                    // With a kind given, the event's "text" is parsed as JSON and its "type"
                    // compared, e.g. "candidate" inside a webrtc_room_client_info.
                    if (e.get("type").getAsString().equals(type)
                            && (kind.length == 0 || text(e).get("type").getAsString().equals(kind[0]))) {
                        // Removing the event means a second next() for the same type finds the
                        // following one.
                        events.remove(e);
                        found[0] = e;
                        return true;
                    }
                }
                return false;
            });
            return found[0];
        }

        JsonObject info(String kind) {
            return next("webrtc_room_client_info", kind);
        }

        /**
         * The whole response is the failure message, so a refused request shows what the server
         * said.
         */
        JsonObject call(String path, JsonObject body) throws IOException {
            JsonObject answer = AppHarness.call(user, "POST", path, body);
            assertEquals(answer.toString(), "success", answer.get("status").getAsString());
            return answer;
        }

        /** Calls the other user from the chat; returns the room. */
        String ring(String channel, String callee) throws IOException {
            JsonObject body = channelBody(channel);
            body.addProperty("room_type", 0);
            // receivers is a JSON array holding the one callee, e.g. callee "42" gives ["42"];
            // room_type 0 is sent with the channel's fields.
            body.add("receivers", new JsonParser().parse("[\"" + callee + "\"]"));
            return call("/api/grouproom", body).getAsJsonObject("data").get("room_id").getAsString();
        }

        /**
         * Posts a client info with room_id, receiver_id and the message as a raw string, e.g.
         * description("offer") or CANDIDATE.
         */
        void send(String room, String receiver, String message) throws IOException {
            JsonObject body = roomBody(room);
            body.addProperty("receiver_id", receiver);
            body.addProperty("message", message);
            call("/api/grouproom/clientinfo", body);
        }

        @Override
        public void onMessage(String message) {
            // Each message must be a JSON object; anything else throws on the socket's thread.
            events.add(new JsonParser().parse(message).getAsJsonObject());
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception e) {
        }
    }

    private Phone online(JsonObject user) throws Exception {
        Phone phone = new Phone(user);
        // Waits at most 5 s for the socket to open; otherwise the test fails here.
        assertTrue(phone.connectBlocking(5, TimeUnit.SECONDS));
        sockets.add(phone);
        return phone;
    }

    /**
     * Writes OFFER into JSON as {"type":type,"sdp":...}, turning each CRLF into the two-character
     * escapes \r\n so the string stays valid JSON.
     */
    private static String description(String type) {
        return "{\"type\":\"" + type + "\",\"sdp\":\"" + OFFER.replace("\r\n", "\\r\\n") + "\"}";
    }

    /**
     * Client-info events carry their payload as a JSON string in "text", parsed here into an
     * object.
     */
    private static JsonObject text(JsonObject event) {
        return new JsonParser().parse(event.get("text").getAsString()).getAsJsonObject();
    }

    // ---- set-up through the backend stand-in ----

    /**
     * A doctor and a patient in a conversation; the patient pays (the doctor asks nothing) and
     * starts a consultation, the doctor accepts. Returns the doctor's or the patient's phone, online.
     */
    private Phone consulting(String doctorPhone, String patientPhone, boolean doctor) throws Exception {
        // Each call to consulting() replaces doc, pat and channel with new users, so each test
        // needs its own phone numbers.
        doc = user(1, doctorPhone, "Dan");
        pat = user(0, patientPhone, "Pam");
        channel = channel(pat, uid(doc));
        JsonObject pay = channelBody(channel);
        pay.addProperty("payment_type", "alipay");
        pay.addProperty("is_continue", "0");
        // Prepayment and starting the consultation go unchecked; only the doctor's accept is
        // asserted to succeed.
        call(pat, "POST", "/api/user/" + uid(pat) + "/prepayment", pay);
        call(pat, "POST", "/api/consultation", channelBody(channel));
        JsonObject accepted = call(doc, "POST", "/api/consultation/accept", channelBody(channel));
        assertEquals(accepted.toString(), "success", accepted.get("status").getAsString());
        return online(doctor ? doc : pat);
    }

    /**
     * Body of every room request: just the room id; send() and the tests add fields to it.
     */
    private static JsonObject roomBody(String room) {
        JsonObject body = new JsonObject();
        body.addProperty("room_id", room);
        return body;
    }
}
