/*
 * Holds the two text views of the item_cargo_sku layout, reached through inflate and bind
 * factories that all resolve to R.layout.item_cargo_sku. It has no variables, so all content is
 * left to the caller.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;

/**
 * Binding for item_cargo_sku, one SKU line (name and amount) inside a distribution record. It
 * declares no variables and only holds the views the code looks up by id.
 */
public abstract class ItemCargoSkuBinding extends ViewDataBinding {
  /**
   * Typed as AppCompatTextView rather than TextView, so callers get the AppCompat subclass without
   * casting.
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvSku;

  /**
   * Both view parameters have the same type, so their order alone decides which view lands in
   * which field. The subclass shown passes slot 2 (tv_amount) first and then slot 1 (tv_sku),
   * following the parameter order rather than the layout order.
   */
  protected ItemCargoSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAmount, AppCompatTextView tvSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvSku = tvSku;
  }

  @NonNull
  public static ItemCargoSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCargoSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCargoSkuBinding>inflateInternal(inflater, R.layout.item_cargo_sku, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCargoSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCargoSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a view group itself.
    return ViewDataBinding.<ItemCargoSkuBinding>inflateInternal(inflater, R.layout.item_cargo_sku, null, false, component);
  }

  public static ItemCargoSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCargoSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_cargo_sku layout.
    return (ItemCargoSkuBinding)bind(component, view, R.layout.item_cargo_sku);
  }
}
