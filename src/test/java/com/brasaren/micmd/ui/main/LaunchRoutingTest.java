package com.brasaren.micmd.ui.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.ui.dashboard.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With a stored session the next start skips the sign-in screens (StartTest starts with none). */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {

    @Test
    public void withASessionTheStartGoesHome() throws Exception {
        AppHarness.account(0, "13800800021", "secret21", "Pat");
        AppHarness.signIn(false, "13800800021", "secret21");

        Activity shown = AppHarness.launch();

        assertEquals(HomeActivity.class, shown.getClass());
    }
}
