// Stand-in for WaveSideBar by gjiazhe (not served by any registry): only the members this app calls.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical bar of index letters (A-Z and # until setIndexItems). Touching or dragging over it
 * reports the letter under the finger (once per change) to onSelectIndexItem; lifting the finger
 * reports onCancel.
 */
public class WaveSideBar extends View {

    private static final String[] DEFAULT_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private String[] indexItems = DEFAULT_ITEMS;
    private OnSelectIndexItemListener listener;
    private int currentIndex = -1;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float itemHeight;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        // The attrs are passed on to View but no styling attributes are read, so text size and
        // item height stay fixed, unlike the library, which takes its text colour, size and
        // position from XML attributes.
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems;
        currentIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(Math.round(itemHeight * 1.5f) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(Math.round(itemHeight * indexItems.length) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** The letters are stacked in a column centred vertically in the view. */
    private float firstItemTop() {
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (contentHeight - itemHeight * indexItems.length) / 2f;
    }

    /**
     * Draws only a plain column of letters in fixed colours; the library also animates the
     * wave-shaped bulge and a bubble showing the touched letter.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float top = firstItemTop();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineOffset = (itemHeight - metrics.ascent - metrics.descent) / 2f;
        for (int i = 0; i < indexItems.length; i++) {
            textPaint.setColor(i == currentIndex ? 0xFF0080FF : 0xFF666666);
            canvas.drawText(indexItems[i], centerX, top + itemHeight * i + baselineOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int index = (int) Math.floor((event.getY() - firstItemTop()) / itemHeight);
                index = Math.max(0, Math.min(index, indexItems.length - 1));
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(indexItems[index]);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                invalidate();
                if (listener != null) {
                    listener.onCancel();
                }
                return true;
            default:
                return true;
        }
    }

    public interface OnSelectIndexItemListener {

        void onSelectIndexItem(String index);

        /** The finger left the bar. */
        void onCancel();
    }
}
