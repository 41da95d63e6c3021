/*
 * Exposes four views of the item_home_remind layout as final fields, created through inflate or
 * bind factories that all resolve to R.layout.item_home_remind. It has no bindable variables, so
 * filling these views is left to whoever holds the binding.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;

/**
 * Binding for item_home_remind, a reminder row of RemindAdapter: customer name, content, time and
 * the reminder mark. It declares no variables and only holds the views the code looks up by id.
 */
public abstract class ItemHomeRemindBinding extends ViewDataBinding {
  /**
   * Typed as View rather than ImageView, so only View methods such as setVisibility are reachable
   * without a cast.
   */
  @NonNull
  public final View ivHasRemind;

  @NonNull
  public final TextView tvRemindContent;

  @NonNull
  public final TextView tvRemindName;

  @NonNull
  public final TextView tvRemindStatus;

  /**
   * Three TextView parameters follow the first one, so their order alone decides which field gets
   * which view. The subclass shown passes slot 2 (tv_remind_content), then slot 1
   * (tv_remind_name), then slot 3 (tv_remind_status), which is not the layout order.
   */
  protected ItemHomeRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivHasRemind, TextView tvRemindContent, TextView tvRemindName, TextView tvRemindStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHasRemind = ivHasRemind;
    this.tvRemindContent = tvRemindContent;
    this.tvRemindName = tvRemindName;
    this.tvRemindStatus = tvRemindStatus;
  }

  @NonNull
  public static ItemHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so this overload and the deprecated
    // one inflate identically when no component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRemindBinding>inflateInternal(inflater, R.layout.item_home_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRemindBinding>inflateInternal(inflater, R.layout.item_home_remind, null, false, component);
  }

  public static ItemHomeRemindBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of creating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_home_remind layout.
    return (ItemHomeRemindBinding)bind(component, view, R.layout.item_home_remind);
  }
}
