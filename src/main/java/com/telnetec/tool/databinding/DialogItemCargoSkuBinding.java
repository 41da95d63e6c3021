/*
 * Holds direct references to the eight views of the dialog_item_cargo_sku layout, which has no
 * bindable variables. These are a check image, the SKU text, and add, number and reduce cells,
 * each made of a RelativeLayout and a text view. The static inflate overloads inflate
 * R.layout.dialog_item_cargo_sku, and bind wraps an existing view of that layout. Code then reads
 * or sets the views through the final fields.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;

public abstract class DialogItemCargoSkuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSkuCheck;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlReduce;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvReduce;

  @NonNull
  public final AppCompatTextView tvSku;

  /**
   * Arguments come in alphabetical field order, not layout order, so the subclass must pass each
   * view in the matching position.
   */
  protected DialogItemCargoSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSkuCheck, RelativeLayout rlAdd, RelativeLayout rlNumber,
      RelativeLayout rlReduce, AppCompatTextView tvAdd, AppCompatTextView tvNumber,
      AppCompatTextView tvReduce, AppCompatTextView tvSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSkuCheck = ivSkuCheck;
    this.rlAdd = rlAdd;
    this.rlNumber = rlNumber;
    this.rlReduce = rlReduce;
    this.tvAdd = tvAdd;
    this.tvNumber = tvNumber;
    this.tvReduce = tvReduce;
    this.tvSku = tvSku;
  }

  @NonNull
  public static DialogItemCargoSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemCargoSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent to attach to when attachToRoot is true, and the result is the binding
    // wrapping the inflated root view.
    return ViewDataBinding.<DialogItemCargoSkuBinding>inflateInternal(inflater, R.layout.dialog_item_cargo_sku, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemCargoSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemCargoSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached for the caller to place.
    return ViewDataBinding.<DialogItemCargoSkuBinding>inflateInternal(inflater, R.layout.dialog_item_cargo_sku, null, false, component);
  }

  public static DialogItemCargoSkuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemCargoSkuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_item_cargo_sku.
    return (DialogItemCargoSkuBinding)bind(component, view, R.layout.dialog_item_cargo_sku);
  }
}
