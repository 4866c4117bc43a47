/*
 * Checks the patient's payment records after a paid consultation from AddScoreTest.finished. The
 * first list row shows charge type, payment method and amount, and the detail opened from it shows
 * the doctor, amount, success status and method.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.dashboard.score.AddScoreTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaymentRecordTest {

    /** The patient's paid consultation is in the payment records; its detail shows the order. */
    @Test
    public void paymentRecordsListThePaidOrderAndOpenItsDetail() throws Exception {
        AddScoreTest.finished("13801400031", "13801400032", 50);
        Activity home = AppHarness.signIn(false, "13801400032", "secret2");
        AddScoreTest.click(home.getWindow().getDecorView(), home.getString(R.string.item_pay_record));
        View list = AppHarness.topFragment(home).getView();
        assertEquals(View.GONE, list.findViewById(R.id.no_data_layout).getVisibility());
        List<String> row = AppHarness.texts(list.findViewById(R.id.recycle_view));
        // Only texts 0, 1 and 3 of the first row are compared; the text at index 2 is left
        // unchecked.
        assertEquals(List.of(home.getString(R.string.charge_type_1), "支付宝", "¥50.00"), List.of(row.get(0), row.get(1), row.get(3)));

        // The amount text itself may not be clickable; click climbs to the row that is.
        AddScoreTest.click(list, "¥50.00");
        assertTrue(AppHarness.topFragment(home) instanceof PaymentDetailFragment);
        List<String> shown = AppHarness.texts(AppHarness.topFragment(home).getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Dr.DocTest", "¥50.00", home.getString(R.string.success), "支付宝")));
    }
}
