/*
 * Binds the cargo record editing layout. It exposes five of that layout's views: a save button,
 * the included tab bar, a container for SKU rows and two text views. It also holds a view model
 * and a presenter that a subclass applies to those views. Instances come from the inflate
 * overloads, which build R.layout.activity_edit_cargo_record, or from bind, which wraps a view
 * tree already inflated from that layout.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;
import com.telnetec.tool.ui.activity.EditCargoRecordActivity;
import com.telnetec.tool.ui.viewmodel.CargoRecordViewModel;
import com.telnetec.tool.view.CommonShapeButton;

public abstract class ActivityEditCargoRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeButton csbSave;

  /**
   * Typed as a plain View, so through this field callers get only the View members of the included
   * tab bar's root.
   */
  @NonNull
  public final View inclueTabbar;

  @NonNull
  public final LinearLayout llSkuContainer;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotal;

  @Bindable
  protected CargoRecordViewModel mViewModel;

  @Bindable
  protected EditCargoRecordActivity.Presenter mPresenter;

  /**
   * The five view arguments become final fields. _localFieldCount is passed through to the base
   * class for the subclass's observable slots.
   */
  protected ActivityEditCargoRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonShapeButton csbSave, View inclueTabbar,
      LinearLayout llSkuContainer, AppCompatTextView tvTime, AppCompatTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csbSave = csbSave;
    this.inclueTabbar = inclueTabbar;
    this.llSkuContainer = llSkuContainer;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract: the subclass decides how the view model reaches the views. getViewModel returns only
   * the stored mViewModel, which stays null until a value is set.
   */
  public abstract void setViewModel(@Nullable CargoRecordViewModel viewModel);

  @Nullable
  public CargoRecordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable EditCargoRecordActivity.Presenter presenter);

  @Nullable
  public EditCargoRecordActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload, which
   * inflates activity_edit_cargo_record under the given root.
   */
  @NonNull
  public static ActivityEditCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCargoRecordBinding>inflateInternal(inflater, R.layout.activity_edit_cargo_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new layout is not attached anywhere.
   */
  @NonNull
  public static ActivityEditCargoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCargoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditCargoRecordBinding>inflateInternal(inflater, R.layout.activity_edit_cargo_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_cargo_record instead of inflating a new one,
   * using the default component.
   */
  public static ActivityEditCargoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCargoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditCargoRecordBinding)bind(component, view, R.layout.activity_edit_cargo_record);
  }
}
