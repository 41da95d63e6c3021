/*
 * A month view for the com.haibin calendar widget that draws each day as centred text, with "今天"
 * in place of today's number. onPreviewHook sizes mRadius from the cell size; onDrawSelected draws
 * a rounded rectangle behind the selected day, and onDrawScheme draws a dot near the cell bottom
 * for marked days. The overrides get each cell's top-left x and y, and mPointPaint is shared, with
 * its colour set before each dot.
 */
package com.telnetec.tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.telnetec.mvvmsmart.utils.KLog;

/**
 * 简单的月视图
 */
public class SimpleMonthView extends MonthView {
    private int mRadius;
    private Paint mPointPaint = new Paint();
    private int blue = Color.parseColor("#0095FF");
    private int grey = Color.parseColor("#FFC2C4CC");
    private float mPointRadius;
    public SimpleMonthView(Context context) {
        super(context);
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(blue);
        // The dot radius is fixed at 3dp, whatever the cell size.
        mPointRadius = dipToPx(context, 3);

    }


    /**
     * dp转px
     *
     * @param context
     * @param dpValue
     * @return
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.75 gives 8.25
        // + 0.5 = 8.75, which truncates to 8.
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected void onPreviewHook() {
        // Integer division runs first: a smaller cell side of 100 gives 100 / 5 * 2 - 10 = 30.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2-10;
        mSchemePaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The rectangle is built around the cell centre with half-size mRadius, then widened 3dp
        // left and 4dp (today) or 2dp right, trimmed 3dp at the top and 1dp at the bottom, with
        // 20dp corners.
        int cx = x  + mItemWidth/2;
        int cy = y  + mItemHeight/2;
        int left = cx-mRadius;
        int top = cy-mRadius;
        int right = cx+mRadius;
        int bottom = cy+mRadius;

        KLog.e(cx+"----"+cy+"------"+left+"----"+top+"----"+right+"----"+bottom);
        if(calendar.isCurrentDay()){
            canvas.drawRoundRect(left-dipToPx(getContext(), 3), top+dipToPx(getContext(), 3), right+dipToPx(getContext(), 4), bottom - dipToPx(getContext(), 1), dipToPx(getContext(), 20), dipToPx(getContext(), 20), mSelectedPaint);
        }else {
            canvas.drawRoundRect(left-dipToPx(getContext(), 3), top+dipToPx(getContext(), 3), right+dipToPx(getContext(), 2), bottom - dipToPx(getContext(), 1), dipToPx(getContext(), 20), dipToPx(getContext(), 20), mSelectedPaint);
        }

        mPointPaint.setColor(blue);
        // A selected marked day gets its dot here in blue, at the same spot onDrawScheme uses.
        if (hasScheme) {
            //在格子底部画标记点
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dipToPx(getContext(), 3), mPointRadius, mPointPaint);
        }
        return false;
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mPointPaint.setColor(grey);
        // Grey dot centred horizontally, 3dp above the cell bottom.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - dipToPx(getContext(), 3), mPointRadius, mPointPaint);
    }


    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baseLine = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Today is checked first, so it shows "今天" with the today paints whether selected or not.
        if (calendar.isCurrentDay()) {
            canvas.drawText("今天", cx, baseLine, isSelected?mToadySelectTextPaint: mToadyUnSelectTextPaint);
        } else if (isSelected) {
            mSelectTextPaint.getTextSize();

            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mSelectTextPaint);
        } else if (calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mCurDayTextPaint);
        } else if (calendar.isCurrentMonth()) {
            // With isChangeBeforeColor set, days of this month before the current time use the
            // other-month paint.
            if (isChangeBeforeColor && calendar.getTimeInMillis() < System.currentTimeMillis()) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mOtherMonthTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mCurMonthTextPaint);
            }
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine, mOtherMonthTextPaint);
        }
    }
}
