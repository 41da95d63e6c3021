/*
 * Forwards the adapter and layout manager into the RecyclerView. setAdapter and setLayoutManager
 * each record a bit in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * the flags under the lock and applies only the values whose bit, or the full-refresh bit 0x8, is
 * set. No observable fields are registered, so changes reach the list only through these setters.
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.BR;

public class ActivityEnviromentChangeBindingImpl extends ActivityEnviromentChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnviromentChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root LinearLayout and 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEnviromentChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.environmentList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings, so the first pass applies
                // the adapter and layout manager even if neither was set, passing null.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id is routed to its setter; any other id returns false so the caller knows it
        // does not belong to this layout.
        if (BR.adapter == variableId) {
            setAdapter((com.telnetec.tool.adapter.EnvironmentAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.mvvmsmart.base.BaseViewModelMVVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.telnetec.tool.adapter.EnvironmentAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telnetec.mvvmsmart.base.BaseViewModelMVVM ViewModel) {
        // Only stores the value: it sets no flag and requests no rebind, and executeBindings does
        // not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnetec.tool.adapter.EnvironmentAdapter adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;

        // 0x9 is the adapter bit 0x1 plus full refresh. For example, calling setLayoutManager
        // alone sets only 0x2, fails this test and leaves the adapter untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            this.environmentList.setAdapter(adapter);
        }
        // 0xa is the layoutManager bit 0x2 plus full refresh 0x8. On the first pass both tests
        // pass, and the adapter is applied before the layout manager.
        if ((dirtyFlags & 0xaL) != 0) {

            this.environmentList.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
