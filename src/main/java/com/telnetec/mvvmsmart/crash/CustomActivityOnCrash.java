package com.telnetec.mvvmsmart.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import com.telnetec.mvvmsmart.base.BaseApplicationMVVM;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handling set up by CaocConfig. When enabled, a crash starts the configured
 * restart activity in a new task and ends the crashed process; otherwise, or when a restart does
 * not apply, the handler that was there before takes the crash.
 */
public final class CustomActivityOnCrash {

    private static final String TAG = "CustomActivityOnCrash";
    public static final String EXTRA_STACK_TRACE = "com.telnetec.mvvmsmart.crash.EXTRA_STACK_TRACE";
    private static final String PREFS = "custom_activity_on_crash";
    private static final String KEY_LAST_CRASH = "last_crash_timestamp";

    private static CaocConfig sConfig = new CaocConfig();
    private static Application sApplication;
    private static Thread.UncaughtExceptionHandler sPreviousHandler;
    private static Thread.UncaughtExceptionHandler sHandler;
    private static int sStartedActivities;

    /**
     * Callbacks around a crash. onLaunchErrorActivity is called before the restart activity is
     * started, onRestartAppFromErrorActivity when it has been started, and
     * onCloseAppFromErrorActivity when the crash closes the app instead.
     */
    public interface EventListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    private CustomActivityOnCrash() {
    }

    static synchronized void setConfig(CaocConfig config) {
        sConfig = config;
        if (config.enabled) {
            install(BaseApplicationMVVM.getInstance());
        } else {
            uninstall();
        }
    }

    private static void install(Application application) {
        if (application == null) {
            Log.e(TAG, "No application yet: apply the config after Application.onCreate");
            return;
        }
        if (sApplication == null) {
            sApplication = application;
            application.registerActivityLifecycleCallbacks(new ActivityTracker());
        }
        if (sHandler == null) {
            sPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
            sHandler = new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    handleCrash(thread, throwable);
                }
            };
            Thread.setDefaultUncaughtExceptionHandler(sHandler);
        }
    }

    private static void uninstall() {
        if (sHandler != null && Thread.getDefaultUncaughtExceptionHandler() == sHandler) {
            Thread.setDefaultUncaughtExceptionHandler(sPreviousHandler);
        }
        sHandler = null;
        sPreviousHandler = null;
    }

    private static void handleCrash(Thread thread, Throwable throwable) {
        CaocConfig config = sConfig;
        Log.e(TAG, "App crashed", throwable);
        Context context = sApplication;
        long now = System.currentTimeMillis();
        long lastCrash = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(KEY_LAST_CRASH, 0);
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(KEY_LAST_CRASH, now).commit();

        boolean crashLoop = now - lastCrash < config.minTimeBetweenCrashesMs;
        boolean silentInBackground = config.backgroundMode == CaocConfig.BACKGROUND_MODE_SILENT
                && sStartedActivities == 0;
        if (crashLoop || silentInBackground || !config.showRestartButton || config.restartActivityClass == null) {
            if (config.eventListener != null) {
                config.eventListener.onCloseAppFromErrorActivity();
            }
            if (sPreviousHandler != null) {
                sPreviousHandler.uncaughtException(thread, throwable);
                return;
            }
        } else {
            if (config.eventListener != null) {
                config.eventListener.onLaunchErrorActivity();
            }
            Intent intent = new Intent(context, config.restartActivityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (config.showErrorDetails) {
                StringWriter trace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(trace));
                intent.putExtra(EXTRA_STACK_TRACE, trace.toString());
            }
            context.startActivity(intent);
            if (config.eventListener != null) {
                config.eventListener.onRestartAppFromErrorActivity();
            }
        }
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

    /**
     * Counts started screens, for the background mode.
     */
    private static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            sStartedActivities++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            sStartedActivities--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
