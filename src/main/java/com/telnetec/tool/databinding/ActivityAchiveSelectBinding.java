/*
 * Typed binding for the activity_achive_select layout. It exposes the layout's button and list as
 * fields and holds four bindable variables: view model, presenter, layout manager and adapter. A
 * concrete subclass supplies the setters. The static inflate and bind methods go through
 * ViewDataBinding, which inflates or looks up the layout and returns that subclass instance.
 * Callers then set the variables, and the subclass pushes them into the views.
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
import com.telnetec.tool.adapter.AchiveSelectAdapter;
import com.telnetec.tool.ui.activity.AchiveSelectActivity;
import com.telnetec.tool.ui.viewmodel.AchiveViewModel;
import com.telnetec.tool.view.CommonShapeButton;

public abstract class ActivityAchiveSelectBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeButton csbNext;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The bindable variables start null. Each getter returns whatever the matching setter last
   * stored. The abstract setters leave it to the subclass whether a change schedules a rebind.
   */
  @Bindable
  protected AchiveViewModel mViewModel;

  @Bindable
  protected AchiveSelectActivity.Presenter mPresenter;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected AchiveSelectAdapter mAdapter;

  /**
   * The subclass passes in views it has already located in the inflated hierarchy.
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected ActivityAchiveSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton csbNext, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbNext = csbNext;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AchiveViewModel viewModel);

  @Nullable
  public AchiveViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable AchiveSelectActivity.Presenter presenter);

  @Nullable
  public AchiveSelectActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable AchiveSelectAdapter adapter);

  @Nullable
  public AchiveSelectAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ActivityAchiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and lookup of the layout's views happen here. The returned object is the concrete
    // subclass, typed as this class.
    return ViewDataBinding.<ActivityAchiveSelectBinding>inflateInternal(inflater, R.layout.activity_achive_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAchiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAchiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityAchiveSelectBinding>inflateInternal(inflater, R.layout.activity_achive_select, null, false, component);
  }

  public static ActivityAchiveSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAchiveSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_achive_select, so that the lookup
    // yields this binding type.
    return (ActivityAchiveSelectBinding)bind(component, view, R.layout.activity_achive_select);
  }
}
