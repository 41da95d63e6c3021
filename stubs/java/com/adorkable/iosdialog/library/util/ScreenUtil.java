// Stand-in for the iOS-style dialog library by adorkable (not served by any registry): only the members this app calls.
package com.adorkable.iosdialog.library.util;

import android.content.res.Resources;

public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * Converts dp to pixels with the screen's density, rounded to the nearest pixel.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
