package com.telnetec.tool.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Keeps the app's live activities, oldest first. An activity joins when it is created, moves to
 * the end each time it resumes, and leaves when it is destroyed.
 */
public final class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    private final Set<Activity> mActivitySet = new LinkedHashSet<>();
    private Application mApplication;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts tracking the given application's activities. Calling it again for the same
     * application does nothing.
     */
    public void init(Application application) {
        if (mApplication == application) {
            return;
        }
        mApplication = application;
        mActivitySet.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivitySet.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mActivitySet.remove(activity);
                mActivitySet.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivitySet.remove(activity);
            }
        });
    }

    /**
     * The live activity that resumed most recently (or, if none has resumed yet, was created last),
     * or null when there is none.
     */
    public Activity getTopActivity() {
        Activity top = null;
        for (Activity activity : mActivitySet) {
            top = activity;
        }
        return top;
    }

    /**
     * The live activities, oldest first.
     */
    public Set<Activity> getmActivitySet() {
        return mActivitySet;
    }
}
