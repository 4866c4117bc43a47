/*
 * Tests HomeActivity from a signed-in start: device registration and ICE servers, the dashboard,
 * and the one shared socket. They also cover messages that are stored, listed and shown in an open
 * chat, the drawers and quick actions, a notification link, and the ways a session ends. Accounts
 * and messages are set up through AppHarness server calls, as another user's phone would make
 * them. The app's state is read from views, Room DAOs and preferences. The @Before and @After
 * methods reset the process-wide SocketClient, so each test opens its own socket, and @Before also
 * sets a fixed ANDROID_ID for the registration to send.
 */
package com.brasaren.micmd.ui.dashboard;

import static com.brasaren.micmd.AppHarness.call;
import static com.brasaren.micmd.AppHarness.channel;
import static com.brasaren.micmd.AppHarness.get;
import static com.brasaren.micmd.AppHarness.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.websocket.SocketClient;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Home and live events, from a signed-in start through HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * The one password used for every account these tests create and sign in with.
     */
    private static final String PW = "secret9";

    @Before
    public void phone() throws Exception {
        // Reaches the server through AppHarness before any account or sign-in.
        AppHarness.server();
        // the socket is process-wide: a new test is a new process
        SocketClient.reset();
        // every phone has one; the device registration sends it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-h9");
    }

    @After
    public void processEnds() throws Exception {
        // Resets the socket again after each test, so a socket left open cannot reach the next
        // one.
        SocketClient.reset();
    }

    @Test
    public void signedInStartRegistersTheDeviceAndOpensOneSocket() throws Exception {
        AppHarness.account(1, "13800900001", PW, "Ada");
        AppHarness.account(0, "13800900002", PW, "Pat");
        HomeActivity home = (HomeActivity) AppHarness.signIn(false, "13800900002", PW);

        // Two ICE servers are expected, the second being a TURN server by its "turn:" URL.
        assertEquals(2, home.iceServers.size());
        assertTrue(home.iceServers.get(1).getUrl().startsWith("turn:"));
        // the server holds this device: removing it succeeds
        JsonObject device = new JsonObject();
        device.addProperty("device_id", "device-h9");
        // The delete succeeds only if the device is registered, so success proves the registration
        // ran.
        assertEquals("success", call("POST", "/api/account/deldevice", session(), device).get("status").getAsString());
        // the dashboard: the user's name, the search entry and the first doctor the server lists
        assertTrue(texts(home).contains("PatTest"));
        RecyclerView strip = home.findViewById(R.id.middle_recycler_view);
        // Strip position 0 is the search entry; position 1 must be the first doctor from page 1 of
        // the server's list.
        assertEquals(home.getString(R.string.search_doctor), AppHarness.texts(strip.getChildAt(0)).get(0));
        JsonObject first = get("/api/doctor?page=1&size=5", session()).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Dr." + first.get("first_name").getAsString() + first.get("last_name").getAsString(),
                AppHarness.texts(strip.getChildAt(1)).get(0));
        AppHarness.waitFor("socket", () -> SocketClient.isOpened);
        SocketClient socket = SocketClient.getInstance(home);
        // A reconnect broadcast while the socket is open must keep the same SocketClient instance,
        // and that socket must stay open.
        home.sendBroadcast(new Intent("SOCKET_RECONNECT").setPackage(home.getPackageName()));
        AppHarness.settle();
        assertSame(socket, SocketClient.getInstance(home));
        assertTrue(socket.isOpen());
    }

    @Test
    public void aDoctorsMessageArrivesIsStoredListedAndShownInTheOpenChat() throws Exception {
        JsonObject doctor = AppHarness.account(1, "13800900003", PW, "Bob").getAsJsonObject("data");
        String patientId = AppHarness.account(0, "13800900004", PW, "Eve").getAsJsonObject("data")
                .get("user_id").getAsString();
        HomeActivity home = (HomeActivity) AppHarness.signIn(false, "13800900004", PW);
        AppHarness.waitFor("socket", () -> SocketClient.isOpened);

        String channel = channel(doctor, patientId);
        // The doctor sends after the patient's socket is open, so the message arrives live, not
        // from a later fetch.
        say(doctor, channel, "Hello Eve");

        AppHarness.waitFor("the message in the list", () -> texts(home).contains("Hello Eve"));
        assertTrue(texts(home).contains("Dr.BobTest"));
        // Reads Room on a background thread: it takes the channel's last message id and then that
        // message. The stored text is still Base64, so it is decoded before the comparison.
        assertEquals("Hello Eve", decode(db(() -> home.messageDao.getLastMessage(
                home.channelDao.getChannel(channel, patientId).getLastMessageId())).getText()));

        RecyclerView list = home.findViewById(R.id.msg_recycler_view);
        // Opening the row must start ChatFragment with this channel in its arguments. A message
        // sent after that must appear inside the chat.
        list.getChildAt(0).findViewById(R.id.item).performClick();
        AppHarness.settle();
        Fragment chat = AppHarness.topFragment(home);
        assertTrue(String.valueOf(chat), chat instanceof ChatFragment);
        assertEquals(channel, chat.getArguments().getString("channelId"));
        say(doctor, channel, "Are you there?");
        AppHarness.waitFor("the message in the chat", () -> AppHarness.texts(chat.getView()).contains("Are you there?"));
    }

    @Test
    public void doctorDashboardListsConversationsCountsPatientsAndTheDrawerOpensEachScreen() throws Exception {
        String doctorId = AppHarness.account(1, "13800900005", PW, "Cid").getAsJsonObject("data")
                .get("user_id").getAsString();
        JsonObject patient = AppHarness.account(0, "13800900006", PW, "Fay").getAsJsonObject("data");
        // The patient's message is sent before the doctor signs in, so the doctor's list is filled
        // from the server at start.
        say(patient, channel(patient, doctorId), "Good morning");
        HomeActivity home = (HomeActivity) AppHarness.signIn(true, "13800900005", PW);

        AppHarness.waitFor("the conversation", () -> texts(home).contains("Good morning"));
        assertTrue(texts(home).toString(), texts(home).containsAll(java.util.Arrays.asList("Dr.CidTest", "FayTest")));
        // one message from the patient: the row's badge counts it alone
        RecyclerView list = home.findViewById(R.id.msg_recycler_view);
        // The badge text is "1" because one unread message exists in the conversation.
        assertEquals(java.util.Arrays.asList("1"), AppHarness.texts(list.getChildAt(0).findViewById(R.id.un_read)));
        RecyclerView tiles = home.findViewById(R.id.middle_recycler_view);
        // The first tile counts patients: "1" for the one patient who wrote, followed by its
        // label.
        assertEquals(java.util.Arrays.asList("1", home.getString(R.string.patient_num)), AppHarness.texts(tiles.getChildAt(0)));
        // Row 0 of the drawer is the header with the doctor's name; the menu entries follow in
        // this order.
        assertEquals(java.util.Arrays.asList("Dr.CidTest", home.getString(R.string.item_personal_info),
                home.getString(R.string.item_consultation_record_doctor), home.getString(R.string.item_diagnosis_record),
                home.getString(R.string.item_income), home.getString(R.string.item_setting)), drawer(home));
        // The screen names are listed in the same order as the drawer entries above, starting at
        // row 1.
        assertDrawerOpens(home, "UserInfoFragment", "ConsultationFragment", "DiagnosisFragment", "IncomeFragment",
                "SettingFragment");
        // Tapping the avatar in the drawer header also opens the personal info screen.
        home.findViewById(R.id.header_img).performClick();
        AppHarness.settle();
        assertEquals("UserInfoFragment", AppHarness.topFragment(home).getClass().getSimpleName());
    }

    @Test
    public void patientDrawerOpensEachScreen() throws Exception {
        AppHarness.account(0, "13800900007", PW, "Gus");
        HomeActivity home = (HomeActivity) AppHarness.signIn(false, "13800900007", PW);

        assertEquals(java.util.Arrays.asList("GusTest", home.getString(R.string.item_personal_info),
                home.getString(R.string.item_medical_document), home.getString(R.string.item_consultation_record),
                home.getString(R.string.item_diagnosis_record), home.getString(R.string.item_healthy_center),
                home.getString(R.string.item_pay_record), home.getString(R.string.item_setting)), drawer(home));
        assertDrawerOpens(home, "UserInfoFragment", "FolderFragment", "ConsultationFragment", "DiagnosisFragment",
                "HealthyCenterFragment", "PaymentRecordFragment", "SettingFragment");
    }

    @Test
    public void hidingAConversationKeepsItOnlyInTheLocalStore() throws Exception {
        JsonObject doctor = AppHarness.account(1, "13800900008", PW, "Hal").getAsJsonObject("data");
        String patientId = AppHarness.account(0, "13800900009", PW, "Ivy").getAsJsonObject("data")
                .get("user_id").getAsString();
        String channel = channel(doctor, patientId);
        say(doctor, channel, "Your results are in");
        HomeActivity home = (HomeActivity) AppHarness.signIn(false, "13800900009", PW);
        AppHarness.waitFor("the conversation", () -> texts(home).contains("Your results are in"));

        RecyclerView list = home.findViewById(R.id.msg_recycler_view);
        list.getChildAt(0).findViewById(R.id.hide_msg).performClick();
        AppHarness.waitFor("the row to go", () -> !texts(home).contains("Your results are in"));
        // After hiding, the row is gone from the list, but the Room channel row still exists with
        // isDelete set.
        assertTrue(db(() -> home.channelDao.getChannel(channel, patientId).isDelete()));
        // a new message brings it back
        AppHarness.waitFor("socket", () -> SocketClient.isOpened);
        // A new message on the hidden channel must bring the conversation back into the list.
        say(doctor, channel, "Please call me");
        AppHarness.waitFor("the conversation back", () -> texts(home).contains("Please call me"));
    }

    @Test
    public void quickActionsAndThePartnerApp() throws Exception {
        AppHarness.account(0, "13800900010", PW, "Jon");
        HomeActivity home = (HomeActivity) AppHarness.signIn(false, "13800900010", PW);

        // Position 0 of the right menu opens group creation and position 1 opens the folder; back
        // returns home between them.
        assertEquals("CreateGroupFragment", quickAction(home, 0));
        home.onBackPressed();
        assertEquals("FolderFragment", quickAction(home, 1));
        home.onBackPressed();
        AppHarness.settle();

        // With the partner app not installed, the button opens its download page in a browser.
        home.findViewById(R.id.jump_app).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://downloads.example/appdown.html", page.getDataString());

        android.content.pm.PackageInfo partner = new android.content.pm.PackageInfo();
        partner.packageName = "com.bbld.jlpharmacyyh";
        // Registers the partner package and a launcher activity for it, so the package manager can
        // resolve its launch intent. The same button must then start that app instead.
        shadowOf(home.getPackageManager()).installPackage(partner);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(partner.packageName);
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = partner.packageName;
        info.activityInfo.name = "Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(main, info);
        home.findViewById(R.id.jump_app).performClick();
        assertEquals(partner.packageName, shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aNotificationTapOpensItsConversation() throws Exception {
        JsonObject doctor = AppHarness.account(1, "13800900011", PW, "Kim").getAsJsonObject("data");
        String patientId = AppHarness.account(0, "13800900012", PW, "Lea").getAsJsonObject("data")
                .get("user_id").getAsString();
        Activity first = AppHarness.signIn(false, "13800900012", PW);
        String channel = channel(doctor, patientId);
        say(doctor, channel, "See you at ten");
        // Finishing the activity and resetting the socket stands for the process ending before the
        // notification is tapped.
        first.finish();
        SocketClient.reset();

        // the app starts again from the tapped notification
        Intent tap = new Intent(Intent.ACTION_VIEW, Uri.parse("micmd://chat?channel_id=" + channel));
        // HomeActivity is started straight from the tapped link's intent. It must open the chat
        // named by channel_id, with the doctor's display name as the title.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        AppHarness.waitFor("the chat", () -> AppHarness.topFragment(home) instanceof ChatFragment);
        Fragment chat = AppHarness.topFragment(home);
        assertEquals(channel, chat.getArguments().getString("channelId"));
        assertEquals("Dr.KimTest", chat.getArguments().getString("title"));
        assertEquals("", home.getNotificationChannelId());
    }

    @Test
    public void aForbiddenAnswerAsksToSignInAgainAndClearsTheSession() throws Exception {
        AppHarness.account(0, "13800900013", PW, "Max");
        HomeActivity home = (HomeActivity) AppHarness.signIn(false, "13800900013", PW);
        // the session ends on the server (its socket closes without notice)
        call("POST", "/api/account/logout", session(), new JsonObject());

        // the user opens the doctor search: its request gets 403
        RecyclerView strip = home.findViewById(R.id.middle_recycler_view);
        strip.getChildAt(0).performClick();
        // Signed out on the server, the search screen's request is answered with 403, and the app
        // must show a dialog that cannot be dismissed.
        AppHarness.waitFor("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming must move to UserActivity and clear the stored access token.
        assertEquals(UserActivity.class, AppHarness.follow(home).getClass());
        assertNull(new AppPreferences(home).getAccessToken());
    }

    @Test
    public void aDeadSessionOnTheSocketSignsOut() throws Exception {
        AppHarness.account(0, "13800900014", PW, "Ned");
        HomeActivity home = (HomeActivity) AppHarness.signIn(false, "13800900014", PW);
        AppHarness.waitFor("socket", () -> SocketClient.isOpened);
        call("POST", "/api/account/logout", session(), new JsonObject());

        // the socket was dropped: after a pause the app opens a new one, which the server refuses
        AppHarness.waitFor("the socket to close", () -> !SocketClient.isOpened);
        // Advances the looper clock 6 seconds, past the pause before the app tries a new socket.
        // The server refuses that socket, which must sign the app out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AppHarness.waitFor("the sign-out", home::isFinishing);
        assertEquals(UserActivity.class, AppHarness.follow(home).getClass());
        assertNull(new AppPreferences(home).getAccessToken());
    }

    @Test
    public void signingInElsewhereAsksToSignInAgain() throws Exception {
        AppHarness.account(0, "13800900015", PW, "Ola");
        HomeActivity home = (HomeActivity) AppHarness.signIn(false, "13800900015", PW);
        AppHarness.waitFor("socket", () -> SocketClient.isOpened);
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("phone", "13800900015");
        elsewhere.addProperty("password", PW);
        elsewhere.addProperty("role", 0);
        // Signs in to the same account through the public API, as another phone would; the open
        // app must be told and asked to sign in again.
        AppHarness.post("/public/api/signin", elsewhere);

        AppHarness.waitFor("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(UserActivity.class, AppHarness.follow(home).getClass());
        assertNull(new AppPreferences(home).getAccessToken());
    }

    // ---- helpers ----

    private static java.util.List<String> texts(Activity activity) {
        // All texts under the activity's window, read through AppHarness.texts.
        return AppHarness.texts(activity.getWindow().getDecorView());
    }

    /** The drawer's rows as the user reads them once it has slid in. */
    private static java.util.List<String> drawer(HomeActivity home) {
        // Opens the drawer and joins the texts of each visible row in order, so index 0 is the
        // header.
        home.findViewById(R.id.left_menu_layout).performClick();
        AppHarness.settle();
        RecyclerView rows = home.findViewById(R.id.recycler_view);
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.addAll(AppHarness.texts(rows.getChildAt(i)));
        }
        return out;
    }

    /** Taps each drawer entry in turn; each must open the named screen, and back returns home. */
    private static void assertDrawerOpens(HomeActivity home, String... screens) {
        // Reopens the drawer on each pass, because going back closes it. Row i + 1 is used because
        // row 0 is the header, not an entry.
        for (int i = 0; i < screens.length; i++) {
            drawer(home);
            RecyclerView rows = home.findViewById(R.id.recycler_view);
            rows.getChildAt(i + 1).performClick();
            AppHarness.settle();
            assertEquals(screens[i], AppHarness.topFragment(home).getClass().getSimpleName());
            home.onBackPressed();
            AppHarness.settle();
        }
    }

    /** Opens the right menu and picks one entry; returns the screen shown. */
    private static String quickAction(HomeActivity home, int position) {
        home.findViewById(R.id.right_menu_layout).performClick();
        AppHarness.settle();
        // The quick-action menu is a PopupWindow; its content's child at the given position is the
        // entry tapped.
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.view.ViewGroup) menu.getContentView()).getChildAt(position).performClick();
        AppHarness.settle();
        return AppHarness.topFragment(home).getClass().getSimpleName();
    }

    private static String session() {
        // The access token the signed-in app holds, so server calls made with it act as the app's
        // user.
        return new AppPreferences(RuntimeEnvironment.getApplication()).getAccessToken();
    }

    /** Set-up: the user sends a text, Base64 as the app sends it. */
    private static void say(JsonObject from, String channel, String text) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("channel_id", channel);
        body.addProperty("type", "text");
        // UTF-8 bytes in Base64 with no line breaks, so "Hi" is sent as "SGk=". decode() reverses
        // it for stored texts.
        body.addProperty("text", Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        call(from, "POST", "/api/user/" + uid(from) + "/message", body);
    }

    private static String decode(String base64) {
        return new String(Base64.decode(base64, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Room refuses the main thread. */
    private static <T> T db(Callable<T> query) throws Exception {
        // Runs the query on a separate thread and blocks until it ends. An exception from the
        // query comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(query).get();
    }
}
