/*
 * Gives typed access to the activity_web layout: the views with ids inclue_tabbar and ll_container
 * arrive as final fields. A WebViewModel, a LinearLayoutManager and a CargoRecordAdapter are held
 * as bindable variables whose setters a concrete subclass supplies. The static inflate and bind
 * overloads all resolve through R.layout.activity_web, and the getters return whatever was last
 * stored, or null before any setter runs.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnetec.tool.R;
import com.telnetec.tool.adapter.CargoRecordAdapter;
import com.telnetec.tool.ui.viewmodel.WebViewModel;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final View inclueTabbar;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Set only through the abstract setters, so whether a change schedules a rebind is up to the
   * subclass.
   */
  @Bindable
  protected WebViewModel mViewModel;

  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected CargoRecordAdapter mAdapter;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View inclueTabbar, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inclueTabbar = inclueTabbar;
    this.llContainer = llContainer;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  public abstract void setAdapter(@Nullable CargoRecordAdapter adapter);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public CargoRecordAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise it is used at most
    // to build layout parameters for the new view.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the view stays detached and carries no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_web for the cast to hold.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
