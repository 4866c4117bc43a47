/*
 * Holds one rating test and the set-up helpers other dashboard tests import. finished creates a
 * doctor and a patient, pays for and runs a whole consultation through REST, and returns the
 * doctor id, the patient id and the doctor's session. call wraps signed-in requests, and click
 * finds a view by its text and clicks its nearest clickable ancestor. The rating test opens the
 * consultation record and is refused while the comment is empty. It then submits four stars with
 * text and finds the stored rating read-only.
 */
package com.brasaren.micmd.ui.dashboard.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;

import com.willy.ratingbar.ScaleRatingBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class AddScoreTest {

    /** The patient rates a finished consultation from its detail, then views the rating. */
    @Test
    public void patientRatesAFinishedConsultationAndViewsTheRating() throws Exception {
        finished("13801400011", "13801400012", 50);
        Activity home = AppHarness.signIn(false, "13801400012", "secret2");
        click(home.getWindow().getDecorView(), home.getString(R.string.item_consultation_record));
        click(AppHarness.topFragment(home).getView(), "¥50.00");
        View detail = AppHarness.topFragment(home).getView();
        // Before a rating exists, the view action is hidden and only the add action is offered.
        assertEquals(View.GONE, detail.findViewById(R.id.see_score).getVisibility());
        detail.findViewById(R.id.add_score).performClick();
        AppHarness.settle();

        View form = AppHarness.topFragment(home).getView();
        // The form's texts in order are the title, the doctor's name and the confirm button.
        assertEquals("[评分, Dr.DocTest, " + home.getString(R.string.sure) + "]", AppHarness.texts(form).toString());
        View stars = form.findViewById(R.id.star_bar);
        long t = SystemClock.uptimeMillis();
        // a tap on the fourth star
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.75f, 5, 0));
        // Down and up at the same point and time make a tap, not a drag; the rating read back
        // later is 4.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, stars.getWidth() * 0.75f, 5, 0));
        form.findViewById(R.id.submit).performClick();
        // Stars alone aren't enough: with the comment empty, the submit is refused with the toast.
        assertEquals("评分和评价内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.text)).setText("Clear and kind");
        form.findViewById(R.id.submit).performClick();
        AppHarness.settle();

        // back on the detail, reloaded on the "score" broadcast: the rating can now be viewed
        assertEquals(detail, AppHarness.topFragment(home).getView());
        // Once rated, the add action is hidden, the reverse of the state checked before.
        assertEquals(View.GONE, detail.findViewById(R.id.add_score).getVisibility());
        detail.findViewById(R.id.see_score).performClick();
        AppHarness.settle();
        View shown = AppHarness.topFragment(home).getView();
        assertEquals("[评分详情, Dr.DocTest, Clear and kind]", AppHarness.texts(shown).toString());
        assertEquals(4f, ((ScaleRatingBar) shown.findViewById(R.id.star_bar)).getRating(), 0f);
        // The comment on the view page is shown disabled, so it can't be edited.
        assertFalse(shown.findViewById(R.id.text).isEnabled());
    }

    /**
     * Set-up through the stand-in's REST calls: a doctor (price per consultation) and a patient
     * in one conversation, a prepayment the test pays, a consultation the doctor accepts and the
     * patient ends. Returns {doctor id, patient id, the doctor's session}.
     */
    public static String[] finished(String doctorPhone, String patientPhone, int price) throws IOException {
        // Called only for its effect before any account is made; the returned server isn't used
        // here.
        AppHarness.server();
        JsonObject doctor = AppHarness.account(1, doctorPhone, "secret1", "Doc").getAsJsonObject("data");
        JsonObject patient = AppHarness.account(0, patientPhone, "secret2", "Pat").getAsJsonObject("data");
        String ds = doctor.get("session_id").getAsString();
        String ps = patient.get("session_id").getAsString();
        String d = doctor.get("user_id").getAsString();
        String p = patient.get("user_id").getAsString();
        // The doctor's charge: the given price per consultation, with interval 15.
        call(ds, "/api/doctor/" + d + "/charge", "{\"price\":" + price + ",\"interval\":15}");
        JsonArray receiver = new JsonArray();
        receiver.add(d);
        // channel_type 0 with a receiver array holding only the doctor id. The JsonArray prints as
        // JSON inside the body string.
        String channel = call(ps, "/api/user/" + p + "/channel", "{\"channel_type\":0,\"receiver\":" + receiver + "}")
                .getAsJsonObject("data").get("channel_id").getAsString();
        String body = "{\"channel_id\":\"" + channel + "\"}";
        JsonObject pay = call(ps, "/api/user/" + p + "/prepayment",
                "{\"channel_id\":\"" + channel + "\",\"payment_type\":\"alipay\",\"is_continue\":\"0\"}").getAsJsonObject("data");
        // The prepayment answer holds a string containing out_trade_no=<digits>, and the regex
        // keeps just those digits. If the pattern is absent, replaceAll returns the string whole
        // and the notify gets it unchanged.
        String order = pay.get("data").getAsString().replaceAll(".*out_trade_no=([0-9]+).*", "$1");
        JsonObject paid = new JsonObject();
        paid.addProperty("out_trade_no", order);
        // Posting the order number to the public notify endpoint is what marks the prepayment paid
        // before the consultation is requested.
        AppHarness.post("/public/api/payment/notify", paid);
        // Patient requests, doctor accepts, patient leaves; in that order, the consultation ends
        // finished.
        call(ps, "/api/consultation", body);
        call(ds, "/api/consultation/accept", body);
        call(ps, "/api/consultation/leave", body);
        return new String[]{d, p, ds};
    }

    /** A signed-in REST call to the stand-in (set-up only). */
    public static JsonObject call(String session, String path, String json) throws IOException {
        // A null body means a GET without content; anything else is a POST. The text must parse to
        // a JSON object, or getAsJsonObject throws.
        return AppHarness.call(json == null ? "GET" : "POST", path, session,
                json == null ? null : new JsonParser().parse(json).getAsJsonObject());
    }

    /** Clicks the view that shows the text, or the nearest clickable view around it. */
    public static void click(View root, String text) {
        View v = AppHarness.find(root, text);
        // Climbs through the parents until one has a click listener, since the text often sits in
        // a child of the clickable row.
        while (v != null && !v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        // Reached when find returns null for the text.
        if (v == null) {
            throw new AssertionError("nothing clickable shows " + text);
        }
        v.performClick();
        AppHarness.settle();
    }
}
