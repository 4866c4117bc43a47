/*
 * Drives the profile and password screens under Robolectric and checks both what the screen shows
 * and what the test server holds afterwards. Each test signs in through SettingJobsTest.open with
 * its own phone number, so accounts never collide between tests. Text fields are filled with type,
 * list choices with pick, and dialogs through the Robolectric shadows, and nav_save is pressed to
 * save. Results are read back with SettingJobsTest.serverProfile, and the uploaded avatar with
 * stored, which goes through the same signed URL the app uses.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.setting.SettingJobsTest;
import com.google.gson.JsonObject;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

/** Profile and password jobs, from the drawer through UserInfoFragment. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoJobsTest {

    /**
     * Sets the text directly on a field of the fragment on top, without key events. It throws
     * ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) AppHarness.topFragment(activity).getView().findViewById(id)).setText(text);
    }

    /** Taps the row showing the text in the list of the screen on top. */
    static void pick(Activity activity, String text) {
        // The list is looked up by the fixed id recycler_view, so this only works on screens whose
        // list uses that id.
        RecyclerView list = AppHarness.topFragment(activity).getView().findViewById(R.id.recycler_view);
        View row = AppHarness.find(list, text);
        if (row == null) {
            // The failure lists every text the list shows, so a missed lookup tells what was there
            // instead.
            throw new AssertionError("no " + text + " in " + AppHarness.texts(list));
        }
        // AppHarness.find may return a view nested inside a row. Climbing until the parent is the
        // list itself reaches the list's direct child, so the click lands on the whole row item
        // rather than on the inner view that matched.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppHarness.settle();
    }

    /**
     * Searches depth-first, parent before children, and returns the first view that is an instance
     * of type (subclasses count), or null if the tree has none. The loop condition rechecks
     * instanceof ViewGroup, so a leaf view simply ends the search.
     */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Size of the stored object, read through the signed URL the app shows it from (the SDK drops the port). */
    static int stored(String key) throws Exception {
        // generateFileUrl gives a full signed URL for the key; only its path and query are kept
        // from it.
        URL signed = new URL(OssConfig.getInstance().generateFileUrl(key));
        // URL.getFile is the path plus the query, so the signature survives while the host and
        // port come from the test server. For example, a signed URL with path /a and query ?s=1
        // becomes the base URL plus "/a?s=1".
        URL url = new URL(AppHarness.server().getBaseUrl() + signed.getFile());
        try (InputStream in = url.openStream()) {
            // Returns the number of bytes in the body, so a 300-byte upload reads back as 300.
            return in.readAllBytes().length;
        }
    }

    @Test
    public void patientEditsTheProfileAndTheServerHoldsIt() throws Exception {
        // The patient tests pass false as the first argument, and the doctor tests pass true.
        Activity home = SettingJobsTest.open(false, "13801500011", R.string.item_personal_info);
        assertTrue(AppHarness.topFragment(home) instanceof UserInfoFragment);

        SettingJobsTest.click(home, R.id.country_edit);
        SettingJobsTest.sheet("United States");
        SettingJobsTest.click(home, R.id.state_edit);
        pick(home, "Texas");
        // This nav_save confirms the state picked on the list screen and returns to the profile,
        // as the next assertion checks. The second nav_save further down saves the profile.
        SettingJobsTest.click(home, R.id.nav_save);
        assertTrue(AppHarness.topFragment(home) instanceof UserInfoFragment);
        assertEquals("Texas", ((TextView) home.findViewById(R.id.state_edit)).getText().toString());
        SettingJobsTest.click(home, R.id.birthday_edit);
        AlertDialog date = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months start at 0, so (1990, 2, 7) means 7 March 1990, which is why the
        // birthday is checked against "1990-03-0".
        first(date.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 2, 7);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SettingJobsTest.click(home, R.id.accept_language_edit);
        SettingJobsTest.sheet(home.getString(R.string.en));
        type(home, R.id.first_name_edit, "Beth");
        SettingJobsTest.click(home, R.id.sex_edit);
        SettingJobsTest.sheet(home.getString(R.string.sex_girl));
        SettingJobsTest.click(home, R.id.nav_save);

        JsonObject held = SettingJobsTest.serverProfile(0, "13801500011");
        assertEquals("Beth", held.get("first_name").getAsString());
        // Choosing sex_girl is expected to be stored as gender 1.
        assertEquals(1, held.get("gender").getAsInt());
        // The server holds the state as an id, and the test expects 203 for the state picked
        // above.
        assertEquals(203, held.get("state_id").getAsInt());
        assertEquals("en", held.get("preferred_language").getAsString());
        // Only the prefix is pinned, so any day from 01 to 09 passes, not just the 7th.
        assertTrue(held.get("birthday").getAsString().startsWith("1990-03-0"));
    }

    @Test
    public void patientChangesTheAvatar() throws Exception {
        Activity home = SettingJobsTest.open(false, "13801500014", R.string.item_personal_info);
        // a picture from the album (the picker's part: it hands back the chosen file)
        SettingJobsTest.click(home, R.id.header_img);
        // Choosing album_select leads to the album picker. The test then plays the picker's part
        // by handing a file to AlbumActivity.sResult itself.
        SettingJobsTest.sheet(home.getString(R.string.album_select));
        File picture = new File(home.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The 300 zero bytes give a known size to compare against the stored object at the
            // end.
            out.write(new byte[300]);
        }
        AlbumFile picked = new AlbumFile();
        picked.setPath(picture.getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picked)));
        // The latest dialog right after the pick is taken as the upload's progress dialog, and its
        // closing is the sign that the upload has finished.
        Dialog uploading = ShadowDialog.getLatestDialog();
        AppHarness.waitFor("the upload", () -> !uploading.isShowing());
        SettingJobsTest.click(home, R.id.birthday_edit);
        // The date dialog is accepted with whatever date it shows, and a language is picked,
        // before the profile is saved.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SettingJobsTest.click(home, R.id.accept_language_edit);
        SettingJobsTest.sheet(home.getString(R.string.zn_ch));
        SettingJobsTest.click(home, R.id.nav_save);

        String head = SettingJobsTest.serverProfile(0, "13801500014").get("head").getAsString();
        assertFalse(head.isEmpty());
        // The object under the stored key must be the same 300 bytes written above.
        assertEquals(300, stored(head));
    }

    @Test
    public void doctorEditsTheProfileAndDescription() throws Exception {
        Activity home = SettingJobsTest.open(true, "13801500012", R.string.item_personal_info);

        // Picking Cardiology and pressing nav_save on the list screen returns to the profile,
        // which then shows the specialty.
        SettingJobsTest.click(home, R.id.major_edit);
        pick(home, "Cardiology");
        SettingJobsTest.click(home, R.id.nav_save);
        assertEquals("Cardiology", ((TextView) home.findViewById(R.id.major_edit)).getText().toString());
        type(home, R.id.last_name_edit, "Lee");
        // The npd_edit field feeds the server's npi field, which is checked below.
        type(home, R.id.npd_edit, "123456789012345678");
        type(home, R.id.employee_year_edit, "5");
        SettingJobsTest.click(home, R.id.nav_save);

        // The drawer entry is opened again, and the description is then edited through a dialog
        // opened from personal_text.
        SettingJobsTest.drawer(home, R.string.item_personal_info);
        SettingJobsTest.click(home, R.id.personal_text);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        // The first EditText in the dialog is taken as the description field.
        SettingJobsTest.editTexts(about.getWindow().getDecorView()).get(0).setText("Heart doctor");
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
        assertEquals("Heart doctor", ((TextView) home.findViewById(R.id.personal_text)).getText().toString());

        JsonObject held = SettingJobsTest.serverProfile(1, "13801500012");
        assertEquals("Heart doctor", held.get("description").getAsString());
        assertEquals("Lee", held.get("last_name").getAsString());
        assertEquals("123456789012345678", held.get("npi").getAsString());
        // The specialty is held as an id and the test expects 5; the separate experience value of
        // 5 comes from the "5" typed above.
        assertEquals(5, held.get("user_specialty_id").getAsInt());
        assertEquals(5, held.get("experience").getAsInt());
    }

    @Test
    public void doctorSavingWithTheExperienceClearedIsAskedToFillIt() throws Exception {
        Activity home = SettingJobsTest.open(true, "13801500015", R.string.item_personal_info);
        // Clearing the experience field alone is enough to block the save: the error toast appears
        // and the profile stays on top.
        type(home, R.id.employee_year_edit, "");
        SettingJobsTest.click(home, R.id.nav_save);
        assertEquals(home.getString(R.string.feed_back_detail_error), ShadowToast.getTextOfLatestToast());
        assertTrue(AppHarness.topFragment(home) instanceof UserInfoFragment);
    }

    @Test
    public void passwordChangeNeedsTheOldOneThenTheNewOneSignsIn() throws Exception {
        Activity home = SettingJobsTest.open(false, "13801500013", R.string.item_personal_info);
        SettingJobsTest.click(home, R.id.change_password_edit);
        assertTrue(AppHarness.topFragment(home) instanceof ChangePasswordFragment);

        type(home, R.id.old_password, "wrong99");
        type(home, R.id.new_password, "newpass7");
        type(home, R.id.re_input_new_password, "newpass7");
        SettingJobsTest.click(home, R.id.nav_save);
        // The message is compared as a literal string, not as a string resource.
        assertEquals("The old password is wrong", ShadowToast.getTextOfLatestToast());

        // Only the old password is retyped; the new and repeated fields still hold newpass7 from
        // the first attempt.
        type(home, R.id.old_password, SettingJobsTest.PASSWORD);
        SettingJobsTest.click(home, R.id.nav_save);
        assertTrue(AppHarness.topFragment(home) instanceof UserInfoFragment);

        // signed out through the settings, the new password signs in
        SettingJobsTest.drawer(home, R.string.item_setting);
        SettingJobsTest.click(home, R.id.login_out);
        // On this sign-out dialog, the negative button is the one pressed to go ahead with signing
        // out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.follow(home);
        // Signing in with the new password lands on HomeActivity, which shows the change reached
        // the server.
        assertEquals(HomeActivity.class, AppHarness.signIn(false, "13801500013", "newpass7").getClass());
    }

    @Test
    public void aRepeatThatDiffersOnlyInCaseIsRefused() throws Exception {
        Activity home = SettingJobsTest.open(false, "13801500016", R.string.item_personal_info);
        SettingJobsTest.click(home, R.id.change_password_edit);
        type(home, R.id.old_password, SettingJobsTest.PASSWORD);
        type(home, R.id.new_password, "newpass7");
        // The two entries differ only in letter case, so the mismatch toast shows that the
        // comparison is case-sensitive.
        type(home, R.id.re_input_new_password, "NEWPASS7");
        SettingJobsTest.click(home, R.id.nav_save);
        assertEquals(home.getString(R.string.please_input_same_password), ShadowToast.getTextOfLatestToast());
        // The change screen stays on top, so the failed check does not leave the form.
        assertTrue(AppHarness.topFragment(home) instanceof ChangePasswordFragment);
    }
}
