/*
 * Shows a bottom calendar sheet where the user pages between months, taps a day and confirms it.
 * The constructor builds the views, opens on today and writes the title. initDate and
 * initLimitDate can then be chained to move to another day or to limit the range. CalendarUtil
 * reports month changes and day taps back through onTouchOrChange, which keeps the title and the
 * picked date current, and confirm hands that date to OnDateListener.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.haibin.calendarview.CalendarView;
import com.telnetec.tool.R;
import com.telnetec.tool.utils.CalendarUtil;

public class ChooseDateDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder>
            implements CalendarUtil.OnCalendarListener {

        private AppCompatTextView tvCalendarTitle;

        /**
         * Zero until initView fills them from today; confirm reports whatever they hold last.
         */
        private int selectYear = 0;
        private int selectMonth = 0;
        private int selectDay = 0;

        private CalendarUtil calendarUtil;

        private OnDateListener listener;

        /**
         * initView reads this while it is still false, because initView runs inside the
         * constructor before any setter.
         */
        private boolean isLimit;

        public Builder(Context context) {
            super(context);

            openFullScreen(true);
            setContentView(R.layout.dialog_choose_date);
            setAnimStyle(R.style.BottomAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);
            initView();
            initData();
        }

        /**
         * Parses a string of at least ten characters: year from positions 0-3, month from 5-6 and
         * day from 8-9, so the separators are never read. Null or empty input keeps today, while
         * shorter or non-digit input throws from substring or Integer.valueOf.
         */
        public Builder initDate(String date) {
            if (date != null && date.length() > 0) {
                selectYear = Integer.valueOf(date.substring(0, 4));
                selectMonth = Integer.valueOf(date.substring(5, 7));
                selectDay = Integer.valueOf(date.substring(8, 10));
                // initView already ran in the constructor and showed today: show this day instead.
                calendarUtil.scrollToDay(selectYear, selectMonth, selectDay);
            }
            return this;
        }

        /**
         * Only true changes the calendar, through limitRangeDate; false just stores the flag.
         */
        public Builder initLimitDate(boolean isLimit) {
            this.isLimit = isLimit;
            if (isLimit) {
                calendarUtil.limitRangeDate();
            }
            return this;
        }

        public Builder setOnDateListener(OnDateListener listener) {
            this.listener = listener;
            return this;
        }

        protected void initView() {

            tvCalendarTitle = findViewById(R.id.tv_calendar);
            calendarUtil = new CalendarUtil((CalendarView) findViewById(R.id.calendarView), this);
            // Always true when called from the constructor, since the fields start at zero, so the
            // sheet opens on today.
            if (selectYear == 0) {
                selectYear = calendarUtil.getCurYear();
                selectMonth = calendarUtil.getCurMonth();
                selectDay = calendarUtil.getCurDay();
            }
            calendarUtil.scrollToDay(selectYear, selectMonth, selectDay);

            findViewById(R.id.iv_left_month).setOnClickListener(this);
            findViewById(R.id.iv_right_month).setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
            findViewById(R.id.tv_confirm).setOnClickListener(this);

            calendarUtil.changeBeforeTextColor(isLimit);
        }

        protected void initData() {
            // Month is not padded here, while onTouchOrChange pads it to two digits.
            tvCalendarTitle.setText(selectYear + "年" + selectMonth + "月");
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.iv_left_month || viewId == R.id.iv_right_month) {
                calendarUtil.changeMonth(view.getId() == R.id.iv_right_month);
            } else if (viewId == R.id.tv_confirm) {
                // The listener is used without a null check, so setOnDateListener must be called
                // before confirm can be tapped.
                listener.onSelectDate(selectYear, selectMonth, selectDay);
                dismiss();
            } else {
                dismiss();
            }
        }

        @Override
        public void onTouchOrChange(int type, boolean isToday, int year, int month, int day) {
            // Type 0 retitles the header for the shown month and type 1 records a tapped day;
            // other types are ignored.
            switch (type) {
                case 0:
                    // For example, month 3 shows as 03 in the title and month 11 stays 11.
                    if (month > 9) {
                        tvCalendarTitle.setText(year + "年" + month + "月");
                    } else {
                        tvCalendarTitle.setText(year + "年0" + month + "月");
                    }
                    break;
                case 1:
                    selectYear = year;
                    selectMonth = month;
                    selectDay = day;
                    break;
            }
        }

        public interface OnDateListener {
            void onSelectDate(int year, int month, int day);
        }
    }
}
