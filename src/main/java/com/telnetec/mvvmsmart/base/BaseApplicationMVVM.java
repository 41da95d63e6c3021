package com.telnetec.mvvmsmart.base;

import android.app.Application;

/**
 * Base application that keeps the running instance for code without a Context of its own.
 */
public class BaseApplicationMVVM extends Application {

    private static BaseApplicationMVVM sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * The running application, or null before its onCreate.
     */
    public static BaseApplicationMVVM getInstance() {
        return sInstance;
    }
}
