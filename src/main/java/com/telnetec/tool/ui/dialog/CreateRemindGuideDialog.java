/*
 * Shows a guide overlay whose mask tap closes it and then calls an optional listener. It sets
 * neither height nor gravity, so size is left to the layout and the base builder.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telnetec.tool.R;

public final class CreateRemindGuideDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {

        private ConstraintLayout mClMask;
        private CommonListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_create_remind);
            setAnimStyle(R.style.IOSAnimStyle);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            mClMask = findViewById(R.id.cl_mask);
            mClMask.setOnClickListener(it -> {
                // Dismiss runs first, then the listener, if one was set.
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

        /**
         * Implemented by the caller to react after the guide closes.
         */
        public interface CommonListener {
            void onClick();
        }
    }
}
