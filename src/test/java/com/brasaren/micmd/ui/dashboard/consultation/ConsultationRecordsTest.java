/*
 * Builds a consultation history through the server API, then signs the patient in and checks the
 * records list, one record's detail, and the list of paid consultations not yet started. The first
 * payment is followed by a start, an accept and a leave, so it ends as a finished record, while
 * the second payment is left unstarted. Rows are tapped by their shown text with tap. Payments are
 * completed as pay does it, by posting the order's trade number to the notify endpoint.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import static com.brasaren.micmd.AppHarness.call;
import static com.brasaren.micmd.AppHarness.channel;
import static com.brasaren.micmd.AppHarness.channelBody;
import static com.brasaren.micmd.AppHarness.uid;
import static com.brasaren.micmd.AppHarness.user;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsultationRecordsTest {

    @Test
    public void patientSeesRecordsDetailAndPaidConsultationsToStart() throws Exception {
        JsonObject patient = user(0, "13801200041", "Pat");
        JsonObject doctor = user(1, "13801200042", "Doc");
        JsonObject charge = new JsonObject();
        charge.addProperty("price", 40);
        charge.addProperty("interval", 20);
        // The doctor's charge of 40 for a 20-minute interval is what the list later shows as
        // "¥40.00" and "20min".
        call(doctor, "POST", "/api/doctor/" + uid(doctor) + "/charge", charge);
        String channel = channel(patient, uid(doctor));
        // one consultation paid, held and ended; a second one paid and not started yet
        pay(patient, channel);
        call(patient, "POST", "/api/consultation", channelBody(channel));
        call(doctor, "POST", "/api/consultation/accept", channelBody(channel));
        call(patient, "POST", "/api/consultation/leave", channelBody(channel));
        pay(patient, channel);

        Activity home = AppHarness.signIn(false, "13801200041", AppHarness.PASSWORD);
        home.findViewById(R.id.left_menu_layout).performClick();
        AppHarness.settle();
        // The drawer opens from left_menu_layout, and the records entry is tapped by its title.
        tap(home.findViewById(R.id.recycler_view), home.getString(R.string.item_consultation_record));
        assertTrue(AppHarness.topFragment(home) instanceof ConsultationFragment);
        RecyclerView list = home.findViewById(R.id.consultation_recycle);
        List<String> shown = AppHarness.texts(list);
        assertTrue(shown.toString(), shown.contains("¥40.00") && shown.contains("20min"));

        // the record's detail
        tap(list, "¥40.00");
        assertTrue(AppHarness.topFragment(home) instanceof ConsultationDetailFragment);
        shown = AppHarness.texts(AppHarness.topFragment(home).getView());
        // The detail of the finished consultation must show the success text together with the
        // price.
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.success)) && shown.contains("¥40.00"));

        // the paid, not yet started one opens its chat
        home.onBackPressed();
        // After going back, the earlier list reference is reused. Its nested
        // pre_consultation_recycle holds the paid, unstarted consultations, and its first child is
        // clicked.
        AppHarness.settle();
        ((ViewGroup) list.findViewById(R.id.pre_consultation_recycle)).getChildAt(0).performClick();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof ChatFragment);
    }

    /**
     * Asks the server for a prepayment order for the channel, then posts the order's trade number
     * to the payment notify endpoint so that the order counts as paid.
     */
    private static void pay(JsonObject patient, String channel) throws IOException {
        JsonObject order = channelBody(channel);
        order.addProperty("payment_type", "alipay");
        order.addProperty("is_continue", "0");
        String data = call(patient, "POST", "/api/user/" + uid(patient) + "/prepayment", order)
                .getAsJsonObject("data").get("data").getAsString();
        JsonObject notice = new JsonObject();
        // The regex keeps everything after out_trade_no= up to the next & or the end; for example,
        // "a=1&out_trade_no=T9&b=2" yields "T9". If the key is absent, replaceAll returns the
        // whole string unchanged.
        notice.addProperty("out_trade_no", data.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        AppHarness.post("/public/api/payment/notify", notice);
    }

    /** Taps the row of the list that shows the text. */
    private static void tap(ViewGroup list, String text) {
        // Only direct children of the list are checked, each by all the texts inside it, and the
        // first row containing the exact text is clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppHarness.texts(row).contains(text)) {
                row.performClick();
                AppHarness.settle();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppHarness.texts(list));
    }
}
