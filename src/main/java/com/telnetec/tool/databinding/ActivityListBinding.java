/*
 * Abstract binding for activity_list. It exposes the RecyclerView and three bindable variables.
 * The subclass decides what each setter does: a new layout manager marks the binding dirty and
 * reaches recyclerView on the next rebind, while the presenter and view model are only kept. Every
 * inflate and bind overload resolves R.layout.activity_list through ViewDataBinding, using the
 * default component when none is given.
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
import com.telnetec.tool.ui.activity.ListActivity;
import com.telnetec.tool.ui.viewmodel.EmptyViewModel;

/**
 * Binding for activity_list: a RecyclerView that takes the layoutManager variable, plus the
 * presenter and view model variables.
 */
public abstract class ActivityListBinding extends ViewDataBinding {
  /**
   * Taken from the views the subclass maps out of the layout. Its layout manager is replaced on
   * each rebind that follows a layout manager change or a full invalidation.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ListActivity.Presenter mPresenter;

  /**
   * Held until the pending bindings run. Until then, or until executePendingBindings is called,
   * recyclerView.getLayoutManager can still return the previous manager.
   */
  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected EmptyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. recyclerView
   * must be the RecyclerView from the same inflated layout.
   */
  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * No expression reads the presenter; it is stored only.
   */
  public abstract void setPresenter(@Nullable ListActivity.Presenter presenter);

  @Nullable
  public ListActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * The value reaches recyclerView on the next rebind.
   */
  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Stored only. Nothing in the layout reads it.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ActivityListBinding>inflateInternal(inflater, R.layout.activity_list, null, false, component);
  }

  public static ActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_list layout.
    return (ActivityListBinding)bind(component, view, R.layout.activity_list);
  }
}
