/*
 * Runs the settings screen's jobs end to end. Each test creates its own account through open,
 * signs in through the UI and opens a drawer entry. It then works the rows of SettingFragment and
 * checks the outcome in dialogs, toasts, preferences or the web view, or by asking the server over
 * HTTP. The static helpers are shared with other tests: open and drawer get to a screen, click and
 * sheet press views and action-sheet lines and then settle, and serverProfile, get and page read
 * the server's side directly.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.perfs.AppPreferences;
import com.brasaren.micmd.ui.common.Fragment.WebFragment;
import com.brasaren.micmd.ui.dashboard.HomeActivity;
import com.brasaren.micmd.ui.dashboard.UserInfo.FeedBackFragment;
import com.brasaren.micmd.ui.dashboard.document.DocManagerFragment;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.websocket.SocketClient;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

/** Settings jobs, from the drawer through SettingFragment against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Every account here is made with it, and serverProfile signs in again with it.
     */
    public static final String PASSWORD = "secret1";

    /** Creates the account, signs in through the app and opens the drawer entry with the title. */
    public static Activity open(boolean doctor, String phone, int item) throws Exception {
        AppHarness.server();
        AppHarness.account(doctor ? 1 : 0, phone, PASSWORD, "Ann");
        // a phone has an id, which the app registers as its device at sign-in
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "phone-" + phone);
        Activity home = AppHarness.signIn(doctor, phone, PASSWORD);
        assertEquals(HomeActivity.class, home.getClass());
        return drawer(home, item);
    }

    public static Activity drawer(Activity home, int item) {
        // Only entries attached as children are searched; a missing entry fails with every text
        // the drawer shows.
        RecyclerView drawer = home.findViewById(R.id.recycler_view);
        String title = home.getString(item);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            if (AppHarness.texts(drawer.getChildAt(i)).contains(title)) {
                drawer.getChildAt(i).performClick();
                AppHarness.settle();
                return home;
            }
        }
        throw new AssertionError("no drawer entry " + title + " in " + AppHarness.texts(drawer));
    }

    public static void click(Activity activity, int id) {
        // The id is looked up only in the top fragment's view, so it must belong to the screen
        // currently on top.
        AppHarness.topFragment(activity).getView().findViewById(id).performClick();
        AppHarness.settle();
    }

    /** Taps the line with the text in the action sheet shown last. */
    public static void sheet(String text) {
        // The most recent dialog is taken as the sheet; a line that isn't in it fails the
        // assertion with its text.
        Dialog sheet = ShadowDialog.getLatestDialog();
        View line = AppHarness.find(sheet.getWindow().getDecorView(), text);
        assertNotNull("no sheet line " + text, line);
        line.performClick();
        AppHarness.settle();
    }

    /** The profile the server holds for the account (a fresh sign-in returns it). */
    public static JsonObject serverProfile(int role, String phone) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", PASSWORD);
        body.addProperty("role", role);
        JsonObject out = AppHarness.post("/public/api/signin", body);
        // Falls back to the whole answer when it has no data object.
        return out.has("data") ? out.getAsJsonObject("data") : out;
    }

    @Test
    public void versionRowAsksTheServerAndShowsItsAnswer() throws Exception {
        Activity home = open(false, "13801500001", R.string.item_setting);

        click(home, R.id.version_layout);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // the app is at the release the server names: status 0
        assertEquals("检查更新", shadowOf(dialog).getTitle().toString());
        assertEquals("暂时没有更新信息", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "picture.0"))) {
            // 2048 bytes / 1024 = 2.00, the KB figure the row should show.
            out.write(new byte[2048]);
        }
        Activity home = open(false, "13801500002", R.string.item_setting);
        TextView size = home.findViewById(R.id.clear_cache);
        assertEquals("2.00KB", size.getText().toString());

        click(home, R.id.clear_cache_layout);
        // The positive button starts the clearing, which finishes later. The wait ends when the
        // folder is empty or gone, since listFiles returns null once it no longer exists.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.waitFor("cache cleared", () -> dir.listFiles() == null || dir.listFiles().length == 0);

        // With nothing left, the same row reads 0.00KB.
        assertEquals("0.00KB", size.getText().toString());
    }

    @Test
    public void switchingToChineseShowsTheChineseStrings() throws Exception {
        Activity home = open(false, "13801500003", R.string.item_setting);
        // The Chinese label is absent before the switch, so finding it later proves the change.
        assertFalse(AppHarness.texts(home.getWindow().getDecorView()).contains("查找医生"));

        click(home, R.id.language_layout);
        sheet(home.getString(R.string.zn_ch));
        // Changing the language starts a new activity, and follow returns it.
        Activity again = AppHarness.follow(home);

        assertEquals(HomeActivity.class, again.getClass());
        assertTrue(AppHarness.texts(again.getWindow().getDecorView()).contains("查找医生"));
    }

    /** A phone set to English (United States) is shown as English in the language row. */
    @Test
    @Config(qualifiers = "en-rUS")
    public void englishUnitedStatesPhoneShowsEnglish() throws Exception {
        Activity home = open(false, "13801500010", R.string.item_setting);
        assertEquals("English", ((TextView) home.findViewById(R.id.language_name)).getText().toString());
    }

    @Test
    public void privacyCopyrightAndTermsOpenTheirPages() throws Exception {
        Activity home = open(false, "13801500004", R.string.item_setting);
        // rows and pages are parallel arrays: row i should load the page named at index i.
        int[] rows = {R.id.introduction_layout, R.id.copyright_layout, R.id.terms_layout};
        String[] pages = {"privacy", "copyright", "terms"};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            Fragment web = AppHarness.topFragment(home);
            assertTrue(web instanceof WebFragment);
            WebView view = web.getView().findViewById(R.id.web_view);
            String url = AppHarness.server().getBaseUrl() + "/public/api/" + pages[i];
            // The web view's last request must be the server's page for that row.
            assertEquals(url, shadowOf(view).getLastLoadedUrl());
            // The page is also fetched directly, to check the server answers it with HTML.
            page(url);
            // Going back to settings before the next row matters, because click only looks in the
            // top fragment.
            click(home, R.id.nav_back);
        }
    }

    @Test
    public void feedbackNeedsTitleAndContentThenIsSent() throws Exception {
        Activity home = open(false, "13801500005", R.string.item_setting);
        click(home, R.id.feed_back_layout);
        Fragment feedback = AppHarness.topFragment(home);
        assertTrue(feedback instanceof FeedBackFragment);

        click(home, R.id.nav_save);
        // With both fields empty, the title is checked first.
        assertEquals("请填写主题", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.getView().findViewById(R.id.title)).setText("Slow start");
        click(home, R.id.nav_save);
        assertEquals("请填写详情", ShadowToast.getTextOfLatestToast());
        // After the second refusal, the form is still showing.
        assertTrue(feedback.isVisible());

        ((EditText) feedback.getView().findViewById(R.id.content)).setText("The app takes long to open");
        click(home, R.id.nav_save);
        // With title and content filled, saving returns to the settings screen.
        assertTrue(AppHarness.topFragment(home) instanceof SettingFragment);
    }

    @Test
    public void inviteCodeIsSavedAndShownAgain() throws Exception {
        Activity home = open(false, "13801500006", R.string.item_setting);
        click(home, R.id.code_layout);
        Fragment code = AppHarness.topFragment(home);
        assertTrue(code instanceof CodeFragment);
        // The first EditText in layout order holds the invite code.
        editTexts(code.getView()).get(0).setText("FRIEND42");
        click(home, R.id.relation_txt);
        // The relation is picked from an action sheet, not typed.
        sheet("朋友");
        click(home, R.id.nav_save);
        assertTrue(AppHarness.topFragment(home) instanceof SettingFragment);

        click(home, R.id.code_layout);
        View again = AppHarness.topFragment(home).getView();
        // Reopening the form shows both saved values.
        assertEquals("FRIEND42", editTexts(again).get(0).getText().toString());
        assertEquals("朋友", ((TextView) again.findViewById(R.id.relation_txt)).getText().toString());
    }

    public static List<EditText> editTexts(View view) {
        // Depth-first with children in order, so index 0 is the first EditText in layout order; an
        // EditText's own children aren't searched.
        List<EditText> out = new java.util.ArrayList<>();
        if (view instanceof EditText) {
            out.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(editTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void documentManagerOpens() throws Exception {
        Activity home = open(false, "13801500007", R.string.item_setting);
        click(home, R.id.document_manager_layout);
        assertTrue(AppHarness.topFragment(home) instanceof DocManagerFragment);
    }

    @Test
    public void doctorHidesAndShowsThemselves() throws Exception {
        Activity home = open(true, "13801500008", R.string.item_setting);
        Switch hide = home.findViewById(R.id.hide_manager);
        // A doctor starts visible, and the invite code row is hidden for doctors.
        assertFalse(hide.isChecked());
        assertEquals(View.GONE, home.findViewById(R.id.code_layout).getVisibility());

        // Three toggles: hidden (isActive false), visible again, then hidden. Each settles before
        // the stored user is read.
        hide.performClick();
        AppHarness.settle();
        assertFalse(new AppPreferences(home).getUser().isActive());
        hide.performClick();
        AppHarness.settle();
        assertTrue(new AppPreferences(home).getUser().isActive());
        hide.performClick();
        AppHarness.settle();

        // A fresh sign-in shows the server's profile matching the last toggle, hidden.
        assertFalse(serverProfile(1, "13801500008").get("is_active").getAsBoolean());
    }

    @Test
    public void signOutIsBlockedDuringAConsultationThenEndsTheSession() throws Exception {
        Activity home = open(false, "13801500009", R.string.item_setting);
        AppPreferences prefs = new AppPreferences(home);
        // The session and user id are read now, because sign-out clears them.
        String session = prefs.getAccessToken();
        String me = prefs.getUser().getUserId();

        // A non-empty channel marks the user as in a consultation, which should block sign-out.
        prefs.setCurrentUserInConsultation("channel-1");
        click(home, R.id.login_out);
        AlertDialog blocked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请在退出登录前结束问诊。", shadowOf(blocked).getTitle().toString());
        blocked.dismiss();
        // The session still works, so the blocked attempt didn't end it.
        assertEquals(200, get("/api/user/" + me + "/user", session));

        // An empty string clears the mark.
        prefs.setCurrentUserInConsultation("");
        // Waiting for the socket to open first makes the later check that sign-out closed it
        // meaningful.
        AppHarness.waitFor("the socket", () -> SocketClient.isOpened);
        click(home, R.id.login_out);
        // The confirm action in the sign-out dialog is its negative button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHarness.settle();
        Activity shown = AppHarness.follow(home);

        assertEquals(UserActivity.class, shown.getClass());
        // 403 shows the server dropped the session; the socket is closed and the stored token is
        // null or empty.
        assertEquals(403, get("/api/user/" + me + "/user", session));
        assertFalse(SocketClient.isOpened);
        assertTrue(prefs.getAccessToken() == null || prefs.getAccessToken().isEmpty());
    }

    public static int get(String path, String session) throws Exception {
        // The session goes in X-Session-Id, and only the status code is returned.
        HttpURLConnection c = (HttpURLConnection) new URL(AppHarness.server().getBaseUrl() + path).openConnection();
        c.setRequestProperty("X-Session-Id", session);
        return c.getResponseCode();
    }

    /** A page the app's web view loads: the backend stand-in answers it with HTML. */
    public static String page(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes the whole body a single token. An empty body would make
            // next() throw.
            return in.useDelimiter("\\A").next();
        }
    }
}
