/*
 * Declares the typed view fields and bindable variables for the remind-setting layout, plus static
 * factories that inflate or bind R.layout.activity_remind_setting. The setters are abstract, so
 * the concrete subclass decides how each one marks views for update. The getters here return the
 * protected fields that the subclass writes. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated counterparts, which do the work through
 * inflateInternal or bind.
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
import com.telnetec.tool.adapter.RemindSettingAdapter;
import com.telnetec.tool.ui.activity.RemindSettingActivity;
import com.telnetec.tool.ui.viewmodel.RemindSettingModel;
import com.telnetec.tool.view.CommonShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRemindSettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeButton csbAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until
   * something is set.
   */
  @Bindable
  protected RemindSettingModel mViewModel;

  @Bindable
  protected RemindSettingActivity.Presenter mPresenter;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected RemindSettingAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * three views arrive already resolved and are fixed for the binding's lifetime.
   */
  protected ActivityRemindSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton csbAdd, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbAdd = csbAdd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable RemindSettingModel viewModel);

  @Nullable
  public RemindSettingModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable RemindSettingActivity.Presenter presenter);

  @Nullable
  public RemindSettingActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable RemindSettingAdapter adapter);

  @Nullable
  public RemindSettingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindSettingBinding>inflateInternal(inflater, R.layout.activity_remind_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates the layout detached, passing null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindSettingBinding>inflateInternal(inflater, R.layout.activity_remind_setting, null, false, component);
  }

  @NonNull
  public static ActivityRemindSettingBinding bind(@NonNull View view) {
    // Binds a view that already shows this layout instead of inflating one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the result is cast
    // to this type.
    return (ActivityRemindSettingBinding)bind(component, view, R.layout.activity_remind_setting);
  }
}
