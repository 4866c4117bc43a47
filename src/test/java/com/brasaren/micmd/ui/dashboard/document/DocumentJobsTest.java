/*
 * Exercises the patient's medical-document screens: folders, the files inside them, and the
 * settings page that lists which doctors may see which folders. Each test first creates accounts,
 * channels, folders and grants through direct server calls, using the session returned at sign-up.
 * It then signs in through the UI, opens the screen from the drawer and drives it with clicks,
 * dialogs and pickers. Results are checked twice: in the views, and with a GET made with the app's
 * own access token, so the server must hold the state the UI shows. rows, answer and sheet are the
 * shared steps for lists, text prompts and action sheets.
 */
package com.brasaren.micmd.ui.dashboard.document;

import static com.brasaren.micmd.AppHarness.call;
import static com.brasaren.micmd.AppHarness.channel;
import static com.brasaren.micmd.AppHarness.get;
import static com.brasaren.micmd.AppHarness.uid;
import static com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisJobsTest.accessToken;
import static com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisJobsTest.clickText;
import static com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisJobsTest.drawer;
import static com.brasaren.micmd.ui.dashboard.diagnosis.DiagnosisJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.dashboard.patient.PatientDocDetailFragment;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Medical documents: folders, files, and which doctors may see them. */
@RunWith(RobolectricTestRunner.class)
public class DocumentJobsTest {

    /**
     * One password for every account here; the UI sign-ins must use the same value.
     */
    private static final String PASSWORD = "pass1234";

    @Test
    public void patientAddsRenamesAndDeletesAFolder() throws Exception {
        JsonObject me = AppHarness.account(0, "13801300011", PASSWORD, "Ida").getAsJsonObject("data");
        Activity home = AppHarness.signIn(false, "13801300011", PASSWORD);
        drawer(home, R.string.item_medical_document);
        Fragment folders = AppHarness.topFragment(home);
        // Child 0 of the list is the row holding add_folder, so the folders themselves start at
        // child 1; adding opens a name prompt, which answer fills in.
        rows(folders).getChildAt(0).findViewById(R.id.add_folder).performClick();
        answer("Lab results");
        // Creating a folder opens it straight away, titled with its name.
        assertTrue(AppHarness.topFragment(home) instanceof FileFragment);
        assertEquals("Lab results", ((android.widget.TextView) AppHarness.topFragment(home).getView().findViewById(R.id.nav_title)).getText().toString());
        AppHarness.topFragment(home).getView().findViewById(R.id.nav_back).performClick();
        AppHarness.settle();
        assertEquals(folders, AppHarness.topFragment(home));
        assertTrue(AppHarness.texts(folders.getView()).contains("Lab results"));

        // A long press on the first folder row opens the rename prompt; afterwards the server
        // holds only the new name.
        rows(folders).getChildAt(1).performLongClick();
        answer("Blood tests");
        assertEquals("[Blood tests]", folderNames(me, home).toString());
        assertTrue(AppHarness.texts(folders.getView()).contains("Blood tests"));

        // a second folder of that name is refused with the server's message
        rows(folders).getChildAt(0).findViewById(R.id.add_folder).performClick();
        answer("Blood tests");
        // The duplicate name gets a toast carrying the server's message, and no folder opens, so
        // the folder list stays on top.
        assertEquals("A folder with this name exists", ShadowToast.getTextOfLatestToast());
        assertEquals(folders, AppHarness.topFragment(home));

        // Select mode, tap a row, delete, then confirm the alert; after this the server's folder
        // list must be empty.
        folders.getView().findViewById(R.id.nav_select).performClick();
        AppHarness.settle();
        rows(folders).getChildAt(0).performClick();
        folders.getView().findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
        assertEquals("[]", folderNames(me, home).toString());
        assertTrue(!AppHarness.texts(folders.getView()).contains("Blood tests"));
    }

    @Test
    public void patientUploadsImagesAndAPdfViewsAndDeletesThem() throws Exception {
        JsonObject me = AppHarness.account(0, "13801300021", PASSWORD, "Ivy").getAsJsonObject("data");
        folder(me, "Scans");
        // Storage read permission is granted up front, before any picker is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity home = AppHarness.signIn(false, "13801300021", PASSWORD);
        drawer(home, R.string.item_medical_document);
        clickText(home, "Scans");
        Fragment files = AppHarness.topFragment(home);
        assertTrue(files instanceof FileFragment);

        // two pictures from the album (the picker's part: it hands back the chosen files)
        rows(files).getChildAt(0).findViewById(R.id.add_folder).performClick();
        // The sheet line's text must match exactly; otherwise sheet() fails and lists the texts
        // shown.
        sheet("上传图片");
        ArrayList<AlbumFile> picked = new ArrayList<>();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            AlbumFile f = new AlbumFile();
            // Each picked picture is a real 300-byte file in the cache directory, so the upload
            // has bytes to read.
            f.setPath(file(name, 300).getPath());
            picked.add(f);
        }
        // Calls the album's result callback directly with the two files, standing in for the user
        // confirming a choice in the album screen.
        AlbumActivity.sResult.onAction(picked);
        // Three items: the add row plus the two pictures.
        AppHarness.waitFor("two images", () -> rows(files).getAdapter().getItemCount() == 3);

        // one PDF from the system's document picker
        rows(files).getChildAt(0).findViewById(R.id.add_folder).performClick();
        sheet("上传PDF");
        // The PDF pick starts an activity for result whose intent asks for application/pdf;
        // receiveResult answers it with a file Uri pointing to a 1234-byte file.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("application/pdf", pick.getType());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("report.pdf", 1234))));
        AppHarness.waitFor("the PDF", () -> rows(files).getAdapter().getItemCount() == 4);
        // The server lists files without the add row: two images, then the PDF third, named after
        // the picked file.
        JsonArray held = folderFiles(me, home);
        assertEquals(3, held.size());
        assertEquals("pdf", held.get(2).getAsJsonObject().get("type").getAsString());
        assertEquals("report.pdf", held.get(2).getAsJsonObject().get("display_name").getAsString());
        assertTrue(AppHarness.texts(files.getView()).contains("report.pdf"));

        // the PDF opens from storage
        rows(files).getChildAt(3).performClick();
        // Child 3 is the PDF (add row, two images, PDF); the wait ends when the document screen
        // shows the page text with the 1234-byte size.
        AppHarness.waitFor("the document", () -> AppHarness.topFragment(home) instanceof PatientDocDetailFragment
                && AppHarness.texts(AppHarness.topFragment(home).getView()).contains("PDF document open: 1234 bytes, page 1"));
        AppHarness.topFragment(home).getView().findViewById(R.id.nav_back).performClick();
        AppHarness.settle();

        // delete the first picture
        files.getView().findViewById(R.id.nav_select).performClick();
        AppHarness.settle();
        // In select mode the first row is tapped and deleted. Afterwards the server keeps two
        // files with an image first, and the list shows three items including the add row.
        rows(files).getChildAt(0).performClick();
        files.getView().findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
        held = folderFiles(me, home);
        assertEquals(2, held.size());
        assertEquals("image", held.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(3, rows(files).getAdapter().getItemCount());
    }

    @Test
    public void patientRevokesADoctorsAccess() throws Exception {
        JsonObject seen = AppHarness.account(1, "13801300031", PASSWORD, "Abe").getAsJsonObject("data");
        JsonObject other = AppHarness.account(1, "13801300032", PASSWORD, "Bea").getAsJsonObject("data");
        JsonObject me = AppHarness.account(0, "13801300033", PASSWORD, "Cy").getAsJsonObject("data");
        // Both doctors get a channel with the patient, but only the first is granted a folder, so
        // the manager must list Abe and not Bea.
        channel(seen, uid(me));
        channel(other, uid(me));
        grant(me, seen, folder(me, "X-rays"));
        Activity home = AppHarness.signIn(false, "13801300033", PASSWORD);
        drawer(home, R.string.item_setting);
        AppHarness.topFragment(home).getView().findViewById(R.id.document_manager_layout).performClick();
        AppHarness.settle();
        Fragment manager = AppHarness.topFragment(home);
        assertTrue(AppHarness.texts(manager.getView()).toString(), AppHarness.texts(manager.getView()).toString().contains("AbeTest"));
        assertTrue(!AppHarness.texts(manager.getView()).toString().contains("BeaTest"));

        // Delete on the one granted row revokes the grant; both the server's list of doctors with
        // permission and the adapter drop to zero.
        rows(manager).getChildAt(0).findViewById(R.id.delete).performClick();
        AppHarness.settle();
        assertEquals(0, get("/api/user/" + uid(me) + "/doctor/withpermission", accessToken(home)).getAsJsonArray("data").size());
        assertEquals(0, rows(manager).getAdapter().getItemCount());

        // both doctors now stand without access
        manager.getView().findViewById(R.id.unauthorized).performClick();
        AppHarness.settle();
        ExpandableListView groups = manager.getView().findViewById(R.id.expand_list_view);
        // The group header at position 1 of the unauthorized tab is clicked to expand it, and the
        // expanded texts must then name both doctors.
        groups.performItemClick(groups.getChildAt(1), 1, groups.getItemIdAtPosition(1));
        AppHarness.settle();
        String shown = AppHarness.texts(groups).toString();
        assertTrue(shown, shown.contains("AbeTest") && shown.contains("BeaTest"));
    }

    @Test
    public void patientAnswersADoctorsRequestWithAFolder() throws Exception {
        JsonObject doctor = AppHarness.account(1, "13801300041", PASSWORD, "Dee").getAsJsonObject("data");
        JsonObject me = AppHarness.account(0, "13801300042", PASSWORD, "Eli").getAsJsonObject("data");
        channel(doctor, uid(me));
        String lab = folder(me, "Lab");
        folder(me, "Private");
        JsonObject request = new JsonObject();
        request.addProperty("patient_id", uid(me));
        // The doctor requests the patient's records through the server before the patient signs
        // in, so the manager starts with one pending request.
        call("POST", "/api/doctor/" + uid(doctor) + "/ehrrequest", doctor.get("session_id").getAsString(), request);

        Activity home = AppHarness.signIn(false, "13801300042", PASSWORD);
        drawer(home, R.string.item_setting);
        AppHarness.topFragment(home).getView().findViewById(R.id.document_manager_layout).performClick();
        AppHarness.settle();
        Fragment manager = AppHarness.topFragment(home);
        manager.getView().findViewById(R.id.unauthorized).performClick();
        AppHarness.settle();
        ExpandableListView groups = manager.getView().findViewById(R.id.expand_list_view);
        // The group header text is the apply_permission string followed by the pending count in
        // brackets.
        assertTrue(AppHarness.texts(groups).contains(home.getString(R.string.apply_permission) + "(1)"));
        // Expanding group 0 puts its first child at list position 1; that child's setting button
        // opens the folder choice for the request.
        groups.performItemClick(groups.getChildAt(0), 0, groups.getItemIdAtPosition(0));
        AppHarness.settle();
        groups.getChildAt(1).findViewById(R.id.setting).performClick();
        AppHarness.settle();

        Fragment ehrs = AppHarness.topFragment(home);
        assertTrue(ehrs instanceof DocManagerEhrFragment);
        // Both of the patient's folders are offered; only Lab is checked before nav_select
        // confirms and returns to the manager.
        assertEquals("[Lab, Private]", AppHarness.texts(ehrs.getView().findViewById(R.id.recycle_view)).toString());
        rows(ehrs).getChildAt(0).findViewById(R.id.check).performClick();
        ehrs.getView().findViewById(R.id.nav_select).performClick();
        AppHarness.settle();
        assertEquals(manager, AppHarness.topFragment(home));

        // the request is answered and the doctor now sees just that folder
        assertTrue(AppHarness.texts(groups).contains(home.getString(R.string.apply_permission) + "(0)"));
        // The count drops to (0), and the doctor's view of the patient's files holds one directory
        // whose id is Lab's.
        JsonArray shared = get("/api/doctor/" + uid(doctor) + "/ehrfiles?patientid=" + uid(me),
                doctor.get("session_id").getAsString()).getAsJsonArray("data");
        assertEquals(1, shared.size());
        assertEquals(lab, shared.get(0).getAsJsonObject().getAsJsonObject("directory").get("ehr_directory_id").getAsString());
    }

    /**
     * Every screen in these tests keeps its list under recycle_view.
     */
    private static RecyclerView rows(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycle_view);
    }

    /** Types the text into the shown dialog's field and confirms. */
    private static void answer(String text) {
        // Uses the latest AlertDialog, so it must be called right after the action that shows the
        // prompt; find supplies the dialog's EditText.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
    }

    /** Taps a line of the shown action sheet. */
    private static void sheet(String line) {
        // Only the touchable views of the latest dialog are searched, and the first one whose text
        // equals the line is clicked.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View decor = sheet.getWindow().getDecorView();
        for (View v : decor.getTouchables()) {
            if (v instanceof android.widget.TextView && line.contentEquals(((android.widget.TextView) v).getText())) {
                v.performClick();
                AppHarness.settle();
                return;
            }
        }
        // Reached only when no line matched; the message lists every text in the sheet.
        throw new AssertionError("no line " + line + " in " + AppHarness.texts(decor));
    }

    private static File file(String name, int size) throws IOException {
        // Writes size zero bytes to a cache file of that name, replacing any earlier file, so the
        // size the app reports is known.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[size]);
        }
        return f;
    }

    /** Set-up: a folder made with the session from sign-up, before the app signs in. */
    private static String folder(JsonObject user, String name) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("display_name", name);
        // Returns the new folder's ehr_directory_id, which grant and the assertions compare
        // against.
        return call("POST", "/api/user/" + uid(user) + "/ehr", user.get("session_id").getAsString(), body)
                .getAsJsonObject("data").get("ehr_directory_id").getAsString();
    }

    private static void grant(JsonObject patient, JsonObject doctor, String folderId) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("doctor_id", uid(doctor));
        JsonArray ids = new JsonArray();
        ids.add(folderId);
        body.add("directory", ids);
        // Grants the doctor the given folder; the body's directory field is an array, here holding
        // one id.
        call("POST", "/api/user/" + uid(patient) + "/ehrpermission/directoryforapp", patient.get("session_id").getAsString(), body);
    }

    private static ArrayList<String> folderNames(JsonObject me, Activity home) throws IOException {
        ArrayList<String> names = new ArrayList<>();
        // Reads the folder names the server holds under data[].directory.display_name, using the
        // token of the app's signed-in session.
        for (com.google.gson.JsonElement e : get("/api/user/" + uid(me) + "/ehr", accessToken(home)).getAsJsonArray("data")) {
            names.add(e.getAsJsonObject().getAsJsonObject("directory").get("display_name").getAsString());
        }
        return names;
    }

    private static JsonArray folderFiles(JsonObject me, Activity home) throws IOException {
        // Returns the files of the first folder only; the upload test has a single folder, so
        // these are all of its files.
        return get("/api/user/" + uid(me) + "/ehr", accessToken(home)).getAsJsonArray("data")
                .get(0).getAsJsonObject().getAsJsonArray("files");
    }
}
