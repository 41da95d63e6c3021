/*
 * Base permission-request callback: subclasses supply the granted handling, and denial is handled
 * here. A permanent denial opens a dialog over the current top activity that names the missing
 * permission groups and, on confirm, opens the app's permission settings page. A temporary denial
 * shows a short toast, with a separate message when background location alone was refused.
 * getPermissionHint turns raw permission names into deduplicated group labels joined into one
 * sentence.
 */
package com.telnetec.tool.aop;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telnetec.tool.R;
import com.telnetec.tool.manager.ActivityManager;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class PermissionCallback implements OnPermissionCallback {

  /**
   * Kept as a field so the confirm callback, which is created before the builder is assigned, can
   * dismiss it. Each new dialog replaces the previous reference.
   */
  private CommonCenterDialog.Builder permissionDialog;

  @Override
  public void onDenied(List<String> permissions, boolean never) {
    if (never) {
      // 如果是被永久拒绝就弹窗引导到应用权限设置页面
      showPermissionDialog(permissions);
    } else {
      // Only a single-item list holding exactly background location gets the dedicated message.
      // Background location denied together with other permissions falls to the generic message.
      if (permissions.size() == 1 && Permission.ACCESS_BACKGROUND_LOCATION.equals(permissions.get(0))) {
        ToastUtils.showShort(R.string.common_permission_fail_4);
      } else {
        ToastUtils.showShort(R.string.common_permission_fail_1);
      }
    }
  }

  protected void showPermissionDialog(List<String> permissions) {
    Activity activity = ActivityManager.getInstance().getTopActivity();
    // With no live top activity there is no window to attach the dialog to, so the permanent
    // denial ends here without any prompt.
    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    permissionDialog = new CommonCenterDialog.Builder(activity)
            .setMessage(getPermissionHint(activity, permissions))
            .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
              @Override
              public void onComfirm() {
                // Opens the settings page for the denied permissions and then dismisses the
                // dialog; cancel does nothing here.
                XXPermissions.startPermissionActivity(activity, permissions);
                permissionDialog.dismiss();
              }

              @Override
              public void onCancel() {

              }
            });
    permissionDialog.show();
  }

  protected String getPermissionHint(Context context, List<String> permissions) {
    // A null or empty list yields the generic failure message.
    if (permissions == null || permissions.isEmpty()) {
      return context.getString(R.string.common_permission_fail_2);
    }

    // Each permission maps to a group label, and the contains check keeps one entry per group in
    // first-seen order. For example, READ and WRITE external storage produce a single storage
    // label.
    List<String> lists = new ArrayList<>();
    for (String permission : permissions) {
      switch (permission) {
        case Permission.READ_EXTERNAL_STORAGE:
        case Permission.WRITE_EXTERNAL_STORAGE:
        case Permission.MANAGE_EXTERNAL_STORAGE:
          String msg = context.getString(R.string.common_permission_storage);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.CAMERA:
          msg = context.getString(R.string.common_permission_camera);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.RECORD_AUDIO:
          msg = context.getString(R.string.common_permission_microphone);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.ACCESS_FINE_LOCATION:
        case Permission.ACCESS_COARSE_LOCATION:
        case Permission.ACCESS_BACKGROUND_LOCATION:
          // The foreground location label is chosen whenever the whole list contains fine or
          // coarse location, even for the background entry. Background location alone gets the
          // background label.
          if (permissions.contains(Permission.ACCESS_FINE_LOCATION) || permissions.contains(Permission.ACCESS_COARSE_LOCATION)) {
            msg = context.getString(R.string.common_permission_location);
          } else {
            msg = context.getString(R.string.common_permission_location_background);
          }
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.READ_PHONE_STATE:
        case Permission.CALL_PHONE:
        case Permission.ADD_VOICEMAIL:
        case Permission.USE_SIP:
        case Permission.READ_PHONE_NUMBERS:
        case Permission.ANSWER_PHONE_CALLS:
          msg = context.getString(R.string.common_permission_phone);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.GET_ACCOUNTS:
        case Permission.READ_CONTACTS:
        case Permission.WRITE_CONTACTS:
          msg = context.getString(R.string.common_permission_contacts);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.READ_CALENDAR:
        case Permission.WRITE_CALENDAR:
          msg = context.getString(R.string.common_permission_calendar);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.READ_CALL_LOG:
        case Permission.WRITE_CALL_LOG:
        case Permission.PROCESS_OUTGOING_CALLS:
          // From Android 10 (Q) onward, call-log permissions get their own label. On older
          // versions they share the phone label, which deduplication then merges with the phone
          // permissions.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            msg = context.getString(R.string.common_permission_call_log);
          } else {
            msg = context.getString(R.string.common_permission_phone);
          }
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.BODY_SENSORS:
          msg = context.getString(R.string.common_permission_sensors);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.ACTIVITY_RECOGNITION:
          msg = context.getString(R.string.common_permission_activity_recognition);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.SEND_SMS:
        case Permission.RECEIVE_SMS:
        case Permission.READ_SMS:
        case Permission.RECEIVE_WAP_PUSH:
        case Permission.RECEIVE_MMS:
          msg = context.getString(R.string.common_permission_sms);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.REQUEST_INSTALL_PACKAGES:
          msg = context.getString(R.string.common_permission_install);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.NOTIFICATION_SERVICE:
          msg = context.getString(R.string.common_permission_notification);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.SYSTEM_ALERT_WINDOW:
          msg = context.getString(R.string.common_permission_window);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        case Permission.WRITE_SETTINGS:
          msg = context.getString(R.string.common_permission_setting);
          if (!lists.contains(msg)) {
            lists.add(msg);
          }
          break;
        // Permissions not listed add no label. If nothing maps, the generic message below is
        // returned.
        default:
          break;
      }
    }
    if (!lists.isEmpty()) {
      StringBuilder builder = new StringBuilder();
      for (String label : lists) {
        if (builder.length() == 0) {
          builder.append(label);
        } else {
          // For example, camera then microphone gives "camera、microphone " with a trailing space,
          // and that text fills the placeholder of the fail_3 format string.
          builder.append("、").append(label);
        }
      }
      return context.getString(R.string.common_permission_fail_3, builder.append(" ").toString());
    }
    return context.getString(R.string.common_permission_fail_2);
  }
}
