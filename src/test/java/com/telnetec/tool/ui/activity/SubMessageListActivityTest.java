/*
 * Tests SubMessageListActivity, the list of messages of one type: paging by ten with load-more and
 * refresh, the empty state, scrolling to a given message, and opening from a push payload in an
 * extra or in the intent data. Messages are seeded into store.messages under its lock before
 * launch, and row counts and texts come from the count, rowText, textOf and row helpers of
 * CargoRecordActivityTest. readState checks the read flags the server store keeps per type, and
 * shown lays the list out at a fixed size to tell which rows are on screen.
 */
package com.telnetec.tool.ui.activity;

import static com.telnetec.tool.ui.activity.CargoRecordActivityTest.count;
import static com.telnetec.tool.ui.activity.CargoRecordActivityTest.rowText;
import static com.telnetec.tool.ui.activity.CargoRecordActivityTest.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.Test;

import java.time.LocalDate;

import backend.BackendStore;
import cn.jpush.android.api.JPushInterface;

public class SubMessageListActivityTest extends AppTestBase {

    @Test
    public void readsTypePagedByTenAndMarksItRead() {
        login();
        LocalDate today = LocalDate.now();
        synchronized (store) {
            // Starts from an empty message list so the counts below are exact: twelve type-1
            // messages and one of type 2.
            store.messages.clear();
            // Today at 00:00 and yesterday at 23:59 sit on the edges of the day labels; the ten
            // January 2024 messages show with their full date.
            store.addMessage("1", "日程提醒", "A", today + " 00:00:00", false);
            store.addMessage("1", "日程提醒", "B", today.minusDays(1) + " 23:59:00", false);
            for (int i = 1; i <= 10; i++) {
                store.addMessage("1", "日程提醒", "old" + i, String.format("2024-01-%02d 08:00:00", i), false);
            }
            store.addMessage("2", "系统通知", "S", today + " 00:00:00", false);
        }
        SubMessageListActivity activity = launch(SubMessageListActivity.class, new Intent().putExtra("msgType", "1"));
        // The first page holds ten rows, newest first: A, B, then old10 down to old3.
        waitFor(() -> count(activity) == 10);
        assertEquals("日程提醒", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        // rowText joins time, title and content with a bar; the time drops seconds and uses a day
        // label for today and yesterday.
        assertEquals("今天00:00|日程提醒|A", rowText(activity, 0));
        assertEquals("昨天23:59|日程提醒|B", rowText(activity, 1));
        assertEquals("2024-01-10 08:00|日程提醒|old10", rowText(activity, 2));
        // Opening the list marks every type-1 message read on the server and leaves the type-2
        // message unread.
        waitFor(() -> readState("1") && !readState("2"));

        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        // autoLoadMore returns true when it starts a load; the second page brings the last two
        // messages, making 12 with old1 last.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> count(activity) == 12);
        assertEquals("2024-01-01 08:00|日程提醒|old1", rowText(activity, 11));
        // After the short second page, the layout starts no further load-more.
        assertFalse(refresh.autoLoadMore());
        // A refresh reloads only the first page, so the count drops back to ten.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> count(activity) == 10);
    }

    @Test
    public void emptyTypeAndScrollToLocation() {
        login();
        SubMessageListActivity empty = launch(SubMessageListActivity.class, new Intent().putExtra("msgType", "3"));
        // Type 3 has no messages, so the list's only text is the empty hint.
        waitFor(() -> textOf(empty.findViewById(R.id.recyclerView)).equals("暂无消息"));
        assertEquals("系统通知", ((TextView) empty.findViewById(R.id.tv_center)).getText().toString());

        String target = null;
        synchronized (store) {
            for (int i = 1; i <= 9; i++) {
                BackendStore.Message m = store.addMessage("1", "日程提醒", "old" + i,
                        String.format("2024-01-%02d 08:00:00", i), false);
                // Keeps the id of old3, the third of the nine messages added; the test expects it
                // at adapter position 9 of the first page.
                target = i == 3 ? m.id : target;
            }
        }
        SubMessageListActivity plain = launch(SubMessageListActivity.class, new Intent().putExtra("msgType", "1"));
        waitFor(() -> count(plain) == 10);
        // Without locationId the list stays at the top, and position 9 does not fit in a
        // 500-pixel-high list.
        assertNull(shown(plain, 9));
        SubMessageListActivity located = launch(SubMessageListActivity.class,
                new Intent().putExtra("msgType", "1").putExtra("locationId", target));
        waitFor(() -> count(located) == 10);
        // With locationId the list scrolls so that the target row is laid out.
        assertNotNull(shown(located, 9));
    }

    @Test
    public void opensFromPushNotification() {
        login();
        // A non-zero unread count lets the test see opening from a push reset it to 0.
        UserInfoUtil.saveMsgCount(5);
        // The fifth seeded message's id is sent as locationId and must show up in the open_notify
        // report.
        String target = store.messages.get(4).id;
        // eventCode 2 selects the message type, the type that the seeded store holds two messages
        // of; rom_type is recorded with msg_id as the opened notification.
        String push = "{\"msg_id\":\"push-1\",\"rom_type\":1,\"n_extras\":{\"eventCode\":\"2\",\"locationId\":\""
                + target + "\"}}";
        SubMessageListActivity activity = launch(SubMessageListActivity.class, new Intent().putExtra("JMessageExtra", push));
        waitFor(() -> count(activity) == 2);
        assertEquals("系统通知", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals("新版本已发布", ((TextView) CargoRecordActivityTest.row(activity, 0)
                .findViewById(R.id.tv_msg_content)).getText().toString());
        assertEquals(Byte.valueOf((byte) 1), JPushInterface.getOpenedNotifications().get("push-1"));
        assertEquals(0, UserInfoUtil.getMsgCount());
        waitFor(() -> readState("2") && !readState("1"));
        waitFor(() -> {
            synchronized (store) {
                // Checks the raw report bodies as one string, enough to find the action, the
                // location id and the eventCode key.
                String points = store.buryingPoints.toString();
                return points.contains("open_notify") && points.contains(target) && points.contains("eventCode");
            }
        });
    }

    @Test
    public void opensFromPushDataAndBackGoesHome() {
        login();
        // The same kind of payload arrives as the intent's data URI instead of the JMessageExtra
        // extra, with rom_type 2 and an empty locationId.
        String push = "{\"msg_id\":\"push-2\",\"rom_type\":2,\"n_extras\":{\"eventCode\":\"1\",\"locationId\":\"\"}}";
        SubMessageListActivity activity = launch(SubMessageListActivity.class, new Intent().setData(Uri.parse(push)));
        waitFor(() -> count(activity) == 3);
        assertEquals("日程提醒", ((TextView) activity.findViewById(R.id.tv_center)).getText().toString());
        assertEquals(Byte.valueOf((byte) 2), JPushInterface.getOpenedNotifications().get("push-2"));

        // Both halves of the key press are sent, so back is handled whichever one the activity
        // acts on.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // A screen opened from a push goes back to MainActivity in a fresh task rather than to a
        // previous screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                home.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * True when no message of that type is unread, including when the type has none; the opposite
     * checks in the tests rely on an unread message being seeded for that type.
     */
    private boolean readState(String type) {
        synchronized (store) {
            for (BackendStore.Message m : store.messages) {
                if (m.msgType.equals(type) && !m.read) {
                    return false;
                }
            }
            return true;
        }
    }

    /** The row's view if it is laid out in a 720 x 500 list, else null. */
    private static View shown(SubMessageListActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 500);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
