// Stand-in for com.haibin.calendarview (CalendarView library, not served by any registry): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws one month as a 7 x 6 grid of day cells. Subclasses draw each cell through the hooks;
 * CalendarView creates the subclass named by its app:month_view attribute and feeds it the days.
 */
public abstract class MonthView extends View {
    static final int COLUMNS = 7;
    static final int ROWS = 6;
    private static final int DEFAULT_ITEM_HEIGHT_DP = 50;

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day text, measured from the top of a cell. */
    protected float mTextBaseLine;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mToadySelectTextPaint = new Paint();
    protected Paint mToadyUnSelectTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();

    /** When true, subclasses draw the past days of the shown month like other-month days. */
    protected boolean isChangeBeforeColor;

    /** Set by CalendarView right after construction. */
    CalendarView mCalendarView;

    public MonthView(Context context) {
        super(context);
        float dayText = sp(15);
        float todayText = sp(13);
        initTextPaint(mCurMonthTextPaint, Color.parseColor("#333333"), dayText);
        initTextPaint(mOtherMonthTextPaint, Color.parseColor("#C2C4CC"), dayText);
        initTextPaint(mCurDayTextPaint, Color.parseColor("#0095FF"), dayText);
        initTextPaint(mSelectTextPaint, Color.WHITE, dayText);
        initTextPaint(mToadySelectTextPaint, Color.WHITE, todayText);
        initTextPaint(mToadyUnSelectTextPaint, Color.parseColor("#0095FF"), todayText);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#0095FF"));
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(Color.parseColor("#0095FF"));
    }

    private static void initTextPaint(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Called whenever the cell size changes, before the cells are drawn again. */
    protected abstract void onPreviewHook();

    /** Called before each cell is drawn; x and y are the cell's top-left corner. */
    protected abstract void onLoopStart(int x, int y);

    /** Draws the selection background. Return true to also draw the scheme mark afterwards. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws the mark of a scheme day. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws the day text. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = ROWS * (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    DEFAULT_ITEM_HEIGHT_DP, getResources().getDisplayMetrics());
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / COLUMNS;
        mItemHeight = h / ROWS;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCalendarView == null || mItemWidth == 0 || mItemHeight == 0) {
            return;
        }
        List<Calendar> items = mCalendarView.mItems;
        Calendar selected = mCalendarView.mSelected;
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % COLUMNS) * mItemWidth;
            int y = (i / COLUMNS) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(selected);
            if (isSelected) {
                if (onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCalendarView == null || mItemWidth == 0 || mItemHeight == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int column = (int) (event.getX() / mItemWidth);
            int row = (int) (event.getY() / mItemHeight);
            if (column >= 0 && column < COLUMNS && row >= 0 && row < ROWS) {
                performClick();
                mCalendarView.onDayClicked(mCalendarView.mItems.get(row * COLUMNS + column));
            }
        }
        return true;
    }
}
