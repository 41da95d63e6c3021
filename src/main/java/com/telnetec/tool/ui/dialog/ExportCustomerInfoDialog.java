/*
 * Presents a bottom-animated, full-screen export choice sheet with two options and a cancel entry.
 * The Builder registers itself as the click listener for all three views. onClick maps the clicked
 * view id to an index, passes it to OnSelectIndexListener, and then dismisses.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnetec.tool.R;

/**
 * description: 选择导出客户资料
 */
public class ExportCustomerInfoDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {
        private AppCompatTextView tvOne;
        private AppCompatTextView tvTwo;
        /**
         * Must be set through setOnSelectListener before tv_one or tv_two can be tapped, because
         * onClick calls it directly.
         */
        private OnSelectIndexListener listener;

        public Builder(Context context) {
            super(context);
            openFullScreen(true);
            setContentView(R.layout.dialog_export_customer_info);
            setAnimStyle(R.style.BottomAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            tvOne = findViewById(R.id.tv_one);
            tvTwo = findViewById(R.id.tv_two);

            tvOne.setOnClickListener(this);
            tvTwo.setOnClickListener(this);

            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }

        public Builder setOnSelectListener(OnSelectIndexListener listener) {
            this.listener = listener;
            return this;
        }


        @Override
        public void onClick(View view) {
            // tv_one yields index 0 and tv_two yields index 1, each with an empty key. The default
            // branch covers the remaining registered view, tv_cancel, and only dismisses.
            switch (view.getId()) {
                case R.id.tv_one:
                    listener.onSelect(0, "");
                    dismiss();
                    break;
                case R.id.tv_two:
                    listener.onSelect(1, "");
                    dismiss();
                    break;
                default:
                    dismiss();
                    break;
            }
        }

        public interface OnSelectIndexListener {
            void onSelect(int index, String key);
        }
    }
}
