package com.telnetec.tool.utils;

import android.content.res.Resources;

/**
 * Screen measures from the system display metrics.
 */
public class ScreenUtil {

    /**
     * dp converted to whole pixels, rounded.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Height of the display in pixels.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
