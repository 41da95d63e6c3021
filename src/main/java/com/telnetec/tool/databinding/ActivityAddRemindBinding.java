/*
 * Typed binding for the activity_add_remind layout. It exposes twenty-nine of the layout's views
 * as public final fields, filled once by the constructor. It also holds four bindable variables:
 * view model, layout manager, presenter and adapter. A concrete subclass implements the setters.
 * The static inflate and bind methods go through ViewDataBinding, which inflates or looks up the
 * layout and returns that subclass typed as this class.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetec.tool.R;
import com.telnetec.tool.adapter.UseRemindAdapter;
import com.telnetec.tool.ui.activity.AddRemindActivity;
import com.telnetec.tool.ui.viewmodel.RemindEditViewModel;
import com.telnetec.tool.view.CommonShapeButton;

public abstract class ActivityAddRemindBinding extends ViewDataBinding {
  /**
   * The seven cl* fields are ConstraintLayout containers. Holding the container gives callers the
   * whole row, not just its icon or text.
   */
  @NonNull
  public final ConstraintLayout clChooseCustomer;

  @NonNull
  public final ConstraintLayout clEditDate;

  @NonNull
  public final ConstraintLayout clEditHour;

  @NonNull
  public final ConstraintLayout clRemindContent;

  @NonNull
  public final ConstraintLayout clRepeatCount;

  @NonNull
  public final ConstraintLayout clRepeatMode;

  @NonNull
  public final ConstraintLayout clTemplateName;

  /**
   * Typed as the app's CommonShapeButton, so its own methods are reachable without a cast.
   */
  @NonNull
  public final CommonShapeButton csbLogin;

  @NonNull
  public final AppCompatEditText edRemind;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, so this
   * one field shows or hides a set of views together.
   */
  @NonNull
  public final Group groupTemplateSwitch;

  /**
   * Typed as plain View, so the views inside it are not exposed as fields here and must be looked
   * up from this view.
   */
  @NonNull
  public final View inclueTabbar;

  /**
   * Six AppCompatImageView fields follow, named after the same rows as the cl* containers.
   */
  @NonNull
  public final AppCompatImageView ivChooseCustomer;

  @NonNull
  public final AppCompatImageView ivChooseTemplate;

  @NonNull
  public final AppCompatImageView ivEditDate;

  @NonNull
  public final AppCompatImageView ivEditHour;

  @NonNull
  public final AppCompatImageView ivRepeatCount;

  @NonNull
  public final AppCompatImageView ivRepeatMode;

  @NonNull
  public final LinearLayout llUseContainer;

  /**
   * The list gets its content only through the adapter and layout manager variables below, once
   * the subclass pushes them in.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nine AppCompatTextView fields follow. Each is non-null once the binding is built from a
   * matching layout.
   */
  @NonNull
  public final AppCompatTextView tvChooseCustomer;

  @NonNull
  public final AppCompatTextView tvChooseTemplate;

  @NonNull
  public final AppCompatTextView tvChooseTime;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvRemindDateTitle;

  @NonNull
  public final AppCompatTextView tvRepeatCountCount;

  @NonNull
  public final AppCompatTextView tvRepeatCountTitle;

  @NonNull
  public final AppCompatTextView tvRepeatMode;

  @NonNull
  public final AppCompatTextView tvTemplateName;

  /**
   * Plain View, so only generic View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View viewLineChooseTime;

  /**
   * Bindable variables are null until set, and each getter returns the last value stored, with no
   * default.
   */
  @Bindable
  protected RemindEditViewModel mViewModel;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected AddRemindActivity.Presenter mPresenter;

  @Bindable
  protected UseRemindAdapter mAdapter;

  /**
   * Takes every view already found in the inflated hierarchy, in the same order as the fields.
   * Swapping two arguments of the same type would still compile but would bind the wrong views.
   */
  protected ActivityAddRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChooseCustomer, ConstraintLayout clEditDate, ConstraintLayout clEditHour,
      ConstraintLayout clRemindContent, ConstraintLayout clRepeatCount,
      ConstraintLayout clRepeatMode, ConstraintLayout clTemplateName, CommonShapeButton csbLogin,
      AppCompatEditText edRemind, Group groupTemplateSwitch, View inclueTabbar,
      AppCompatImageView ivChooseCustomer, AppCompatImageView ivChooseTemplate,
      AppCompatImageView ivEditDate, AppCompatImageView ivEditHour, AppCompatImageView ivRepeatCount,
      AppCompatImageView ivRepeatMode, LinearLayout llUseContainer, RecyclerView recyclerView,
      AppCompatTextView tvChooseCustomer, AppCompatTextView tvChooseTemplate,
      AppCompatTextView tvChooseTime, AppCompatTextView tvCustomerName,
      AppCompatTextView tvRemindDateTitle, AppCompatTextView tvRepeatCountCount,
      AppCompatTextView tvRepeatCountTitle, AppCompatTextView tvRepeatMode,
      AppCompatTextView tvTemplateName, View viewLineChooseTime) {
    // The base class is set up before the fields are assigned. _localFieldCount is the number of
    // observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChooseCustomer = clChooseCustomer;
    this.clEditDate = clEditDate;
    this.clEditHour = clEditHour;
    this.clRemindContent = clRemindContent;
    this.clRepeatCount = clRepeatCount;
    this.clRepeatMode = clRepeatMode;
    this.clTemplateName = clTemplateName;
    this.csbLogin = csbLogin;
    this.edRemind = edRemind;
    this.groupTemplateSwitch = groupTemplateSwitch;
    this.inclueTabbar = inclueTabbar;
    this.ivChooseCustomer = ivChooseCustomer;
    this.ivChooseTemplate = ivChooseTemplate;
    this.ivEditDate = ivEditDate;
    this.ivEditHour = ivEditHour;
    this.ivRepeatCount = ivRepeatCount;
    this.ivRepeatMode = ivRepeatMode;
    this.llUseContainer = llUseContainer;
    this.recyclerView = recyclerView;
    this.tvChooseCustomer = tvChooseCustomer;
    this.tvChooseTemplate = tvChooseTemplate;
    this.tvChooseTime = tvChooseTime;
    this.tvCustomerName = tvCustomerName;
    this.tvRemindDateTitle = tvRemindDateTitle;
    this.tvRepeatCountCount = tvRepeatCountCount;
    this.tvRepeatCountTitle = tvRepeatCountTitle;
    this.tvRepeatMode = tvRepeatMode;
    this.tvTemplateName = tvTemplateName;
    this.viewLineChooseTime = viewLineChooseTime;
  }

  /**
   * Abstract setters: the subclass decides whether storing a value marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable RemindEditViewModel viewModel);

  @Nullable
  public RemindEditViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setPresenter(@Nullable AddRemindActivity.Presenter presenter);

  @Nullable
  public AddRemindActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setAdapter(@Nullable UseRemindAdapter adapter);

  @Nullable
  public UseRemindAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The overloads without a component use DataBindingUtil.getDefaultComponent(); the deprecated
   * ones take a component explicitly.
   */
  @NonNull
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_add_remind and returns the concrete subclass typed as this class.
    return ViewDataBinding.<ActivityAddRemindBinding>inflateInternal(inflater, R.layout.activity_add_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the root detached, with no parent to supply
    // layout params.
    return ViewDataBinding.<ActivityAddRemindBinding>inflateInternal(inflater, R.layout.activity_add_remind, null, false, component);
  }

  public static ActivityAddRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_remind, so that the lookup yields this
    // binding type.
    return (ActivityAddRemindBinding)bind(component, view, R.layout.activity_add_remind);
  }
}
