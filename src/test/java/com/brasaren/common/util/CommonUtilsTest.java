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
    public void largeAndXlargeScreensArePads() {
        assertTrue(CommonUtils.isPad(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("xlarge");
        assertTrue(CommonUtils.isPad(RuntimeEnvironment.getApplication()));
    }

    @Test
    @Config(qualifiers = "normal")
    public void smallAndNormalScreensAreNot() {
        assertFalse(CommonUtils.isPad(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("small");
        assertFalse(CommonUtils.isPad(RuntimeEnvironment.getApplication()));
    }
}
