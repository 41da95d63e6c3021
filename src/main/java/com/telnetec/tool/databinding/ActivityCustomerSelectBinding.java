/*
 * Binds the customer selection screen's layout. It holds final references to seven of that
 * layout's views and four bindable variables: view model, presenter, layout manager and adapter. A
 * subclass applies those variables to the views. Callers get an instance from an inflate overload,
 * which builds the views from R.layout.activity_customer_select, or from bind, which wraps a view
 * tree already inflated from that layout. They then pass the variables in through the abstract
 * setters and read them back through the getters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CustomerMultiCheckAdapter;
import com.telnetec.tool.ui.activity.CustomerSelectActivity;
import com.telnetec.tool.ui.viewmodel.CustomerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the setters, which must also schedule view updates, come from a subclass. The
 * view fields are final and are filled once, in the constructor.
 */
public abstract class ActivityCustomerSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabbarLayout;

  @NonNull
  public final AppCompatEditText edCenter;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * The four m-prefixed fields are written only by the subclass setters. Each getter returns
   * whatever was last set, including null, and does not read it back from any view.
   */
  @Bindable
  protected CustomerViewModel mViewModel;

  @Bindable
  protected CustomerSelectActivity.Presenter mPresenter;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected CustomerMultiCheckAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * Each view argument is stored as is in a final field, so it has to be the matching view from
   * the inflated tree.
   */
  protected ActivityCustomerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTabbarLayout, AppCompatEditText edCenter, AppCompatImageView ivClear,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, WaveSideBar sideBar,
      AppCompatTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTabbarLayout = clTabbarLayout;
    this.edCenter = edCenter;
    this.ivClear = ivClear;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.sideBar = sideBar;
    this.tvRight = tvRight;
  }

  /**
   * ActivityCustomerSelectBindingImpl stores the value, sets its dirty bit and requests a rebind.
   * Null is accepted.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable CustomerSelectActivity.Presenter presenter);

  @Nullable
  public CustomerSelectActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable CustomerMultiCheckAdapter adapter);

  @Nullable
  public CustomerMultiCheckAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Uses DataBindingUtil's default component; the four-argument overload does the actual
   * inflation.
   */
  @NonNull
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerSelectBinding>inflateInternal(inflater, R.layout.activity_customer_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the layout is never attached to anything
   * here.
   */
  @NonNull
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerSelectBinding>inflateInternal(inflater, R.layout.activity_customer_select, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_customer_select instead of inflating a new one,
   * using the default component.
   */
  public static ActivityCustomerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerSelectBinding)bind(component, view, R.layout.activity_customer_select);
  }
}
