/*
 * Concrete binding for the remind-setting layout: it attaches a click listener to the add button
 * and pushes the adapter and layout manager into the RecyclerView. The presenter, adapter and
 * layout manager setters store the value, set a dirty bit and request a rebind. executeBindings
 * clears the bits under the lock and applies only the matching updates. A click on csbAdd goes
 * through mCallback12 to _internalCallbackOnClick, which reads the presenter current at click
 * time, so a presenter set later still takes effect. No observable fields are tracked, so
 * onFieldChange returns false.
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

public class ActivityRemindSettingBindingImpl extends ActivityRemindSettingBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the refresh layout is found by id, in slot 3; slots 0 to 2 are the tagged root,
        // RecyclerView and button.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    public ActivityRemindSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRemindSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
            , (com.telnetec.tool.view.CommonShapeButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.csbAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and it is the only bit whose mask attaches the click
                // listener, so the listener is set only on passes after invalidateAll.
                mDirtyFlags = 0x10L;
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
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.RemindSettingActivity.Presenter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.telnetec.tool.adapter.RemindSettingAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.RemindSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.RemindSettingActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter. No view update depends on it, because the click handler
            // reads mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.telnetec.tool.adapter.RemindSettingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter, which is applied under mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x4 marks the layout manager, which is applied under mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.RemindSettingModel ViewModel) {
        // The view model is only stored: no bit is set and no rebind is requested, because no view
        // in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock keeps bits set by a concurrent setter for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.telnetec.tool.ui.activity.RemindSettingActivity.Presenter presenter = mPresenter;
        com.telnetec.tool.adapter.RemindSettingAdapter adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;

        if ((dirtyFlags & 0x10L) != 0) {

            this.csbAdd.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // local copy of presenter for thread safety
        com.telnetec.tool.ui.activity.RemindSettingActivity.Presenter presenter = mPresenter;
        // A click before any presenter is set does nothing. sourceId is not checked, because
        // mCallback12 with id 1 is the only callback.
        boolean presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {
            presenter.addRemind();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
