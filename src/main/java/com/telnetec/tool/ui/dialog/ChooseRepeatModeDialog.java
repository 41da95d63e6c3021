/*
 * Shows a bottom sheet offering three repeat modes (none, 7 days or 14 days) and reports the
 * tapped one with its label. The current choice is kept in index, which drives the highlight
 * colour of the three rows. initIndex lets the caller mark a preselected mode before the sheet is
 * shown.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnetec.tool.R;

public class ChooseRepeatModeDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {

        /**
         * These values are day counts rather than row positions, so callers compare against the
         * constants, not against 0, 1 and 2.
         */
        public static final int INDEX_NONE = 0;
        public static final int INDEX_SEVEN = 7;
        public static final int INDEX_FOURTEEN = 14;

        private AppCompatTextView tvNone, tvSevenDays, tvFourteenDays;

        private OnSelectIndexListener listener;

        /**
         * Starts at 0, which equals INDEX_NONE, so the first row is highlighted until initIndex
         * says otherwise.
         */
        private int index;

        public Builder(Context context) {
            super(context);
            openFullScreen(true);
            setContentView(R.layout.dialog_choose_repeat_mode);
            setAnimStyle(R.style.BottomAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);
            tvNone = findViewById(R.id.tv_one);
            tvSevenDays = findViewById(R.id.tv_two);
            tvFourteenDays = findViewById(R.id.tv_three);
            initTextColor(index);
            tvNone.setOnClickListener(this);
            tvSevenDays.setOnClickListener(this);
            tvFourteenDays.setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }

        /**
         * A value other than the three constants, such as 3, leaves every row in the plain colour.
         */
        public Builder initIndex(int index) {
            this.index = index;
            initTextColor(index);
            return this;
        }

        public Builder setOnSelectIndexListener(OnSelectIndexListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * When index matches one of the constants, that row alone gets the highlight colour and
         * the others get the default text colour.
         */
        private void initTextColor(int index) {
            tvNone.setTextColor(index == INDEX_NONE ? getColor(R.color.COLOR_FF0080FF) : getColor(R.color.COLOR_FF1F264D));
            tvSevenDays.setTextColor(index == INDEX_SEVEN ? getColor(R.color.COLOR_FF0080FF) : getColor(R.color.COLOR_FF1F264D));
            tvFourteenDays.setTextColor(index == INDEX_FOURTEEN ? getColor(R.color.COLOR_FF0080FF) : getColor(R.color.COLOR_FF1F264D));
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_one) {
                index = INDEX_NONE;
                // The listener is notified before the highlight is updated and the sheet is
                // dismissed. It must be set, because it has no null check.
                listener.onSelect(index, "不重复");
                initTextColor(index);
                dismiss();
            } else if (viewId == R.id.tv_two) {
                index = INDEX_SEVEN;
                listener.onSelect(index, "7天");
                initTextColor(index);
                dismiss();
            } else if (viewId == R.id.tv_three) {
                index = INDEX_FOURTEEN;
                listener.onSelect(index, "14天");
                initTextColor(index);
                dismiss();
            } else {
                dismiss();
            }
        }

        public interface OnSelectIndexListener {
            void onSelect(int index, String label);
        }
    }

}
