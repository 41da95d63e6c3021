// Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (its single XML child). Dragging down while the content is at its top
 * pulls the header into view; releasing past the header height starts a refresh and calls the
 * OnRefreshListener. Dragging up at the content's bottom does the same with the footer and the
 * OnLoadMoreListener. The work ends with finishRefresh / finishLoadMore. autoRefresh() and
 * autoLoadMore() start the same work without a gesture.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = -1;
    private static final long ANIMATION_MS = 250L;

    private final RefreshHeader header;
    private final RefreshFooter footer;
    private final int touchSlop;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    private float spinner;
    private ValueAnimator spinnerAnimator;
    private int headerState = STATE_NONE;
    private int footerState = STATE_NONE;

    private float downY;
    private int dragMode = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The header every SmartRefreshLayout built afterwards gets.
     */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    /**
     * The footer every SmartRefreshLayout built afterwards gets.
     */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    /**
     * Starts a refresh as a released pull would, calling the OnRefreshListener at once. Returns
     * false (and does nothing) while refresh is disabled or a refresh/load is running.
     */
    public boolean autoRefresh() {
        // Here the OnRefreshListener runs before autoRefresh returns, unlike SmartRefreshLayout,
        // where autoRefresh first waits a short delay and animates the header open, and only then
        // calls the listener.
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        startRefresh();
        return true;
    }

    /**
     * Starts a load-more as a released pull-up would, calling the OnLoadMoreListener at once.
     * Returns false (and does nothing) while load-more is disabled or a refresh/load is running.
     */
    public boolean autoLoadMore() {
        // As with autoRefresh, the OnLoadMoreListener is called at once here, while the library
        // first animates the footer open before calling it.
        if (!enableLoadMore || refreshing || loading) {
            return false;
        }
        startLoadMore();
        return true;
    }

    /** True from the start of a refresh until finishRefresh. */
    public boolean isRefreshing() {
        return refreshing;
    }

    /** True from the start of a load-more until finishLoadMore. */
    public boolean isLoading() {
        return loading;
    }

    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            setHeaderState(STATE_FINISHED);
            // The header starts collapsing at once here and shows its finished state only during
            // the 250 ms collapse, unlike SmartRefreshLayout, where the header's onFinish returns
            // how long to hold that state before collapsing.
            animateSpinner(0f, new Runnable() {
                @Override
                public void run() {
                    setHeaderState(STATE_NONE);
                }
            });
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (loading) {
            loading = false;
            setFooterState(STATE_FINISHED);
            animateSpinner(0f, new Runnable() {
                @Override
                public void run() {
                    setFooterState(STATE_NONE);
                }
            });
        }
        return this;
    }

    private void startRefresh() {
        refreshing = true;
        setHeaderState(STATE_WORKING);
        animateSpinner(headerHeight(), null);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        setFooterState(STATE_WORKING);
        animateSpinner(-footerHeight(), null);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    // ---------------------------------------------------------------- gesture

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                dragMode = chooseDrag(ev.getY() - downY);
                return dragMode != DRAG_NONE;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (dragMode == DRAG_NONE) {
                    dragMode = chooseDrag(dy);
                }
                if (dragMode == DRAG_DOWN) {
                    moveSpinner(Math.max(0f, dy / 2f));
                    setHeaderState(spinner >= headerHeight() ? STATE_RELEASE_TO_ACT : STATE_PULLING);
                } else if (dragMode == DRAG_UP) {
                    moveSpinner(Math.min(0f, dy / 2f));
                    setFooterState(-spinner >= footerHeight() ? STATE_RELEASE_TO_ACT : STATE_PULLING);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int mode = dragMode;
                dragMode = DRAG_NONE;
                boolean release = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (mode == DRAG_DOWN && release && spinner >= headerHeight()) {
                    startRefresh();
                } else if (mode == DRAG_UP && release && -spinner >= footerHeight()) {
                    startLoadMore();
                } else if (mode != DRAG_NONE) {
                    animateSpinner(0f, new Runnable() {
                        @Override
                        public void run() {
                            setHeaderState(STATE_NONE);
                            setFooterState(STATE_NONE);
                        }
                    });
                }
                return true;
            }
            default:
                return true;
        }
    }

    private int chooseDrag(float dy) {
        View content = findContent();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            return DRAG_DOWN;
        }
        if (dy < -touchSlop && enableLoadMore && (content == null || !content.canScrollVertically(1))) {
            return DRAG_UP;
        }
        return DRAG_NONE;
    }

    private void moveSpinner(float offset) {
        spinner = offset;
        View content = findContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        header.getView().setTranslationY(Math.max(0f, offset));
        footer.getView().setTranslationY(Math.min(0f, offset));
    }

    private void animateSpinner(float target, final Runnable end) {
        if (spinnerAnimator != null) {
            spinnerAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(spinner, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Float) animation.getAnimatedValue());
            }
        });
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        end.run();
                    }
                }
            });
        }
        spinnerAnimator = animator;
        animator.start();
    }

    private void setHeaderState(int state) {
        if (headerState != state) {
            headerState = state;
            header.onStateChanged(state);
        }
    }

    private void setFooterState(int state) {
        if (footerState != state) {
            footerState = state;
            footer.onStateChanged(state);
        }
    }

    private float headerHeight() {
        int height = header.getView().getMeasuredHeight();
        return height > 0 ? height : dp(60);
    }

    private float footerHeight() {
        int height = footer.getView().getMeasuredHeight();
        return height > 0 ? height : dp(60);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- layout

    /** The first child that is neither the header nor the footer. */
    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header.getView() && child != footer.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        View content = findContent();
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            contentWidth = content.getMeasuredWidth();
            contentHeight = content.getMeasuredHeight();
        }
        int width = resolveSize(Math.max(contentWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
        int innerWidth = Math.max(0, width - horizontalPadding);
        int innerWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.getView().measure(innerWidthSpec, unspecified);
        footer.getView().measure(innerWidthSpec, unspecified);
        if (content != null && content.getVisibility() != GONE
                && (content.getMeasuredWidth() != innerWidth || content.getMeasuredHeight() != height - verticalPadding)
                && content.getLayoutParams().width == LayoutParams.MATCH_PARENT
                && content.getLayoutParams().height == LayoutParams.MATCH_PARENT) {
            content.measure(innerWidthSpec,
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        View content = findContent();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
            contentBottom = top + content.getMeasuredHeight();
        }
        View headerView = header.getView();
        headerView.layout(left, top - headerView.getMeasuredHeight(), left + headerView.getMeasuredWidth(), top);
        View footerView = footer.getView();
        footerView.layout(left, contentBottom, left + footerView.getMeasuredWidth(),
                contentBottom + footerView.getMeasuredHeight());
    }
}
