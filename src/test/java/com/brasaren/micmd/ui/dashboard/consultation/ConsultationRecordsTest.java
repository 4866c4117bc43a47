package com.brasaren.micmd.ui.dashboard.consultation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        call(doctor, "/api/doctor/" + uid(doctor) + "/charge", charge);
        JsonObject body = new JsonObject();
        body.addProperty("channel_type", 0);
        body.add("receiver", new JsonParser().parse("[\"" + uid(doctor) + "\"]"));
        String channel = call(patient, "/api/user/" + uid(patient) + "/channel", body)
                .getAsJsonObject("data").get("channel_id").getAsString();
        // one consultation paid, held and ended; a second one paid and not started yet
        pay(patient, channel);
        call(patient, "/api/consultation", channel(channel));
        call(doctor, "/api/consultation/accept", channel(channel));
        call(patient, "/api/consultation/leave", channel(channel));
        pay(patient, channel);

        Activity home = AppHarness.signIn(false, "13801200041", "secret12");
        home.findViewById(R.id.left_menu_layout).performClick();
        AppHarness.settle();
        tap(home.findViewById(R.id.recycler_view), home.getString(R.string.item_consultation_record));
        assertTrue(AppHarness.topFragment(home) instanceof ConsultationFragment);
        RecyclerView list = home.findViewById(R.id.consultation_recycle);
        List<String> shown = AppHarness.texts(list);
        assertTrue(shown.toString(), shown.contains("¥40.00") && shown.contains("20min"));

        // the record's detail
        tap(list, "¥40.00");
        assertTrue(AppHarness.topFragment(home) instanceof ConsultationDetailFragment);
        shown = AppHarness.texts(AppHarness.topFragment(home).getView());
        assertTrue(shown.toString(), shown.contains(home.getString(R.string.success)) && shown.contains("¥40.00"));

        // the paid, not yet started one opens its chat
        home.onBackPressed();
        AppHarness.settle();
        ((ViewGroup) list.findViewById(R.id.pre_consultation_recycle)).getChildAt(0).performClick();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof ChatFragment);
    }

    private static void pay(JsonObject patient, String channel) throws IOException {
        JsonObject order = channel(channel);
        order.addProperty("payment_type", "alipay");
        order.addProperty("is_continue", "0");
        String data = call(patient, "/api/user/" + uid(patient) + "/prepayment", order)
                .getAsJsonObject("data").get("data").getAsString();
        JsonObject notice = new JsonObject();
        notice.addProperty("out_trade_no", data.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        AppHarness.post("/public/api/payment/notify", notice);
    }

    /** Taps the row of the list that shows the text. */
    private static void tap(ViewGroup list, String text) {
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

    private static JsonObject user(int role, String phone, String name) throws IOException {
        return AppHarness.account(role, phone, "secret12", name).getAsJsonObject("data");
    }

    private static String uid(JsonObject user) {
        return user.get("user_id").getAsString();
    }

    private static JsonObject channel(String channel) {
        JsonObject body = new JsonObject();
        body.addProperty("channel_id", channel);
        return body;
    }

    /** A signed-in POST of the user to the backend stand-in, as their phone would send it. */
    private static JsonObject call(JsonObject user, String path, JsonObject body) throws IOException {
        JsonObject answer = AppHarness.call("POST", path, user.get("session_id").getAsString(), body);
        assertEquals(path + " " + answer, "success", answer.get("status").getAsString());
        return answer;
    }
}
