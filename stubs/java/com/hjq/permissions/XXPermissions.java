// Stand-in for XXPermissions (not served by any registry): only the members this app calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Checks and requests runtime permissions against Android's own permission state.
 * <p>
 * request(): if everything is already granted, onGranted(all, true) is called at once. Otherwise
 * the missing permissions are asked for with Activity.requestPermissions, and the state is checked
 * again when the activity next resumes after having been paused (the system permission dialog
 * pauses it); then onGranted gets the granted ones and onDenied the refused ones. The
 * NOTIFICATION_SERVICE pseudo-permission ("notifications enabled") cannot be asked for at run time:
 * when it is off it is reported to onDenied with never = true.
 */
public final class XXPermissions {

    private static final int REQUEST_CODE = 0x3F1;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        final List<String> requested = new ArrayList<>(permissions);
        List<String> askable = new ArrayList<>();
        for (String permission : requested) {
            if (!isGrantedPermission(activity, permission) && !Permission.NOTIFICATION_SERVICE.equals(permission)) {
                askable.add(permission);
            }
        }
        if (askable.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            report(activity, requested, callback);
            return;
        }
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean paused;

            @Override
            public void onActivityPaused(Activity pausedActivity) {
                if (pausedActivity == activity) {
                    this.paused = true;
                }
            }

            @Override
            public void onActivityResumed(Activity resumed) {
                if (resumed == activity && paused) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    report(activity, requested, callback);
                }
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }
        });
        activity.requestPermissions(askable.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * NOTIFICATION_SERVICE means "this app's notifications are enabled"; any other name is checked
     * with ContextCompat.checkSelfPermission.
     */
    public static boolean isGrantedPermission(Context context, String permission) {
        if (Permission.NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens this app's system settings page, where the permissions can be switched on.
     */
    public static void startPermissionActivity(Context context, String... permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void report(Activity activity, List<String> requested, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : requested) {
            if (isGrantedPermission(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (Permission.NOTIFICATION_SERVICE.equals(permission)
                        || Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || !activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
