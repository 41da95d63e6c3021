// Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.StateTextRow;

/**
 * The load-more footer: a spinner while loading and a text telling the pull state. The loading
 * and finished texts are global and may be changed by the app.
 */
public class ClassicsFooter extends StateTextRow implements RefreshFooter {

    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    public static String REFRESH_FOOTER_FINISH = "加载完成";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Size of the loading spinner, in dp.
     */
    public ClassicsFooter setDrawableSize(float size) {
        LayoutParams params = (LayoutParams) progressView.getLayoutParams();
        params.width = dp(size);
        params.height = dp(size);
        progressView.setLayoutParams(params);
        return this;
    }

    @Override
    protected String textFor(int state) {
        switch (state) {
            case RefreshLayout.STATE_RELEASE_TO_ACT:
                return "释放立即加载";
            case RefreshLayout.STATE_WORKING:
                return REFRESH_FOOTER_LOADING;
            case RefreshLayout.STATE_FINISHED:
                return REFRESH_FOOTER_FINISH;
            default:
                return "上拉加载更多";
        }
    }
}
