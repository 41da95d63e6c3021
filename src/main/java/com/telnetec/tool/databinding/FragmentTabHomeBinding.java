/*
 * Declares the binding for the home tab layout: final references to its tab bar, RecyclerView,
 * refresh layout and template name text, plus bindable slots for a layout manager, a RemindAdapter
 * and a view model. The static inflate and bind methods obtain a concrete binding for
 * fragment_tab_home through ViewDataBinding. Setters are left to the subclass, and getters return
 * the protected fields.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetec.mvvmsmart.base.BaseViewModelMVVM;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.RemindAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final View inclueTabbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView templateName;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected RemindAdapter mAdapter;

  @Bindable
  protected BaseViewModelMVVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views are passed
   * in by the subclass after it finds them in the inflated tree.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inclueTabbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      AppCompatTextView templateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclueTabbar = inclueTabbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.templateName = templateName;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable RemindAdapter adapter);

  @Nullable
  public RemindAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BaseViewModelMVVM viewModel);

  @Nullable
  public BaseViewModelMVVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view is expected to be the root of a fragment_tab_home
    // layout.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
