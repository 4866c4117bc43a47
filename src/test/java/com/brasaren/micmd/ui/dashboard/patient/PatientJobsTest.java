/*
 * Tests the doctor's patient list against the test server. A patient who opens a conversation with
 * a doctor appears in that doctor's list, and its message button opens the chat for that
 * conversation. Folders the patient shares open down to a streamed PDF. A request for access sent
 * by the doctor shows up in the patient's own settings. pair makes both accounts over REST and
 * stores the ids, the patient's session and the channel in fields that the tests and upload read
 * later, so each test calls it first. openPatients signs the doctor in through the UI; row and
 * clickText only reach rows that are laid out.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import static com.brasaren.micmd.ui.dashboard.doctor.DoctorJobsTest.api;
import static com.brasaren.micmd.ui.dashboard.doctor.DoctorJobsTest.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executors;

/** A doctor's patients, a patient's EHR folders and files, and a request for access. */
@RunWith(RobolectricTestRunner.class)
public class PatientJobsTest {

    /**
     * Written by pair, and read by the tests and by upload only after pair has run.
     */
    private String doctorId;
    private String patientId;
    private String patientSession;
    private String channel;

    /** A doctor and a patient who wrote to the doctor (so the doctor has the patient). */
    private void pair(String doctorPhone, String patientPhone, String name) throws Exception {
        // Role 1 makes a doctor account and 0 a patient, the same codes SettingJobsTest.open
        // passes.
        doctorId = AppHarness.account(1, doctorPhone, "secret1", "Doc").getAsJsonObject("data")
                .get("user_id").getAsString();
        JsonObject p = AppHarness.account(0, patientPhone, "secret1", name).getAsJsonObject("data");
        patientId = p.get("user_id").getAsString();
        patientSession = p.get("session_id").getAsString();
        // The channel id is kept to compare with the conversation the doctor's chat opens later.
        channel = AppHarness.channel(p, doctorId);
    }

    /** Signs the doctor in and opens the patient list from the home tile. */
    private static View openPatients(String phone) {
        Activity home = AppHarness.signIn(true, phone, "secret1");
        RecyclerView tiles = home.findViewById(R.id.middle_recycler_view);
        // The first tile on the home grid opens the patient list.
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof PatientFragment);
        return AppHarness.topFragment(home).getView();
    }

    private static View row(View page, int list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that isn't laid out, so this
        // serves only rows on screen; others end in a NullPointerException.
        return ((RecyclerView) page.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Activity activity(View view) {
        return (Activity) view.getContext();
    }

    @Test
    public void myPatientsListsThePatientAndMessagesOpenTheirChat() throws Exception {
        pair("13801000011", "13801000012", "Una");
        View page = openPatients("13801000011");
        // The list shows the name given to pair with Test appended.
        assertEquals("UnaTest", ((TextView) row(page, R.id.recycler_view, 0).findViewById(R.id.name)).getText().toString());

        row(page, R.id.recycler_view, 0).findViewById(R.id.message).performClick();
        Activity home = activity(page);
        // The chat shows up after more work than one settle covers, so the test polls the top
        // fragment until it turns up.
        AppHarness.waitFor("the chat", () -> AppHarness.topFragment(home) instanceof ChatFragment);
        ChatFragment chat = (ChatFragment) AppHarness.topFragment(home);
        assertEquals("UnaTest", ((TextView) chat.getView().findViewById(R.id.nav_title)).getText().toString());
        // the conversation the patient started, now also in the doctor's Room database
        assertEquals(channel, chat.getArguments().getString("channelId"));
        // The patient list fragment is still held by the fragment manager under the chat, so its
        // channelDao can be reached directly.
        PatientFragment list = (PatientFragment) ((android.support.v7.app.AppCompatActivity) home)
                .getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PatientFragment).findFirst().get();
        // Room refuses queries on the main thread by default, so the lookup runs on another thread
        // and get() blocks for it. A non-null row means the channel was stored on the doctor's
        // side.
        assertNotNull(Executors.newSingleThreadExecutor().submit(() -> list.channelDao.getChannel(channel, doctorId)).get());
    }

    @Test
    public void aPatientsSharedFolderAndItsPdfOpen() throws Exception {
        pair("13801000013", "13801000014", "Vera");
        // the patient keeps a PDF in a folder and lets the doctor see that folder
        JsonObject folder = api(patientSession, "POST", "/api/user/" + patientId + "/ehr",
                json("display_name", "Blood tests")).getAsJsonObject();
        // The file's bytes have to be in storage before the folder can refer to them by key.
        String key = upload("%PDF-1.4 lab report");
        JsonObject file = json("file_id", key, "display_name", "lab.pdf", "type", "pdf");
        JsonArray files = new JsonArray();
        files.add(file);
        JsonObject add = new JsonObject();
        add.add("data", files);
        String folderId = folder.get("ehr_directory_id").getAsString();
        // Files are added to a folder as entries in a data array.
        api(patientSession, "POST", "/api/user/" + patientId + "/ehr/" + folderId, add);
        JsonObject grant = json("doctor_id", doctorId);
        JsonArray dirs = new JsonArray();
        dirs.add(folderId);
        grant.add("directory", dirs);
        // Access is granted per folder: doctor_id plus an array of folder ids.
        api(patientSession, "POST", "/api/user/" + patientId + "/ehrpermission/directoryforapp", grant);

        View page = openPatients("13801000013");
        Activity home = activity(page);
        row(page, R.id.recycler_view, 0).performClick();
        AppHarness.settle();
        View detail = AppHarness.topFragment(home).getView();
        // The doctor sees exactly the one shared folder.
        assertEquals("[Blood tests]", AppHarness.texts(detail.findViewById(R.id.recycle_view)).toString());
        row(detail, R.id.recycle_view, 0).performClick();
        AppHarness.settle();
        View doc = AppHarness.topFragment(home).getView();
        assertEquals("Blood tests", ((TextView) doc.findViewById(R.id.nav_title)).getText().toString());
        // Tapping the folder's first and only file opens the PDF viewer.
        row(doc, R.id.recycle_view, 0).performClick();
        AppHarness.settle();
        // the PDF streams from storage; the title turns to the file's name once it has come
        assertTrue(AppHarness.topFragment(home) instanceof PatientDocDetailFragment);
        View viewer = AppHarness.topFragment(home).getView();
        AppHarness.waitFor("the PDF", () -> "lab.pdf".equals(((TextView) viewer.findViewById(R.id.nav_title)).getText().toString()));
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.pdf).getVisibility());
    }

    @Test
    public void requestEhrAccessReachesThePatient() throws Exception {
        pair("13801000015", "13801000016", "Wren");
        View page = openPatients("13801000015");
        Activity home = activity(page);
        row(page, R.id.recycler_view, 0).performClick();
        AppHarness.settle();
        View detail = AppHarness.topFragment(home).getView();
        // no folder is shared yet, so the page offers the request
        assertEquals(View.VISIBLE, detail.findViewById(R.id.request_layout).getVisibility());

        // Sending the request leaves the detail and returns to the patient list.
        detail.findViewById(R.id.request_button).performClick();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof PatientFragment);

        // the patient, on their own phone, finds it under Settings, documents, doctors without access
        RuntimeEnvironment.getApplication().getSharedPreferences("micmd_pref", Context.MODE_PRIVATE).edit().clear().commit();
        // With the preferences cleared just above, this sign-in starts without the doctor's stored
        // session.
        Activity patient = AppHarness.signIn(false, "13801000016", "secret1");
        clickText(patient.findViewById(R.id.recycler_view), patient.getString(R.string.item_setting));
        AppHarness.topFragment(patient).getView().findViewById(R.id.document_manager_layout).performClick();
        AppHarness.settle();
        View access = AppHarness.topFragment(patient).getView();
        // The unauthorized tab lists doctors that ask for access rather than those that have it.
        access.findViewById(R.id.unauthorized).performClick();
        AppHarness.settle();
        ExpandableListView lists = access.findViewById(R.id.expand_list_view);
        // An expandable list only creates child views for an expanded group, so group 0 is opened
        // before its texts are read.
        lists.expandGroup(0);
        AppHarness.settle();
        List<String> shown = AppHarness.texts(lists);
        // Index 0 is the group header, starting with the apply-permission string. Index 1 is the
        // requesting doctor, shown as Dr. plus the name and Test.
        assertTrue(shown.toString(), shown.get(0).startsWith(patient.getString(R.string.apply_permission)));
        assertEquals("Dr.DocTest", shown.get(1));
    }

    /** Clicks the row that shows the text. */
    private static void clickText(View root, String text) {
        RecyclerView list = (RecyclerView) root;
        // Only attached children are checked, so a row scrolled off screen isn't found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHarness.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                AppHarness.settle();
                return;
            }
        }
        // When no row matches, the error carries every text under the list.
        throw new AssertionError("no row " + text + " in " + AppHarness.texts(root));
    }

    /** Puts bytes into the storage as the OSS SDK does, with the patient's credential; returns the key. */
    private String upload(String content) throws Exception {
        // ossauth answers with temporary credentials, the bucket name and the directory the
        // patient may write into.
        JsonObject sts = api(patientSession, "GET", "/api/account/ossauth", null).getAsJsonObject();
        JsonObject credentials = sts.getAsJsonObject("Credentials");
        // The key is that directory plus a random UUID and .pdf, so each upload gets its own key.
        String key = sts.get("Directory").getAsString() + java.util.UUID.randomUUID() + ".pdf";
        // The object is addressed as base URL, then bucket, then key, all on the same test server.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server().getBaseUrl() + "/"
                + sts.get("BucketName").getAsString() + "/" + key).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/pdf");
        // The Authorization header carries the access key id with a fixed suffix rather than a
        // computed signature. The security token goes in its own header.
        c.setRequestProperty("Authorization", "OSS " + credentials.get("AccessKeyId").getAsString() + ":signed");
        c.setRequestProperty("x-oss-security-token", credentials.get("SecurityToken").getAsString());
        c.getOutputStream().write(content.getBytes(StandardCharsets.UTF_8));
        // Writing the body and then reading the response code sends the PUT; only 200 counts as
        // stored.
        assertEquals(200, c.getResponseCode());
        return key;
    }
}
