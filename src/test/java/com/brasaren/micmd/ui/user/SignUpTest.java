/*
 * Registers a patient and a doctor through the app's screens, then signs in against the server to
 * check each stored field. codeChecked takes a new account from the role choice through the phone
 * and SMS code screens to the registration form. avatar, sheet and row perform the taps on the
 * photo picker, action sheets and lists, waiting through shows for content the server fills in.
 * The SignInTest helpers act on the top screen, and stored downloads the uploaded avatar to
 * compare its bytes with the picked file.
 */
package com.brasaren.micmd.ui.user;

import static com.brasaren.micmd.ui.user.SignInTest.click;
import static com.brasaren.micmd.ui.user.SignInTest.next;
import static com.brasaren.micmd.ui.user.SignInTest.toast;
import static com.brasaren.micmd.ui.user.SignInTest.onTop;
import static com.brasaren.micmd.ui.user.SignInTest.top;
import static com.brasaren.micmd.ui.user.SignInTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.setting.SettingJobsTest;
import com.brasaren.micmd.ui.user.userinfo.MoreInfoFragment;
import com.brasaren.micmd.ui.user.userinfo.UserDescFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sign-up: the code check, then patient and doctor registration, through the app's own screens.
 * The test phone is set to English (United States), so lists show English names.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Test
    public void aPatientSignsUpWithCountryStateAndBirthday() throws Exception {
        String phone = "13800800011";
        // A patient with a relation: codeChecked also picks the relation and enters FAMILY1, which
        // the recommend check at the end reads back.
        Activity user = codeChecked(false, phone, true);
        onTop(user, PatientRegFragment.class);

        File photo = avatar(user, "ann.jpg");
        type(user, R.id.first_name, "Ann");
        type(user, R.id.last_name, "Lee");
        click(user, R.id.sex);
        sheet("Male");
        click(user, R.id.birthday);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // DatePicker months count from zero, so month 4 is May and the date set is 1990-05-17.
        find(picker.getWindow().getDecorView(), DatePicker.class).get(0).updateDate(1990, 4, 17);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
        click(user, R.id.country);
        sheet("United States");
        type(user, R.id.password, "annpass");
        click(user, R.id.account_reg);
        // Sign-up is refused while the state is empty, so the form stays up for the state choice.
        toast("Please select your state");

        // the states of the chosen country
        click(user, R.id.state);
        onTop(user, StateSelectFragment.class);
        assertTrue(AppHarness.texts(AppHarness.topFragment(user).getView()).contains("Texas"));
        // row waits until the list shows California, then taps that row.
        row(user, "California");
        click(user, R.id.nav_save);
        onTop(user, PatientRegFragment.class);
        assertEquals("California", ((TextView) top(user, R.id.state)).getText().toString());

        // the terms page opens over the form and Back returns to it
        TextView terms = (TextView) top(user, R.id.disclaimer);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        AppHarness.settle();
        onTop(user, WebFragment.class);
        String url = AppHarness.server().getBaseUrl() + "/public/api/terms";
        assertEquals(url, shadowOf((WebView) top(user, R.id.web_view)).getLastLoadedUrl());
        SettingJobsTest.page(url);
        click(user, R.id.nav_back);

        // Back from the terms returned to the form, and registering now succeeds with the state
        // filled in.
        click(user, R.id.account_reg);
        toast("Signed up successfully");
        Activity home = next(user);
        assertEquals(HomeActivity.class, home.getClass());
        // The server's own record, read through a fresh sign-in with role 0.
        JsonObject me = signIn(phone, "annpass", 0);
        assertEquals("Ann", me.get("first_name").getAsString());
        assertEquals(201, me.get("state_id").getAsInt());
        // Male was picked in the sheet and is stored as 0; the doctor test stores Female as 1.
        assertEquals(0, me.get("gender").getAsInt());
        // Only the year, month and first digit of the day are compared, so 1990-05-17 passes, as
        // would any day from 10 to 19.
        assertTrue(me.get("birthday").getAsString().startsWith("1990-05-1"));
        // the relation picked with the code (家人 = 1)
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server().getBaseUrl() + "/api/user/"
                + me.get("user_id").getAsString() + "/recommend").openConnection();
        // The session id from the sign-in answer authorizes the request through the X-Session-Id
        // header.
        c.setRequestProperty("X-Session-Id", me.get("session_id").getAsString());
        JsonObject rec = new JsonParser().parse(new String(readAll(c.getInputStream()), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals("FAMILY1", rec.get("code").getAsString());
        assertEquals(1, rec.get("relation").getAsInt());
        stored(me.get("head").getAsString(), photo);
    }

    @Test
    public void aDoctorSignsUpThenSetsPriceAndDescription() throws Exception {
        String phone = "13800800012";
        // A doctor without relation, so codeChecked asserts that the relation row is hidden.
        Activity user = codeChecked(true, phone, false);
        onTop(user, DoctorRegFragment.class);

        // specialty, languages
        click(user, R.id.major);
        onTop(user, MajorSelectFragment.class);
        row(user, "Cardiology");
        click(user, R.id.nav_save);
        click(user, R.id.language);
        onTop(user, LanguageSelectFragment.class);
        row(user, "English");
        row(user, "Spanish");
        click(user, R.id.nav_save);
        assertEquals("Cardiology", ((TextView) top(user, R.id.major)).getText().toString());
        // The two languages show joined by a comma in the order they were tapped.
        assertEquals("English,Spanish", ((TextView) top(user, R.id.language)).getText().toString());

        File photo = avatar(user, "bo.jpg");
        type(user, R.id.first_name, "Bo");
        type(user, R.id.last_name, "Chen");
        click(user, R.id.sex);
        sheet("Female");
        type(user, R.id.major_id, "1234567890");
        type(user, R.id.password, "bopass1");
        click(user, R.id.account_reg);
        // A 10-digit NPI is refused with a length toast; the 18-digit one below goes on to
        // MoreInfoFragment.
        toast("The NPI must be 18 characters long");
        type(user, R.id.major_id, "123456789012345678");
        click(user, R.id.account_reg);
        onTop(user, MoreInfoFragment.class);

        // ¥30.00 per 45 minutes, 7 years
        click(user, R.id.money);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The first wheel at 3 and the second at 2 give the text asserted below and, at the end,
        // price 30 and interval 45 on the server.
        wheels.get(0).setValue(3);
        wheels.get(1).setValue(2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
        assertEquals("¥30.00/45分钟", ((TextView) top(user, R.id.money)).getText().toString());
        type(user, R.id.employee_year, "7");
        click(user, R.id.nav_save);
        onTop(user, UserDescFragment.class);

        // the description, then save
        type(user, R.id.desc, "Heart care for adults.");
        click(user, R.id.nav_save);
        Activity home = next(user);
        assertEquals(HomeActivity.class, home.getClass());
        // Home opens in doctor mode once the description is saved; the default false makes a
        // missing extra fail.
        assertTrue(home.getIntent().getBooleanExtra("is_doctor", false));
        JsonObject me = signIn(phone, "bopass1", 1);
        assertEquals(5, me.get("user_specialty_id").getAsInt());
        assertEquals("2,3", me.get("accept_language").getAsString());
        assertEquals(1, me.get("gender").getAsInt());
        assertEquals(30, me.get("price").getAsInt());
        assertEquals(45, me.get("interval").getAsInt());
        assertEquals(7, me.get("experience").getAsInt());
        assertEquals("Heart care for adults.", me.get("description").getAsString());
        stored(me.get("head").getAsString(), photo);
    }

    /**
     * The code check for sign-up: role, "sign up", the phone (and for a patient the relation and its
     * code), then the SMS code; the registration form is shown.
     */
    private static Activity codeChecked(boolean doctor, String phone, boolean relation) throws IOException {
        AppHarness.server();
        Activity user = AppHarness.launch();
        user.findViewById(doctor ? R.id.doctor_select : R.id.patient_select).performClick();
        AppHarness.settle();
        // The register link on the sign-in form opens the same phone screen that the reset flow
        // uses.
        click(user, R.id.account_reg);
        onTop(user, ForgotPasswordFragment.class);
        // The expected visibility follows the relation flag: VISIBLE when a patient's relation is
        // to be filled in, GONE for the doctor.
        assertEquals(relation ? View.VISIBLE : View.GONE, top(user, R.id.relation_ly).getVisibility());
        if (relation) {
            click(user, R.id.et_relation);
            sheet("家人");
            // This et_code is the relation code field on the phone screen; the SMS code field
            // below has the same id on VerifyCodeFragment, and top finds the one on top.
            type(user, R.id.et_code, "FAMILY1");
        }
        type(user, R.id.et_email, phone);
        click(user, R.id.next_btn);
        onTop(user, VerifyCodeFragment.class);
        type(user, R.id.et_code, AppHarness.server().getSmsCode(phone));
        click(user, R.id.next_btn);
        // No wait here: callers check the registration form with onTop, which polls.
        return user;
    }

    /** Picks a new photo as the avatar; the album screen (an outside library's) hands it back. */
    private static File avatar(Activity user, String name) throws IOException {
        // An 8 by 8 JPEG written to the cache dir serves as the photo; its bytes are what stored
        // compares with the upload.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        click(user, R.id.header_img);
        sheet("Choose from album");
        // getNextStartedActivity takes the album intent off the queue, so a later next() waits for
        // the activity started after registration.
        assertEquals(AlbumActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        AlbumFile picked = new AlbumFile();
        picked.setPath(photo.getPath());
        // Calls the album screen's static result callback directly with the one picked file, as
        // the album would on a choice.
        AlbumActivity.sResult.onAction(new ArrayList<>(Collections.singletonList(picked)));
        AppHarness.settle();
        return photo;
    }

    /** The avatar is in the storage stand-in under the key that the profile names. */
    private static void stored(String head, File photo) throws IOException {
        // The head value must be a key of the form files/<name>.jpg; the assertion message shows
        // the actual key.
        assertTrue(head, head.startsWith("files/") && head.endsWith(".jpg"));
        // generateFileUrl turns the key into a URL on the configured storage; the downloaded bytes
        // must equal the picked file exactly.
        try (InputStream in = new URL(OssConfig.getInstance().generateFileUrl(head)).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), readAll(in));
        }
    }

    /** Taps the line of the action sheet on screen. */
    private static void sheet(String line) {
        // Takes the most recently shown dialog, so the sheet must be the last one opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Waits until the line is shown, then taps the first TextView whose text is exactly that
        // line.
        shows(sheet.getWindow().getDecorView(), line);
        for (TextView v : find(sheet.getWindow().getDecorView(), TextView.class)) {
            if (v.getText().toString().equals(line)) {
                v.performClick();
                AppHarness.settle();
                return;
            }
        }
        throw new AssertionError("no line " + line);
    }

    /** Taps the list row of the top screen that shows the text. */
    private static void row(Activity activity, String text) {
        shows(AppHarness.topFragment(activity).getView(), text);
        for (TextView v : find(AppHarness.topFragment(activity).getView(), TextView.class)) {
            if (v.getText().toString().equals(text)) {
                View row = v;
                // Climbs from the text to the direct child of the RecyclerView, the item view that
                // takes the row's click.
                while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                    row = (View) row.getParent();
                }
                row.performClick();
                AppHarness.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Waits until the view shows the text (lists come from the server). */
    private static void shows(View view, String text) {
        try {
            AppHarness.waitFor(text, () -> AppHarness.texts(view).contains(text));
        } catch (AssertionError e) {
            // On timeout the error lists the texts that are shown, to make a missing item easy to
            // spot.
            throw new AssertionError("no " + text + " in " + AppHarness.texts(view));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads 4096-byte chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Depth-first in layout order with the view itself first, so index 0 is the first match on
        // screen, e.g. the first NumberPicker used for the price.
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** What the server now holds for the account (its sign-in answer). */
    private static JsonObject signIn(String phone, String password, int role) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        body.addProperty("role", role);
        return AppHarness.post("/public/api/signin", body).getAsJsonObject("data");
    }
}
