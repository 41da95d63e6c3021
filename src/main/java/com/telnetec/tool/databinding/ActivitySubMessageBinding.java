/*
 * Gives typed access to the activity_sub_message layout: the RecyclerView and SmartRefreshLayout
 * arrive as final fields, and four bindable variables (view model, presenter, layout manager,
 * adapter) are held here while their setters are left to a concrete subclass. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_sub_message. The object returned is the binding the data binding library maps
 * to that layout id. Callers inflate or bind first, then set the variables, and the getters only
 * hand back the last stored value.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetec.tool.R;
import com.telnetec.tool.adapter.SubMessageAdapter;
import com.telnetec.tool.ui.activity.SubMessageListActivity;
import com.telnetec.tool.ui.viewmodel.MessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySubMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * These are written only through the abstract setters, so the subclass decides which of these
   * changes mark the binding dirty. Reading them through the getters never triggers a rebind.
   */
  @Bindable
  protected MessageViewModel mViewModel;

  @Bindable
  protected SubMessageListActivity.Presenter mPresenter;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected SubMessageAdapter mAdapter;

  /**
   * The view references arrive already resolved by the subclass, and _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it may watch.
   */
  protected ActivitySubMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  public abstract void setPresenter(@Nullable SubMessageListActivity.Presenter presenter);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  public abstract void setAdapter(@Nullable SubMessageAdapter adapter);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public SubMessageListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public SubMessageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivitySubMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_sub_message into root, attaching it only when
    // attachToRoot is true, and wraps the resulting root view in its binding.
    return ViewDataBinding.<ActivitySubMessageBinding>inflateInternal(inflater, R.layout.activity_sub_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, so the caller must add it to a
    // parent or set it as content.
    return ViewDataBinding.<ActivitySubMessageBinding>inflateInternal(inflater, R.layout.activity_sub_message, null, false, component);
  }

  public static ActivitySubMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_sub_message, and the cast assumes the
    // library maps that layout id to this class.
    return (ActivitySubMessageBinding)bind(component, view, R.layout.activity_sub_message);
  }
}
