/*
 * Declares the activity_main_message binding: five view references and four bindable variables,
 * namely an adapter, a linear layout manager, a MainMessageListActivity.Presenter and a
 * MessageViewModel. The setters are abstract and left to the concrete binding, while the getters
 * return the protected fields those setters assign. Static inflate and bind methods create or
 * attach the binding for R.layout.activity_main_message. The shorter forms pass DataBindingUtil's
 * default component to the deprecated ones.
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

import com.telnetec.tool.R;
import com.telnetec.tool.adapter.MainMessageAdapter;

public abstract class ActivityMainMessageBinding extends ViewDataBinding {

    @NonNull
    public final com.telnetec.tool.view.CommonShapeButton csbLogin;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClearNotify;

    @NonNull
    public final android.widget.LinearLayout llOpenPermission;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @Bindable
    protected MainMessageAdapter mAdapter;
    @Bindable
    protected LinearLayoutManager mLayoutManager;
    @Bindable
    protected com.telnetec.tool.ui.activity.MainMessageListActivity.Presenter mPresenter;
    @Bindable
    protected com.telnetec.tool.ui.viewmodel.MessageViewModel mViewModel;

    /**
     * Only stores the five views, while _localFieldCount is supplied by the concrete binding.
     */
    protected ActivityMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.telnetec.tool.view.CommonShapeButton csbLogin,
        androidx.appcompat.widget.AppCompatImageView ivClearNotify,
        android.widget.LinearLayout llOpenPermission,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csbLogin = csbLogin;
        this.ivClearNotify = ivClearNotify;
        this.llOpenPermission = llOpenPermission;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Declared abstract so the concrete binding decides how storing the adapter affects the views.
     * getAdapter returns whatever that setter last placed in mAdapter.
     */
    public abstract void setAdapter(@Nullable MainMessageAdapter Adapter);
    @Nullable
    public MainMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable LinearLayoutManager LayoutManager);
    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * The presenter is held for the layout's handlers, and getPresenter returns the value last
     * stored in mPresenter.
     */
    public abstract void setPresenter(@Nullable com.telnetec.tool.ui.activity.MainMessageListActivity.Presenter Presenter);
    @Nullable
    public com.telnetec.tool.ui.activity.MainMessageListActivity.Presenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.MessageViewModel ViewModel);
    @Nullable
    public com.telnetec.tool.ui.viewmodel.MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies
        // layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main_message and returns its binding, cast to
        // this type.
        return ViewDataBinding.<ActivityMainMessageBinding>inflateInternal(inflater, R.layout.activity_main_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return ViewDataBinding.<ActivityMainMessageBinding>inflateInternal(inflater, R.layout.activity_main_message, null, false, component);
    }

    public static ActivityMainMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast assumes the view was inflated from
        // R.layout.activity_main_message.
        return (ActivityMainMessageBinding)bind(component, view, R.layout.activity_main_message);
    }
}
