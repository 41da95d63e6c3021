/*
 * Checks that SplashActivity, with no logged-in user, starts LoginActivity and finishes itself
 * once one second of main-looper time has passed.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telnetec.tool.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void notLoggedInRoutesToLogin() {
        SplashActivity splash = launch(SplashActivity.class);
        // Advances the main looper clock by one second so navigation posted with a delay of up to
        // that long runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
