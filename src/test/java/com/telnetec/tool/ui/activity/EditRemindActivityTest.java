/*
 * Robolectric tests for editing an existing reminder. open() launches the editor with the id, time
 * and content extras, and row() returns the parent of a text view, which is the row the test taps.
 * The helpers for the display format, the latest dialog and the date and time pickers come from
 * AddRemindActivityTest. The tests change and save a reminder, reject a past time and a server
 * error, and delete a reminder from its list.
 */
package com.telnetec.tool.ui.activity;

import static com.telnetec.tool.ui.activity.AddRemindActivityTest.SHOWN;
import static com.telnetec.tool.ui.activity.AddRemindActivityTest.dialog;
import static com.telnetec.tool.ui.activity.AddRemindActivityTest.pickDate;
import static com.telnetec.tool.ui.activity.AddRemindActivityTest.pickTime;
import static com.telnetec.tool.ui.activity.AddRemindActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import backend.BackendStore;

@Config(qualifiers = "w360dp-h2000dp")
public class EditRemindActivityTest extends AppTestBase {
    private EditRemindActivity screen;

    /**
     * The id is passed as a string and the time in "yyyy-MM-dd HH:mm:ss" form, matching how the
     * store keeps them.
     */
    private EditRemindActivity open(BackendStore.Reminder r) {
        login();
        return screen = launch(EditRemindActivity.class, new Intent().putExtra("id", String.valueOf(r.id))
                .putExtra("time", r.remindTime).putExtra("content", r.remindContent));
    }

    private View row(int id) {
        return (View) screen.findViewById(id).getParent();
    }

    @Test
    public void changesDateTimeAndContent() {
        LocalDate day = LocalDate.now().plusDays(40);
        // Forty days ahead keeps the time in the future, and the picker opens on a later month.
        BackendStore.Reminder r = store.addReminder(1, 0, day + " 14:00:00", "复诊");
        open(r);
        assertEquals(day.format(SHOWN), text(screen.getWindow().getDecorView(), R.id.tv_remind_date));
        assertEquals("14:00", text(screen.getWindow().getDecorView(), R.id.tv_remind_time));
        TextView content = screen.findViewById(R.id.ed_remind);
        assertEquals("复诊", content.getText().toString());
        // The picker opens on the reminder's day.
        tap(row(R.id.tv_remind_date));
        // The calendar header shows the reminder's own year and month.
        assertEquals(String.format("%d年%02d月", day.getYear(), day.getMonthValue()),
                text(dialog().getWindow().getDecorView(), R.id.tv_calendar));
        // Dismissed without choosing, so nothing changes before pickDate sets the new day.
        dialog().dismiss();

        LocalDate moved = day.plusDays(3);
        pickDate(row(R.id.tv_remind_date), moved);
        pickTime(row(R.id.tv_remind_time), "16", "30");
        content.setText("复诊并送药");
        ShadowLooper.idleMainLooper();
        // The new content has five characters, so the counter reads 5 out of the 100 limit.
        assertEquals("5/100", text(screen.getWindow().getDecorView(), R.id.tv_remind_length));
        tap(screen.findViewById(R.id.csb_save));

        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved time is the picked day and time, with seconds set to 00.
        assertEquals(moved + " 16:30:00", r.remindTime);
        assertEquals("复诊并送药", r.remindContent);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
        waitFor(() -> {
            synchronized (store) {
                // Up to eight characters may sit between each key and its value, which covers
                // escaped quotes and the colon in the payload.
                return store.buryingPoints.stream().anyMatch(p -> p.contains("setting_remind_edit")
                        && p.matches(".*updateDate.{0,8}" + moved + ".*") && p.matches(".*updateTime.{0,8}16:30.*")
                        && p.matches(".*updateContent.{0,8}复诊并送药.*"));
            }
        });
    }

    @Test
    public void pastTimeOrServerErrorKeepsScreenOpen() {
        // Today at 00:00 is already past, so saving must be refused locally.
        BackendStore.Reminder r = store.addReminder(1, 0, LocalDate.now() + " 00:00:00", "凌晨");
        open(r);
        tap(screen.findViewById(R.id.csb_save));
        assertEquals("编辑提醒时间不能小于当前时间,请重新填写", ShadowToast.getTextOfLatestToast());
        // After the refusal, the save button is at half opacity.
        assertEquals(0.5f, screen.findViewById(R.id.csb_save).getAlpha(), 0f);

        // Moving to tomorrow passes the time check; removing the reminder then makes the server
        // answer "not found".
        pickDate(row(R.id.tv_remind_date), LocalDate.now().plusDays(1));
        synchronized (store) {
            store.reminders.remove(r);
        }
        tap(screen.findViewById(R.id.csb_save));
        waitFor(() -> "提醒不存在".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void deletesReminderAndDropsItFromTheList() {
        BackendStore.Reminder r = store.addReminder(1, 0, LocalDate.now().plusDays(2) + " 09:00:00", "要删的");
        login();
        RemindSettingActivity list = launch(RemindSettingActivity.class, new Intent().putExtra("id", "1"));
        // Two reminders: one already in the store plus the one just added.
        waitFor(() -> list.reminds.size() == 2);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
        // Row 0 is the one to delete, as the last assertions confirm that only the other remains.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        screen = launch(EditRemindActivity.class, shadowOf(list).getNextStartedActivity());

        TextView right = screen.findViewById(R.id.tv_right);
        assertEquals("删除", right.getText().toString());
        tap(right);
        assertEquals("确定要删除该提醒吗？", text(dialog().getWindow().getDecorView(), R.id.tv_content));
        dialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(store.reminders.contains(r));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
        // The list drops the reminder without being relaunched.
        assertEquals(1, list.reminds.size());
        assertEquals("提醒张三复诊", list.reminds.get(0).getRemindContent());
    }
}
