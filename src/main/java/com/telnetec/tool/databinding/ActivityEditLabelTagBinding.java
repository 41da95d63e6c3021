/*
 * Base binding type for the activity_edit_label_tag layout. It exposes the views that have ids as
 * public final fields and holds the bindable view model and presenter. It also offers static
 * factories that inflate the layout or attach to an existing view. The setters are abstract, so
 * the concrete subclass decides how a new value marks the bindings dirty; the getters just return
 * the stored fields.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;
import com.telnetec.tool.ui.activity.EditLabelTagActivity;
import com.telnetec.tool.ui.viewmodel.EditLabelTagViewModel;
import com.telnetec.tool.view.CommonShapeButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityEditLabelTagBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the array the subclass builds by
   * walking the layout.
   */
  @NonNull
  public final CommonShapeButton csbAdd;

  @NonNull
  public final AppCompatEditText edTag;

  @NonNull
  public final TagFlowLayout tagCustomerLayout;

  @NonNull
  public final TagFlowLayout tagSystemLayout;

  @NonNull
  public final AppCompatTextView tvAddLabel;

  @NonNull
  public final AppCompatTextView tvCustomerTitle;

  @NonNull
  public final AppCompatTextView tvSystemTitle;

  /**
   * Both fields are written only by the subclass setters and read by its binding pass and click
   * handlers.
   */
  @Bindable
  protected EditLabelTagViewModel mViewModel;

  @Bindable
  protected EditLabelTagActivity.Presenter mPresenter;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass will register
   * under ids 0 to count minus 1.
   */
  protected ActivityEditLabelTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton csbAdd, AppCompatEditText edTag, TagFlowLayout tagCustomerLayout,
      TagFlowLayout tagSystemLayout, AppCompatTextView tvAddLabel,
      AppCompatTextView tvCustomerTitle, AppCompatTextView tvSystemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbAdd = csbAdd;
    this.edTag = edTag;
    this.tagCustomerLayout = tagCustomerLayout;
    this.tagSystemLayout = tagSystemLayout;
    this.tvAddLabel = tvAddLabel;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvSystemTitle = tvSystemTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable EditLabelTagViewModel viewModel);

  @Nullable
  public EditLabelTagViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable EditLabelTagActivity.Presenter presenter);

  @Nullable
  public EditLabelTagActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; the overload taking a component is deprecated.
   */
  @NonNull
  public static ActivityEditLabelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLabelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<ActivityEditLabelTagBinding>inflateInternal(inflater, R.layout.activity_edit_label_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLabelTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLabelTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityEditLabelTagBinding>inflateInternal(inflater, R.layout.activity_edit_label_tag, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_edit_label_tag layout, or the cast below
   * fails.
   */
  public static ActivityEditLabelTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLabelTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditLabelTagBinding)bind(component, view, R.layout.activity_edit_label_tag);
  }
}
