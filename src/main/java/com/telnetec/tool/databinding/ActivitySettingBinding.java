/*
 * Declares the binding for the activity_setting layout: typed references to the exit button, the
 * included tab bar and the edit-date icon, plus bindable view-model and presenter fields whose
 * setters a subclass supplies. The static inflate and bind methods all lead to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_setting. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;
import com.telnetec.tool.ui.activity.SettingActivity;
import com.telnetec.tool.ui.viewmodel.SettingViewModel;
import com.telnetec.tool.view.CommonShapeButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeButton csbExit;

  /**
   * Typed only as View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View inclueTabbar;

  @NonNull
  public final AppCompatImageView ivEditDate;

  /**
   * Read by getViewModel; the subclass setter writes it and marks it for rebinding.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  @Bindable
  protected SettingActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The three views arrive
   * already located by the subclass.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton csbExit, View inclueTabbar, AppCompatImageView ivEditDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbExit = csbExit;
    this.inclueTabbar = inclueTabbar;
    this.ivEditDate = ivEditDate;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable SettingActivity.Presenter presenter);

  @Nullable
  public SettingActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root. With a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Binds an already inflated view; the cast expects that view to come from activity_setting.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
