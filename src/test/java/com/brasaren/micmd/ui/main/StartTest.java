/*
 * Starts the app with no stored session and checks that it lands on the role choice with its two
 * sign-in buttons. The same start also loads the storage settings and switches from the server's
 * config.
 */
package com.brasaren.micmd.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brasaren.micmd.AppHarness;
import com.brasaren.micmd.data.api.OssConfig;
import com.brasaren.micmd.ui.user.RoleSelectFragment;
import com.brasaren.micmd.ui.user.UserActivity;
import com.brasaren.micmd.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutSessionTheStartLandsOnTheRoleChoice() throws Exception {
        AppHarness.server();
        // Cleared before launch, so a true value at the end can only come from the config that the
        // start loads.
        AppConstants.ENABLEDOCTORREGISTER = false;

        Activity shown = AppHarness.launch();

        assertEquals(UserActivity.class, shown.getClass());
        assertTrue(AppHarness.topFragment(shown) instanceof RoleSelectFragment);
        assertEquals("[Doctor sign in, Patient sign in]",
                AppHarness.texts(shown.getWindow().getDecorView()).toString());
        // the storage settings and flags come from /public/api/config
        assertNotNull(OssConfig.getInstance().getOss());
        assertEquals("micmd", OssConfig.getInstance().getBUCKET_NAME());
        assertTrue(AppConstants.ENABLEDOCTORREGISTER);
    }
}
