// Stand-in for FlowLayout / TagFlowLayout by zhy (not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A FlowLayout whose children are the views a TagAdapter builds, one per item. A tap on a tag
 * calls the OnTagClickListener with the item's position.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        if (tagAdapter != null && tagAdapter != adapter && tagAdapter.host == this) {
            tagAdapter.host = null;
        }
        tagAdapter = adapter;
        if (adapter != null) {
            adapter.host = this;
        }
        rebuildTags();
    }

    /**
     * Tags become clickable only once a listener is set, so without one a tap passes to the
     * parent (e.g. a list row).
     */
    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
        for (int i = 0; i < getChildCount(); i++) {
            listenTo(getChildAt(i));
        }
    }

    @SuppressWarnings("unchecked")
    void rebuildTags() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            if (tagView.getParent() instanceof ViewGroup) {
                ((ViewGroup) tagView.getParent()).removeView(tagView);
            }
            addView(tagView);
            listenTo(tagView);
        }
    }

    private void listenTo(View tagView) {
        if (onTagClickListener == null) {
            return;
        }
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = indexOfChild(v);
                if (onTagClickListener != null && position >= 0) {
                    onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            }
        });
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
