// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over a caller-owned list. Each data row inflates the layout and is bound
 * through convert. Header views sit together in one row at the top; the empty view replaces all
 * rows while the list is empty. Positions given to listeners are data indices (headers excluded).
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int HEADER_VIEW = 0x10000111;
    private static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private final int layoutResId;
    private final List<View> headerViews = new ArrayList<>();
    private View emptyView;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    /**
     * Keeps the given list instance, so callers may change it and call notifyDataSetChanged.
     */
    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * Called for a partial rebind (notifyItemChanged with a payload). Without an override the row
     * is bound in full.
     */
    protected void convertPayloads(K helper, T item, @NonNull List<Object> payloads) {
        convert(helper, item);
    }

    public void setNewData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /**
     * Adds a view to the header row and returns its index among the headers.
     */
    public int addHeaderView(View header) {
        detach(header);
        headerViews.add(header);
        notifyDataSetChanged();
        return headerViews.size() - 1;
    }

    /**
     * Shows the view instead of the rows while the data list is empty. The view may already be
     * attached elsewhere (or be the current empty view); it is moved here.
     */
    public void setEmptyView(View view) {
        if (view != emptyView) {
            detach(view);
        }
        emptyView = view;
        notifyDataSetChanged();
    }

    /**
     * Removes the item at this data index from the backing list.
     */
    public void remove(int position) {
        mData.remove(position);
        if (isShowingEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int internal = position + getHeaderRowCount();
        notifyItemRemoved(internal);
        notifyItemRangeChanged(internal, mData.size() - position);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        if (isShowingEmpty()) {
            return 1;
        }
        return getHeaderRowCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowingEmpty()) {
            return EMPTY_VIEW;
        }
        int headers = getHeaderRowCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        return getDefItemViewType(position - headers);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        K holder;
        if (viewType == HEADER_VIEW) {
            LinearLayout headerRow = new LinearLayout(mContext);
            headerRow.setOrientation(LinearLayout.VERTICAL);
            headerRow.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder = createBaseViewHolder(headerRow);
        } else if (viewType == EMPTY_VIEW) {
            FrameLayout emptyRow = new FrameLayout(mContext);
            emptyRow.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder = createBaseViewHolder(emptyRow);
        } else {
            View row = mLayoutInflater.inflate(getLayoutResId(viewType), parent, false);
            holder = createBaseViewHolder(row);
            final K rowHolder = holder;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatchItemClick(rowHolder, v);
                }
            });
        }
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW) {
            fill((ViewGroup) holder.itemView, headerViews);
        } else if (viewType == EMPTY_VIEW) {
            fill((ViewGroup) holder.itemView, Collections.singletonList(emptyView));
        } else {
            convert(holder, mData.get(position - getHeaderRowCount()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position, @NonNull List<Object> payloads) {
        int viewType = holder.getItemViewType();
        if (payloads.isEmpty() || viewType == HEADER_VIEW || viewType == EMPTY_VIEW) {
            onBindViewHolder(holder, position);
            return;
        }
        convertPayloads(holder, mData.get(position - getHeaderRowCount()), payloads);
    }

    /** View type of the data row at this data index. */
    int getDefItemViewType(int dataPosition) {
        return 0;
    }

    /** Row layout for a data view type. */
    int getLayoutResId(int viewType) {
        return layoutResId;
    }

    void dispatchItemChildClick(BaseViewHolder holder, View view) {
        int position = toDataPosition(holder);
        if (onItemChildClickListener != null && position >= 0) {
            onItemChildClickListener.onItemChildClick(this, view, position);
        }
    }

    private void dispatchItemClick(BaseViewHolder holder, View view) {
        int position = toDataPosition(holder);
        if (onItemClickListener != null && position >= 0) {
            onItemClickListener.onItemClick(this, view, position);
        }
    }

    private int toDataPosition(BaseViewHolder holder) {
        int layoutPosition = holder.getLayoutPosition();
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return -1;
        }
        int position = layoutPosition - getHeaderRowCount();
        return position < mData.size() ? position : -1;
    }

    @SuppressWarnings("unchecked")
    private K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    private int getHeaderRowCount() {
        return headerViews.isEmpty() ? 0 : 1;
    }

    private boolean isShowingEmpty() {
        return emptyView != null && mData.isEmpty();
    }

    /** Makes the container hold exactly these views, in order, moving them from other parents. */
    private static void fill(ViewGroup container, List<View> views) {
        boolean same = container.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) {
            same = container.getChildAt(i) == views.get(i);
        }
        if (same) {
            return;
        }
        container.removeAllViews();
        for (View view : views) {
            detach(view);
            container.addView(view);
        }
    }

    private static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }
}
