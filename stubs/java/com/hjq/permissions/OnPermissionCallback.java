// Stand-in for XXPermissions (not served by any registry): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

/**
 * Result of XXPermissions.request. onGranted gets the granted permissions (all = every requested
 * one was granted); onDenied, called when at least one was refused, gets the refused ones (never =
 * the system will no longer ask, so only the settings page can grant them).
 */
public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
