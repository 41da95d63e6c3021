// Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.StateTextRow;

/**
 * The refresh header: a spinner while refreshing and a text telling the pull state.
 */
public class ClassicsHeader extends StateTextRow implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String textFor(int state) {
        switch (state) {
            case RefreshLayout.STATE_RELEASE_TO_ACT:
                return "释放立即刷新";
            case RefreshLayout.STATE_WORKING:
                return "正在刷新...";
            case RefreshLayout.STATE_FINISHED:
                return "刷新完成";
            default:
                return "下拉可以刷新";
        }
    }
}
