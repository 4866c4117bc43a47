/*
 * Carries a progress note from a doctor's phone to a patient's. The doctor picks a linked patient,
 * fills the four sections, signs on a WebView pad whose result the test supplies, and saves. The
 * test then checks the server copy through the API, clears the app's preferences to act as a
 * second device, and signs the patient in to list and open the same note. The public helpers
 * drawer, clickText, find and accessToken work on any activity or view, and findText backs
 * clickText by searching only visible views.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import static com.brasaren.micmd.AppHarness.channel;
import static com.brasaren.micmd.AppHarness.get;
import static com.brasaren.micmd.AppHarness.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.dashboard.setting.SettingJobsTest;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Progress notes: a doctor writes a signed note, both sides list it, the patient reads it. */
@RunWith(RobolectricTestRunner.class)
public class DiagnosisJobsTest {

    /**
     * A minimal signature drawing; the same string is fed to the pad and must come back unchanged
     * from the signature endpoint.
     */
    private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\"><path d=\"M1 1L9 9\"/></svg>";

    @Test
    public void doctorWritesSignedNoteAndPatientListsAndReadsIt() throws Exception {
        JsonObject doctor = AppHarness.account(1, "13801300001", "pass1234", "Dora").getAsJsonObject("data");
        JsonObject patient = AppHarness.account(0, "13801300002", "pass1234", "Pat").getAsJsonObject("data");
        // The patient is linked to the doctor through a channel before the app opens, so the
        // patient can be chosen as the subject of the note.
        channel(doctor, uid(patient));

        Activity home = AppHarness.signIn(true, "13801300001", "pass1234");
        drawer(home, R.string.item_diagnosis_record);
        assertTrue(AppHarness.topFragment(home) instanceof DiagnosisFragment);
        // On the note list, nav_save starts a new note by offering the patients to pick from.
        home.findViewById(R.id.nav_save).performClick();
        AppHarness.settle();
        // PatTest is the name the app shows for the account created with the name Pat.
        clickText(home, "PatTest");
        AddDiagnosisFragment add = (AddDiagnosisFragment) AppHarness.topFragment(home);
        View form = add.getView();
        type(form, R.id.subjective, "Cough for three days");
        type(form, R.id.objective, "No fever");
        type(form, R.id.assessment, "Common cold");
        type(form, R.id.plan, "Rest and fluids");

        // without a signature nothing is sent
        form.findViewById(R.id.nav_save).performClick();
        AppHarness.settle();
        // The save is refused with the please_input_sig toast while no signature has been drawn.
        assertEquals(home.getString(R.string.please_input_sig), ShadowToast.getTextOfLatestToast());

        // Tapping signature opens the SignatureFragment pad on top of the form.
        form.findViewById(R.id.signature).performClick();
        AppHarness.settle();
        SignatureFragment pad = (SignatureFragment) AppHarness.topFragment(home);
        // The pad's WebView is found by its type.
        WebView web = find(pad.getView(), WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page address carries the app's language as a query, so only the prefix is checked.
        assertTrue(url, url.startsWith(AppHarness.server().getBaseUrl() + "/public/api/html/signature?language="));
        // The served page must define the function that the app calls to fetch the drawing.
        assertTrue(SettingJobsTest.page(url).contains("function getSinature()"));
        pad.getView().findViewById(R.id.nav_save).performClick();
        // the page's part: getSinature() returns the drawn SVG, JSON-encoded as WebView hands it over
        assertEquals("getSinature()", shadowOf(web).getLastEvaluatedJavascript());
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue(
                "\"" + SVG.replace("<", "\\u003C").replace("\"", "\\\"") + "\"");
        AppHarness.settle();
        // After the callback the pad closes, and the same form instance is back on top with its
        // typed sections kept.
        assertEquals(add, AppHarness.topFragment(home));
        form.findViewById(R.id.nav_save).performClick();
        // On this confirm dialog, the negative button is the one that goes ahead with sending.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The wait ends only when the note list is on top and shows the new note's subjective
        // text.
        AppHarness.waitFor("the note list", () -> AppHarness.topFragment(home) instanceof DiagnosisFragment
                && AppHarness.texts(AppHarness.topFragment(home).getView()).contains("Cough for three days"));
        assertTrue(AppHarness.texts(AppHarness.topFragment(home).getView()).contains("PatTest"));

        // the server holds the note with its sections Base64-encoded and the signature as drawn
        JsonArray notes = get("/api/doctor/" + uid(doctor) + "/diagnosis", accessToken(home)).getAsJsonArray("data");
        // The notes are fetched with the session token the app itself signed in with, and exactly
        // one must exist.
        assertEquals(1, notes.size());
        JsonObject note = notes.get(0).getAsJsonObject().getAsJsonObject("diagnosis_note");
        // The sections are stored Base64-encoded; trimming drops any whitespace around the stored
        // value before the comparison.
        assertEquals("Q29tbW9uIGNvbGQ=", note.get("assessment").getAsString().trim());
        String noteId = note.get("diagnosis_note_id").getAsString();
        // The signature is fetched by note id and must equal the drawn SVG exactly.
        assertEquals(SVG, get("/api/user/" + uid(doctor) + "/signature/" + noteId, accessToken(home))
                .getAsJsonObject("data").get("signature").getAsString());

        // the patient, on another phone, lists the note and reads it
        RuntimeEnvironment.getApplication().getSharedPreferences("micmd_pref", Context.MODE_PRIVATE).edit().clear().commit();
        // The preferences were cleared just before this call, so the sign-in does not start from
        // the doctor's saved state.
        Activity phone = AppHarness.signIn(false, "13801300002", "pass1234");
        drawer(phone, R.string.item_diagnosis_record);
        AppHarness.waitFor("the patient's list", () -> AppHarness.texts(AppHarness.topFragment(phone).getView()).contains("Cough for three days"));
        // the patient's list names the doctor who wrote the note
        assertTrue(AppHarness.texts(AppHarness.topFragment(phone).getView()).toString().contains("DoraTest"));
        // The patient's own name does not appear in the patient's list.
        assertTrue(!AppHarness.texts(AppHarness.topFragment(phone).getView()).contains("PatTest"));
        clickText(phone, "Cough for three days");
        DiagnosisDetailFragment detail = (DiagnosisDetailFragment) AppHarness.topFragment(phone);
        String shown = AppHarness.texts(detail.getView()).toString();
        for (String part : new String[] {"PatTest", "Cough for three days", "No fever", "Common cold", "Rest and fluids", "DoraTest"}) {
            assertTrue(shown, shown.contains(part));
        }
        // The signature is shown as an image, and a non-null drawable shows that it was loaded.
        assertNotNull(((ImageView) detail.getView().findViewById(R.id.signature)).getDrawable());
    }

    /** The session the app signed in with. */
    public static String accessToken(Activity activity) {
        // Builds AppPreferences on the application and reads the token it holds.
        return new com.brasaren.micmd.data.perfs.AppPreferences(activity.getApplication()).getAccessToken();
    }

    /**
     * Opens the drawer from the home page's menu button and taps one of its entries. The drawer
     * slides in only as frames are drawn, which Robolectric does not do, so its rows are looked up
     * whether shown or not.
     */
    public static void drawer(Activity home, int title) {
        home.findViewById(R.id.left_menu_layout).performClick();
        AppHarness.settle();
        ViewGroup rows = home.findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppHarness.texts(rows.getChildAt(i)).contains(home.getString(title))) {
                rows.getChildAt(i).performClick();
                AppHarness.settle();
                return;
            }
        }
        // Fails with the missing title when no row of the drawer list shows it.
        throw new AssertionError("no drawer entry " + home.getString(title));
    }

    /** Taps the shown text: the nearest view from it upwards that takes clicks. */
    public static void clickText(Activity activity, String text) {
        // Searches the whole window, so the text can be anywhere on screen, including in dialogs
        // attached to this window.
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " in " + AppHarness.texts(activity.getWindow().getDecorView()), view);
        // Climbs until a view has a click listener; if none has one, the climb stops at the top
        // view and that view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHarness.settle();
    }

    private static View findText(View view, String text) {
        // Views that are not VISIBLE are skipped together with everything beneath them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals requires the whole text to match, not just a part of it.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched from last to first, so when several views show the text, the
            // one added last is found, which is normally the one drawn on top.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first, parent before children, it returns the first view of the type or null; unlike
     * findText, it does not check visibility.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sets the text on a field found under the given root, here the form's view rather than the
     * whole activity.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }
}
