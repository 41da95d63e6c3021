/*
 * Shows a bottom sheet with an hour wheel and a half-hour minute wheel, and reports the two chosen
 * strings on confirm. The constructor works out a default time, the current UTC+8 time rounded up
 * to the next half hour. It then builds the labels, the adapters and a shared style, and initView
 * attaches the adapters and the style. initData loads the lists and selects the default, so it
 * must follow initView, which finds the wheels it writes into.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.telnetec.tool.R;
import com.telnetec.tool.adapter.WheelTimeAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class ChooseTimeDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {

        private OnSelectTimeListener listener;

        private WheelView mWheelHor;
        private WheelView mWheelMinute;
        private WheelTimeAdapter mWheelHorAdapter;
        private WheelTimeAdapter mWheelMinuteAdapter;

        private WheelView.WheelViewStyle style;

        private ArrayList<String> hourList;
        private ArrayList<String> minList;

        /**
         * Positions in hourList and minList, not clock values; each one is set by the rounding
         * below.
         */
        private int hourIndex;
        private int minIndex;

        private Calendar calendars;
        private String currentHour;
        private String currentMin;

        public Builder(Context context) {
            super(context);

            openFullScreen(true);
            setContentView(R.layout.dialog_choose_time);
            setAnimStyle(R.style.BottomAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            calendars = Calendar.getInstance();
            // A fixed UTC+8 offset is used whatever the device zone is, so the default follows
            // that clock.
            calendars.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            currentHour = String.valueOf(calendars.get(Calendar.HOUR_OF_DAY));
            currentMin = String.valueOf(calendars.get(Calendar.MINUTE));
            // Rounds up to the next half hour: 14:45 becomes 15:00, 14:10 becomes 14:30, and 14:00
            // itself becomes 14:30.
            if (Integer.valueOf(currentMin) >= 30) {
                // currentHour comes from String.valueOf without padding, so the comparison with 23
                // works. From 23:30 on, only the hour position wraps, which gives 00:00.
                if (currentHour.equals("23")) {
                    hourIndex = 0;
                } else {
                    hourIndex = Integer.valueOf(currentHour) + 1;
                }
                minIndex = 0;
            } else {
                hourIndex = Integer.valueOf(currentHour);
                minIndex = 1;
            }

            hourList = createHours();
            minList = createMinutes();
            mWheelHorAdapter = new WheelTimeAdapter(getContext(), true);
            mWheelMinuteAdapter = new WheelTimeAdapter(getContext(), false);

            // Built once and applied to both wheels in initView.
            style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.WHITE;
            style.textColor = Color.parseColor("#FFC2C3CC");
            style.selectedTextColor = Color.parseColor("#FF1F264D");
            style.selectedTextBold = true;
            style.holoBorderColor = Color.parseColor("#FFE1E2E6");

            initView();
            initData();
        }

        public Builder setOnSelectTime(OnSelectTimeListener listener) {
            this.listener = listener;
            return this;
        }

        protected void initView() {
            findViewById(R.id.tv_cancel).setOnClickListener(this);
            findViewById(R.id.tv_confirm).setOnClickListener(this);
            mWheelHor = findViewById(R.id.wheel_hour);
            mWheelMinute = findViewById(R.id.wheel_minute);

            mWheelHor.setStyle(style);
            mWheelMinute.setStyle(style);

            mWheelHor.setWheelAdapter(mWheelHorAdapter);
            mWheelHor.setWheelSize(5);

            mWheelHor.setSkin(WheelView.Skin.Holo);

            mWheelMinute.setWheelAdapter(mWheelMinuteAdapter);
            mWheelMinute.setWheelSize(5);

            mWheelMinute.setSkin(WheelView.Skin.Holo);
        }

        protected void initData() {
            mWheelHor.setWheelData(hourList);
            mWheelHor.setSelection(hourIndex);
            mWheelHor.setClickToPosition(true);
            mWheelMinute.setWheelData(minList);
            mWheelMinute.setSelection(minIndex);
            mWheelMinute.setClickToPosition(true);
        }

        /**
         * Two-digit labels from 00 to 23 in order, so hour 5 becomes 05 and each hour's list
         * position equals its value.
         */
        private ArrayList<String> createHours() {
            ArrayList<String> hourList = new ArrayList<>();
            for (int i = 0; i < 24; i++) {
                if (i < 10) {
                    String hour = "0" + i;
                    hourList.add(hour);
                } else {
                    String hour = "" + i;
                    hourList.add(hour);
                }
            }
            return hourList;
        }

        /**
         * Only 00 and 30 exist, so minIndex 0 means :00 and minIndex 1 means :30.
         */
        private ArrayList<String> createMinutes() {
            ArrayList<String> minList = new ArrayList<>();
            minList.add("00");
            minList.add("30");
            return minList;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_confirm) {
                // Reports the labels as shown, such as 09 and 30, not numbers. The listener has no
                // null check, so setOnSelectTime must come first.
                listener.onSelectTime((String) mWheelHor.getSelectionItem(), (String) mWheelMinute.getSelectionItem());
                dismiss();
            } else {
                dismiss();
            }
        }

        public interface OnSelectTimeListener {
            void onSelectTime(String hour, String minute);
        }
    }

}
