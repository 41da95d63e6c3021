/*
 * Shows a bottom sheet with a single delete action and a cancel button. Tapping delete notifies
 * the listener and then closes the sheet.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.telnetec.tool.R;

public class DeleteCustomerInfoDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {

        private AppCompatTextView tvDelete;

        /**
         * Must be set before delete is tapped, because onClick calls it without a null check.
         */
        private OnSelectIndexListener listener;

        public Builder(Context context) {
            super(context);
            openFullScreen(true);
            setContentView(R.layout.dialog_delete_customer_info);
            setAnimStyle(R.style.BottomAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);
            tvDelete = findViewById(R.id.tv_one);
            tvDelete.setOnClickListener(this);
            findViewById(R.id.tv_cancel).setOnClickListener(this);
        }

        public Builder setOnSelectListener(OnSelectIndexListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.tv_one) {
                // Index is always 0 and the label is empty, since there is only one action. The
                // listener is notified before dismiss, which is the reverse of the order in
                // CommonCenterDialog.
                listener.onSelect(0, "");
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
