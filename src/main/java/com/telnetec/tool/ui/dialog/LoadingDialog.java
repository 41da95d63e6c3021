/*
 * Builds a non-dimmed, cancelable loading dialog whose only configurable content is the wait
 * message text view.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.telnetec.tool.R;

/**
 * description: 加载对话框
 */
public final class LoadingDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {


        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_loading);
            setAnimStyle(R.style.IOSAnimStyle);
            setBackgroundDimEnabled(false);
            setCancelable(true);

            mMessageView = findViewById(R.id.tv_wait_message);
        }

        /**
         * Resolves the string resource first and then lands in the CharSequence overload.
         */
        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            // A null text hides the message view entirely instead of leaving an empty line
            // visible.
            mMessageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
