/*
 * Drives the role choice, sign-in and password reset through the app's screens under Robolectric.
 * AppHarness supplies the accounts, the launch and the server whose SMS codes the tests read.
 * Replies are awaited through the static helpers at the end, which SignUpTest also imports: onTop
 * and toast poll before asserting, next follows a started activity, and top, type and click act
 * only on the top screen's views.
 */
package com.brasaren.micmd.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/** Role choice, sign-in and the forgotten password: through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void anOutdatedAppShowsTheUpgradeDialogOnTheRoleChoice() throws Exception {
        AppHarness.server();
        Context app = RuntimeEnvironment.getApplication();
        // The installed version name is set to 0.9 before launch, so the check made at start sees
        // an outdated app; the dialog must not be cancelable, and the role choice stays
        // underneath.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9";

        Activity user = AppHarness.launch();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("A new version is available", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        onTop(user, RoleSelectFragment.class);
    }

    @Test
    public void patientAndDoctorSignInStoreTheSessionAndOpenHome() throws Exception {
        JsonObject patient = AppHarness.account(0, "13800800001", "secret1", "Pat");
        JsonObject doctor = AppHarness.account(1, "13800800002", "secret2", "Doc");
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());

        Activity home = AppHarness.signIn(false, "13800800001", "secret1");
        assertEquals(HomeActivity.class, home.getClass());
        // The default is true, so a missing extra fails this patient check as surely as a wrong
        // one; the doctor check below uses false as its default for the same reason.
        assertFalse(home.getIntent().getBooleanExtra("is_doctor", true));
        assertEquals(patient.getAsJsonObject("data").get("user_id").getAsString(), prefs.getUser().getUserId());
        assertNotNull(prefs.getAccessToken());

        // Removes the patient's stored session so that the doctor's sign-in starts from none and
        // the user id read next is the doctor's.
        prefs.clear(); // signed out
        home = AppHarness.signIn(true, "13800800002", "secret2");
        assertEquals(HomeActivity.class, home.getClass());
        assertTrue(home.getIntent().getBooleanExtra("is_doctor", false));
        assertEquals(doctor.getAsJsonObject("data").get("user_id").getAsString(), prefs.getUser().getUserId());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldStaysOnSignIn() throws Exception {
        AppHarness.account(0, "13800800003", "secret3", "Pat");

        Activity shown = AppHarness.signIn(false, "13800800003", "wrong-one");
        assertEquals(UserActivity.class, shown.getClass());
        toast("Wrong phone number or password");
        onTop(shown, SignInFragment.class);

        ((TextView) shown.findViewById(R.id.account_password)).setText("  ");
        shown.findViewById(R.id.login).performClick();
        AppHarness.settle();
        toast("Please enter your account and password");
        onTop(shown, SignInFragment.class);
        // Following still yields UserActivity, so neither refusal started another activity.
        assertEquals(UserActivity.class, AppHarness.follow(shown).getClass());
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String phone = "13800800004";
        AppHarness.account(0, phone, "oldpass", "Pat");
        Activity user = AppHarness.launch();
        user.findViewById(R.id.patient_select).performClick();
        AppHarness.settle();
        user.findViewById(R.id.account_forget).performClick();
        AppHarness.settle();

        // the code is asked for; no relation row on the reset path
        assertEquals(View.GONE, top(user, R.id.relation_ly).getVisibility());
        // The phone goes into et_email on the reset screen; next_btn then has the server send the
        // code that getSmsCode reads back.
        type(user, R.id.et_email, phone);
        click(user, R.id.next_btn);
        onTop(user, VerifyCodeFragment.class);
        String code = AppHarness.server().getSmsCode(phone);

        // resend stays locked for 60 s; a wrong code is refused
        assertFalse(top(user, R.id.resend).isEnabled());
        // The lock is checked on both sides of 60 s: still off after 30 s of idled main looper
        // time, on after 30 + 31 = 61 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(top(user, R.id.resend).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(top(user, R.id.resend).isEnabled());
        click(user, R.id.resend);
        // The button locking again marks the resend as done; the code is read only after that
        // because the resend may replace the first one.
        AppHarness.waitFor("a new code", () -> !top(user, R.id.resend).isEnabled());
        code = AppHarness.server().getSmsCode(phone);
        // Types a code that surely differs from the real one: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        type(user, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(user, R.id.next_btn);
        toast("Wrong verification code");
        onTop(user, VerifyCodeFragment.class);
        type(user, R.id.et_code, code);
        click(user, R.id.next_btn);
        onTop(user, ResetPassFragment.class);

        // the new password: 6-20 characters, typed twice alike
        type(user, R.id.et_new_pass, "short");
        type(user, R.id.et_retype_pass, "short");
        click(user, R.id.done_btn);
        toast("The password must be 6 to 20 characters long");
        type(user, R.id.et_new_pass, "newpass1");
        type(user, R.id.et_retype_pass, "newpass2");
        click(user, R.id.done_btn);
        // Both entries have a valid length but differ, so this toast is the mismatch refusal,
        // compared exactly as the app shows it.
        toast("密码输入不一致，请重新输入");
        type(user, R.id.et_retype_pass, "newpass1");
        click(user, R.id.done_btn);
        onTop(user, SignInFragment.class);

        type(user, R.id.account_email, phone);
        type(user, R.id.account_password, "newpass1");
        click(user, R.id.login);
        assertEquals(HomeActivity.class, next(user).getClass());
        // The old password is tried straight against the server, so this check does not depend on
        // the screens.
        assertEquals("Wrong phone number or password", signInFails(phone, "oldpass"));
    }

    @Test
    public void backRightAfterResendReturnsToThePhoneScreen() throws Exception {
        String phone = "13800800005";
        AppHarness.account(0, phone, "oldpass", "Pat");
        Activity user = AppHarness.launch();
        user.findViewById(R.id.patient_select).performClick();
        AppHarness.settle();
        user.findViewById(R.id.account_forget).performClick();
        AppHarness.settle();
        type(user, R.id.et_email, phone);
        click(user, R.id.next_btn);
        onTop(user, VerifyCodeFragment.class);
        // 61 s passes the 60 s lock, so resend is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));

        // Back before the server answers the resend
        top(user, R.id.resend).performClick();
        // Back is pressed without settling, so the resend reply is still pending; its late arrival
        // must not move the user off the phone screen reached by Back.
        user.onBackPressed();
        AppHarness.settle();
        onTop(user, ForgotPasswordFragment.class);
    }

    /** Asserts which screen is on top. */
    static void onTop(Activity activity, Class<?> screen) {
        // A timeout from waitFor is caught so that the assertEquals below reports the screen
        // actually on top, with the last toast in its message.
        try {
            AppHarness.waitFor(screen.getSimpleName(), () -> screen.isInstance(AppHarness.topFragment(activity)));
        } catch (AssertionError e) {
            // reported below with what is shown instead
        }
        Object top = AppHarness.topFragment(activity);
        // A missing top screen is reported as null instead of failing on getClass.
        assertEquals("last toast: " + ShadowToast.getTextOfLatestToast(), screen, top == null ? null : top.getClass());
    }

    /** Asserts the last toast, waiting for it while a reply may still be on its way. */
    static void toast(String expected) {
        try {
            // Polls because a toast caused by a server reply can appear later than the action that
            // caused it.
            AppHarness.waitFor(expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // reported below with what is shown instead
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the activity that the current one starts and follows it. */
    static Activity next(Activity current) {
        // peekNextStartedActivity only looks at the queue, leaving the started activity for follow
        // to take.
        AppHarness.waitFor("an activity to start",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return AppHarness.follow(current);
    }

    /** A view of the screen on top (screens added over others keep theirs under it). */
    static View top(Activity activity, int id) {
        // Looks up the id only in the top fragment's view, because a screen added over another
        // leaves the lower one with views of the same id, such as et_code on both the phone screen
        // and VerifyCodeFragment in sign-up.
        return AppHarness.topFragment(activity).getView().findViewById(id);
    }

    /**
     * No settle here, so several fields can be filled before one click.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) top(activity, id)).setText(text);
    }

    static void click(Activity activity, int id) {
        top(activity, id).performClick();
        // Every click is followed by settle so the next step sees its effects.
        AppHarness.settle();
    }

    private static String signInFails(String phone, String password) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", password);
        body.addProperty("role", 0);
        try {
            AppHarness.post("/public/api/signin", body);
            // Returning a string instead of throwing lets the caller's assertEquals show that the
            // sign-in unexpectedly worked.
            return "signed in";
        } catch (IOException e) {
            // The regex pulls the message field out of the exception text, e.g.
            // ...\"message\":\"Wrong phone number or password\"... becomes that phrase; a text
            // without the field comes back whole.
            return e.getMessage().replaceAll(".*\"message\":\"([^\"]*)\".*", "$1");
        }
    }
}
