/*
 * Drives the conversation screen end to end under Robolectric. Each test creates accounts and
 * channels over HTTP with AppHarness.call, signs a patient or doctor in through the app, opens a
 * chat from the home list, and then works its views. It checks the result from the other user's
 * side on the server, or in Room through db(). The fields pat, doc, docSession, channel and home
 * are filled by startChat or by a test's own setup before any helper that reads them
 * (waitForMessage, openFirstChat) runs. ShadowMicrophone stands in for the recorder so a voice
 * recording leaves a file, and each test first clears the socket left by an earlier one.
 */
package com.brasaren.micmd.ui.conversation;

import static com.brasaren.micmd.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.chatkit.messages.MessageInput;
import com.brasaren.micmd.chatkit.utils.MediaPlayerManager;
import com.brasaren.micmd.model.MessageModel;
import com.brasaren.micmd.ui.dashboard.diagnosis.AddDiagnosisFragment;
import com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisDetailFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerEhrFragment;
import com.brasaren.micmd.websocket.SocketClient;

import com.google.gson.JsonArray;
import com.yanzhenjie.album.app.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * ShadowMicrophone is added for this class only, on top of the shadows set for every test in
 * robolectric.properties.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ChatTest.ShadowMicrophone.class)
public class ChatTest {

    /**
     * One password serves every account these tests create: the app's sign-in and session() both
     * send it.
     */
    private static final String PW = "secret11";

    /**
     * The patient's user id. waitForMessage accepts only messages whose sender equals it.
     */
    private String pat;
    /**
     * The doctor's user id, under which waitForMessage reads the channel.
     */
    private String doc;
    /**
     * The doctor's session id from session(). Doctor-side calls send it. Only startChat and the
     * group-info test set it.
     */
    private String docSession;
    /**
     * The conversation the tests write to and read back. It is null in tests that never create one
     * this way.
     */
    private String channel;
    /**
     * The activity signIn returns. openFirstChat, topFragment checks and picker results all go
     * through it.
     */
    private AppCompatActivity home;

    /** The microphone: what was recorded is in the file when the recording stops (the JVM has none). */
    @Implements(MediaRecorder.class)
    public static class ShadowMicrophone extends ShadowMediaRecorder {
        /**
         * Holds the output path given by the app. It stays null until setOutputFile runs, and
         * stop() would then fail on new File(null).
         */
        private String file;

        /**
         * Keeps the path before delegating, so stop() knows which file to fill.
         */
        @Implementation
        @Override
        protected void setOutputFile(String path) {
            file = path;
            super.setOutputFile(path);
        }

        /**
         * Writes the recording only when stopping, so the app finds a filled file once it has
         * stopped the recorder.
         */
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                // Files.write creates or truncates the file, so a second stop leaves the same
                // small AMR-headed content.
                Files.write(new File(file).toPath(), "#!AMR\n voice".getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // stop() declares no checked exception, so a failed write surfaces as an unchecked
                // one.
                throw new IllegalStateException(e);
            }
        }
    }

    /** A socket left open by an earlier test in this JVM belongs to another app instance. */
    @Before
    public void dropOldSocket() throws Exception {
        // Without this, live messages could be delivered to a socket tied to a previous test's app
        // instance instead of this one.
        SocketClient.reset();
    }

    /** History with older pages from Room, a text sent and received live, unread reset on leaving. */
    @Test
    public void readAndSendText() throws Exception {
        // Twenty-five texts means the first screen holds the 20 newest (m6..m25), leaving m1..m5
        // for the older page.
        ChatFragment chat = startChat("13801100001", "13801100002", 25);
        // Waiting for m25, the newest, confirms the first page is on screen.
        AppHarness.waitFor("history", () -> AppHarness.texts(chat.getView()).contains("m25"));
        // texts() is matched by whole element here, so "m5" does not match "m15" or "m25"; m5 is
        // absent because it is on the older page.
        assertFalse(AppHarness.texts(chat.getView()).contains("m5"));
        // scrolling up brings the older page out of Room
        RecyclerView list = chat.getView().findViewById(R.id.messagesList);
        // Position 0 holds the newest message (the test scrolls there to see its own text), so the
        // last position is the oldest loaded. Each poll scrolls there again, since the item count
        // grows as pages arrive, until m1 shows.
        AppHarness.waitFor("older page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return AppHarness.texts(chat.getView()).contains("m1");
        });

        MessageInput input = chat.getView().findViewById(R.id.input);
        // Whitespace-only input must keep child 3, the button whose click sends, hidden.
        input.getInputEditText().setText("   ");
        assertEquals(View.GONE, input.getChildAt(3).getVisibility());
        input.getInputEditText().setText("Hi doctor");
        input.getChildAt(3).performClick();
        AppHarness.settle();
        // The new message lands at position 0, which may be off screen after the scroll to the
        // oldest page.
        list.scrollToPosition(0);
        AppHarness.settle();
        assertTrue(AppHarness.texts(chat.getView()).contains("Hi doctor"));
        // The wire form of a text is its UTF-8 bytes in Base64 without line breaks. For example,
        // "Hi doctor" is never sent as plain text.
        String wire = Base64.encodeToString("Hi doctor".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The server copy is read as the doctor sees it, through waitForMessage.
        JsonObject last = waitForMessage("text");
        assertEquals(wire, last.get("text").getAsString());
        // Room keeps the Base64 form, not the decoded text, so the stored value must equal the
        // wire string.
        MessageModel stored = db(() -> chat.messageDao.getMessage(channel, last.get("id").getAsString()));
        assertEquals(wire, stored.getText());

        // Posted by the doctor over HTTP while the chat is open, so it can only reach the screen
        // live.
        send(doc, docSession, channel, "Live from Dan");
        AppHarness.waitFor("live message", () -> AppHarness.texts(chat.getView()).contains("Live from Dan"));

        // Leaving the chat is what resets the unread count that the next call checks.
        chat.getView().findViewById(R.id.nav_back).performClick();
        AppHarness.settle();
        // The patient's first channel is this one, since startChat made only one.
        JsonObject seen = call("GET", "/api/user/" + pat + "/channel", chat.mPrefer.getAccessToken(), null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(0, seen.get("un_read_count").getAsInt());
        assertFalse(seen.get("last_view_time").getAsString().isEmpty());
    }

    /** A greeting written without a comma is shown as it was written. */
    @Test
    public void greetingWithoutComma() throws Exception {
        // Nothing is seeded, so the only text on screen is the greeting sent after the chat opens.
        ChatFragment chat = startChat("13801100025", "13801100026", 0);
        send(doc, docSession, channel, "Hello what can I do for you?");
        // Element match on the whole string: the text must appear exactly as sent, not split at
        // any point.
        AppHarness.waitFor("the greeting", () -> AppHarness.texts(chat.getView()).contains("Hello what can I do for you?"));
    }

    /** A PDF picked with the system picker is uploaded, sent, and opens in the viewer. */
    @Test
    public void sendAndOpenPdf() throws Exception {
        ChatFragment chat = startChat("13801100003", "13801100004", 0);
        // The content "%PDF-1.4 lab report" is 8 + 1 + 3 + 1 + 6 = 19 bytes. The viewer check at
        // the end expects that count.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 lab report".getBytes(StandardCharsets.UTF_8));

        ((MessageInput) chat.getView().findViewById(R.id.input)).getChildAt(2).performClick();
        // sheetLine finds the line in the latest dialog by its exact label text.
        sheetLine("PDF文件").performClick();
        ShadowActivity phone = shadowOf(home);
        // Robolectric records the picker intent instead of starting it, so the test answers it
        // itself.
        Intent pick = phone.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The result carries a file Uri to the cached PDF, as a picker's answer would.
        phone.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        JsonObject sent = waitForMessage("pdf");
        // The message text is the Base64 of the file name, decoded back here to compare.
        assertEquals("report.pdf", new String(Base64.decode(sent.get("text").getAsString(), Base64.NO_WRAP), StandardCharsets.UTF_8));

        RecyclerView list = chat.getView().findViewById(R.id.messagesList);
        // row() needs the row attached to the list, so the test waits until its text is shown.
        AppHarness.waitFor("pdf row", () -> AppHarness.texts(list).contains("report.pdf"));
        row(list, "report.pdf").performClick();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof PDFDocDetailFragment);
        TextView viewer = AppHarness.topFragment(home).getView().findViewById(R.id.pdf);
        // The viewer reports the byte count of the uploaded file, 19, and that it opened at page
        // 1.
        AppHarness.waitFor("document", () -> viewer.getText().toString().equals("PDF document open: 19 bytes, page 1"));
    }

    /** A photo taken through the album library's camera, confirmed in EditImageActivity, uploaded and sent. */
    @Test
    public void sendPhoto() throws Exception {
        ChatFragment chat = startChat("13801100007", "13801100008", 0);
        // Permissions are granted before the camera line is tapped, so the flow reaches the camera
        // activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ((MessageInput) chat.getView().findViewById(R.id.input)).getChildAt(2).performClick();
        sheetLine("拍照").performClick();
        // The album library's camera intent was only recorded, so it is rebuilt as an activity
        // from that intent.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() runs create, start and resume, after which the camera activity has asked for the
        // capture.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, open).setup();
        Activity camera = controller.get();
        // the phone's camera app writes the shot to the file the album library named
        Intent shoot = shadowOf(camera).getNextStartedActivityForResult().intent;
        // The camera activity delegates to the system capture action rather than taking the
        // picture itself.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        // The target path is read from the state the activity saves under
        // INSTANCE_CAMERA_FILE_PATH, so the test writes where the library will look.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // A 4x4 JPEG at quality 90 gives the library a real image to decode.
        try (OutputStream o = new FileOutputStream(state.getString("INSTANCE_CAMERA_FILE_PATH"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        // No data intent is needed: the shot is already in the named file.
        shadowOf(camera).receiveResult(shoot, Activity.RESULT_OK, null);
        AppHarness.settle();

        // The camera's result leads the home activity to start the preview for a result, which is
        // built here as EditImageActivity.
        Intent preview = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity edit = Robolectric.buildActivity(EditImageActivity.class, preview).setup().get();
        AppHarness.settle();
        // The confirmation sheet is the fragment tagged image_properties.
        View sheet = ((AppCompatActivity) edit).getSupportFragmentManager().findFragmentByTag("image_properties").getView();
        List<View> send = new ArrayList<>();
        // The confirm button is found by the app's R.string.sure text.
        sheet.findViewsWithText((ArrayList<View>) send, edit.getString(R.string.sure), View.FIND_VIEWS_WITH_TEXT);
        send.get(0).performClick();
        // Confirming must finish the editor, so its result code and intent are set.
        assertTrue(edit.isFinishing());
        // Robolectric does not route results between built activities, so the editor's result is
        // handed to home by hand.
        shadowOf(home).receiveResult(preview, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        JsonObject sent = waitForMessage("photo");
        // The uploaded file keeps the .jpg extension.
        assertTrue(sent.get("file").getAsString().endsWith(".jpg"));
        RecyclerView list = chat.getView().findViewById(R.id.messagesList);
        // The newest row at child 0 must carry an image view once the photo arrives.
        AppHarness.waitFor("photo row", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.image) != null);
    }

    /** A two-second voice message recorded in the voice panel, uploaded, sent with its length and played. */
    @Test
    public void recordAndSendVoice() throws Exception {
        ChatFragment chat = startChat("13801100009", "13801100010", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the phone's decoder reads any recording as two seconds long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        ((MessageInput) chat.getView().findViewById(R.id.input)).getChildAt(0).performClick();
        // Child 0 of the input opens this panel, so it must be visible before recording.
        View panel = chat.getView().findViewById(R.id.other_lv);
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Starts recording. The looper then advances 2100 ms of clock, a little over the 2000 ms
        // the player reports.
        panel.findViewById(R.id.start_record).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Tapping the recording view stops it, which makes ShadowMicrophone write the file; done
        // then sends it.
        panel.findViewById(R.id.recording).performClick();
        panel.findViewById(R.id.done_record).performClick();

        JsonObject sent = waitForMessage("voice");
        // The voice file is uploaded with the .amr extension.
        assertTrue(sent.get("file").getAsString().endsWith(".amr"));
        // additional is a JSON string inside the message. Its duration must be exactly 2.0, from
        // the 2000 ms media info, with delta 0.
        assertEquals(2.0, new JsonParser().parse(sent.get("additional").getAsString()).getAsJsonObject()
                .get("duration").getAsDouble(), 0);
        // Sending closes the voice panel.
        assertEquals(View.GONE, panel.getVisibility());

        // a tap on the row plays it back
        AppHarness.settle();
        // row() matches by substring, so "2" picks the first attached row with a text containing
        // 2, here the voice row's length.
        row(chat.getView().findViewById(R.id.messagesList), "2").performClick();
        // Playback goes through the shared player in MediaPlayerManager, whose state is checked
        // directly.
        assertTrue(MediaPlayerManager.mPlayer.isPlaying());
    }

    /** The receiving side: the doctor's voice message is downloaded to a file, its path kept in Room, and played. */
    @Test
    public void receiveAndPlayVoice() throws Exception {
        // The 2000 ms media info set below makes the downloaded file read as two seconds, shown as
        // "00:02".
        ChatFragment chat = startChat("13801100023", "13801100024", 0);
        // Every data source, including the downloaded file, reports 2000 ms and 0 preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // the doctor's phone puts its recording into storage path-style, with its own credential
        JsonObject sts = call("GET", "/api/account/ossauth", docSession, null).getAsJsonObject("data");
        // The doctor's temporary credentials: key id, secret and security token.
        JsonObject key = sts.getAsJsonObject("Credentials");
        // The object key is the granted directory, a random UUID and .amr, so runs never collide.
        String file = sts.get("Directory").getAsString() + UUID.randomUUID() + ".amr";
        // Path-style resource: the bucket, then the key, both under one leading slash.
        String resource = "/" + sts.get("BucketName").getAsString() + "/" + file;
        String token = key.get("SecurityToken").getAsString();
        // HMAC-SHA1 with the secret signs the request the way the Authorization header below
        // declares.
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.get("AccessKeySecret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        // String to sign, in order: method, empty MD5, content type, empty date, the security
        // token header, the resource.
        String sig = Base64.encodeToString(mac.doFinal(("PUT\n\naudio/amr\n\nx-oss-security-token:" + token + "\n" + resource)
                .getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        // The upload goes straight to the harness server at the resource path, outside the app.
        HttpURLConnection put = (HttpURLConnection) new URL(AppHarness.server().getBaseUrl() + resource).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("Content-Type", "audio/amr");
        // The header pairs the key id with the signature as "OSS id:signature".
        put.setRequestProperty("Authorization", "OSS " + key.get("AccessKeyId").getAsString() + ":" + sig);
        put.setRequestProperty("x-oss-security-token", token);
        try (OutputStream o = put.getOutputStream()) {
            o.write("#!AMR\n dan".getBytes(StandardCharsets.UTF_8));
        }
        // Only a 200 shows the server accepted the signature and stored the bytes.
        assertEquals(200, put.getResponseCode());
        // The message points at the uploaded key and carries its length as a JSON string, as the
        // app itself sends it.
        JsonObject m = new JsonObject();
        m.addProperty("channel_id", channel);
        m.addProperty("sender", doc);
        m.addProperty("type", "voice");
        m.addProperty("file", file);
        m.addProperty("additional", "{\"duration\":2.0}");
        // The message id returned here is the key for the Room lookup below.
        String id = call("POST", "/api/user/" + doc + "/message", docSession, m).getAsJsonObject("data").get("id").getAsString();

        RecyclerView list = chat.getView().findViewById(R.id.messagesList);
        // The row shows "00:02" only once the file is downloaded and its length read.
        AppHarness.waitFor("downloaded voice", () -> AppHarness.texts(list).contains("00:02"));
        // Room keeps the local path of the downloaded file for this message.
        String path = db(() -> chat.messageDao.getMessage(channel, id)).filepath;
        // The downloaded file must hold exactly the uploaded bytes.
        assertEquals("#!AMR\n dan", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        row(list, "00:02").performClick();
        assertTrue(MediaPlayerManager.mPlayer.isPlaying());
    }

    /** A patient makes a group with two doctors from the home menu; a third pick is refused. */
    @Test
    public void patientCreatesGroup() throws Exception {
        AppHarness.server();
        // Patient role is 0 and doctor role is 1 in account(), session() and signIn's flag.
        pat = id(AppHarness.account(0, "13801100011", PW, "Pia"));
        String[] docs = new String[3];
        // With i = 0..2 the phones end in 12, 13 and 14, and the names are Grpa, Grpb and Grpc,
        // all matched by the query "grp".
        for (int i = 0; i < 3; i++) {
            docs[i] = id(AppHarness.account(1, "1380110001" + (2 + i), PW, "Grp" + (char) ('a' + i)));
        }
        // false signs in as the patient, true as the doctor.
        home = (AppCompatActivity) AppHarness.signIn(false, "13801100011", PW);
        home.findViewById(R.id.right_menu_layout).performClick();
        // The home menu is a popup; its first item opens the group page.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        AppHarness.settle();
        View page = AppHarness.topFragment(home).getView();
        ((SearchView) page.findViewById(R.id.search_view)).setQuery("grp", false);
        AppHarness.settle();
        RecyclerView doctors = page.findViewById(R.id.recycle_view);
        // The third pick is the one refused, raising the warning dialog checked next.
        for (String name : new String[] {"Grpa", "Grpb", "Grpc"}) {
            row(doctors, name).performClick();
            AppHarness.settle();
        }
        // The dialog title is the app's create_group_warning string.
        assertEquals(home.getString(R.string.create_group_warning),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Saving with the two accepted doctors creates the group and opens its chat.
        page.findViewById(R.id.nav_save).performClick();
        AppHarness.waitFor("group chat", () -> AppHarness.topFragment(home) instanceof ChatFragment);
        assertTrue(((ChatFragment) AppHarness.topFragment(home)).isGroup);

        // The group is read as the second doctor (phone ending 13) to show it reached a member.
        JsonObject group = call("GET", "/api/user/" + docs[1] + "/channel", session(1, "13801100013"), null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        // channel_type 1 marks a group. One-to-one channels from channel() use 0.
        assertEquals(1, group.getAsJsonObject("channel").get("channel_type").getAsInt());
        // Three members: the patient and the two accepted doctors.
        assertEquals(3, group.getAsJsonArray("channel_members").size());
    }

    /** A doctor makes a group with one of the doctor's patients and one more doctor. */
    @Test
    public void doctorCreatesGroup() throws Exception {
        AppHarness.server();
        pat = id(AppHarness.account(0, "13801100018", PW, "Fsevp"));
        doc = id(AppHarness.account(1, "13801100019", PW, "Fsevd"));
        String other = id(AppHarness.account(1, "13801100020", PW, "Fsevq"));
        // The patient starts a one-to-one channel with the doctor first, so the patient appears in
        // the doctor's list.
        channel(pat, session(0, "13801100018"), doc);
        home = (AppCompatActivity) AppHarness.signIn(true, "13801100019", PW);
        home.findViewById(R.id.right_menu_layout).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) menu.getContentView()).getChildAt(0).performClick();
        AppHarness.settle();
        View page = AppHarness.topFragment(home).getView();
        ((SearchView) page.findViewById(R.id.search_view)).setQuery("fsev", false);
        // Both groups of the list are expanded so their rows are attached and shown() can find
        // them.
        ExpandableListView lists = page.findViewById(R.id.expand_list_view);
        lists.expandGroup(0);
        lists.expandGroup(1);
        AppHarness.settle();
        // Picks the patient and the other doctor, both found through the "fsev" query.
        shown(lists, "Fsevp").performClick();
        shown(lists, "Fsevq").performClick();
        page.findViewById(R.id.nav_save).performClick();
        AppHarness.waitFor("group chat", () -> AppHarness.topFragment(home) instanceof ChatFragment);

        // Read as the added doctor, whose only channel is the new group.
        JsonObject group = call("GET", "/api/user/" + other + "/channel", session(1, "13801100020"), null)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1, group.getAsJsonObject("channel").get("channel_type").getAsInt());
        // The patient must be among the members, not only the doctors.
        assertTrue(group.getAsJsonArray("channel_members").toString().contains(pat));
        assertEquals(3, group.getAsJsonArray("channel_members").size());
    }

    /** A shown row of a list view with the given text. */
    private static View shown(ViewGroup list, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found. The
        // joined texts are matched by substring.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.texts(list.getChildAt(i)).toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists all texts shown, to show what was on screen instead.
        throw new AssertionError("no row " + text + " in " + AppHarness.texts(list));
    }

    /** From the group chat's title, the patient renames the group and adds a doctor. */
    @Test
    public void groupInfoRenameAndAddDoctor() throws Exception {
        AppHarness.server();
        pat = id(AppHarness.account(0, "13801100015", PW, "Pia"));
        doc = id(AppHarness.account(1, "13801100016", PW, "Grpd"));
        String other = id(AppHarness.account(1, "13801100017", PW, "Grpe"));
        docSession = session(1, "13801100016");
        // The doctor creates a group channel (type 1) with the patient as the only receiver.
        JsonObject ch = new JsonObject();
        ch.addProperty("channel_type", 1);
        JsonArray to = new JsonArray();
        to.add(pat);
        ch.add("receiver", to);
        channel = call("POST", "/api/user/" + doc + "/channel", docSession, ch).getAsJsonObject("data").get("channel_id").getAsString();
        home = (AppCompatActivity) AppHarness.signIn(false, "13801100015", PW);
        RecyclerView chats = home.findViewById(R.id.msg_recycler_view);
        // The patient's newest conversation is at position 0, here the only one.
        chats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();
        AppHarness.settle();
        ChatFragment chat = (ChatFragment) AppHarness.topFragment(home);
        // The group arrow in the chat's title opens the group info page.
        chat.getView().findViewById(R.id.group_arrow).performClick();
        AppHarness.settle();
        View info = AppHarness.topFragment(home).getView();

        info.findViewById(R.id.edit_title).performClick();
        // The rename prompt is the latest alert dialog.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        List<View> fields = new ArrayList<>();
        // The field is located by its current text, which contains the doctor's name before
        // renaming.
        ask.getWindow().getDecorView().findViewsWithText((ArrayList<View>) fields, "Grpd", View.FIND_VIEWS_WITH_TEXT);
        ((EditText) fields.get(0)).setText("Care team");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
        // The rename must reach the open chat's title as well as the server.
        assertEquals("Care team", ((TextView) chat.getView().findViewById(R.id.nav_title)).getText().toString());

        // Adding a member opens a doctor picker on top of the info page.
        info.findViewById(R.id.ly_add_new_member).performClick();
        AppHarness.settle();
        View pick = AppHarness.topFragment(home).getView();
        ((SearchView) pick.findViewById(R.id.search_view)).setQuery("grpe", false);
        AppHarness.settle();
        // The query narrows the list so the row for the added doctor is attached.
        row(pick.findViewById(R.id.recycle_view), "Grpe").performClick();
        pick.findViewById(R.id.nav_save).performClick();
        AppHarness.settle();

        // Read as the creating doctor: the new name and a third member must both be stored.
        JsonObject group = call("GET", "/api/user/" + doc + "/channel/" + channel, docSession, null).getAsJsonObject("data");
        assertEquals("Care team", group.getAsJsonObject("channel").get("display_name").getAsString());
        assertEquals(3, group.getAsJsonArray("channel_members").size());
        assertTrue(group.getAsJsonArray("channel_members").toString().contains(other));
    }

    /** The doctor's EHR request and new progress note arrive live and open their screens. */
    @Test
    public void specialMessagesOpenTheirScreens() throws Exception {
        ChatFragment chat = startChat("13801100005", "13801100006", 0);
        JsonObject ehr = new JsonObject();
        ehr.addProperty("patient_id", pat);
        ehr.addProperty("channel_id", channel);
        // The EHR request and the note are posted by the doctor, so both can only reach the open
        // chat live.
        call("POST", "/api/doctor/" + doc + "/ehrrequest", docSession, ehr);
        JsonObject note = new JsonObject();
        note.addProperty("patient_id", pat);
        note.addProperty("channel_id", channel);
        // Each of the five note fields goes out as Base64 of its UTF-8 text.
        for (String k : new String[] {"subjective", "objective", "assessment", "plan", "signature"}) {
            note.addProperty(k, Base64.encodeToString((k + " of Dan").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        }
        call("POST", "/api/doctor/" + doc + "/diagnosis", docSession, note);

        RecyclerView list = chat.getView().findViewById(R.id.messagesList);
        // containsAll matches whole elements, so each row text must equal the given string.
        AppHarness.waitFor("both", () -> AppHarness.texts(list).containsAll(Arrays.asList("The doctor asks to see your medical documents", "Progress note")));
        row(list, "The doctor asks to see your medical documents").performClick();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof DocManagerEhrFragment);
        // Popping returns to the chat, whose list reference stays usable for the next click.
        home.getSupportFragmentManager().popBackStack();
        AppHarness.settle();
        row(list, "Progress note").performClick();
        // The detail page must show the subjective field decoded from its Base64.
        AppHarness.waitFor("note", () -> AppHarness.topFragment(home) instanceof DiagnosisDetailFragment
                && AppHarness.texts(AppHarness.topFragment(home).getView()).contains("subjective of Dan"));
    }

    /** Doctor side: the attachments sheet's "add note" opens the note form for the chat's patient. */
    @Test
    public void doctorAddsNoteFromChat() throws Exception {
        AppHarness.server();
        pat = id(AppHarness.account(0, "13801100021", PW, "Nola"));
        doc = id(AppHarness.account(1, "13801100022", PW, "Dan"));
        // The patient starts the channel, so it is the doctor's first conversation.
        channel(pat, session(0, "13801100021"), doc);
        home = (AppCompatActivity) AppHarness.signIn(true, "13801100022", PW);
        ChatFragment chat = openFirstChat();
        ((MessageInput) chat.getView().findViewById(R.id.input)).getChildAt(2).performClick();
        // The sheet line that opens the note form; it is only present on the doctor side.
        sheetLine("添加诊断报告").performClick();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof AddDiagnosisFragment);
        // The form must already carry the chat's patient by name.
        assertTrue(AppHarness.texts(AppHarness.topFragment(home).getView()).toString().contains("Nola"));
    }

    /** The shown row of the list with the given text: a message row's bubble, or the whole row. */
    private static View row(RecyclerView list, String text) {
        // Only attached children are searched. Each text is matched by substring, so a short text
        // like "2" can match an unrelated row that comes first.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String shown : AppHarness.texts(list.getChildAt(i))) {
                if (shown.contains(text)) {
                    // A message row is clicked on its bubble, so the click reaches the bubble's
                    // listener; other rows are clicked whole.
                    View bubble = list.getChildAt(i).findViewById(R.id.bubble);
                    return bubble != null ? bubble : list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The patient's newest message of the given type, as the other user reads it from the server. */
    private JsonObject waitForMessage(String type) throws IOException {
        // A one-element array lets the lambda hand back the last message it read.
        JsonObject[] last = new JsonObject[1];
        AppHarness.waitFor(type + " message on the server", () -> {
            try {
                // page 0 with size 1 returns only the newest message of the channel.
                last[0] = call("GET", "/api/user/" + doc + "/channel/" + channel + "/message?page=0&size=1", docSession, null)
                        .getAsJsonObject("data").getAsJsonArray("message_list").get(0).getAsJsonObject();
            } catch (IOException e) {
                // The condition cannot throw IOException, so a failed read ends the wait as an
                // assertion failure.
                throw new AssertionError(e);
            }
            // Both type and sender must match, so an earlier message from the doctor or of another
            // type keeps the wait going.
            return last[0].get("type").getAsString().equals(type) && last[0].get("sender").getAsString().equals(pat);
        });
        return last[0];
    }

    /** A line of the shown action sheet. */
    private static View sheetLine(String text) {
        // Lines are searched in the content view of the latest dialog shown, the attachments
        // sheet.
        ViewGroup lines = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        List<View> found = new ArrayList<>();
        lines.findViewsWithText((ArrayList<View>) found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is used; with no match get(0) throws IndexOutOfBoundsException.
        return found.get(0);
    }

    /**
     * Accounts for a patient and a doctor; the doctor starts a conversation and sends it
     * "m1".."mN"; the patient signs in through the app and opens it from the home list.
     */
    private ChatFragment startChat(String patPhone, String docPhone, int texts) throws Exception {
        AppHarness.server();
        pat = id(AppHarness.account(0, patPhone, PW, "Pia"));
        doc = id(AppHarness.account(1, docPhone, PW, "Dan"));
        // The doctor's session is kept so waitForMessage and send can act as the doctor.
        docSession = session(1, docPhone);
        // The doctor starts the conversation with the patient.
        channel = channel(doc, docSession, pat);
        for (int i = 1; i <= texts; i++) {
            // Before m6 the clock moves past a second, so m6..mN sort after m1..m5. With 25 texts
            // that leaves m1..m5 for the older page.
            if (i == 6) {
                Thread.sleep(1100); // times count in seconds: the first screen's 20 are newer than m1..m5
            }
            send(doc, docSession, channel, "m" + i);
        }
        home = (AppCompatActivity) AppHarness.signIn(false, patPhone, PW);
        // The conversation just made is the newest, so it is at position 0 on the home list.
        return openFirstChat();
    }

    /** Opens the newest conversation of the home list. */
    private ChatFragment openFirstChat() {
        RecyclerView list = home.findViewById(R.id.msg_recycler_view);
        // The click goes to the item view inside the row holder, the view that opens the chat.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item).performClick();
        AppHarness.settle();
        // After settling, the chat is the top fragment of home.
        return (ChatFragment) AppHarness.topFragment(home);
    }

    /** Reads Room off the main thread, as the app's disk executor does, after its queued writes. */
    private static <T> T db(Callable<T> read) throws Exception {
        // Settling first lets queued Room writes finish before the read.
        AppHarness.settle();
        FutureTask<T> task = new FutureTask<>(read);
        // Room is read on a new thread; get() blocks for it and wraps a failure in
        // ExecutionException.
        new Thread(task).start();
        return task.get();
    }

    private static String id(JsonObject answer) {
        // Every account and sign-in answer carries the id under data.user_id.
        return answer.getAsJsonObject("data").get("user_id").getAsString();
    }

    /** A one-to-one conversation the other user starts. */
    private static String channel(String uid, String session, String with) throws IOException {
        JsonObject ch = new JsonObject();
        // channel_type 0 is a one-to-one channel, with the other user as the only receiver.
        ch.addProperty("channel_type", 0);
        JsonArray to = new JsonArray();
        to.add(with);
        ch.add("receiver", to);
        return call("POST", "/api/user/" + uid + "/channel", session, ch).getAsJsonObject("data").get("channel_id").getAsString();
    }

    private static void send(String uid, String session, String channel, String text) throws IOException {
        JsonObject m = new JsonObject();
        m.addProperty("channel_id", channel);
        m.addProperty("sender", uid);
        m.addProperty("type", "text");
        // Text goes out as Base64 of its UTF-8 bytes, matching the wire form the app uses.
        m.addProperty("text", Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        call("POST", "/api/user/" + uid + "/message", session, m);
    }

    /** The other user signs in from another phone. */
    private static String session(int role, String phone) throws IOException {
        // Signs in over the public endpoint with the shared password. The session id returned
        // authorizes that user's calls.
        JsonObject b = new JsonObject();
        b.addProperty("phone", phone);
        b.addProperty("password", PW);
        b.addProperty("role", role);
        return AppHarness.post("/public/api/signin", b).getAsJsonObject("data").get("session_id").getAsString();
    }
}
