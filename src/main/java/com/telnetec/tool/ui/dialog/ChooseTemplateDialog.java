/*
 * Shows a bottom sheet with three template choices, a custom one and two presets, and reports the
 * tapped row's position and label. No setter presets the choice, so the sheet always opens with
 * position 0 highlighted.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnetec.tool.R;

public class ChooseTemplateDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {

        /**
         * Row position 0, 1 or 2 for tv_one, tv_two and tv_three; it drives the highlight in
         * initTextColor.
         */
        private int index = 0;

        private AppCompatTextView tvTemplate, tvJiaoQi, tvHuiZhiJia;

        private OnSelectIndexListener listener;

        public Builder(Context context) {
            super(context);

            openFullScreen(true);
            setContentView(R.layout.dialog_choose_template);
            setAnimStyle(R.style.BottomAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            tvTemplate = findViewById(R.id.tv_one);
            tvJiaoQi = findViewById(R.id.tv_two);
            tvHuiZhiJia = findViewById(R.id.tv_three);
            initTextColor(index);
            tvTemplate.setOnClickListener(this);
            tvJiaoQi.setOnClickListener(this);
            tvHuiZhiJia.setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }

        public Builder setOnSelectListener(OnSelectIndexListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Highlights the row whose position equals index and gives the other two rows the default
         * colour.
         */
        private void initTextColor(int index) {
            tvTemplate.setTextColor(index == 0 ? getColor(R.color.COLOR_FF0080FF) : getColor(R.color.COLOR_FF1F264D));
            tvJiaoQi.setTextColor(index == 1 ? getColor(R.color.COLOR_FF0080FF) : getColor(R.color.COLOR_FF1F264D));
            tvHuiZhiJia.setTextColor(index == 2 ? getColor(R.color.COLOR_FF0080FF) : getColor(R.color.COLOR_FF1F264D));
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_one) {
                index = 0;
                // Reports the position with the label before dismissing. setOnSelectListener must
                // have been called first, because the listener is used unchecked.
                listener.onSelect(index, "自定义");
                initTextColor(index);
                dismiss();
            } else if (viewId == R.id.tv_two) {
                index = 1;
                listener.onSelect(index, "脚气模版");
                initTextColor(index);
                dismiss();
            } else if (viewId == R.id.tv_three) {
                index = 2;
                listener.onSelect(index, "灰指甲模版");
                initTextColor(index);
                dismiss();
            } else {
                // Cancel and any other view only close the sheet, without notifying the listener.
                dismiss();
            }
        }

        public interface OnSelectIndexListener {
            void onSelect(int index, String label);
        }
    }

}
