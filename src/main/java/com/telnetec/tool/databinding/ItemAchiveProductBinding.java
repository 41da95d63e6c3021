/*
 * Gives typed access to three views of the item_achive_product layout through inflate and bind
 * factories that all resolve to R.layout.item_achive_product. It has no variables, so the caller
 * fills the views directly after inflating.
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
 * Binding for item_achive_product, a product row of AchiveSelectAdapter: divider, name and check
 * icon. It declares no variables and only holds the views the code looks up by id.
 */
public abstract class ItemAchiveProductBinding extends ViewDataBinding {
  /**
   * These final fields are set once in the constructor. The subclass shown fills them from the
   * slots mapped by id; for example, ivCheck comes from slot 3, where iv_check is registered.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * The three view types all differ, so a mis-ordered argument list fails to compile rather than
   * binding the wrong view. The subclass shown passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected ItemAchiveProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAchiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchiveProductBinding>inflateInternal(inflater, R.layout.item_achive_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchiveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<ItemAchiveProductBinding>inflateInternal(inflater, R.layout.item_achive_product, null, false, component);
  }

  public static ItemAchiveProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchiveProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_achive_product layout.
    return (ItemAchiveProductBinding)bind(component, view, R.layout.item_achive_product);
  }
}
