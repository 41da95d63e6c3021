/*
 * Exercises the reminder editor by driving its dialogs as a user would, then checks the reminders
 * the shared backend store received. The date, time, repeat mode, repeat count and template
 * dialogs are each opened by tapping a row of the screen. Saving taps the parent of the save
 * button. The open helper sets the screen field that every instance helper reads, so each test
 * calls it first. The static date and time helpers take their opener view instead of using that
 * field.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import backend.BackendStore;

@Config(qualifiers = "w360dp-h2000dp")
public class AddRemindActivityTest extends AppTestBase {
    /**
     * Formats a date the way the screen shows it: four-digit year, two-digit month and two-digit
     * day, each followed by its Chinese unit.
     */
    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
    /**
     * Null until open runs; the instance helpers dereference it.
     */
    private AddRemindActivity screen;

    /**
     * Logs in first. With a null id no extra is put, and the screen then shows its customer
     * chooser row, as the last test relies on.
     */
    private AddRemindActivity open(String customerId) {
        login();
        Intent intent = new Intent();
        if (customerId != null) {
            intent.putExtra("id", customerId);
        }
        return screen = launch(AddRemindActivity.class, intent);
    }

    private void tap(int id) {
        tap(screen.findViewById(id));
    }

    /**
     * Fails the test right here if the tap before it opened no dialog, rather than failing later
     * on a stale one.
     */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the date picker, pages with the arrows to the month of day, taps that day and confirms. */
    private void pickDate(LocalDate day) {
        pickDate(screen.findViewById(R.id.cl_edit_date), day);
    }

    /**
     * The calendar title is read as year (characters 0 to 3) and month (character 5 up to the last
     * unit character), giving a month index of year*12+month. The loop clicks the right arrow once
     * per month until it reaches the target. For example, month 11 shown and month 2 of the next
     * year wanted takes 3 clicks. It never pages back, so the day must not lie in an earlier month
     * than the one shown.
     */
    static void pickDate(View opener, LocalDate day) {
        tap(opener);
        Dialog dialog = dialog();
        CalendarView calendar = dialog.findViewById(R.id.calendarView);
        String title = text(dialog.getWindow().getDecorView(), R.id.tv_calendar);
        int shown = Integer.parseInt(title.substring(0, 4)) * 12 + Integer.parseInt(title.substring(5, title.length() - 1));
        for (int i = shown; i < day.getYear() * 12 + day.getMonthValue(); i++) {
            dialog.findViewById(R.id.iv_right_month).performClick();
        }
        // Child 1 of the calendar is the view that receives the touch. If it has never been laid
        // out, its size is zero and every touch would land at the origin, so the calendar is laid
        // out at 1080x1200 first.
        View month = calendar.getChildAt(1);
        if (month.getWidth() == 0) {
            calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
            calendar.layout(0, 0, 1080, 1200);
        }
        // getValue()%7 turns Monday..Sunday (1..7) into Sunday-first columns, Sunday 0 and Monday
        // 1. Adding day-1 gives the cell index. A month starting on Wednesday puts day 10 at cell
        // 3+9=12, which is column 5 and row 1. The touch then goes to the centre of that cell in a
        // 7-column, 6-row grid.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * month.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap on that cell.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Runs pending main-thread work so the screen shows the confirmed value before the caller
        // asserts on it.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row showing label in the wheel, as a user picks it. */
    private static void choose(WheelView<?> wheel, String label) {
        // Items are compared to the label with equals, so the adapter must hold the label strings
        // themselves. An absent label fails the test rather than leaving the wheel unchanged.
        ListAdapter rows = wheel.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (label.equals(rows.getItem(i))) {
                wheel.performItemClick(null, i, rows.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no wheel row " + label);
    }

    private void pickTime(String hour, String minute) {
        pickTime(screen.findViewById(R.id.cl_edit_hour), hour, minute);
    }

    /**
     * Hour and minute are the wheel's two-digit labels, such as "09".
     */
    static void pickTime(View opener, String hour, String minute) {
        tap(opener);
        Dialog dialog = dialog();
        choose(dialog.findViewById(R.id.wheel_hour), hour);
        choose(dialog.findViewById(R.id.wheel_minute), minute);
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The value text of a picker row (second child of the row). */
    private String shown(int rowId) {
        // Assumes the row is a ViewGroup whose second child is a TextView; anything else throws
        // ClassCastException.
        return ((TextView) ((ViewGroup) screen.findViewById(rowId)).getChildAt(1)).getText().toString();
    }

    private void save() {
        tap((View) screen.findViewById(R.id.csb_login).getParent());
    }

    /**
     * Reads under the store's lock, which every test takes before touching the store's lists.
     */
    private List<BackendStore.Reminder> remindersOf(int customerId) {
        synchronized (store) {
            return store.reminders.stream().filter(r -> r.customerId == customerId).collect(Collectors.toList());
        }
    }

    /**
     * Lays the list out at full width with unbounded height so every row gets a child view. It
     * then joins each row's title and content with "|".
     */
    private List<String> useRows() {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tv_remind_title) + "|" + text(row, R.id.tv_remind_content));
        }
        return rows;
    }

    @Test
    public void savesCustomReminderRepeatingWeekly() {
        open("5");
        // Given a customer id, the chooser row is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.cl_choose_customer).getVisibility());
        List<BaseEmptyResponse> posted = new ArrayList<>();
        // Collects what the screen posts on this channel. A successful save must post exactly one
        // event.
        LiveEventBus.get("AddRemindActivity", BaseEmptyResponse.class).observeForever(posted::add);
        // Forty days is longer than any month, so the picker must page forward at least once.
        LocalDate day = LocalDate.now().plusDays(40);
        pickDate(day);
        assertEquals(day.format(SHOWN), shown(R.id.cl_edit_date));
        // The picker opens again on the chosen day, and confirming keeps it.
        tap(R.id.cl_edit_date);
        assertEquals(String.format("%d年%02d月", day.getYear(), day.getMonthValue()),
                text(dialog().getWindow().getDecorView(), R.id.tv_calendar));
        dialog().findViewById(R.id.tv_confirm).performClick();
        // The repeat-mode dialog's second option sets a 7-day interval, and the count then
        // defaults to 2.
        pickTime("09", "30");
        tap(R.id.cl_repeat_mode);
        dialog().findViewById(R.id.tv_two).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("7天", text(screen.getWindow().getDecorView(), R.id.tv_repeat_mode));
        assertEquals("2次", text(screen.getWindow().getDecorView(), R.id.tv_repeat_count_count));
        tap(R.id.cl_repeat_count);
        choose(dialog().findViewById(R.id.wheel_count), "3次");
        dialog().findViewById(R.id.tv_confirm).performClick();
        ((TextView) screen.findViewById(R.id.ed_remind)).setText("复诊回访");
        save();

        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        List<BackendStore.Reminder> saved = remindersOf(5);
        // The 3 reminders are 7 days apart: reminder i is at day+7*i, so the third is at day+14,
        // all at 09:30:00. Custom content gives templateType 0.
        assertEquals(3, saved.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(day.plusDays(7 * i) + " 09:30:00", saved.get(i).remindTime);
            assertEquals("复诊回访", saved.get(i).remindContent);
            assertEquals(0, saved.get(i).templateType);
        }
        // Lets the screen's delayed close run before checking that it is finishing.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(screen.isFinishing());
        assertEquals(1, posted.size());
        // The analytics payload must hold repeatType followed within 8 characters by 7, and
        // remindNumber by 3. The gap allows quotes and separators between key and value.
        waitFor(() -> {
            synchronized (store) {
                return store.buryingPoints.stream().anyMatch(p -> p.contains("add_remind_save")
                        && p.matches(".*repeatType.{0,8}7.*") && p.matches(".*remindNumber.{0,8}3.*"));
            }
        });
    }

    @Test
    public void missingFieldOrPastTimeBlocksSaving() {
        open("5");
        View saveButton = screen.findViewById(R.id.csb_login);
        // With nothing filled, save does nothing visible: the button stays at half alpha and no
        // toast appears.
        save();
        assertEquals(0.5f, saveButton.getAlpha(), 0f);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Today at 00:00 is already past, so confirming the time itself raises the past-time
        // toast.
        pickDate(LocalDate.now());
        pickTime("00", "00");
        assertEquals("编辑提醒时间不能小于当前时间,请重新填写", ShadowToast.getTextOfLatestToast());
        assertEquals(0.5f, saveButton.getAlpha(), 0f);
        // Cleared so the toast checked after save is known to come from the save.
        ShadowToast.reset();
        save();
        assertEquals("编辑提醒时间不能小于当前时间,请重新填写", ShadowToast.getTextOfLatestToast());
        // Even after a second of looper time, nothing is stored and the screen stays open.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(remindersOf(5).isEmpty());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void templateReminderSavesOneReminderPerUseRow() {
        open("5");
        // The third template option switches the form to a template. The date row becomes the
        // first-use date and the free content row is hidden.
        tap(R.id.cl_template_name);
        dialog().findViewById(R.id.tv_three).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("灰指甲模版", text(screen.getWindow().getDecorView(), R.id.tv_template_name));
        assertEquals("第1次使用日期", text(screen.getWindow().getDecorView(), R.id.tv_remind_date_title));
        assertEquals(View.GONE, screen.findViewById(R.id.cl_remind_content).getVisibility());
        LocalDate first = LocalDate.now().plusDays(1);
        pickDate(first);
        // This template gives 5 use rows 7 days apart: row k (from 1) is at first+7*(k-1) days, so
        // row 5 is at +28, and its content adds the used-up notice.
        List<String> rows = useRows();
        assertEquals(5, rows.size());
        assertEquals("第2次提醒日期:" + first.plusDays(7).format(SHOWN) + "|提醒内容：第2次泡菲嘉皮肤抗菌液", rows.get(1));
        assertEquals("第5次提醒日期:" + first.plusDays(28).format(SHOWN)
                + "|提醒内容：第5次泡菲嘉皮肤抗菌液。产品已用完，请跟进后续情况", rows.get(4));

        // Switching to the second template hides the use rows at first. After a date is picked
        // there are three, and tapping child 1 of the container adds a fourth at first+21 days for
        // row 3.
        tap(R.id.cl_template_name);
        dialog().findViewById(R.id.tv_two).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, screen.findViewById(R.id.ll_use_container).getVisibility());
        first = LocalDate.now().plusDays(2);
        pickDate(first);
        assertEquals(3, useRows().size());
        tap(((ViewGroup) screen.findViewById(R.id.ll_use_container)).getChildAt(1));
        rows = useRows();
        assertEquals(4, rows.size());
        assertEquals("第3次提醒日期:" + first.plusDays(21).format(SHOWN) + "|提醒内容：第3次泡美浮特皮肤抗菌液", rows.get(2));
        pickTime("10", "00");
        save();

        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        List<BackendStore.Reminder> saved = remindersOf(5);
        // The save stores one reminder per use row, the first at the first-use date and picked
        // time. Each one has templateType 1.
        assertEquals(4, saved.size());
        assertEquals(first + " 10:00:00", saved.get(0).remindTime);
        for (BackendStore.Reminder reminder : saved) {
            assertEquals(1, reminder.templateType);
        }
    }

    @Test
    public void customerIsChosenOnTheSelectScreen() {
        // Without a customer id, a customer must be picked before saving.
        open(null);
        pickDate(LocalDate.now().plusDays(1));
        pickTime("09", "30");
        ((TextView) screen.findViewById(R.id.ed_remind)).setText("回访");
        save();
        // Saving without a customer leaves the button at half alpha.
        assertEquals(0.5f, screen.findViewById(R.id.csb_login).getAlpha(), 0f);
        tap(R.id.cl_choose_customer);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomerSelectActivity.class.getName(), next.getComponent().getClassName());
        CustomerSelectActivity select = launch(CustomerSelectActivity.class, next);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // A 6000-tall layout gives all ten rows a view, so the row named 李四 can be found and
        // clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_name);
            if (name != null && "李四".equals(name.getText().toString())) {
                row.performClick();
            }
        }
        // Lets the select screen finish. Its choice of customer id 2 must reach the editor's view
        // model.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(select.isFinishing());
        assertEquals("李四", text(screen.getWindow().getDecorView(), R.id.tv_customer_name));
        assertEquals(Integer.valueOf(2), screen.viewModel.customerId.getValue());
        save();
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server answers in order, so a save sent without a customer would be stored by now.
        assertTrue(remindersOf(0).isEmpty());
    }
}
