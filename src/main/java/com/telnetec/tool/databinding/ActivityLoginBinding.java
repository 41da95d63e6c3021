/*
 * Holds typed references to the views of the activity_login layout and two bindable variables, a
 * LoginActivity.Presenter and a LoginViewModel, and leaves both setters to a concrete subclass.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login.
 * Every bind overload ends in ViewDataBinding.bind with the same id, so that layout id is what
 * ties this class to its XML. The constructor is the only place the final view fields are set, so
 * it runs before any of them can be read.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.telnetec.tool.R;
import com.telnetec.tool.ui.activity.LoginActivity;
import com.telnetec.tool.ui.viewmodel.LoginViewModel;
import com.telnetec.tool.view.CommonShapeButton;
import com.telnetec.tool.view.PasswordView;

/**
 * Base binding for activity_login: the views LoginActivity and the Impl use, and the presenter
 * and view model variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null. The constructor fills each one once and nothing
   * reassigns it, so callers can keep these references for as long as they keep the binding.
   */
  @NonNull
  public final PasswordView changeLoginPasswordView;

  @NonNull
  public final CommonShapeButton csbLogin;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogPhone;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final ImageView ivClear2;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView lineHorizontal;

  @NonNull
  public final CommonTabLayout tl1;

  @NonNull
  public final AppCompatTextView tvChangeDomain;

  @NonNull
  public final TextView tvSendSms;

  /**
   * This is null until something assigns it, and getPresenter returns exactly what is stored here.
   */
  @Bindable
  protected LoginActivity.Presenter mPresenter;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData fields the subclass observes. The view arguments
   * are in field-name order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordView changeLoginPasswordView, CommonShapeButton csbLogin, ImageView dialogClose,
      TextView dialogPhone, RelativeLayout dialogRoot, TextView dialogText, EditText edPhone,
      EditText edPwd, ImageView ivClear2, ImageView ivClearPhone, ImageView ivImage,
      ImageView lineHorizontal, CommonTabLayout tl1, AppCompatTextView tvChangeDomain,
      TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLoginPasswordView = changeLoginPasswordView;
    this.csbLogin = csbLogin;
    this.dialogClose = dialogClose;
    this.dialogPhone = dialogPhone;
    this.dialogRoot = dialogRoot;
    this.dialogText = dialogText;
    // Argument position matters here. edPhone and edPwd are both EditText, and ivClear2,
    // ivClearPhone, ivImage and lineHorizontal are all ImageView, so a caller that swaps two of
    // them still compiles but wires each field to the wrong view.
    this.edPhone = edPhone;
    this.edPwd = edPwd;
    this.ivClear2 = ivClear2;
    this.ivClearPhone = ivClearPhone;
    this.ivImage = ivImage;
    this.lineHorizontal = lineHorizontal;
    this.tl1 = tl1;
    this.tvChangeDomain = tvChangeDomain;
    this.tvSendSms = tvSendSms;
  }

  /**
   * Click handlers read the presenter when the click arrives.
   */
  public abstract void setPresenter(@Nullable LoginActivity.Presenter presenter);

  /**
   * Returns the stored presenter, or null if none has been set. It only reads the field and does
   * not schedule a rebind.
   */
  @Nullable
  public LoginActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * A new view model re-reads and re-observes all of its LiveData on the next rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent(). When
   * attachToRoot is true, the inflated tree is also added to root.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, as the delegate shows, so the caller
   * decides where the returned root view goes.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one, and again uses the
   * default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
