package com.telnetec.tool.ui.dialog.action;

import android.os.Handler;
import android.os.Looper;

/**
 * Posting to the main thread, for screens that have no postDelayed of their own.
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Runs r on the main thread after delayMillis (a negative delay counts as 0). Returns false if
     * it could not be queued.
     */
    default boolean postDelayed(Runnable r, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return HANDLER.postDelayed(r, delayMillis);
    }
}
