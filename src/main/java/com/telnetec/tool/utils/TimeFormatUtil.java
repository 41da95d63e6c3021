package com.telnetec.tool.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date text conversions used by the reminder screens and the analytics upload. All times are in
 * the device's time zone. Text that does not match the expected pattern throws
 * IllegalArgumentException.
 */
public class TimeFormatUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * "yyyy-M-d HH:mm:ss" (one or two digits for month and day) to epoch milliseconds, as text.
     */
    public static String dateToStamp(String time) {
        return String.valueOf(parse("yyyy-M-d HH:mm:ss", time).getTime());
    }

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss", the time of an analytics upload.
     */
    public static String dataToAspectString(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", new Date(millis));
    }

    /**
     * A reminder's "yyyy-MM-dd HH:mm:ss" shown as "yyyy年MM月dd日 HH:mm".
     */
    public static String getRemindFormatTime(String remindTime) {
        return format("yyyy年MM月dd日 HH:mm", parse("yyyy-MM-dd HH:mm:ss", remindTime));
    }

    /**
     * Whole calendar days from today to the "yyyy-MM-dd" date: 0 today, 1 tomorrow, -1
     * yesterday.
     */
    public static int getTimeDiff(String date) {
        Calendar target = startOfDay(parse("yyyy-MM-dd", date));
        Calendar today = startOfDay(new Date());
        // Rounding absorbs the hour gained or lost across a daylight-saving change.
        return (int) Math.round((target.getTimeInMillis() - today.getTimeInMillis()) / (double) DAY_MILLIS);
    }

    /**
     * The "yyyy年MM月dd日" date moved by days, in the same format.
     */
    public static String getNextTime(String date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse("yyyy年M月d日", date));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format("yyyy年MM月dd日", calendar.getTime());
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static Date parse(String pattern, String text) {
        if (text == null) {
            throw new IllegalArgumentException("No date to parse with " + pattern);
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("\"" + text + "\" does not match " + pattern, e);
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
