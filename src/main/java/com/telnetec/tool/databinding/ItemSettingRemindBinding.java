/*
 * Gives one reminder row typed handles to its six views that have ids, so the row's adapter can
 * set the time, content, hint and days-left text and wire the switch and delete controls without
 * looking views up. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_setting_remind, and both bind overloads go through ViewDataBinding.bind with the
 * same layout. The overloads without a component pass DataBindingUtil's default one.
 * ItemSettingRemindBindingImpl finds the views and hands them to the protected constructor.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;

/**
 * Binding for item_setting_remind, a reminder row of RemindSettingAdapter: time, content, hint,
 * days left, switch and delete icon. It declares no variables and only holds the views the code
 * looks up by id.
 */
public abstract class ItemSettingRemindBinding extends ViewDataBinding {
  /**
   * Declared as a plain View rather than an ImageView, so only View calls such as click listeners
   * and visibility are available without a cast.
   */
  @NonNull
  public final View ivDelete;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvRemindHint;

  @NonNull
  public final TextView tvRemindShortTime;

  @NonNull
  public final TextView tvRemindTime;

  /**
   * The view parameters are in field-name order, not layout order, so the subclass must pass its
   * slots to match: slot 6 (iv_delete) goes first and slot 1 (tv_remind_time) goes last; a
   * mismatch compiles only where the types agree and silently swaps TextViews.
   */
  protected ItemSettingRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivDelete, ImageView ivSwitch, TextView tvRemindContent, TextView tvRemindHint,
      TextView tvRemindShortTime, TextView tvRemindTime) {
    // The subclass passes 0 here because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivSwitch = ivSwitch;
    this.tvRemindContent = tvRemindContent;
    this.tvRemindHint = tvRemindHint;
    this.tvRemindShortTime = tvRemindShortTime;
    this.tvRemindTime = tvRemindTime;
  }

  /**
   * For list rows, pass the parent with attachToRoot false, so the root's layout attributes are
   * resolved against the parent but the list attaches the row itself.
   */
  @NonNull
  public static ItemSettingRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingRemindBinding>inflateInternal(inflater, R.layout.item_setting_remind, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams until the view
   * is added somewhere.
   */
  @NonNull
  public static ItemSettingRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingRemindBinding>inflateInternal(inflater, R.layout.item_setting_remind, null, false, component);
  }

  /**
   * Wraps a view inflated earlier instead of inflating a new one.
   */
  public static ItemSettingRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_setting_remind layout.
    return (ItemSettingRemindBinding)bind(component, view, R.layout.item_setting_remind);
  }
}
