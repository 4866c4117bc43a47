/*
 * Checks CommonUtils.isPad under Robolectric screen-size qualifiers: the "large" qualifier counts
 * as a pad and "normal" does not. Each @Config sets the qualifier for that one test only.
 */
package com.brasaren.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    @Config(qualifiers = "large")
    public void largeScreensArePads() {
        assertTrue(CommonUtils.isPad(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "normal")
    public void normalScreensAreNot() {
        assertFalse(CommonUtils.isPad(RuntimeEnvironment.getApplication()));
    }
}
