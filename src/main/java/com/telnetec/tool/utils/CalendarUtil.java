package com.telnetec.tool.utils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a CalendarView for HomeFragment and ChooseDateDialog. Months are 1-based (1 = January).
 * Month changes and day selections are reported through OnCalendarListener.onTouchOrChange.
 */
public class CalendarUtil {

    private final CalendarView calendarView;
    private final OnCalendarListener listener;

    public CalendarUtil(CalendarView calendarView, OnCalendarListener listener) {
        this.calendarView = calendarView;
        this.listener = listener;
        // Type 0: the shown month changed. flag is always false and day is 1.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                CalendarUtil.this.listener.onTouchOrChange(0, false, year, month, 1);
            }
        });
        // Type 1: a day was selected, by a tap or by scrollToDay. flag is true when it is today.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                CalendarUtil.this.listener.onTouchOrChange(1, calendar.isCurrentDay(),
                        calendar.getYear(), calendar.getMonth(), calendar.getDay());
            }
        });
    }

    public int getCurYear() {
        return calendarView.getCurYear();
    }

    public int getCurMonth() {
        return calendarView.getCurMonth();
    }

    public int getCurDay() {
        return calendarView.getCurDay();
    }

    /**
     * Shows and selects the day. This reports type 0 first if the shown month changes, then
     * type 1. A day outside the selectable range is ignored.
     */
    public void scrollToDay(int year, int month, int day) {
        calendarView.scrollToCalendar(year, month, day);
    }

    /**
     * Pages one month forward (next) or back. The selection is kept; type 0 is reported unless the
     * month lies outside the range.
     */
    public void changeMonth(boolean next) {
        if (next) {
            calendarView.scrollToNext();
        } else {
            calendarView.scrollToPre();
        }
    }

    /**
     * Marks the given "yyyy-MM-dd" days with a dot (characters 0-3 year, 5-6 month, 8-9 day).
     * null clears all marks.
     */
    public void initSchemeDate(List<String> dates) {
        List<Calendar> schemes = new ArrayList<>();
        if (dates != null) {
            for (String date : dates) {
                Calendar calendar = new Calendar();
                calendar.setYear(Integer.parseInt(date.substring(0, 4)));
                calendar.setMonth(Integer.parseInt(date.substring(5, 7)));
                calendar.setDay(Integer.parseInt(date.substring(8, 10)));
                calendar.setScheme(date);
                schemes.add(calendar);
            }
        }
        calendarView.setSchemeDate(schemes);
    }

    /**
     * Days before today can no longer be selected, and months before this one cannot be shown.
     */
    public void limitRangeDate() {
        calendarView.setRange(getCurYear(), getCurMonth(), getCurDay(), 2099, 12, 31);
    }

    /**
     * true draws the past days of the shown month in the grey of other months' days.
     */
    public void changeBeforeTextColor(boolean change) {
        calendarView.setChangeBeforeColor(change);
    }

    public interface OnCalendarListener {
        /**
         * @param type 0 the shown month changed, 1 a day was selected
         * @param flag for type 1, whether the selected day is today; false for type 0
         * @param month 1-based
         * @param day for type 0 always 1
         */
        void onTouchOrChange(int type, boolean flag, int year, int month, int day);
    }
}
