// Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown below the content while it is pulled up or loading more.
 */
public interface RefreshFooter {

    View getView();

    /** Told a RefreshLayout.STATE_* value whenever the footer's state changes. */
    void onStateChanged(int state);
}
