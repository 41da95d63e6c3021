/*
 * Concrete binding for activity_sub_message that pushes the adapter and layout manager onto the
 * RecyclerView. The constructor fills a three-slot view array through mapBindings, keeps the root
 * LinearLayout, and calls invalidateAll so the first pass applies both values. setAdapter and
 * setLayoutManager each set a bit in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears those bits under the same lock and applies only the matching values. The presenter
 * and view model are stored but never reach a view.
 */
package com.telnetec.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

public class ActivitySubMessageBindingImpl extends ActivitySubMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only refreshLayout is found by id, into slot 2. The root (slot 0) and the RecyclerView (slot
    // 1) are located by mapBindings through their binding tags.
    sViewsWithIds.put(R.id.refreshLayout, 2);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivitySubMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySubMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which matches onFieldChange returning
    // false.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags used to find these views while mapping are cleared once the references are held.
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the invalidate-all bit, and both masks in executeBindings include it. One pass
        // therefore re-applies the adapter and layout manager even when they are null.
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
      setPresenter((com.telnetec.tool.ui.activity.SubMessageListActivity.Presenter) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.telnetec.tool.adapter.SubMessageAdapter) variable);
    }
    else if (BR.layoutManager == variableId) {
      setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.telnetec.tool.ui.viewmodel.MessageViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable com.telnetec.tool.ui.activity.SubMessageListActivity.Presenter Presenter) {
    // Stored without a dirty bit, notification or rebind, so a new presenter changes no view.
    this.mPresenter = Presenter;
  }

  @Override
  public void setAdapter(@Nullable com.telnetec.tool.adapter.SubMessageAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // 0x2 marks the adapter, and notifyPropertyChanged tells listeners on this binding about
      // BR.adapter before the rebind is scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
    this.mLayoutManager = LayoutManager;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.layoutManager);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.MessageViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.telnetec.tool.adapter.SubMessageAdapter adapter = mAdapter;
    androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;

    // Example: after only setAdapter, dirtyFlags is 0x2. Since 0x2 & 0x12 is nonzero the adapter
    // is applied, while 0x2 & 0x14 is 0 so the layout manager is left alone.
    if ((dirtyFlags & 0x12L) != 0) {
      this.recyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      this.recyclerView.setLayoutManager(layoutManager);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
