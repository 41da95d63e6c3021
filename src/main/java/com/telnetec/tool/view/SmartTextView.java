/*
 * A TextView that sets itself GONE whenever it gets empty or null text and VISIBLE whenever the
 * text is non-empty.
 */
package com.telnetec.tool.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 如果内容为空 则自动隐藏控件
 */
public final class SmartTextView extends AppCompatTextView {

    public SmartTextView(Context context) {
        this(context, null);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        // Passes the platform textViewStyle so it takes the same default styling as a plain
        // TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Visibility changes only when it differs, after the text has been set.
        if (TextUtils.isEmpty(text) && getVisibility() != GONE) {
            setVisibility(GONE);
        } else if (!TextUtils.isEmpty(text) && getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }
}
