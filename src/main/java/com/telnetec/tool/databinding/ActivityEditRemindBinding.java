/*
 * Declares the typed binding for the remind-editing screen: six view references fixed at
 * construction, two bindable slots for a RemindEditViewModel and an EditRemindActivity.Presenter,
 * and static factories. Callers get an instance through inflate or bind, which pass the
 * activity_edit_remind layout to ViewDataBinding. ActivityEditRemindBindingImpl supplies the
 * setters, while the getters here only read the protected fields those setters write.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;
import com.telnetec.tool.ui.activity.EditRemindActivity;
import com.telnetec.tool.ui.viewmodel.RemindEditViewModel;
import com.telnetec.tool.view.CommonShapeButton;

public abstract class ActivityEditRemindBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the save button directly; it is assigned once in the
   * constructor and never replaced.
   */
  @NonNull
  public final CommonShapeButton csbSave;

  @NonNull
  public final AppCompatEditText edRemind;

  @NonNull
  public final AppCompatImageView ivEditDate;

  @NonNull
  public final AppCompatImageView ivEditHour;

  @NonNull
  public final AppCompatTextView tvChooseDate;

  @NonNull
  public final AppCompatTextView tvChooseTime;

  /**
   * Written by the subclass's setViewModel and read both by getViewModel and during each binding
   * pass.
   */
  @Bindable
  protected RemindEditViewModel mViewModel;

  @Bindable
  protected EditRemindActivity.Presenter mPresenter;

  /**
   * The six views arrive already located and cast by the subclass constructor; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ActivityEditRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeButton csbSave, AppCompatEditText edRemind, AppCompatImageView ivEditDate,
      AppCompatImageView ivEditHour, AppCompatTextView tvChooseDate,
      AppCompatTextView tvChooseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbSave = csbSave;
    this.edRemind = edRemind;
    this.ivEditDate = ivEditDate;
    this.ivEditHour = ivEditHour;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseTime = tvChooseTime;
  }

  public abstract void setViewModel(@Nullable RemindEditViewModel viewModel);

  @Nullable
  public RemindEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable EditRemindActivity.Presenter presenter);

  @Nullable
  public EditRemindActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Convenience overload that passes the default binding component; with attachToRoot false, root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRemindBinding>inflateInternal(inflater, R.layout.activity_edit_remind, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditRemindBinding>inflateInternal(inflater, R.layout.activity_edit_remind, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one, casting the base result to
   * this type.
   */
  public static ActivityEditRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditRemindBinding)bind(component, view, R.layout.activity_edit_remind);
  }
}
