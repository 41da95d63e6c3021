/*
 * Shows a non-cancelable consent dialog whose body is stitched together from five span segments,
 * two of them clickable links for the user agreement and the privacy policy. The two link spans
 * and the cancel and confirm buttons all route to one CommonListener, so that listener should be
 * set before the dialog is shown. Fluent setters let callers replace the body, hide the cancel
 * button together with its divider, and relabel or recolor both buttons.
 */
package com.telnetec.tool.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telnetec.tool.R;

/**
 * description: 隐私协议弹窗
 */
public final class PrivacyDialog {

    public static final class Builder extends BaseCommonDialog.Builder<Builder> {


        private final AppCompatTextView mTvContent;
        private final AppCompatTextView mTvCancel;
        private final View mLine;
        private final AppCompatTextView mTvConfirm;
        /**
         * Read only inside the click callbacks, so setting it after construction still takes
         * effect.
         */
        private CommonListener listener;


        // 开始语句
        private SpannableStringBuilder spanStrStart;

        // 用户协议
        private SpannableString spanUserClick;

        // 连接语句
        private SpannableStringBuilder spanStrCenter;

        // 隐私协议
        private SpannableString spanPrivacyClick;

        // 结尾语句
        private SpannableStringBuilder spanStrEnd;


        public Builder(Context context) {
            super(context);

            setContentView(R.layout.dialog_privacy_content);
            setAnimStyle(R.style.IOSAnimStyle);
            setBackgroundDimEnabled(true);
            // 不能取消
            setCancelable(false);

            mTvContent = findViewById(R.id.tv_content);

            // 设置文本分段
            spanStrStart = new SpannableStringBuilder("我们依据最新法律法规要求，更新了相关政策条款。在使用示例应用前，请您先点击仔细阅读更新后的");

            // The span range 0 to 8 covers every character of this eight-character bracketed
            // title, so the whole title is clickable.
            spanUserClick = new SpannableString("《用户服务协议》");
            spanUserClick.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Link taps reach onClickUser only when a listener is set; taps before
                    // setOnCommonListener are ignored.
                    if (listener != null) {
                        listener.onClickUser();
                    }
                }
            }), 0, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanStrCenter = new SpannableStringBuilder(" 和 ");

            // The range 0 to 6 spans all six characters of this bracketed title.
            spanPrivacyClick = new SpannableString("《隐私政策》");
            spanPrivacyClick.setSpan(new Clickable(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClickPrivacy();
                    }
                }
            }), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spanStrEnd = new SpannableStringBuilder("并仔细阅读。如您同意以上全部内容，请点击“同意”，即可开始使用。");

            // 拼接在一起
            mTvContent.append(spanStrStart);
            // Append order fixes the reading order: opening text, user link, connector, privacy
            // link, closing text.
            mTvContent.append(spanUserClick);
            mTvContent.append(spanStrCenter);
            mTvContent.append(spanPrivacyClick);
            mTvContent.append(spanStrEnd);

            // 设置文本点击事件要生效必须设置这个
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            // 设置文本点击事件背景要生效必须设置这个
            mTvContent.setHighlightColor(ContextCompat.getColor(mTvContent.getContext(), android.R.color.transparent));
            mTvCancel = findViewById(R.id.tv_cancel);
            mLine = findViewById(R.id.line);
            mTvConfirm = findViewById(R.id.tv_confirm);

            // Both buttons dismiss before calling the listener, so each callback runs while the
            // dialog is already closing.
            mTvCancel.setOnClickListener(view -> {
                dismiss();
                listener.onCancel();
            });

            mTvConfirm.setOnClickListener(view -> {
                dismiss();
                listener.onComfirm();
            });
        }

        public Builder setMessage(@StringRes int id) {
            return setMessage(getString(id));
        }

        public Builder setMessage(CharSequence text) {
            // setText replaces the whole appended body, including both clickable links. A null
            // text hides the view.
            mTvContent.setText(text);
            mTvContent.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setOnCommonListener(CommonListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Hides the divider line together with the cancel button.
         */
        public Builder hideCancel(){
            mTvCancel.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
            return this;
        }

        /**
         * The resource-id overloads resolve through getString and delegate to the String versions.
         */
        public Builder changeConfirmText(@StringRes int id){
            return changeConfirmText(getString(id));
        }

        public Builder changeConfirmText(String text){
            mTvConfirm.setText(text);
            return this;
        }

        public Builder changeConfirmText(@StringRes int id,@ColorRes int colorId){
            return changeConfirmText(getString(id),colorId);
        }

        /**
         * The color overloads resolve colorId through the builder's getColor, so callers pass a
         * color resource id, not a packed color value.
         */
        public Builder changeConfirmText(String text,@ColorRes int colorId){
            mTvConfirm.setText(text);
            mTvConfirm.setTextColor(getColor(colorId));
            return this;
        }

        public Builder changeCancelText(@StringRes int id){
            return changeCancelText(getString(id));
        }

        public Builder changeCancelText(String text){
            mTvCancel.setText(text);
            return this;
        }

        public Builder changeCancelText(@StringRes int id,@ColorRes int colorId){
            return changeCancelText(getString(id),colorId);
        }

        public Builder changeCancelText(String text,@ColorRes int colorId){
            mTvCancel.setText(text);
            mTvCancel.setTextColor(getColor(colorId));
            return this;
        }

        /**
         * onComfirm and onCancel come from the two buttons, while onClickPrivacy and onClickUser
         * come from the link spans in the body text.
         */
        public interface CommonListener {

            void onCancel();

            void onComfirm();

            void onClickPrivacy();

            void onClickUser();
        }

        /**
         * 自定义Clickable类，实现点击事件监听
         */
        class Clickable extends ClickableSpan implements View.OnClickListener {
            /**
             * Each span instance wraps one plain click listener, so the constructor supplies the
             * link behaviour rather than a subclass.
             */
            private final View.OnClickListener mListener;

            public Clickable(View.OnClickListener listener) {
                mListener = listener;
            }

            /**
             * One method satisfies both ClickableSpan and View.OnClickListener, because both
             * declare onClick(View).
             */
            @Override
            public void onClick(View v) {
                mListener.onClick(v);
            }

            /**
             * 设置链接文本样式
             */
            @Override
            public void updateDrawState(TextPaint ds) {
                // Forces a fixed link color and removes the underline that ClickableSpan would
                // otherwise draw.
                ds.setColor(Color.parseColor("#FF0080FF"));    //设置文本颜色
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        }

    }
}
