package com.brasaren.micmd;

import android.app.Activity;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the backend stand-in and launches the app as a phone would,
 * then prints the screen shown and writes target/start-screen.png. Kept out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        AppHarness.server();
        Activity shown = AppHarness.launch();
        Fragment top = AppHarness.topFragment(shown);
        System.out.println("Activity: " + shown.getClass().getName());
        System.out.println("Fragment: " + (top == null ? "none" : top.getClass().getName()));
        System.out.println("Texts:    " + AppHarness.texts(shown.getWindow().getDecorView()));
        AppHarness.screenshot(shown, "target/start-screen.png");
        System.out.println("Screen:   target/start-screen.png");
    }
}
