// Stand-in for com.haibin.calendarview (CalendarView library, not served by any registry): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnetec.tool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A week-day header above one month grid. The grid is drawn by the MonthView subclass whose class
 * name is given in XML as app:month_view. Months are 1-based everywhere (1 = January); the grid
 * starts on Sunday and always shows 6 weeks, including leading and trailing days of the
 * neighbouring months.
 */
public class CalendarView extends LinearLayout {

    /** Called when the shown month changes (scrolling, paging, tapping a neighbouring month's day). */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Called when a day is selected; isClick is true for a tap, false for scrollToCalendar. */
    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final MonthView mMonthView;

    private int mCurYear;
    private int mCurMonth;
    private int mCurDay;

    private int mShowYear;
    private int mShowMonth;

    /** yyyymmdd bounds of the selectable days. */
    private int mMinKey = 19000101;
    private int mMaxKey = 20991231;

    private final Map<Integer, String> mSchemes = new HashMap<>();

    /** The 42 cells of the shown month, read by MonthView. */
    List<Calendar> mItems = new ArrayList<>();
    /** The selected day (today at first), read by MonthView. */
    Calendar mSelected;

    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewClass = array.getString(R.styleable.CalendarView_month_view);
        array.recycle();
        if (monthViewClass == null) {
            throw new IllegalStateException("CalendarView needs the attribute app:month_view");
        }
        try {
            mMonthView = (MonthView) context.getClassLoader().loadClass(monthViewClass)
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create month view " + monthViewClass, e);
        }
        mMonthView.mCalendarView = this;

        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setOrientation(HORIZONTAL);
        int weekBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                getResources().getDisplayMetrics());
        for (String name : WEEK_NAMES) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.parseColor("#999999"));
            weekBar.addView(label, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, weekBarHeight));
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        readToday();
        mShowYear = mCurYear;
        mShowMonth = mCurMonth;
        buildItems();
        mSelected = makeDay(mCurYear, mCurMonth, mCurDay);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /**
     * Shows the month of the given day and selects it. A day outside the range is ignored.
     */
    public void scrollToCalendar(int year, int month, int day) {
        goTo(year, month, day, false);
    }

    /** Shows the next month, unless it lies wholly after the range. */
    public void scrollToNext() {
        int year = mShowMonth == 12 ? mShowYear + 1 : mShowYear;
        int month = mShowMonth == 12 ? 1 : mShowMonth + 1;
        if (Calendar.key(year, month, 1) <= mMaxKey) {
            showMonth(year, month);
        }
    }

    /** Shows the previous month, unless it lies wholly before the range. */
    public void scrollToPre() {
        int year = mShowMonth == 1 ? mShowYear - 1 : mShowYear;
        int month = mShowMonth == 1 ? 12 : mShowMonth - 1;
        if (Calendar.key(year, month, 31) >= mMinKey) {
            showMonth(year, month);
        }
    }

    /**
     * Replaces the marked days. Each day's getScheme() must be non-null.
     */
    public void setSchemeDate(List<Calendar> schemes) {
        mSchemes.clear();
        for (Calendar calendar : schemes) {
            mSchemes.put(calendar.key(), calendar.getScheme());
        }
        buildItems();
        mMonthView.invalidate();
    }

    /**
     * Limits the days that can be selected and the months that can be paged to (both ends
     * included).
     */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mMinKey = Calendar.key(minYear, minMonth, minDay);
        mMaxKey = Calendar.key(maxYear, maxMonth, maxDay);
        mMonthView.invalidate();
    }

    /** Sets MonthView.isChangeBeforeColor and redraws. */
    public void setChangeBeforeColor(boolean change) {
        mMonthView.isChangeBeforeColor = change;
        mMonthView.invalidate();
    }

    /** Re-reads today's date (it may have changed since the view was created) and redraws. */
    public void updateCurrentDate() {
        readToday();
        buildItems();
        mMonthView.invalidate();
    }

    /** A tap on a cell; a day of a neighbouring month also moves the grid to that month. */
    void onDayClicked(Calendar calendar) {
        goTo(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true);
    }

    private void goTo(int year, int month, int day, boolean isClick) {
        if (!isInRange(Calendar.key(year, month, day))) {
            return;
        }
        showMonth(year, month);
        select(makeDay(year, month, day), isClick);
    }

    private boolean isInRange(int key) {
        return key >= mMinKey && key <= mMaxKey;
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        mMonthView.invalidate();
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void showMonth(int year, int month) {
        if (year == mShowYear && month == mShowMonth) {
            return;
        }
        mShowYear = year;
        mShowMonth = month;
        buildItems();
        mMonthView.invalidate();
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    private void readToday() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    private void buildItems() {
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(mShowYear, mShowMonth - 1, 1);
        int leading = cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -leading);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < MonthView.COLUMNS * MonthView.ROWS; i++) {
            items.add(makeDay(cursor.get(java.util.Calendar.YEAR),
                    cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH)));
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mItems = items;
    }

    private Calendar makeDay(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentDay(year == mCurYear && month == mCurMonth && day == mCurDay);
        calendar.setCurrentMonth(year == mShowYear && month == mShowMonth);
        calendar.setScheme(mSchemes.get(calendar.key()));
        return calendar;
    }
}
