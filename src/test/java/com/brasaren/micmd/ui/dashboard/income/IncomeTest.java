/*
 * Drives the doctor's income page and its withdrawal screens under Robolectric, on top of accounts
 * and a paid, finished consultation that AddScoreTest.finished creates over REST. One test walks
 * the withdrawal form through its amount checks to the success page, then reopens the income page
 * to see the lower total. The other makes many withdrawals straight through the API and pages
 * through the history list with a simulated pull-up gesture. Each test signs up its own phone
 * numbers, and every click that starts work is followed by AppHarness.settle before the next view
 * is read.
 */
package com.brasaren.micmd.ui.dashboard.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.dashboard.healthycenter.HealthyCenterTest;
import com.brasaren.micmd.ui.dashboard.score.AddScoreTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    /**
     * The doctor sees the income of a paid consultation in the total and today's bar,
     * withdraws part of it to a bank account past the form's amount checks, sees the success
     * page, and the income shown goes down.
     */
    @Test
    public void doctorSeesIncomeAndWithdrawsPartOfIt() throws Exception {
        // The doctor charges 50 per consultation, and the patient pays and ends one, so the income
        // page should show ¥50.00.
        AddScoreTest.finished("13801400021", "13801400022", 50);
        Activity home = AppHarness.signIn(true, "13801400021", "secret1");
        View page = open(home);
        assertEquals("¥50.00", text(page, R.id.income));
        // The chart's label for today is expected as month/day in UTC, so the test builds the same
        // string from the current time with that zone.
        SimpleDateFormat day = new SimpleDateFormat("MM/dd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertTrue(HealthyCenterTest.drawn(page.findViewById(R.id.chart)).containsAll(List.of("50", day.format(new Date()))));

        page.findViewById(R.id.deposit).performClick();
        AppHarness.settle();
        View form = AppHarness.topFragment(home).getView();
        // The form shows the balance label followed by the same 50, written with a dollar sign.
        assertEquals(home.getString(R.string.balance) + ":$50.00", text(form, R.id.balance));
        ((TextView) form.findViewById(R.id.bank_number)).setText("6222020200112233");
        ((TextView) form.findViewById(R.id.bank_type)).setText("ICBC");
        ((TextView) form.findViewById(R.id.bank_router)).setText("Doc Test");
        ((TextView) form.findViewById(R.id.money)).setText(".");
        // An amount that is only a decimal point is rejected with the fixed invalid-amount toast.
        form.findViewById(R.id.deposit).performClick();
        assertEquals("提现金额不合法", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.money)).setText("50.01");
        // 50.01 is one cent above the 50 balance, so this time the toast is money_error, not the
        // invalid-amount text.
        form.findViewById(R.id.deposit).performClick();
        assertEquals(home.getString(R.string.money_error), ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.money)).setText("0");
        // Zero gets the same invalid-amount toast as the lone point, so only a positive amount up
        // to the balance gets through.
        form.findViewById(R.id.deposit).performClick();
        assertEquals("提现金额不合法", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.money)).setText("20");
        // 20 lies between 0 and the 50 balance, so this click submits the withdrawal.
        form.findViewById(R.id.deposit).performClick();
        AppHarness.settle();

        View done = AppHarness.topFragment(home).getView();
        assertTrue(AppHarness.topFragment(home) instanceof WithdrawSuccessFragment);
        assertEquals("¥20.00", text(done, R.id.withdraw_money));
        // Of the 16 card digits, only the first four and the last four stay visible: 6222, then
        // eight asterisks, then 2233.
        assertEquals("6222********2233", text(done, R.id.bank_number));
        done.findViewById(R.id.done_btn).performClick();
        AppHarness.settle();
        // Reopening the page from the drawer reloads the income: 50 − 20 = 30.
        assertEquals("¥30.00", text(open(home), R.id.income));
    }

    /** The withdrawal history comes 30 at a time, newest first; pulling up at the end loads the rest. */
    @Test
    public void withdrawalHistoryLoadsPageByPage() throws Exception {
        // The doctor earns 500. The loop then makes 31 withdrawals of 1, 2, … 31 straight through
        // the API, using the doctor's session in ids[2].
        String[] ids = AddScoreTest.finished("13801400041", "13801400042", 500);
        for (int i = 1; i <= 31; i++) {
            AddScoreTest.call(ids[2], "/api/doctor/" + ids[0] + "/withdraw", "{\"amount\":" + i
                    + ",\"card_number\":\"6222020200112233\",\"bank_name\":\"ICBC\",\"user_name\":\"Doc Test\"}");
        }
        Activity home = AppHarness.signIn(true, "13801400041", "secret1");
        // 1 + 2 + … + 31 = 496, and 500 − 496 leaves ¥4.00.
        assertEquals("¥4.00", text(open(home), R.id.income));
        // The nav bar's save button on the income page opens the withdrawal history.
        AppHarness.topFragment(home).getView().findViewById(R.id.nav_save).performClick();
        AppHarness.settle();

        View history = AppHarness.topFragment(home).getView();
        RecyclerView list = history.findViewById(R.id.recycle_view);
        // Only the first page of 30 is loaded, out of the 31 records.
        assertEquals(30, list.getAdapter().getItemCount());
        // Newest first means the 31 withdrawal is the first row, so its amount is among the first
        // four texts the harness collects.
        assertTrue(AppHarness.texts(list).subList(0, 4).contains("¥31.00"));
        // Scrolling to the last row of the first page puts the list at its end, where a pull-up
        // asks for more.
        list.scrollToPosition(29);
        AppHarness.settle();
        View refresh = history.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 10f;
        // The drag starts 10 px above the refresh layout's bottom. It makes ten moves of 40 px
        // each, 10 ms apart, and lets go 400 px higher at 120 ms, which reads as a pull-up.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 400, 0));
        // The second page holds the one remaining record, which brings the count to 31.
        AppHarness.waitFor("the second page", () -> list.getAdapter().getItemCount() == 31);
        list.scrollToPosition(30);
        AppHarness.settle();
        List<String> last = AppHarness.texts(list);
        // The oldest withdrawal, 1, comes last. The collected texts become the failure message so
        // a miss shows what was drawn.
        assertTrue(last.toString(), last.subList(last.size() - 4, last.size()).contains("¥1.00"));
    }

    /** Opens the income page from the drawer; returns its view. */
    private static View open(Activity home) {
        // The drawer entry is found by its text and clicked. Then the top fragment must be the
        // income page.
        AddScoreTest.click(home.getWindow().getDecorView(), home.getString(R.string.item_income));
        assertTrue(AppHarness.topFragment(home) instanceof IncomeFragment);
        return AppHarness.topFragment(home).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
