/*
 * Shows a guide overlay anchored to the bottom at full screen height. Tapping the mask closes it
 * and then calls the optional listener.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnetec.tool.R;
import com.telnetec.tool.utils.ScreenUtil;

public final class CreateCustomerInfoGuideDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {

        private ConstraintLayout mClMask;
        private CommonListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_create_customer_info);
            setGravity(Gravity.BOTTOM);
            // The height is the full screen height from ScreenUtil, so the overlay spans the
            // display.
            setHeight(ScreenUtil.getScreenHeight());
            setAnimStyle(R.style.IOSAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            mClMask = findViewById(R.id.cl_mask);
            mClMask.setOnClickListener(it -> {
                dismiss();
                // The listener is optional; without one, a tap only dismisses the overlay.
                if (listener != null) {
                    listener.onClick();
                }
            });
        }

        public Builder setOnCommonListener(CommonListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Called once per mask tap, after dismiss.
         */
        public interface CommonListener {
            void onClick();
        }
    }
}
