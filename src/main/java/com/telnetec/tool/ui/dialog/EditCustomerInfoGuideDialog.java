/*
 * Builds a dim-backed, cancelable guide dialog from dialog_edit_customer_info. Its only
 * interaction is a tap on the cl_mask view, which dismisses the dialog and then notifies an
 * optional CommonListener set through the fluent setter.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnetec.tool.R;

/**
 * description: 修改客户信息提示
 */
public final class EditCustomerInfoGuideDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {


        private ConstraintLayout mClMask;
        private CommonListener listener;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_edit_customer_info);
            setAnimStyle(R.style.IOSAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            mClMask = findViewById(R.id.cl_mask);
            // Dismiss runs before the callback, so the listener fires while the dialog is already
            // closing. With no listener set, the tap just closes the dialog.
            mClMask.setOnClickListener(view -> {
                dismiss();
                if (listener != null) {
                    listener.onClick();
                }
            });

        }

        public Builder setOnCommonListener(CommonListener listener) {
            this.listener = listener;
            return this;
        }


        public interface CommonListener {
            void onClick();
        }
    }
}
