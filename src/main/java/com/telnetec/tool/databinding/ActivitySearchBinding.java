/*
 * Declares typed references to ten views of the search layout: two constraint layouts, an edit
 * text, three image views, a RecyclerView, a refresh layout, a tag flow layout and a text view. It
 * also holds four bindable variables. Their setters are abstract and implemented by a subclass,
 * and the getters return the protected fields that subclass writes. Static inflate and bind
 * methods create or attach the binding for R.layout.activity_search; the overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones.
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

import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CustomerMultiAdapter;
import com.telnetec.tool.ui.activity.SearchActivity;
import com.telnetec.tool.ui.viewmodel.SearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHistoryLayout;

  @NonNull
  public final ConstraintLayout clTabbarLayout;

  @NonNull
  public final AppCompatEditText edCenter;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivHistoryClear;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TagFlowLayout tagCustomerLayout;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Written through the subclass's setViewModel; getViewModel returns whatever was last stored,
   * which is null before any set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  @Bindable
  protected SearchActivity.Presenter mPresenter;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected CustomerMultiAdapter mAdapter;

  /**
   * Each final field is set once here, in the order the subclass passes them. Swapping two
   * arguments of the same type, such as the three image views, would still compile but would bind
   * the wrong views.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistoryLayout, ConstraintLayout clTabbarLayout,
      AppCompatEditText edCenter, AppCompatImageView ivClear, AppCompatImageView ivHistoryClear,
      AppCompatImageView ivLeft, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TagFlowLayout tagCustomerLayout, AppCompatTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistoryLayout = clHistoryLayout;
    this.clTabbarLayout = clTabbarLayout;
    this.edCenter = edCenter;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivLeft = ivLeft;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tagCustomerLayout = tagCustomerLayout;
    this.tvRight = tvRight;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPresenter(@Nullable SearchActivity.Presenter presenter);

  @Nullable
  public SearchActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable CustomerMultiAdapter adapter);

  @Nullable
  public CustomerMultiAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, and the type argument fixes
    // the return type without a cast.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the overload below that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Binds a view that already shows this layout, using the default component instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base bind which binding to create, and the result is
    // cast to this type. The component is handed on unchanged.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
