/*
 * Declares the binding for the me tab layout. It exposes final references to twelve views of
 * fragment_tab_me, from the about, agreement and setting rows to the head image, name text and red
 * marker view. It also holds a MeViewModel and a MeFragment.Presenter as bindable variables. The
 * static inflate and bind methods return a concrete binding created through ViewDataBinding.
 * Setting the variables is left to subclasses, and the getters read the protected fields back.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;
import com.telnetec.tool.ui.fragment.MeFragment;
import com.telnetec.tool.ui.viewmodel.MeViewModel;
import com.telnetec.tool.view.CommonShapeButton;

public abstract class FragmentTabMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGotoAbout;

  @NonNull
  public final ConstraintLayout clGotoAgreement;

  @NonNull
  public final ConstraintLayout clGotoSetting;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CommonShapeButton csbFirstAgent;

  @NonNull
  public final CommonShapeButton csbGeneralAgent;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AppCompatTextView tvChangeDomain;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewRedIcon;

  @Bindable
  protected MeViewModel mViewModel;

  @Bindable
  protected MeFragment.Presenter mPresenter;

  protected FragmentTabMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGotoAbout, ConstraintLayout clGotoAgreement,
      ConstraintLayout clGotoSetting, ConstraintLayout clInfo, CommonShapeButton csbFirstAgent,
      CommonShapeButton csbGeneralAgent, AppCompatImageView ivHead, AppCompatImageView ivMsg,
      AppCompatImageView ivSetting, AppCompatTextView tvChangeDomain, AppCompatTextView tvName,
      View viewRedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGotoAbout = clGotoAbout;
    this.clGotoAgreement = clGotoAgreement;
    this.clGotoSetting = clGotoSetting;
    this.clInfo = clInfo;
    this.csbFirstAgent = csbFirstAgent;
    this.csbGeneralAgent = csbGeneralAgent;
    this.ivHead = ivHead;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.tvChangeDomain = tvChangeDomain;
    this.tvName = tvName;
    this.viewRedIcon = viewRedIcon;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable MeFragment.Presenter presenter);

  @Nullable
  public MeFragment.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which stays null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, the same as passing a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab_me, null, false, component);
  }

  public static FragmentTabMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view is expected to be the root of a fragment_tab_me
    // layout.
    return (FragmentTabMeBinding)bind(component, view, R.layout.fragment_tab_me);
  }
}
