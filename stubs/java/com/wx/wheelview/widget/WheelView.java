// Stand-in for WheelView by wx (not served by any registry): only the members this app calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A vertical list showing wheelSize rows, with the selected row in the middle. Blank rows above
 * and below let the first and last items reach the middle. When a scroll stops, the row nearest
 * the middle becomes the selection; with setClickToPosition(true) a tapped row becomes the
 * selection. getSelectionItem() returns the selected data item.
 */
public class WheelView<T> extends ListView {

    private BaseWheelAdapter<T> wheelAdapter;
    private int wheelSize = 3;
    private Skin skin = Skin.None;
    private WheelViewStyle style;
    private boolean clickToPosition;
    private int selection;
    private int rowHeight;
    /** A programmatic selection whose scroll the next layout must make sure of. */
    private boolean scrollPending;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rows rows = new Rows();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        borderPaint.setStrokeWidth(Math.max(1f, dp(1)));
        borderPaint.setColor(0xFFCCCCCC);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int dataPosition = position - half();
                if (clickToPosition && dataPosition >= 0 && dataPosition < dataCount()) {
                    setSelection(dataPosition);
                }
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        this.wheelAdapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                rows.notifyDataSetChanged();
            }
        });
        setAdapter(rows);
        setSelectionFromTop(selection, 0);
    }

    /**
     * Number of rows shown at once (the selected one in the middle).
     */
    public void setWheelSize(int size) {
        // An even size is accepted here and gives size / 2 blank rows on each side (4 gives 2),
        // unlike the library's WheelView, which throws for an even wheel size.
        this.wheelSize = Math.max(1, size);
        rows.notifyDataSetChanged();
        setSelectionFromTop(selection, 0);
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        borderPaint.setColor(style.holoBorderColor);
        paintRows();
        invalidate();
    }

    public void setWheelData(List<T> list) {
        // The app sets the adapter first.
        wheelAdapter.setData(list);
        setSelection(selection);
    }

    public void setClickToPosition(boolean clickToPosition) {
        this.clickToPosition = clickToPosition;
    }

    /**
     * Selects this data position and scrolls it to the middle.
     */
    @Override
    public void setSelection(int position) {
        int count = dataCount();
        selection = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
        scrollPending = true;
        setSelectionFromTop(selection, 0);
        paintRows();
    }

    public T getSelectionItem() {
        return selection < dataCount() ? wheelAdapter.getItem(selection) : null;
    }

    /** Picks the row nearest the middle once scrolling stops, and snaps it there. */
    private void settle() {
        View first = getChildAt(0);
        if (first == null || first.getHeight() == 0) {
            return;
        }
        int topRow = getFirstVisiblePosition();
        if (-first.getTop() > first.getHeight() / 2) {
            topRow++;
        }
        if (first.getTop() != 0 || topRow != selection) {
            setSelection(topRow);
        }
    }

    private int half() {
        return wheelSize / 2;
    }

    private int dataCount() {
        return wheelAdapter == null ? 0 : wheelAdapter.getCount();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        rowHeight = measureRowHeight(widthMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && rowHeight > 0) {
            int height = rowHeight * wheelSize + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int measureRowHeight(int widthMeasureSpec) {
        if (dataCount() == 0) {
            return rowHeight > 0 ? rowHeight : Math.round(dp(40));
        }
        View row = wheelAdapter.getView(0, null, this);
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int widthSpec = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        row.measure(widthSpec, heightSpec);
        return row.getMeasuredHeight();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo && rowHeight > 0) {
            float top = getPaddingTop() + rowHeight * half();
            float bottom = top + rowHeight;
            canvas.drawLine(0, top, getWidth(), top, borderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, borderPaint);
        }
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        if (scrollPending && getChildCount() > 0) {
            scrollPending = false;
            if (getFirstVisiblePosition() != selection || getChildAt(0).getTop() != getPaddingTop()) {
                // Item counts may have changed since setSelection; now they are settled.
                setSelectionFromTop(selection, 0);
                super.layoutChildren();
            }
        }
        paintRows();
    }

    /** Colours the rows on screen: the selected one and the others, following the style. */
    private void paintRows() {
        if (style == null) {
            return;
        }
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            if (rows.getItemViewType(first + i) == 0) {
                paintRow(getChildAt(i), first + i - half() == selection);
            }
        }
    }

    /** Colours every TextView of a row as selected or not, following the style. */
    private void paintRow(View view, boolean selected) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            text.setTextColor(selected ? style.selectedTextColor : style.textColor);
            text.setTypeface(Typeface.create(text.getTypeface(),
                    selected && style.selectedTextBold ? Typeface.BOLD : Typeface.NORMAL));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                paintRow(group.getChildAt(i), selected);
            }
        }
    }

    /** The wheel's rows: half() blank rows, the adapter's rows, half() blank rows. */
    private class Rows extends BaseAdapter {

        @Override
        public int getCount() {
            return dataCount() == 0 ? 0 : dataCount() + 2 * half();
        }

        @Override
        public Object getItem(int position) {
            int dataPosition = position - half();
            return dataPosition >= 0 && dataPosition < dataCount() ? wheelAdapter.getItem(dataPosition) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int dataPosition = position - half();
            return dataPosition >= 0 && dataPosition < dataCount() ? 0 : 1;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) == 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int dataPosition = position - half();
            if (getItemViewType(position) == 1) {
                View blank = convertView != null ? convertView : new View(parent.getContext());
                blank.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, rowHeight));
                return blank;
            }
            View row = wheelAdapter.getView(dataPosition, convertView, parent);
            if (style != null) {
                paintRow(row, dataPosition == selection);
            }
            return row;
        }
    }

    public enum Skin {
        None, Holo
    }

    /**
     * Colours of the wheel; set it with setStyle.
     */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = 0xFF999999;
        public int selectedTextColor = 0xFF333333;
        public boolean selectedTextBold;
        public int holoBorderColor = 0xFFCCCCCC;
    }
}
