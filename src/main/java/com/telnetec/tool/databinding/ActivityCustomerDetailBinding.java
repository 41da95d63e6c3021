/*
 * Declares the view and variable holder for the customer detail screen. It keeps final references
 * to thirty-six views of R.layout.activity_customer_detail plus two bindable variables, a view
 * model and a presenter. A concrete subclass supplies the views to the constructor and implements
 * the two setters, while the getters read back the protected fields. Instances come from the
 * static inflate overloads or from bind on an existing view. The short overloads pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;
import com.telnetec.tool.ui.activity.CustomerDetailActivity;
import com.telnetec.tool.ui.viewmodel.CustomerDetailViewModel;
import com.telnetec.tool.view.CommonShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomerInfo;

  @NonNull
  public final ConstraintLayout clTagLayout;

  @NonNull
  public final CommonShapeButton csbAdd;

  /**
   * Typed as a plain View, so callers must cast it to reach anything beyond View methods.
   */
  @NonNull
  public final View inclueTabbar;

  @NonNull
  public final AppCompatImageView ivCenter;

  @NonNull
  public final AppCompatImageView ivNameGo;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llCard;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; this class only holds the
   * reference and configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout tagContainer;

  /**
   * Tag container from the flowlayout library; nothing in this class sets its adapter or its tags.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final AppCompatTextView templateName;

  @NonNull
  public final AppCompatTextView tvCardCheckProduct;

  @NonNull
  public final AppCompatTextView tvCardLeftTitle;

  @NonNull
  public final AppCompatTextView tvCardMsgCount;

  @NonNull
  public final AppCompatTextView tvCardRightTitle;

  /**
   * The Gx, Hzj, Jq and Szy prefixes each have a Desc, Num and Time text view here, plus a
   * matching tvTitle entry below.
   */
  @NonNull
  public final AppCompatTextView tvGxDesc;

  @NonNull
  public final AppCompatTextView tvGxNum;

  @NonNull
  public final AppCompatTextView tvGxTime;

  @NonNull
  public final AppCompatTextView tvHzjDesc;

  @NonNull
  public final AppCompatTextView tvHzjNum;

  @NonNull
  public final AppCompatTextView tvHzjTime;

  @NonNull
  public final AppCompatTextView tvJqDesc;

  @NonNull
  public final AppCompatTextView tvJqNum;

  @NonNull
  public final AppCompatTextView tvJqTime;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSzyDesc;

  @NonNull
  public final AppCompatTextView tvSzyNum;

  @NonNull
  public final AppCompatTextView tvSzyTime;

  @NonNull
  public final AppCompatTextView tvTagTitleCenter;

  @NonNull
  public final AppCompatTextView tvTagTitleTop;

  @NonNull
  public final AppCompatTextView tvTitleGx;

  @NonNull
  public final AppCompatTextView tvTitleHzj;

  @NonNull
  public final AppCompatTextView tvTitleJq;

  @NonNull
  public final AppCompatTextView tvTitleSzy;

  /**
   * Written only by the subclass setter, and null until a view model is set.
   */
  @Bindable
  protected CustomerDetailViewModel mViewModel;

  @Bindable
  protected CustomerDetailActivity.Presenter mPresenter;

  /**
   * Parameters come in alphabetical order of field name and each is stored unchanged. A new view
   * must go into this list, this body and the subclass's super call at the same position.
   */
  protected ActivityCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCustomerInfo, ConstraintLayout clTagLayout,
      CommonShapeButton csbAdd, View inclueTabbar, AppCompatImageView ivCenter,
      AppCompatImageView ivNameGo, AppCompatImageView ivSex, AppCompatImageView ivTop,
      LinearLayout llCard, SmartRefreshLayout refreshLayout, LinearLayout tagContainer,
      TagFlowLayout tagLayout, AppCompatTextView templateName,
      AppCompatTextView tvCardCheckProduct, AppCompatTextView tvCardLeftTitle,
      AppCompatTextView tvCardMsgCount, AppCompatTextView tvCardRightTitle,
      AppCompatTextView tvGxDesc, AppCompatTextView tvGxNum, AppCompatTextView tvGxTime,
      AppCompatTextView tvHzjDesc, AppCompatTextView tvHzjNum, AppCompatTextView tvHzjTime,
      AppCompatTextView tvJqDesc, AppCompatTextView tvJqNum, AppCompatTextView tvJqTime,
      AppCompatTextView tvName, AppCompatTextView tvSzyDesc, AppCompatTextView tvSzyNum,
      AppCompatTextView tvSzyTime, AppCompatTextView tvTagTitleCenter,
      AppCompatTextView tvTagTitleTop, AppCompatTextView tvTitleGx,
      AppCompatTextView tvTitleHzj, AppCompatTextView tvTitleJq, AppCompatTextView tvTitleSzy) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomerInfo = clCustomerInfo;
    this.clTagLayout = clTagLayout;
    this.csbAdd = csbAdd;
    this.inclueTabbar = inclueTabbar;
    this.ivCenter = ivCenter;
    this.ivNameGo = ivNameGo;
    this.ivSex = ivSex;
    this.ivTop = ivTop;
    this.llCard = llCard;
    this.refreshLayout = refreshLayout;
    this.tagContainer = tagContainer;
    this.tagLayout = tagLayout;
    this.templateName = templateName;
    this.tvCardCheckProduct = tvCardCheckProduct;
    this.tvCardLeftTitle = tvCardLeftTitle;
    this.tvCardMsgCount = tvCardMsgCount;
    this.tvCardRightTitle = tvCardRightTitle;
    this.tvGxDesc = tvGxDesc;
    this.tvGxNum = tvGxNum;
    this.tvGxTime = tvGxTime;
    this.tvHzjDesc = tvHzjDesc;
    this.tvHzjNum = tvHzjNum;
    this.tvHzjTime = tvHzjTime;
    this.tvJqDesc = tvJqDesc;
    this.tvJqNum = tvJqNum;
    this.tvJqTime = tvJqTime;
    this.tvName = tvName;
    this.tvSzyDesc = tvSzyDesc;
    this.tvSzyNum = tvSzyNum;
    this.tvSzyTime = tvSzyTime;
    this.tvTagTitleCenter = tvTagTitleCenter;
    this.tvTagTitleTop = tvTagTitleTop;
    this.tvTitleGx = tvTitleGx;
    this.tvTitleHzj = tvTitleHzj;
    this.tvTitleJq = tvTitleJq;
    this.tvTitleSzy = tvTitleSzy;
  }

  /**
   * Abstract, so the subclass decides whether setting the view model marks anything for rebinding.
   */
  public abstract void setViewModel(@Nullable CustomerDetailViewModel viewModel);

  @Nullable
  public CustomerDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable CustomerDetailActivity.Presenter presenter);

  @Nullable
  public CustomerDetailActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Passing root with attachToRoot false lets the layout take its parameters from root without
   * being added to it.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent-based layout
   * parameters.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both inflate paths end here or in the four-argument form, inflating by layout id through
    // ViewDataBinding and typing the result as this class.
    return ViewDataBinding.<ActivityCustomerDetailBinding>inflateInternal(inflater, R.layout.activity_customer_detail, null, false, component);
  }

  public static ActivityCustomerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_customer_detail, because bind resolves
   * the binding by that layout id.
   */
  @Deprecated
  public static ActivityCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerDetailBinding)bind(component, view, R.layout.activity_customer_detail);
  }
}
