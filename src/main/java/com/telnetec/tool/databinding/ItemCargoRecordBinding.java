/*
 * Exposes four views of the item_cargo_record layout as final fields. Its inflate and bind
 * factories all resolve to R.layout.item_cargo_record and use the default binding component unless
 * one is passed. It declares no bindable variables, so callers write to the views directly.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;

/**
 * Binding for item_cargo_record, a distribution record row of CargoRecordAdapter: delete icon,
 * date, total and the container the SKU lines are added to. It declares no variables and only
 * holds the views the code looks up by id.
 */
public abstract class ItemCargoRecordBinding extends ViewDataBinding {
  /**
   * This field is typed only as View. Code that needs an ImageView method must cast; without a
   * cast, only View methods such as setOnClickListener are reachable.
   */
  @NonNull
  public final View ivDelete;

  /**
   * A plain LinearLayout. Child rows added to it at run time are not referenced by any field of
   * this binding.
   */
  @NonNull
  public final LinearLayout llSkuContainer;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * tvTime and tvTotal are both TextView, so swapping them in a caller compiles yet binds each
   * field to the other's view. The subclass shown passes slot 2 (tv_time) before slot 3
   * (tv_total).
   */
  protected ItemCargoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivDelete, LinearLayout llSkuContainer, TextView tvTime, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llSkuContainer = llSkuContainer;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static ItemCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reuses the deprecated overload with the default component, so both paths inflate the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCargoRecordBinding>inflateInternal(inflater, R.layout.item_cargo_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCargoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCargoRecordBinding>inflateInternal(inflater, R.layout.item_cargo_record, null, false, component);
  }

  public static ItemCargoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCargoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_cargo_record layout.
    return (ItemCargoRecordBinding)bind(component, view, R.layout.item_cargo_record);
  }
}
