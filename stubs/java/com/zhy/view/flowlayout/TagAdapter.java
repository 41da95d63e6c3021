// Stand-in for FlowLayout / TagFlowLayout by zhy (not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies one view per item to a TagFlowLayout. The list given is kept (it may be null, meaning
 * no items), so callers may change it and then call notifyDataChanged.
 */
public abstract class TagAdapter<T> {

    private List<T> data;
    /** The TagFlowLayout showing this adapter, told to rebuild on notifyDataChanged. */
    TagFlowLayout host;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Switches to another list; call notifyDataChanged to show it.
     */
    public void updateTags(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void notifyDataChanged() {
        if (host != null) {
            host.rebuildTags();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
