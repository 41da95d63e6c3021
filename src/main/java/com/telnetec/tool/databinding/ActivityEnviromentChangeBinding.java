/*
 * Declares the binding for the environment list screen: one public RecyclerView plus bindable
 * slots for a LinearLayoutManager, an EnvironmentAdapter and a BaseViewModelMVVM. The subclass
 * implements the three setters and applies the adapter and layout manager to the list. The getters
 * here return the stored fields, and the static inflate and bind methods build the typed instance
 * from the activity_enviroment_change layout.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnetec.mvvmsmart.base.BaseViewModelMVVM;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.EnvironmentAdapter;

public abstract class ActivityEnviromentChangeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView environmentList;

  /**
   * Holds whatever setLayoutManager last stored, or null until then; the list receives it during
   * the next binding pass.
   */
  @Bindable
  protected LinearLayoutManager mLayoutManager;

  @Bindable
  protected EnvironmentAdapter mAdapter;

  @Bindable
  protected BaseViewModelMVVM mViewModel;

  /**
   * The list is located and cast by the subclass and stays fixed for the binding's lifetime.
   */
  protected ActivityEnviromentChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView environmentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.environmentList = environmentList;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager LayoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  /**
   * Null is accepted and clears the list's adapter on the next pass.
   */
  public abstract void setAdapter(@Nullable EnvironmentAdapter Adapter);

  @Nullable
  public EnvironmentAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BaseViewModelMVVM viewModel);

  @Nullable
  public BaseViewModelMVVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnviromentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated four-argument form that does the actual inflation through inflateInternal; the
   * three-argument overload delegates here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityEnviromentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnviromentChangeBinding>inflateInternal(inflater, R.layout.activity_enviroment_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnviromentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnviromentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnviromentChangeBinding>inflateInternal(inflater, R.layout.activity_enviroment_change, null, false, component);
  }

  public static ActivityEnviromentChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding the base class returns for this layout to the concrete type.
   */
  @Deprecated
  public static ActivityEnviromentChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEnviromentChangeBinding)bind(component, view, R.layout.activity_enviroment_change);
  }
}
