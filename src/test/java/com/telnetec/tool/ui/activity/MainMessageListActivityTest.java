/*
 * Robolectric tests for MainMessageListActivity, the list of message categories, run against the
 * shared fake backend store. Each test logs in, launches the screen and waits with waitFor until
 * the adapter holds two category rows. It then reads rows through CargoRecordActivityTest's row
 * and rowText helpers and the dot helper for the unread marker. The notification-permission banner
 * is driven by toggling the shadow NotificationManager in notificationsEnabled. Store changes are
 * made under synchronized (store) because the backend reads it on its own thread.
 */
package com.telnetec.tool.ui.activity;

import static com.telnetec.tool.ui.activity.CargoRecordActivityTest.row;
import static com.telnetec.tool.ui.activity.CargoRecordActivityTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.base.MRFApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendStore;

public class MainMessageListActivityTest extends AppTestBase {

    @Test
    public void showsCategoriesWithUnreadDots() throws InterruptedException {
        login();
        MainMessageListActivity activity = launch(MainMessageListActivity.class);
        waitFor(() -> count(activity) == 2);
        // Each row reads title|time|content. substring(11, 16) takes HH:mm from a createTime
        // shaped like "yyyy-MM-dd HH:mm:ss". Row 0 is built from message 0 and row 1 from message
        // 3.
        assertEquals("日程提醒|" + store.messages.get(0).createTime.substring(11, 16) + "|今天10:00 提醒张三复诊",
                rowText(activity, 0));
        assertEquals("系统通知|" + store.messages.get(3).createTime.substring(11, 16) + "|新版本已发布",
                rowText(activity, 1));
        assertEquals(View.VISIBLE, dot(activity, 0));
        assertEquals(View.VISIBLE, dot(activity, 1));
        // The screen loads the list twice on start (initData and onResume). The second answer
        // must land before the read state changes, or it could arrive after the refresh's answer.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();

        synchronized (store) {
            store.messages.get(3).read = true;
        }
        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> dot(activity, 1) == View.INVISIBLE);
        assertEquals(View.VISIBLE, dot(activity, 0));
    }

    @Test
    public void marksAllRead() {
        login();
        MainMessageListActivity activity = launch(MainMessageListActivity.class);
        waitFor(() -> count(activity) == 2);
        // tv_right marks all messages read on the server; the test then checks both dots and every
        // stored message.
        activity.findViewById(R.id.tv_right).performClick();
        waitFor(() -> dot(activity, 0) == View.INVISIBLE && dot(activity, 1) == View.INVISIBLE);
        synchronized (store) {
            for (BackendStore.Message m : store.messages) {
                assertTrue(m.read);
            }
        }
    }

    @Test
    public void bannerOpensSettingsAndFollowsPermission() {
        login();
        notificationsEnabled(false);
        // A controller is kept so that pause and resume can make the screen check the permission
        // again later.
        ActivityController<MainMessageListActivity> controller = Robolectric.buildActivity(
                MainMessageListActivity.class, new Intent(MRFApplication.getInstance(), MainMessageListActivity.class)).setup();
        MainMessageListActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        View banner = activity.findViewById(R.id.ll_open_permission);
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The banner opens this app's details page in system settings.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        notificationsEnabled(true);
        // On resume the screen sees that notifications are now on and hides the banner.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void dismissedBannerStaysHidden() {
        login();
        notificationsEnabled(false);
        MainMessageListActivity activity = launch(MainMessageListActivity.class);
        activity.findViewById(R.id.iv_clear_notify).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_open_permission).getVisibility());
        // The dismissal is stored app-wide in MRFApplication, so a newly launched screen keeps the
        // banner hidden too.
        assertTrue(MRFApplication.isShowNotifyOnce());

        MainMessageListActivity again = launch(MainMessageListActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.ll_open_permission).getVisibility());
    }

    @Test
    public void opensCategory() {
        login();
        MainMessageListActivity activity = launch(MainMessageListActivity.class);
        waitFor(() -> count(activity) == 2);
        row(activity, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubMessageListActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 opens SubMessageListActivity with msgType "2", and row 0 opens it with msgType
        // "1".
        assertEquals("2", next.getStringExtra("msgType"));

        // Looper time moves on 1.1 s so that the second tap does not come within a second of the
        // first.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        row(activity, 0).performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("msgType"));
    }

    private static void notificationsEnabled(boolean enabled) {
        NotificationManager manager = (NotificationManager) MRFApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(enabled);
    }

    private static int count(MainMessageListActivity activity) {
        // Number of loaded category rows. Tests poll it to know that the list answer has arrived.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    private static int dot(MainMessageListActivity activity, int position) {
        // Visibility of the unread dot in the given row: VISIBLE for unread, INVISIBLE once read.
        return row(activity, position).findViewById(R.id.view_red_icon).getVisibility();
    }
}
