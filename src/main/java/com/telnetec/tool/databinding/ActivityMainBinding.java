/*
 * Holds typed references to eight views of the activity_main layout and declares no bindable
 * variables. Static inflate and bind methods create the binding for that layout or attach it to an
 * existing view. The shorter forms pass DataBindingUtil's default component to the deprecated
 * forms, which hand the work to ViewDataBinding with R.layout.activity_main.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMask;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMaskAdd;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMaskLine;

    @NonNull
    public final android.widget.LinearLayout llEmpty;

    @NonNull
    public final com.flyco.tablayout.CommonTabLayout tl;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddHint;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;

    @NonNull
    public final com.telnetec.tool.view.NoScrollViewPager vp;

    /**
     * Only stores the views already located by the concrete binding, along with the count of
     * observed local fields it passes up.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clMask,
        androidx.appcompat.widget.AppCompatImageView ivMaskAdd,
        androidx.appcompat.widget.AppCompatImageView ivMaskLine, android.widget.LinearLayout llEmpty,
        com.flyco.tablayout.CommonTabLayout tl, androidx.appcompat.widget.AppCompatTextView tvAddHint,
        androidx.appcompat.widget.AppCompatTextView tvHint,
        com.telnetec.tool.view.NoScrollViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMask = clMask;
        this.ivMaskAdd = ivMaskAdd;
        this.ivMaskLine = ivMaskLine;
        this.llEmpty = llEmpty;
        this.tl = tl;
        this.tvAddHint = tvAddHint;
        this.tvHint = tvHint;
        this.vp = vp;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root; root may be null when not
        // attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main and returns its binding, cast to this
        // type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from
        // R.layout.activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
