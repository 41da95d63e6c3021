package com.telnetec.tool.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.telnetec.mvvmsmart.base.BaseApplicationMVVM;

/**
 * Short toasts shown with the application context. They can be requested from any thread: the
 * toast is shown on the main thread, and a new toast replaces the one still showing.
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final int NO_GRAVITY = -1;

    private static int gravity = NO_GRAVITY;
    private static int xOffset;
    private static int yOffset;
    private static Toast currentToast;

    /**
     * Position for the toasts shown from now on.
     */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showShort(@StringRes int resId) {
        show(app().getText(resId));
    }

    private static void show(final CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        Toast toast = Toast.makeText(app(), text, Toast.LENGTH_SHORT);
        if (gravity != NO_GRAVITY) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
        currentToast = toast;
    }

    private static Application app() {
        return BaseApplicationMVVM.getInstance();
    }
}
