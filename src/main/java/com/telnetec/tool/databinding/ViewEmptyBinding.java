/*
 * Gives the empty-state layout a typed handle to its hint text, so a caller can change the message
 * shown when a list has nothing to display. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_empty, and the bind overloads go through
 * ViewDataBinding.bind with that layout. ViewEmptyBindingImpl finds the hint view and hands it to
 * the protected constructor.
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
 * Binding for view_empty, the adapters' empty view: a hint text inside a LinearLayout. It declares
 * no variables and only holds the views the code looks up by id.
 */
public abstract class ViewEmptyBinding extends ViewDataBinding {
  /**
   * This is an AppCompatTextView, so the subclass's cast of slot 1 fails if the layout's tv_hint
   * becomes a different widget type.
   */
  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * The subclass passes 0 observed fields and the view it found for tv_hint.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
  }

  /**
   * Passing the adapter's parent with false lets the empty view take its size from that parent
   * without being added twice.
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ sizes are not applied until the view is attached.
   */
  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  /**
   * Use this for a view_empty root that was already inflated.
   */
  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_empty layout.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }
}
