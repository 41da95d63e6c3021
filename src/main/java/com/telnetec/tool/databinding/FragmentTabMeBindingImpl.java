/*
 * Keeps a layout's views in step with a MeViewModel's six LiveData fields and sends five click
 * targets to a MeFragment.Presenter. Setters and LiveData change notices only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose bits are set. Text edits in tvName and tvChangeDomain
 * flow back into realName and enviromentName through two inverse listeners. Clicks read the
 * presenter when they fire, so it can be set before or after the first bind.
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

/**
 * Each click listener built in the constructor carries a source id and ends up in
 * _internalCallbackOnClick, which is why the class implements the Listener interface.
 */
public class FragmentTabMeBindingImpl extends FragmentTabMeBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no included layouts are bound; sViewsWithIds places the four views
     * reached only by id in slots 11 to 14, after slots 0 to 10 that hold the root and the views
     * with bound values.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must match the casts in the private constructor, or a view lands
        // in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.view_red_icon, 13);
        sViewsWithIds.put(R.id.iv_setting, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two, like the root mboundView0, are kept only here because the base constructor has no
     * parameter for them; mboundView10 shows versionName and mboundView8 carries click id 4.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The five mCallback fields are each built once in the constructor and attached only on a full
     * rebind, so they stay the same across view model and presenter swaps.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Maps the inflated tree into a 15-slot array before delegating, since the private constructor
     * needs every view already found in order to hand them to the base class.
     */
    public FragmentTabMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Views are cast by slot position: 11, 12, 14 and 13 are the id-only views and the rest are
     * bound views. The 6 is the number of LiveData fields tracked through onFieldChange.
     */
    private FragmentTabMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.telnetec.tool.view.CommonShapeButton) bindings[2]
            , (com.telnetec.tool.view.CommonShapeButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[13]
            );
        // Resets each bound view's tag to null once the view is held in a field.
        this.clGotoAbout.setTag(null);
        this.clGotoAgreement.setTag(null);
        this.clGotoSetting.setTag(null);
        this.csbFirstAgent.setTag(null);
        this.csbGeneralAgent.setTag(null);
        this.ivMsg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChangeDomain.setTag(null);
        this.tvName.setTag(null);
        // Marks the root as belonging to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.telnetec.tool.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.telnetec.tool.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.telnetec.tool.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.telnetec.tool.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind sees every view and listener field set; it replaces the
        // all-ones starting value of mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.fragment.MeFragment.Presenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.MeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40, which no section of executeBindings tests, so a new presenter leads to a pass
     * that changes no view; clicks still use it because they read mPresenter when they fire.
     */
    public void setPresenter(@Nullable com.telnetec.tool.ui.fragment.MeFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Sets 0x80, which is part of every field mask from 0x181 to 0x1a0, so all six LiveData are
     * read again from the new view model and observed there. With null, texts become null, both
     * agent buttons turn INVISIBLE and tvChangeDomain turns VISIBLE.
     */
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.MeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsZongAgent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnviromentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowChangeDomain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsFirstAgent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks versionName dirty; any other fieldId returns false
     * and leaves the flags as they were. The five handlers below keep the same rule with bits 0x2,
     * 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVersionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsZongAgent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsZongAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnviromentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEnviromentName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowChangeDomain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowChangeDomain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFirstAgent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFirstAgent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each result starts as null or 0 and is filled only by its own section below.
        java.lang.String viewModelVersionNameGetValue = null;
        java.lang.Boolean isFirstAgentGetValue = null;
        java.lang.String viewModelRealNameGetValue = null;
        com.telnetec.tool.ui.fragment.MeFragment.Presenter presenter = mPresenter;
        java.lang.Boolean isZongAgentGetValue = null;
        int viewModelIsFirstAgentViewVISIBLEViewINVISIBLE = 0;
        com.telnetec.tool.ui.viewmodel.MeViewModel viewModel = mViewModel;
        int isZongAgentViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean isShowChangeDomainGetValue = null;
        int isShowChangeDomainViewGONEViewVISIBLE = 0;
        java.lang.String viewModelEnviromentNameGetValue = null;

        // 0x1bf is bits 0x1 to 0x20 plus 0x80 and 0x100, so this whole block is skipped when only
        // the presenter bit 0x40 is set.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 means a full rebind, a view model swap or a versionName change; the same
            // pattern gives 0x182, 0x184, 0x188, 0x190 and 0x1a0 for the other five fields.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel.versionName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionName = null;
                    if (viewModel != null) {
                        // read viewModel.versionName
                        viewModelVersionName = viewModel.versionName;
                    }
                    // Called even with null, so after a view model swap the observer for local
                    // field 0 follows the new LiveData and drops the old one.
                    updateLiveDataRegistration(0, viewModelVersionName);


                    if (viewModelVersionName != null) {
                        // read viewModel.versionName.getValue()
                        viewModelVersionNameGetValue = viewModelVersionName.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.isZongAgent
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsZongAgent = null;
                    if (viewModel != null) {
                        // read viewModel.isZongAgent
                        viewModelIsZongAgent = viewModel.isZongAgent;
                    }
                    updateLiveDataRegistration(1, viewModelIsZongAgent);


                    if (viewModelIsZongAgent != null) {
                        // read viewModel.isZongAgent.getValue()
                        isZongAgentGetValue = viewModelIsZongAgent.getValue();
                    }


                    // read safeUnbox(viewModel.isZongAgent.getValue())
                    boolean viewModelIsZongAgentGetValueBoolean0 = false;
                    // read safeUnbox(viewModel.isZongAgent.getValue())
                    viewModelIsZongAgentGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isZongAgentGetValue);
                    // safeUnbox above turns a null value into false, so an unset isZongAgent makes
                    // csbGeneralAgent INVISIBLE, which still keeps its space in the layout, unlike
                    // GONE.
                    if((dirtyFlags & 0x182L) != 0) {
                        if(viewModelIsZongAgentGetValueBoolean0) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    // read safeUnbox(viewModel.isZongAgent.getValue()) ? View.VISIBLE : View.INVISIBLE
                    isZongAgentViewVISIBLEViewINVISIBLE = ((viewModelIsZongAgentGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel.realName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // Registration id 2 is the one onFieldChange maps to bit 0x4.
                    updateLiveDataRegistration(2, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.getValue()
                        viewModelRealNameGetValue = viewModelRealName.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel.enviromentName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnviromentName = null;
                    if (viewModel != null) {
                        // read viewModel.enviromentName
                        viewModelEnviromentName = viewModel.enviromentName;
                    }
                    updateLiveDataRegistration(3, viewModelEnviromentName);


                    if (viewModelEnviromentName != null) {
                        // read viewModel.enviromentName.getValue()
                        viewModelEnviromentNameGetValue = viewModelEnviromentName.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel.isShowChangeDomain
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowChangeDomain = null;
                    if (viewModel != null) {
                        // read viewModel.isShowChangeDomain
                        viewModelIsShowChangeDomain = viewModel.isShowChangeDomain;
                    }
                    updateLiveDataRegistration(4, viewModelIsShowChangeDomain);


                    if (viewModelIsShowChangeDomain != null) {
                        // read viewModel.isShowChangeDomain.getValue()
                        isShowChangeDomainGetValue = viewModelIsShowChangeDomain.getValue();
                    }


                    // read safeUnbox(viewModel.isShowChangeDomain.getValue())
                    boolean viewModelIsShowChangeDomainGetValueBoolean0 = false;
                    // read safeUnbox(viewModel.isShowChangeDomain.getValue())
                    viewModelIsShowChangeDomainGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isShowChangeDomainGetValue);
                    // The mapping here runs the other way from the two agent flags: true makes
                    // tvChangeDomain GONE, while false or null makes it VISIBLE.
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelIsShowChangeDomainGetValueBoolean0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read safeUnbox(viewModel.isShowChangeDomain.getValue()) ? View.GONE : View.VISIBLE
                    isShowChangeDomainViewGONEViewVISIBLE = ((viewModelIsShowChangeDomainGetValueBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel.isFirstAgent
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFirstAgent = null;
                    if (viewModel != null) {
                        // read viewModel.isFirstAgent
                        viewModelIsFirstAgent = viewModel.isFirstAgent;
                    }
                    updateLiveDataRegistration(5, viewModelIsFirstAgent);


                    if (viewModelIsFirstAgent != null) {
                        // read viewModel.isFirstAgent.getValue()
                        isFirstAgentGetValue = viewModelIsFirstAgent.getValue();
                    }


                    // read safeUnbox(viewModel.isFirstAgent.getValue())
                    boolean viewModelIsFirstAgentGetValueBoolean0 = false;
                    // read safeUnbox(viewModel.isFirstAgent.getValue())
                    viewModelIsFirstAgentGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isFirstAgentGetValue);
                    // Same rule as isZongAgent: true shows csbFirstAgent, false or null makes it
                    // INVISIBLE.
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelIsFirstAgentGetValueBoolean0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read safeUnbox(viewModel.isFirstAgent.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelIsFirstAgentViewVISIBLEViewINVISIBLE = ((viewModelIsFirstAgentGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Listeners and text watchers are attached only on a full rebind, after construction or
        // invalidateAll; swaps leave them in place since each one looks up its target when it
        // fires.
        if ((dirtyFlags & 0x100L) != 0) {

            this.clGotoAbout.setOnClickListener(mCallback5);
            this.clGotoAgreement.setOnClickListener(mCallback3);
            this.clGotoSetting.setOnClickListener(mCallback2);
            this.ivMsg.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback4);
            // The last argument is the inverse listener, which the watcher calls on each text
            // change, so every edit of tvChangeDomain is written into enviromentName; the next
            // line does the same for tvName and realName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChangeDomain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChangeDomainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
        }
        // Each view is written only when its own mask matches; a realName change (0x4) alone, for
        // example, hits just the 0x184 write to tvName.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.csbFirstAgent.setVisibility(viewModelIsFirstAgentViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.csbGeneralAgent.setVisibility(isZongAgentViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVersionNameGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // setText leaves the view untouched when the text is unchanged, which keeps an edit
            // already pushed into enviromentName from being written back and firing the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeDomain, viewModelEnviromentNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvChangeDomain.setVisibility(isShowChangeDomainViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelRealNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor; an id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            // With no presenter set, the click is ignored rather than failing.
            case 1: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.fragment.MeFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.gotoMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.fragment.MeFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.gotoSetting();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.fragment.MeFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // The views with ids 3 and 4 both open gotoWebView and are told apart only by
                    // the argument 1 or 2.
                    presenter.gotoWebView(1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.fragment.MeFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.gotoWebView(2);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.fragment.MeFragment.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.gotoWebH5();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvChangeDomainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of tvChangeDomain as a String and stores it in
        // viewModel.enviromentName; nothing happens when no view model is set or its field is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.enviromentName.getValue()
            //         is viewModel.enviromentName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChangeDomain);
            // localize variables for thread safety
            // viewModel.enviromentName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnviromentName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telnetec.tool.ui.viewmodel.MeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.enviromentName
                viewModelEnviromentName = viewModel.enviromentName;

                if (viewModelEnviromentName != null) {
                    // setValue makes the LiveData notify this binding under local field 3, so the
                    // text returns through executeBindings; the equal-text check in setText ends
                    // that round trip. LiveData requires setValue on the main thread, where text
                    // watchers fire.
                    viewModelEnviromentName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same round trip as above for tvName, writing into realName, which is observed under
        // local field 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.getValue()
            //         is viewModel.realName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // viewModel.realName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telnetec.tool.ui.viewmodel.MeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.realName
                viewModelRealName = viewModel.realName;

                if (viewModelRealName != null) {
                    viewModelRealName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    // 0x1-0x20: view model LiveData fields, 0x40: presenter, 0x80: viewModel, 0x100: rebind all;
    // higher bits record which visibility branch was taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
