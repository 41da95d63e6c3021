/*
 * Wraps the single text view of the item_enviroment layout. Its inflate and bind factories all
 * resolve to R.layout.item_enviroment and use the default binding component unless one is passed.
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
 * Binding for item_enviroment, an environment row of EnvironmentAdapter. It declares no variables
 * and only holds the views the code looks up by id.
 */
public abstract class ItemEnviromentBinding extends ViewDataBinding {
  /**
   * The only view field. The subclass shown fills it from slot 1, the slot registered for tv_name,
   * while slot 0 holds the root.
   */
  @NonNull
  public final TextView tvName;

  /**
   * With a single view parameter there is no ordering risk. _localFieldCount comes in as 0 because
   * the layout observes nothing.
   */
  protected ItemEnviromentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEnviromentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnviromentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnviromentBinding>inflateInternal(inflater, R.layout.item_enviroment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnviromentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnviromentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the parent-taking overload called with a null parent and no attachment, so the
    // root is returned detached.
    return ViewDataBinding.<ItemEnviromentBinding>inflateInternal(inflater, R.layout.item_enviroment, null, false, component);
  }

  /**
   * Binds a view already inflated from item_enviroment rather than inflating a new one.
   */
  public static ItemEnviromentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnviromentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_enviroment layout.
    return (ItemEnviromentBinding)bind(component, view, R.layout.item_enviroment);
  }
}
