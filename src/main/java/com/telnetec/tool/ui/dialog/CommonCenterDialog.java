/*
 * Builds a centred message dialog with a confirm button and an optional cancel button; each button
 * closes the dialog and then calls CommonListener. Each setter changes a view found in the
 * constructor and returns the builder, so calls can be chained. The int overloads resolve a string
 * resource and pass the text to the String overloads.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.telnetec.tool.R;

public final class CommonCenterDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {

        private AppCompatTextView mTvContent, mTvCancel, mTvConfirm;
        private View mLine;
        /**
         * Required before either button is tapped, because both click handlers call it without a
         * null check.
         */
        private CommonListener listener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_common_content);
            setAnimStyle(R.style.IOSAnimStyle);
            setBackgroundDimEnabled(true);
            // Passed false, where the bottom sheets in this package pass true.
            setCancelable(false);
            mTvContent = findViewById(R.id.tv_content);
            mTvCancel = findViewById(R.id.tv_cancel);
            mLine = findViewById(R.id.line);
            mTvConfirm = findViewById(R.id.tv_confirm);

            mTvCancel.setOnClickListener(it -> {
                // Dismisses before notifying, so the listener runs after dismiss has been
                // requested.
                dismiss();
                listener.onCancel();
            });

            mTvConfirm.setOnClickListener(it -> {
                dismiss();
                listener.onComfirm();
            });
        }

        /**
         * 设置提示
         */
        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        /**
         * Null hides the message view entirely, while an empty string keeps it visible with no
         * text.
         */
        public Builder setMessage(CharSequence text) {
            mTvContent.setText(text);
            mTvContent.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setOnCommonListener(CommonListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Hides the divider together with the cancel button, so confirm stands alone.
         */
        public Builder hideCancel() {
            mTvCancel.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
            return this;
        }

        /**
         * Takes an android.view.Gravity value for the message text.
         */
        public Builder changeContentGravity(int gravity) {
            mTvContent.setGravity(gravity);
            return this;
        }

        public Builder changeConfirmText(@StringRes int id) {
            return changeConfirmText(getString(id));
        }

        public Builder changeConfirmText(String text) {
            mTvConfirm.setText(text);
            return this;
        }

        public Builder changeConfirmText(@StringRes int id, @ColorRes int colorId) {
            return changeConfirmText(getString(id), colorId);
        }

        /**
         * Sets the text and also, through getColor, a text colour taken from a colour resource id.
         */
        public Builder changeConfirmText(String text, @ColorRes int colorId) {
            mTvConfirm.setText(text);
            mTvConfirm.setTextColor(getColor(colorId));
            return this;
        }

        public Builder changeCancelText(@StringRes int id) {
            return changeCancelText(getString(id));
        }

        public Builder changeCancelText(String text) {
            mTvCancel.setText(text);
            return this;
        }

        public Builder changeCancelText(@StringRes int id, @ColorRes int colorId) {
            return changeCancelText(getString(id), colorId);
        }

        /**
         * Works like the confirm variant, but for the cancel button.
         */
        public Builder changeCancelText(String text, @ColorRes int colorId) {
            mTvCancel.setText(text);
            mTvCancel.setTextColor(getColor(colorId));
            return this;
        }

        /**
         * onComfirm is called for the confirm button and onCancel for cancel. Both are abstract,
         * so an implementer must supply each.
         */
        public interface CommonListener {

            void onCancel();

            void onComfirm();
        }
    }
}
