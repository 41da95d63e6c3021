/*
 * Gives typed access to the fragment_tab_customer_manager layout: a tab bar view, a RecyclerView,
 * a SmartRefreshLayout, a WaveSideBar and a text view arrive as final fields. A CustomerViewModel,
 * LinearLayoutManager and CustomerMultiAdapter are held as bindable variables whose setters a
 * concrete subclass provides. Callers inflate or bind through
 * R.layout.fragment_tab_customer_manager, then set the variables. The getters return the last
 * stored values, so reading one before its setter runs gives null.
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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CustomerMultiAdapter;
import com.telnetec.tool.ui.viewmodel.CustomerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTabCustomerManagerBinding extends ViewDataBinding {
  @NonNull
  public final View inclueTabbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final AppCompatTextView templateName;

  /**
   * Changed only through the abstract setters, so the subclass decides whether a change marks the
   * binding dirty and rebinds.
   */
  @Bindable
  protected CustomerViewModel mViewModel;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected CustomerMultiAdapter mAdapter;

  /**
   * _localFieldCount sizes the observable fields ViewDataBinding may watch, and the five view
   * references arrive already resolved, in alphabetical order.
   */
  protected FragmentTabCustomerManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View inclueTabbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, WaveSideBar sideBar, AppCompatTextView templateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclueTabbar = inclueTabbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
    this.templateName = templateName;
  }

  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  public abstract void setAdapter(@Nullable CustomerMultiAdapter adapter);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public CustomerMultiAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentTabCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the overload below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tab_customer_manager and returns the binding
    // wrapping its root view, which is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTabCustomerManagerBinding>inflateInternal(inflater, R.layout.fragment_tab_customer_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabCustomerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabCustomerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTabCustomerManagerBinding>inflateInternal(inflater, R.layout.fragment_tab_customer_manager, null, false, component);
  }

  public static FragmentTabCustomerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabCustomerManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_tab_customer_manager.
    return (FragmentTabCustomerManagerBinding)bind(component, view, R.layout.fragment_tab_customer_manager);
  }
}
