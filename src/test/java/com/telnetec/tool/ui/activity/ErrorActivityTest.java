/*
 * Tests that the error screen is declared single-top and that its one back button finishes it.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;

import com.telnetec.tool.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

public class ErrorActivityTest extends AppTestBase {

    @Test
    public void opensOnceAndGoBackFinishes() throws PackageManager.NameNotFoundException {
        ErrorActivity error = launch(ErrorActivity.class);
        // A start while it is on top reuses it, so repeated starts leave one error screen.
        ActivityInfo info = error.getPackageManager().getActivityInfo(new ComponentName(error, ErrorActivity.class), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, info.launchMode);
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its visible text. Exactly one view carries that text, and
        // clicking it finishes the screen.
        error.getWindow().getDecorView().findViewsWithText(found, "返回", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        assertFalse(error.isFinishing());
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(error.isFinishing());
    }
}
