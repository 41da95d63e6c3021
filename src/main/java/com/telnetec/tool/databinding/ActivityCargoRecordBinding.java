/*
 * Declares the view and variable holder for the cargo record screen layout, which a concrete
 * subclass completes by implementing the four abstract setters. Three view references are fixed at
 * construction. The presenter, view model, layout manager and adapter live in protected fields
 * that only the subclass writes and the getters here read back. Callers get an instance from the
 * static inflate overloads, which build R.layout.activity_cargo_record, or from bind for an
 * existing view. Each short overload supplies DataBindingUtil's default component and delegates to
 * its deprecated counterpart.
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
import com.telnetec.tool.adapter.CargoRecordAdapter;
import com.telnetec.tool.ui.activity.CargoRecordActivity;
import com.telnetec.tool.ui.viewmodel.CargoRecordViewModel;
import com.telnetec.tool.view.CommonShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCargoRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeButton csbAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass setter; the getter below returns whatever was last stored, which is
   * null before any set.
   */
  @Bindable
  protected CargoRecordViewModel mViewModel;

  @Bindable
  protected CargoRecordActivity.Presenter mPresenter;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected CargoRecordAdapter mAdapter;

  /**
   * The views arrive already resolved from the inflated hierarchy, and _localFieldCount goes
   * straight to ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected ActivityCargoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton csbAdd, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbAdd = csbAdd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable CargoRecordViewModel viewModel);

  @Nullable
  public CargoRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable CargoRecordActivity.Presenter presenter);

  @Nullable
  public CargoRecordActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable CargoRecordAdapter adapter);

  @Nullable
  public CargoRecordAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters to the inflated layout without
   * adding it as a child.
   */
  @NonNull
  public static ActivityCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCargoRecordBinding>inflateInternal(inflater, R.layout.activity_cargo_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view is attached nowhere and gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityCargoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCargoRecordBinding>inflateInternal(inflater, R.layout.activity_cargo_record, null, false, component);
  }

  /**
   * Expects a view inflated from activity_cargo_record; the cast in the two-argument form relies
   * on that match.
   */
  public static ActivityCargoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCargoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCargoRecordBinding)bind(component, view, R.layout.activity_cargo_record);
  }
}
