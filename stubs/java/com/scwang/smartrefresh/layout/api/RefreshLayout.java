// Stand-in for SmartRefreshLayout 1.x (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as seen by listeners and header/footer creators. The STATE_* values are
 * what headers and footers are told through onStateChanged.
 */
public interface RefreshLayout {

    /** Nothing pulled. */
    int STATE_NONE = 0;
    /** Pulled, but not far enough to act on release. */
    int STATE_PULLING = 1;
    /** Pulled far enough: releasing starts the refresh or load. */
    int STATE_RELEASE_TO_ACT = 2;
    /** The refresh or load listener was called and has not finished yet. */
    int STATE_WORKING = 3;
    /** finishRefresh or finishLoadMore was called. */
    int STATE_FINISHED = 4;
}
