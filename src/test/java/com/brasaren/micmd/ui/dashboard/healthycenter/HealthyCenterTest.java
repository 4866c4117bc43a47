/*
 * Checks the patient's health center screen against the server's health records. Readings posted
 * before sign-in must show as text and as chart labels, readings typed into the add forms must be
 * stored, and the period picker must change both the label and the statistics request. Charts are
 * read by drawing them onto a Canvas that records drawText calls once animations have idled.
 * Requests are read back from the logged GET lines. Each test signs in, then opens the screen from
 * the drawer with open.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.dashboard.score.AddScoreTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each test makes its own account with a distinct phone, so records from one test do not show in
 * another.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthyCenterTest {

    /** The readings the server holds show as text and as today's bars; About opens the introduction. */
    @Test
    public void healthCenterShowsTheReadingsAndTheirMonthCharts() throws Exception {
        AppHarness.server();
        JsonObject me = AppHarness.account(0, "13801400001", "secret1", "Pat").getAsJsonObject("data");
        // Seven readings are posted in one body at offset 0 before sign-in, so the screen's first
        // load already has them.
        AddScoreTest.call(me.get("session_id").getAsString(), "/api/user/" + me.get("user_id").getAsString() + "/health",
                "{\"offset\":0,\"record_list\":[{\"type\":\"height\",\"value\":\"160\"},{\"type\":\"weight\",\"value\":\"64\"},"
                + "{\"type\":\"hypertension\",\"value\":\"120\"},{\"type\":\"hypotension\",\"value\":\"80\"},"
                + "{\"type\":\"bodyTemperatureC\",\"value\":\"36.8\"},{\"type\":\"breathingRate\",\"value\":\"16\"},"
                + "{\"type\":\"heartRate\",\"value\":\"72\"}]}");

        View page = open(AppHarness.signIn(false, "13801400001", "secret1"));

        // Today's date in MM/dd, the format of the range label's end and of the charts' day
        // labels.
        String today = new SimpleDateFormat("MM/dd").format(new Date());
        assertTrue(AppHarness.texts(page).containsAll(List.of("近一月", "160cm", "64kg", "120/80mmhg", "36.8°C", "16/72次")));
        assertTrue(((TextView) page.findViewById(R.id.time_label)).getText().toString().endsWith("-" + today));
        // 64 kg at 1.60 m: BMI 25
        assertTrue(drawn(page.findViewById(R.id.BMIChart)).containsAll(List.of("25", today)));
        // The blood chart carries both pressure values, and the heart chart carries breathing rate
        // 16 and heart rate 72.
        assertTrue(drawn(page.findViewById(R.id.blood_chart)).containsAll(List.of("120", "80")));
        assertTrue(drawn(page.findViewById(R.id.heat_chart)).contains("36.8"));
        assertTrue(drawn(page.findViewById(R.id.heart_chart)).containsAll(List.of("16", "72")));

        // nav_note opens the introduction, whose text must start with the BMI item and contain a
        // fourth item.
        page.findViewById(R.id.nav_note).performClick();
        AppHarness.settle();
        Activity home = (Activity) page.getContext();
        String intro = ((TextView) AppHarness.topFragment(home).getView().findViewById(R.id.introduction_text)).getText().toString();
        assertTrue(intro.startsWith("1.BMI\n"));
        assertTrue(intro.contains("4.呼吸频率/心跳"));
    }

    /** A BMI and a temperature typed into the add forms are stored and shown. */
    @Test
    public void addedReadingsAreStoredAndShown() throws Exception {
        AppHarness.server();
        JsonObject me = AppHarness.account(0, "13801400002", "secret1", "Pat").getAsJsonObject("data");
        View page = open(AppHarness.signIn(false, "13801400002", "secret1"));
        Activity home = (Activity) page.getContext();

        // The BMI form takes height in value1 and weight in value2 and updates the result as they
        // are typed: 70 / (1.75 × 1.75) = 70 / 3.0625 = 22.857, shown as 22.86.
        page.findViewById(R.id.addBMI).performClick();
        AppHarness.settle();
        // A lone "." is typed into height first and then replaced by 175, so the live BMI text
        // must cope with input that is not a number.
        View form = AppHarness.topFragment(home).getView();
        ((TextView) form.findViewById(R.id.value1)).setText(".");
        ((TextView) form.findViewById(R.id.value1)).setText("175");
        ((TextView) form.findViewById(R.id.value2)).setText("70");
        assertEquals("BMI:22.86", ((TextView) form.findViewById(R.id.BMI)).getText().toString());
        form.findViewById(R.id.done).performClick();
        AppHarness.settle();

        page.findViewById(R.id.add_heat).performClick();
        AppHarness.settle();
        form = AppHarness.topFragment(home).getView();
        // The temperature form hides the second field, since it takes a single value.
        assertEquals(View.GONE, form.findViewById(R.id.value2_layout).getVisibility());
        // Submitting an empty field, and then ".", shows the same toast each time and leaves the
        // form open.
        form.findViewById(R.id.done).performClick();
        assertEquals("请输入体温", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.value1)).setText(".");
        form.findViewById(R.id.done).performClick();
        assertEquals("请输入体温", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.value1)).setText("36.5");
        form.findViewById(R.id.done).performClick();
        AppHarness.settle();

        // After a valid temperature the form closes back to the health center, which now shows
        // both added readings.
        assertTrue(AppHarness.topFragment(home) instanceof HealthyCenterFragment);
        assertTrue(AppHarness.texts(page).containsAll(List.of("175cm", "70kg", "36.5°C")));
        assertTrue(drawn(page.findViewById(R.id.BMIChart)).contains("22.86"));
        assertTrue(drawn(page.findViewById(R.id.heat_chart)).contains("36.5"));
        // the server also holds the Fahrenheit value the form derived
        JsonObject again = AppHarness.post("/public/api/signin", signIn("13801400002")).getAsJsonObject("data");
        String held = AddScoreTest.call(again.get("session_id").getAsString(),
                "/api/user/" + me.get("user_id").getAsString() + "/health", null).toString();
        assertTrue(held, held.contains("{\"health_type\":\"bodyTemperatureF\",\"health_value\":\"97.7\""));
    }

    /** The period label opens a picker: week and year set the label and the period asked of the server. */
    @Test
    public void pickedPeriodSetsTheLabelAndTheRequest() throws Exception {
        AppHarness.server();
        AppHarness.account(0, "13801400003", "secret1", "Pat");
        View page = open(AppHarness.signIn(false, "13801400003", "secret1"));
        TextView period = page.findViewById(R.id.time_select);
        TextView label = page.findViewById(R.id.time_label);
        Date now = new Date();

        // Wheel item 0 picks a week: the label runs from six days back to today, seven days
        // counted inclusively, and the statistics GET asks for type=week.
        pick(period, 0);
        assertEquals("近一周", period.getText().toString());
        assertEquals(new SimpleDateFormat("MM/dd").format(new Date(now.getTime() - 6 * 86400000L))
                + "-" + new SimpleDateFormat("MM/dd").format(now), label.getText().toString());
        assertTrue(lastRequest("healthstatistics").contains("type=week"));

        // Item 2 picks a year; the label's end then uses the yyyy/MM/dd format.
        pick(period, 2);
        assertEquals("近一年", period.getText().toString());
        assertTrue(label.getText().toString().endsWith("-" + new SimpleDateFormat("yyyy/MM/dd").format(now)));
        assertTrue(lastRequest("healthstatistics").contains("type=year"));
    }

    /** Taps the view and confirms the picker's first wheel at the given item. */
    private static void pick(View view, int item) {
        // Relies on the picker being the latest AlertDialog and on its custom view holding the
        // wheels as children of its first child.
        view.performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(item);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle();
    }

    /** The last logged call whose address holds the given part. */
    private static String lastRequest(String part) {
        // Scans every log line and keeps the last GET line that mentions the given part; if none
        // matches it returns an empty string, which makes the contains checks fail.
        String last = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            last = item.msg.startsWith("--> GET") && item.msg.contains(part) ? item.msg : last;
        }
        return last;
    }

    private static JsonObject signIn(String phone) {
        // Patient sign-in body with role 0.
        JsonObject b = new JsonObject();
        b.addProperty("phone", phone);
        b.addProperty("password", "secret1");
        b.addProperty("role", 0);
        return b;
    }

    /** Opens the health center from the drawer; returns its view. */
    static View open(Activity home) {
        // Clicks the drawer entry found by its text.
        AddScoreTest.click(home.getWindow().getDecorView(), home.getString(R.string.item_healthy_center));
        assertTrue(AppHarness.topFragment(home) instanceof HealthyCenterFragment);
        return AppHarness.topFragment(home).getView();
    }

    /** The texts a chart draws once its animations have run. */
    public static List<String> drawn(View chart) {
        // Idles the main looper for two seconds first, so chart animations have finished before
        // drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<String> out = new ArrayList<>();
        // Both bitmap sides are at least 1 because createBitmap throws on a zero width or height,
        // which a chart that was never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, chart.getWidth()), Math.max(1, chart.getHeight()), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap) {
            // Only the String overload of drawText is recorded and nothing is painted; text drawn
            // through other overloads is not captured.
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.add(text);
            }
        });
        return out;
    }
}
