/*
 * Robolectric tests of the home tab: calendar reminder dots, the reminder list for the selected
 * day, paging, the unread-message dot and navigation to other screens. Native graphics and a tall
 * mdpi screen let the month view draw into a real bitmap, and let a full page of rows lay out.
 * openHome grants storage access, opens MainActivity and waits for today's rows. cell maps a date
 * to its column and row in the month shown by the tv_calendar title, and tapDay and dot use that
 * cell on a 7 × 6 grid. rows forces a measure and layout pass before reading the list.
 */
package com.telnetec.tool.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.ui.activity.AddRemindActivity;
import com.telnetec.tool.ui.activity.EditRemindActivity;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.activity.MainMessageListActivity;
import com.telnetec.tool.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendStore;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-mdpi")
public class HomeFragmentTest extends AppTestBase {
    /**
     * Pixel colours the tests expect on a reminder dot: blue on today, grey on other days that
     * have reminders.
     */
    private static final int GREY_DOT = 0xFFC2C4CC;
    private static final int BLUE_DOT = 0xFF0095FF;
    /**
     * Fixed when the test instance is built; every date in a test is derived from it.
     */
    private final LocalDate today = LocalDate.now();
    private MainActivity main;

    @Test
    public void calendarMarksDaysThatHaveReminders() {
        // Day 15 exists in every month, so this date is always valid.
        LocalDate nextMonth = today.plusMonths(1).withDayOfMonth(15);
        store.addReminder(1, 0, nextMonth + " 09:00:00", "下月提醒");
        // The last day of the month, or day 1 when today is the last day; it is not seeded here,
        // yet the test waits for a grey dot on it.
        LocalDate other = today.getDayOfMonth() < today.lengthOfMonth()
                ? today.withDayOfMonth(today.lengthOfMonth()) : today.withDayOfMonth(1);
        openHome();
        waitFor(() -> dot(other) == GREY_DOT);
        assertEquals(BLUE_DOT, dot(today));
        // Day 2, or day 3 when day 2 is already today or other, so plain never coincides with
        // either.
        LocalDate plain = today.getDayOfMonth() == 2 || other.getDayOfMonth() == 2
                ? today.withDayOfMonth(3) : today.withDayOfMonth(2);
        assertFalse(dot(plain) == GREY_DOT || dot(plain) == BLUE_DOT);

        main.findViewById(R.id.iv_right_month).performClick();
        ShadowLooper.idleMainLooper();
        // The title has the form "<year>年<month>月", which cell parses to know which month the grid
        // shows.
        assertEquals(nextMonth.getYear() + "年" + nextMonth.getMonthValue() + "月", text(R.id.tv_calendar));
        assertEquals(GREY_DOT, dot(nextMonth));
        // The day before the seeded date has no dot, so only the seeded day is marked.
        assertFalse(dot(nextMonth.minusDays(1)) == GREY_DOT);
    }

    @Test
    public void selectedDayListsItsReminders() {
        LocalDate tomorrow = today.plusDays(1);
        store.addReminder(3, 0, tomorrow + " 09:00:00", "回访王五");
        openHome();
        assertEquals("今日提醒", text(R.id.tv_today_remind));
        assertEquals(listOf("张三|提醒张三复诊|10:00", "李四|给李四送灰指甲修护液|15:30"), rows());

        tapDay(tomorrow);
        // Tapping a day reloads the list asynchronously, so the test waits for the new rows.
        waitFor(() -> rows().size() == 1);
        // For any day other than today, the heading becomes "<month>月<day>日提醒".
        assertEquals(tomorrow.getMonthValue() + "月" + tomorrow.getDayOfMonth() + "日提醒", text(R.id.tv_today_remind));
        assertEquals(listOf("王五|回访王五|09:00"), rows());
        assertEquals(View.GONE, main.findViewById(R.id.tv_empty_hint).getVisibility());

        tapDay(tomorrow.plusDays(1));
        waitFor(() -> rows().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty_hint).getVisibility());
    }

    @Test
    public void remindersPageByTenWithLoadMoreAndPullRefresh() {
        LocalDate tomorrow = today.plusDays(1);
        List<BackendStore.Reminder> seeded = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Twelve reminders tomorrow at 08:00 through 19:00, two more than the first page of
            // ten.
            seeded.add(store.addReminder(2, 0, String.format("%s %02d:00:00", tomorrow, 8 + i), "第" + (i + 1) + "条"));
        }
        openHome();
        tapDay(tomorrow);
        waitFor(() -> rows().size() == 10);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshLayout);

        // true means a load started; it fetches the remaining two rows.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows().size() == 12);
        assertEquals("李四|第12条|19:00", rows().get(11));
        waitFor(() -> !refresh.isLoading());
        // Once the last page has come in short, no further load starts, so this call returns
        // false.
        assertFalse(refresh.autoLoadMore());

        synchronized (store) {
            // Changing server data proves that a pull refresh fetches page 0 again instead of
            // keeping the rows it already had.
            seeded.get(0).remindContent = "改过的内容";
        }
        assertTrue(refresh.autoRefresh());
        waitFor(() -> rows().size() == 10 && rows().get(0).equals("李四|改过的内容|08:00"));
        waitFor(() -> !refresh.isRefreshing());
        // After a refresh, load more works again and brings back rows 11 and 12.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> rows().size() == 12 && !refresh.isLoading());

        // Returning to the screen queries the list, and selecting today queries it again: both
        // ask for page 0.
        synchronized (store) {
            // reminderPages records the page number of each list request; it is cleared so only
            // the requests below are counted.
            store.reminderPages.clear();
        }
        Fragment home = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        // Dropping the fragment to STARTED and back to RESUMED stands for leaving the screen and
        // coming back.
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.STARTED).commitNow();
        main.getSupportFragmentManager().beginTransaction().setMaxLifecycle(home, Lifecycle.State.RESUMED).commitNow();
        waitFor(() -> {
            synchronized (store) {
                return store.reminderPages.size() == 2;
            }
        });
        assertEquals(Arrays.asList(0, 0), store.reminderPages);
    }

    @Test
    public void unreadMessagesShowRedDot() {
        openHome();
        View dot = main.findViewById(R.id.view_red_icon);
        // The default store holds unread messages, so the dot shows once the count has loaded.
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        synchronized (store) {
            for (BackendStore.Message m : store.messages) {
                m.read = true;
            }
        }
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        // A pull refresh asks for the unread count again, and with every message read, the dot
        // becomes INVISIBLE.
        waitFor(() -> dot.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void searchOpensCustomerSearchFromHome() {
        openHome();
        main.findViewById(R.id.ll_search_layout).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        // fromPage 1 marks a search started from home.
        assertEquals(1, next.getIntExtra("fromPage", 0));
    }

    @Test
    public void messageIconOpensMessageCentre() {
        openHome();
        main.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainMessageListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void addReminderNeedsNotificationPermission() {
        openHome();
        main.findViewById(R.id.iv_add_remind).performClick();
        // Notifications are enabled by default, so the first tap goes straight to the add screen.
        assertEquals(AddRemindActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        // Moves the main-looper clock on by 1.1 s before the same button is tapped again.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        main.findViewById(R.id.iv_add_remind).performClick();
        // With notifications off, nothing starts and a dialog asks for the permission instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.hint_permission_notify),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // Confirming closes the dialog and opens this app's details page in system settings.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    @Test
    public void tapOnActiveReminderOpensEditor() {
        BackendStore.Reminder off = store.addReminder(4, 0, today + " 20:00:00", "已关闭的提醒");
        // Status 1 marks the reminder as switched off; at 20:00 it sorts after today's two default
        // reminders.
        off.status = 1;
        BackendStore.Reminder first = store.reminders.get(0);
        openHome();
        // Three rows: the two default reminders for today plus the one that is switched off.
        waitFor(() -> rows().size() == 3);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The child index is one higher than the row's place in rows(), because child 0 has no
        // reminder name and rows() skips it.
        View offRow = list.getChildAt(3);
        // The iv_has_remind icon shows on the switched-off row and stays hidden on an active one.
        assertEquals(View.VISIBLE, offRow.findViewById(R.id.iv_has_remind).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.iv_has_remind).getVisibility());

        offRow.performClick();
        // Tapping a switched-off reminder starts nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        list.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(EditRemindActivity.class.getName(), next.getComponent().getClassName());
        // The id is passed as a String extra, not an int.
        assertEquals(String.valueOf(first.id), next.getStringExtra("id"));
        assertEquals(first.remindTime, next.getStringExtra("time"));
        assertEquals("提醒张三复诊", next.getStringExtra("content"));
    }

    /** Logged in, files created (home is the default tab), guide already seen; today's list loaded. */
    private void openHome() {
        // The guide check asks for storage access first; granted, it asks nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main = openMain();
        waitFor(() -> !rows().isEmpty());
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** "name|content|time" of each reminder row on screen. */
    private List<String> rows() {
        // Pending adapter updates run first. Measuring and laying out at the current size then
        // binds the children without waiting for a frame.
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_remind_name);
            if (name != null) {
                rows.add(name.getText() + "|" + ((TextView) list.getChildAt(i).findViewById(R.id.tv_remind_content)).getText()
                        + "|" + ((TextView) list.getChildAt(i).findViewById(R.id.tv_remind_status)).getText());
            }
        }
        return rows;
    }

    private static List<String> listOf(String... rows) {
        List<String> list = new ArrayList<>();
        for (String row : rows) {
            list.add(row);
        }
        return list;
    }

    private View monthView() {
        // The second child of calendarView is taken as the month grid that draws the days.
        return ((ViewGroup) main.findViewById(R.id.calendarView)).getChildAt(1);
    }

    /** Cell [column, row] of the day in the month shown in tv_calendar (grid starts on Sunday). */
    private int[] cell(LocalDate day) {
        String[] shown = text(R.id.tv_calendar).replace("月", "").split("年");
        LocalDate first = LocalDate.of(Integer.parseInt(shown[0]), Integer.parseInt(shown[1]), 1);
        // Monday is 1 and Sunday is 7, so % 7 makes Sunday 0. If the 1st is a Wednesday (3), the
        // grid starts 3 days earlier, on a Sunday.
        LocalDate gridStart = first.minusDays(first.getDayOfWeek().getValue() % 7);
        int index = (int) (day.toEpochDay() - gridStart.toEpochDay());
        // For example, index 10 gives column 3 and row 1: the Wednesday of the second week.
        return new int[]{index % 7, index / 7};
    }

    private void tapDay(LocalDate day) {
        View view = monthView();
        int[] c = cell(day);
        // The centre of the cell, taking the view as 7 equal columns and 6 equal rows.
        float x = (c[0] + 0.5f) * view.getWidth() / 7;
        float y = (c[1] + 0.5f) * view.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP 50 ms after the DOWN at the same point completes a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Colour of the pixel where the month view draws a day's reminder dot. */
    private int dot(LocalDate day) {
        ShadowLooper.idleMainLooper();
        View view = monthView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] c = cell(day);
        int cellWidth = view.getWidth() / 7;
        int cellHeight = view.getHeight() / 6;
        float density = main.getResources().getDisplayMetrics().density;
        // The sample point is centred horizontally in the cell, 3 dp (rounded) above the cell's
        // bottom edge; at mdpi, density 1, that is 3 px.
        return bitmap.getPixel(c[0] * cellWidth + cellWidth / 2, (c[1] + 1) * cellHeight - (int) (3 * density + 0.5f));
    }
}
