/*
 * Shows a bottom sheet with a wheel of repeat counts and reports the chosen label when confirm is
 * tapped. The constructor builds the list of labels first, because initView binds that list to the
 * wheel, styles the wheel and wires the two buttons.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.telnetec.tool.R;
import com.telnetec.tool.adapter.WheelCountAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

public class ChooseRepeatCountDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {

        private WheelView mWheelCount;
        private WheelCountAdapter mWheelCountAdapter;

        /**
         * Labels from 2次 to 10次, nine entries; the wheel holds these strings, not numbers.
         */
        private ArrayList<String> countList;

        private OnReapeatCountListener listener;

        public Builder(Context context) {
            super(context);

            openFullScreen(true);
            setContentView(R.layout.dialog_choose_repeat_count);
            setAnimStyle(R.style.BottomAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            countList = createCounts();
            initView();
        }

        protected void initView() {
            mWheelCount = findViewById(R.id.wheel_count);
            mWheelCountAdapter = new WheelCountAdapter(getContext());
            mWheelCount.setWheelAdapter(mWheelCountAdapter);
            mWheelCount.setWheelSize(5);

            mWheelCount.setSkin(WheelView.Skin.Holo);
            mWheelCount.setWheelData(countList);
            // Position 0 is 2次, the smallest count, so that count is preselected.
            mWheelCount.setSelection(0);
            mWheelCount.setClickToPosition(true);

            WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
            style.backgroundColor = Color.WHITE;
            style.textColor = Color.parseColor("#FFC2C3CC");
            style.selectedTextColor = Color.parseColor("#FF1F264D");
            style.selectedTextBold = true;
            style.holoBorderColor = Color.parseColor("#FFE1E2E6");
            mWheelCount.setStyle(style);

            findViewById(R.id.tv_cancel).setOnClickListener(this);
            findViewById(R.id.tv_confirm).setOnClickListener(this);
        }

        /**
         * Counts run from 2 through 10 inclusive, each number followed by 次; for example, i = 7
         * gives 7次.
         */
        private ArrayList<String> createCounts() {
            ArrayList<String> countList = new ArrayList<>();
            for (int i = 2; i <= 10; i++) {
                String count = "" + i;
                count = count + "次";
                countList.add(count);
            }
            return countList;
        }

        public Builder setOnReapeatCountListener(OnReapeatCountListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_confirm) {
                // Passes the whole label with its suffix, so a receiver that wants the number must
                // strip 次. The listener must be set first, because it is not null-checked.
                listener.onSelectRepeatCount((String) mWheelCount.getSelectionItem());
                dismiss();
            } else {
                dismiss();
            }
        }

        public interface OnReapeatCountListener {
            void onSelectRepeatCount(String repeatCount);
        }
    }

}
