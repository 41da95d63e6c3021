/*
 * Robolectric tests for RemindSettingActivity, which lists one customer's reminders. They cover
 * newest-first paging of ten rows, the on/off switch, deletion, the empty hint, and navigation to
 * add and edit screens. open must run first: it sets screen, which row and every test read, logs
 * in, and waits until the first page has loaded. row lays the RecyclerView out by hand so view
 * holders exist for the positions asked for. Several tests rely on the store fixture's reminder
 * for customer 1, "提醒张三复诊" at 10:00 today, added alongside any reminders a test adds itself.
 */
package com.telnetec.tool.ui.activity;

import static com.telnetec.tool.ui.activity.AddRemindActivityTest.dialog;
import static com.telnetec.tool.ui.activity.AddRemindActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import backend.BackendStore;

/**
 * A very tall screen lets a full page of reminder rows be laid out at once.
 */
@Config(qualifiers = "w360dp-h2000dp")
public class RemindSettingActivityTest extends AppTestBase {
    /**
     * Set by open; row, confirm and the assertions all act on this instance.
     */
    private RemindSettingActivity screen;

    /** Opens the reminder list of customer id, logged in, and waits for the first page. */
    private RemindSettingActivity open(int customerId, int rows) {
        login();
        screen = launch(RemindSettingActivity.class, new Intent().putExtra("id", String.valueOf(customerId)));
        // The wait needs both the LiveData value and the row count, so open(4, 0) cannot pass on
        // the empty list shown before any answer arrives.
        waitFor(() -> screen.viewModel.homeRemindsLiveData.getValue() != null && screen.reminds.size() == rows);
        // initData and onResume each load page 0: let the second answer land before the test acts.
        long quiet = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > quiet);
        return screen;
    }

    private View row(int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Measuring and laying out at 1080 by 6000 px binds the rows, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String day(int offset, String clock) {
        // Example: day(2, "09:00:00") gives the yyyy-MM-dd date two days from today followed by "
        // 09:00:00".
        return LocalDate.now().plusDays(offset) + " " + clock;
    }

    private static void confirm() {
        // Confirms the most recent dialog, which comes from AddRemindActivityTest.dialog, then
        // runs the work the click posted.
        dialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listsRemindersNewestFirstTenPerPage() {
        // Adds ten reminders from 10 days down to 1 day ahead, then one for today and one 3 days
        // past: 12 in all. Newest first, the first page holds the ten future ones and row 0 is the
        // one 10 days ahead.
        for (int i = 10; i >= 1; i--) {
            store.addReminder(5, 0, day(i, "09:00:00"), "回访" + i);
        }
        store.addReminder(5, 0, day(0, "18:00:00"), "今天回访");
        store.addReminder(5, 0, day(-3, "09:00:00"), "过期回访");
        open(5, 10);
        View first = row(0);
        // The regex turns yyyy-MM-dd into the screen's year-month-day form, with 年, 月 and 日.
        assertEquals(LocalDate.now().plusDays(10).toString().replaceFirst("(\\d+)-(\\d+)-(\\d+)", "$1年$2月$3日") + " 09:00",
                text(first, R.id.tv_remind_time));
        assertEquals("回访10", text(first, R.id.tv_remind_content));
        assertEquals("10天后", text(first, R.id.tv_remind_short_time));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_switch).getVisibility());

        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Loading more fetches page two, which brings the last two reminders: today's, labelled
        // 今天, and the expired one, which has no switch.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> screen.reminds.size() == 12);
        assertEquals("今天", text(row(10), R.id.tv_remind_short_time));
        View expired = row(11);
        assertEquals("过期回访", text(expired, R.id.tv_remind_content));
        assertEquals("已失效", text(expired, R.id.tv_remind_short_time));
        assertEquals(View.INVISIBLE, expired.findViewById(R.id.iv_switch).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With all 12 loaded and a second gone by, autoLoadMore returns false because there are no
        // more pages to load.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void customerWithoutRemindersSeesEmptyHint() {
        open(4, 0);
        // An empty list still shows one row, which holds the hint, and the edit button is hidden.
        assertEquals("暂无提醒", text(row(0), R.id.tv_hint));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_right).getVisibility());
    }

    @Test
    public void switchTurnsReminderOffAndOn() {
        open(1, 1);
        BackendStore.Reminder stored = store.reminders.get(0);
        tap(row(0).findViewById(R.id.iv_switch));
        // Status 1 means switched off and 0 means on; the stored reminder and the switch icon both
        // follow.
        waitFor(() -> screen.reminds.get(0).getStatus() == 1);
        assertEquals(1, stored.status);
        assertEquals(R.drawable.icon_switch_off, icon(row(0)));
        tap(row(0).findViewById(R.id.iv_switch));
        waitFor(() -> screen.reminds.get(0).getStatus() == 0);
        assertEquals(0, stored.status);
        assertEquals(R.drawable.icon_switch_on, icon(row(0)));
    }

    @Test
    public void switchOnVanishedReminderReportsServerMessage() {
        open(1, 1);
        synchronized (store) {
            // The reminder is gone on the server, so the switch call fails with the server's
            // message and the local status stays 0.
            store.reminders.clear();
        }
        tap(row(0).findViewById(R.id.iv_switch));
        waitFor(() -> "提醒不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, screen.reminds.get(0).getStatus());
    }

    @Test
    public void deletesInEditModeAndByIcon() {
        store.addReminder(1, 0, day(2, "09:00:00"), "第二条");
        open(1, 2);
        TextView right = screen.findViewById(R.id.tv_right);
        // tv_right turns on edit mode. In edit mode, tapping a row asks to delete it. Newest
        // first, row 0 is 第二条 (two days ahead), so that is the one removed.
        tap(right);
        assertEquals("完成", right.getText().toString());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.iv_delete).getVisibility());
        tap(row(0));
        confirm();
        waitFor(() -> screen.reminds.size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("提醒张三复诊", screen.reminds.get(0).getRemindContent());
        assertFalse(store.reminders.stream().anyMatch(r -> r.remindContent.equals("第二条")));

        tap(row(0).findViewById(R.id.iv_delete));
        confirm();
        waitFor(() -> screen.reminds.isEmpty());
        assertFalse(store.reminders.stream().anyMatch(r -> r.customerId == 1));
        // Once the last reminder is deleted, edit mode ends: the button is hidden and its label
        // goes back to 删除.
        assertEquals(View.GONE, right.getVisibility());
        assertEquals("删除", right.getText().toString());
        assertEquals("暂无提醒", text(row(0), R.id.tv_hint));
    }

    @Test
    public void addOpensAddRemindOnlyWithNotificationsOn() {
        open(1, 1);
        tap(screen.findViewById(R.id.csb_add));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddRemindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));

        NotificationManager nm = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off, adding shows a settings prompt instead, and confirming it opens
        // the app details settings.
        shadowOf(nm).setNotificationsEnabled(false);
        tap(screen.findViewById(R.id.csb_add));
        assertEquals("通知权限未开启，无法收到提醒，是否前往设置开启？",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        confirm();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void rowOpensEditorUnlessSwitchedOffOrExpired() {
        // Customer 1 now has three rows, newest first: row 0 is switched off (tomorrow), row 1 is
        // the fixture (today 10:00), and row 2 is yesterday's expired one. Only row 1 opens the
        // editor.
        BackendStore.Reminder off = store.addReminder(1, 0, day(1, "08:00:00"), "已关闭");
        off.status = 1;
        store.addReminder(1, 0, day(-1, "08:00:00"), "昨天的");
        open(1, 3);
        tap(row(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditRemindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(store.reminders.get(0).id), next.getStringExtra("id"));
        assertEquals(day(0, "10:00:00"), next.getStringExtra("time"));
        assertEquals("提醒张三复诊", next.getStringExtra("content"));
        tap(row(0));
        tap(row(2));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static int icon(View row) {
        // Reads which drawable resource the switch image was created from.
        return shadowOf(((android.widget.ImageView) row.findViewById(R.id.iv_switch)).getDrawable()).getCreatedFromResId();
    }
}
