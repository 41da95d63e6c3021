package com.telnetec.tool.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App facts read from the PackageManager.
 */
public class AppUtil {

    /**
     * The versionName of this app's package, or null if the package manager does not know it.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
