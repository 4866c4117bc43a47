/*
 * Drives the patient's doctor screens end to end under Robolectric, against the backend reached
 * through AppHarness. Set-up data goes in first through direct API calls: doctor sign-up, patient
 * account, channel, consultation and rating. The test then signs in through the UI and walks from
 * the home screen's first row to the doctor search, then a profile, then the chat. openSearch,
 * search and openProfile are called in that order, and each UI step ends with AppHarness.settle so
 * queued work and server answers land before assertions read the views. Checks read view texts,
 * Room tables and the server's own records.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.db.entity.ChannelMemberEntity;
import com.brasaren.micmd.ui.conversation.ChatFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A patient finds doctors, opens one's profile and messages the doctor. */
@RunWith(RobolectricTestRunner.class)
public class DoctorJobsTest {

    /** Signs up a doctor as the sign-up screens do, with the specialty and languages given. */
    static JsonObject doctor(String phone, String name, int specialty, String languages) throws Exception {
        // The sign-up body needs the SMS code, so a code is first requested for the phone and then
        // read back from the server object; sms_type 1 and role 1 are the values every doctor
        // sign-up in these tests sends.
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("sms_type", 1);
        AppHarness.post("/public/api/sms", sms);
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("password", "secret1");
        body.addProperty("role", 1);
        body.addProperty("first_name", name);
        body.addProperty("last_name", "Test");
        body.addProperty("code", AppHarness.server().getSmsCode(phone));
        body.addProperty("npi", "1234567890");
        // The specialty goes in as an id; the tests expect ids 5, 6 and 3 to show as Cardiology,
        // Dermatology and Pediatrics, and accept_language "1,2" to show as Chinese and English.
        body.addProperty("user_specialty_id", specialty);
        body.addProperty("accept_language", languages);
        // The returned "data" object carries session_id and user_id, which later steps use to act
        // as the doctor.
        return AppHarness.post("/public/api/signup", body).getAsJsonObject("data");
    }

    /** A signed-in call to the backend stand-in (set-up and checks); returns the answer's "data". */
    public static JsonElement api(String session, String method, String path, JsonObject body) throws Exception {
        JsonObject answer = AppHarness.call(method, path, session, body);
        // Fails the test on any status other than "success"; the message joins the path and the
        // whole answer, so a refused set-up call shows why.
        assertEquals(path + " " + answer, "success", answer.get("status").getAsString());
        return answer.get("data");
    }

    /**
     * Builds a flat JSON object from alternating keys and string values, e.g. json("channel_id",
     * c) gives {"channel_id": c}. Numbers must be added afterwards with addProperty, as the score
     * and role bodies do. An odd count of arguments throws ArrayIndexOutOfBoundsException at
     * pairs[i + 1].
     */
    public static JsonObject json(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /** Opens the doctor search from the home screen's first row. */
    private static View openSearch(Activity home) {
        RecyclerView middle = home.findViewById(R.id.middle_recycler_view);
        // Position 0 of the middle list is the entry that opens the doctor search; the assertion
        // below fails if any other fragment comes up.
        middle.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof DoctorFragment);
        return AppHarness.topFragment(home).getView();
    }

    /**
     * Sets the query without submitting it, so the results must follow the text change alone;
     * settle lets the search answer arrive and the list redraw before rows() reads it.
     */
    private static void search(View page, String text) {
        ((SearchView) page.findViewById(R.id.search_view)).setQuery(text, false);
        AppHarness.settle();
    }

    private static String rows(View page) {
        // Joins the texts of every visible result row into one list string such as
        // "[Dr.QuillonTest, Cardiology]", which the assertions compare or search.
        return AppHarness.texts(page.findViewById(R.id.recycler_view)).toString();
    }

    /** Signs the patient in, finds the doctor by name and opens the profile. */
    private static DoctorDetailNewFragment openProfile(String phone, String name) {
        Activity home = AppHarness.signIn(false, phone, "secret1");
        View page = openSearch(home);
        search(page, name);
        ((RecyclerView) page.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first search result is opened, so the name fragment passed in must put the wanted
        // doctor at row 0.
        AppHarness.settle();
        return (DoctorDetailNewFragment) AppHarness.topFragment(home);
    }

    @Test
    public void findDoctorsByNameAndBySpecialty() throws Exception {
        // Two doctors whose names share the prefix "Q" but whose specialties differ, so a name
        // search and a specialty search must each pick just one of them.
        doctor("13801000001", "Quillon", 5, "1");
        doctor("13801000002", "Quorra", 6, "1");
        AppHarness.account(0, "13801000003", "secret1", "Pat");
        Activity home = AppHarness.signIn(false, "13801000003", "secret1");

        View page = openSearch(home);
        // The lower-case fragment "quil" finds "Quillon", so the name match has to ignore case.
        search(page, "quil");
        assertEquals("[Dr.QuillonTest, Cardiology]", rows(page));
        // a specialty's name finds its doctors too
        search(page, "Derm");
        // rows(page) is passed as the failure message, so a failure prints the list actually
        // shown.
        assertTrue(rows(page), rows(page).contains("Dr.QuorraTest, Dermatology"));
        assertTrue(rows(page), !rows(page).contains("Quillon"));
    }

    @Test
    public void profileShowsLanguagesAverageScoreAndLatestReview() throws Exception {
        JsonObject d = doctor("13801000004", "Rhodell", 3, "1,2");
        String doc = d.get("session_id").getAsString();
        String did = d.get("user_id").getAsString();
        JsonObject p = AppHarness.account(0, "13801000005", "secret1", "Rina").getAsJsonObject("data");
        String pat = p.get("session_id").getAsString();
        String pid = p.get("user_id").getAsString();
        // one finished free consultation that the patient rates with 4 stars
        JsonObject create = new JsonObject();
        // channel_type 0, with the patient as creator and the doctor as the only receiver, sets up
        // the one-to-one channel that the consultation runs in.
        create.addProperty("channel_type", 0);
        create.addProperty("creater", pid);
        JsonArray receiver = new JsonArray();
        receiver.add(did);
        create.add("receiver", receiver);
        String channel = api(pat, "POST", "/api/user/" + pid + "/channel", create).getAsJsonObject()
                .get("channel_id").getAsString();
        // Prepayment, consultation start, the doctor's accept and the patient's leave run in this
        // order, bringing the consultation to the state in which it is scored below.
        api(pat, "POST", "/api/user/" + pid + "/prepayment", json("channel_id", channel, "payment_type", "alipay"));
        String consultation = api(pat, "POST", "/api/consultation", json("channel_id", channel)).getAsJsonObject()
                .get("consultation_id").getAsString();
        api(doc, "POST", "/api/consultation/accept", json("channel_id", channel));
        api(pat, "POST", "/api/consultation/leave", json("channel_id", channel));
        JsonObject score = json("consultation_id", consultation, "doctor_id", did, "comment", "Clear and kind");
        // scores is a number, so it is added after json(), which only takes strings; the single
        // rating of 4 is the reason the profile's average must read "4.0".
        score.addProperty("scores", 4);
        JsonArray scores = new JsonArray();
        scores.add(score);
        JsonObject rating = new JsonObject();
        rating.add("data", scores);
        api(pat, "POST", "/api/user/" + pid + "/score", rating);

        // The patient signs in through the UI only after all set-up calls, so the profile's first
        // load already includes the finished review.
        View page = openProfile("13801000005", "rhod").getView();

        assertEquals("Dr.RhodellTest", text(page, R.id.doctor_name));
        assertEquals("Pediatrics", text(page, R.id.major));
        // language_ly holds one text per language; the "1,2" sent at sign-up is expected as
        // Chinese, then English.
        assertEquals("[Chinese, English]", AppHarness.texts(page.findViewById(R.id.language_ly)).toString());
        assertEquals("4.0", text(page, R.id.score_txt));
        assertEquals("RinaTest", text(page, R.id.eva_name));
        assertEquals("Clear and kind", text(page, R.id.eva_comment));
    }

    @Test
    public void backWhileTheLanguagesLoadReturnsToTheSearch() throws Exception {
        JsonObject d = doctor("13801000008", "Tamsin", 2, "1");
        AppHarness.account(0, "13801000009", "secret1", "Tom");
        Activity home = AppHarness.signIn(false, "13801000009", "secret1");
        View page = openSearch(home);
        search(page, "tams");
        // the doctor edits the profile after the list came, so the profile's answer shows
        api(d.get("session_id").getAsString(), "POST", "/api/doctor/" + d.get("user_id").getAsString() + "/description",
                json("description", "Weekdays only"));
        ((RecyclerView) page.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only the fragment transaction is run here, so the profile's view exists while its server
        // requests are still unanswered.
        FragmentManager fragments = ((FragmentActivity) home).getSupportFragmentManager();
        fragments.executePendingTransactions();
        View profile = AppHarness.topFragment(home).getView();

        // the profile has come and the languages are asked for: back before they come
        long end = System.currentTimeMillis() + 10000;
        // Runs the main looper one task at a time until the edited description shows, sleeping 5
        // ms when it is idle so answers from other threads can post. The 10-second limit ends the
        // wait, and the assertion after the loop reports a timeout. Stopping at the first task
        // that fills the description leaves later tasks unrun.
        while (!"Weekdays only".equals(text(profile, R.id.desc)) && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        assertEquals("Weekdays only", text(profile, R.id.desc));
        // Back is pressed, then the transaction and the remaining work run; the search fragment
        // must be on top again even though the late answers arrive after the profile has gone.
        profile.findViewById(R.id.nav_back).performClick();
        fragments.executePendingTransactions();
        AppHarness.settle();
        assertTrue(AppHarness.topFragment(home) instanceof DoctorFragment);
    }

    @Test
    public void messageTheDoctorOpensAStoredOneToOneChat() throws Exception {
        JsonObject d = doctor("13801000006", "Sorvin", 1, "1");
        String did = d.get("user_id").getAsString();
        String pid = AppHarness.account(0, "13801000007", "secret1", "Sam").getAsJsonObject("data").get("user_id").getAsString();
        DoctorDetailNewFragment profile = openProfile("13801000007", "sorv");

        // The chat opens asynchronously, so waitFor polls until a ChatFragment is on top instead
        // of relying on a single settle.
        profile.getView().findViewById(R.id.send_message).performClick();
        AppHarness.waitFor("the chat", () -> AppHarness.topFragment(profile.getActivity()) instanceof ChatFragment);

        ChatFragment chat = (ChatFragment) AppHarness.topFragment(profile.getActivity());
        assertEquals("Dr.SorvinTest", text(chat.getView(), R.id.nav_title));
        // The chat receives its channel id through its arguments under "channelId"; that id links
        // the local rows and the server record checked below.
        String channel = chat.getArguments().getString("channelId");
        // stored in Room: the channel and both members
        ExecutorService disk = Executors.newSingleThreadExecutor();
        assertNotNull(disk.submit(() -> profile.channelDao.getChannel(channel, pid)).get());
        List<ChannelMemberEntity> members = disk.submit(() -> profile.channelMemberDao.getChannelMembers(channel)).get();
        // Two members: the patient and the doctor.
        assertEquals(2, members.size());
        // the server holds the conversation: the doctor sees it with the patient in it
        String doc = AppHarness.post("/public/api/signin", signIn("13801000006", 1)).getAsJsonObject("data")
                .get("session_id").getAsString();
        // The doctor signs in again for a fresh session and lists channels. Exactly one channel,
        // with the chat's id, shows that the chat was created on the server and not only stored in
        // Room.
        JsonArray channels = api(doc, "GET", "/api/user/" + did + "/channel", null).getAsJsonArray();
        assertEquals(1, channels.size());
        assertEquals(channel, channels.get(0).getAsJsonObject().getAsJsonObject("channel").get("channel_id").getAsString());
    }

    /**
     * Sign-in body: the phone, the shared test password and the role as a number.
     */
    private static JsonObject signIn(String phone, int role) {
        JsonObject o = json("phone", phone, "password", "secret1");
        o.addProperty("role", role);
        return o;
    }

    /**
     * Reads a TextView's text by id; an id missing from the page gives a NullPointerException, and
     * a view that is not text gives a ClassCastException.
     */
    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
