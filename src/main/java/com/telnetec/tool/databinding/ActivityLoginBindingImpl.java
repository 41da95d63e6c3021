/*
 * Binds the login screen's views to a LoginViewModel and a LoginActivity.Presenter. Four LiveData
 * fields of the view model (isCheck, enviromentName, isShowChangeDomain, phone) can change, and
 * setViewModel, setPresenter and invalidateAll can be called. Each of these sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, rereads
 * only the affected LiveData values and writes them into the views. Text typed into edPhone and
 * tvChangeDomain flows back into the view model through two inverse listeners. Eight click
 * listeners route taps through _internalCallbackOnClick to presenter methods, and mDirtyFlags is
 * only touched inside synchronized(this).
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.flyco.tablayout.CommonTabLayout;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;

/**
 * Implements the callback Listener so that each click listener can hand its source id back to
 * _internalCallbackOnClick. mDirtyFlags uses these bits: 0x1 isCheck, 0x2 enviromentName, 0x4
 * isShowChangeDomain, 0x8 phone, 0x10 presenter, 0x20 viewModel, and 0x40 for a full refresh.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have an id but no binding expression to their slots in
        // the bindings array. They take slots 11 to 19, because slots 0 to 10 hold the root and
        // the ten views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 11);
        sViewsWithIds.put(R.id.tl_1, 12);
        sViewsWithIds.put(R.id.iv_clear_phone, 13);
        sViewsWithIds.put(R.id.ed_pwd, 14);
        sViewsWithIds.put(R.id.iv_clear2, 15);
        sViewsWithIds.put(R.id.dialog_root, 16);
        sViewsWithIds.put(R.id.dialog_phone, 17);
        sViewsWithIds.put(R.id.dialog_text, 18);
        sViewsWithIds.put(R.id.change_login_password_view, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These bound views have no public field. mboundView5 takes the onCheck click and mboundView6
     * shows the check icon. mboundView7 and mboundView8 open the user and private web views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Each callback field holds the source id given to it in the constructor, and that id need not
     * match the digit in the field's name: mCallback10 carries id 8.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Called by the text watcher that executeBindings attaches to edPhone. It copies the field's
     * current text into viewModel.phone, and drops the text without error when the view model or
     * its phone LiveData is null.
     */
    private InverseBindingListener edPhoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telnetec.tool.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // mViewModel was copied into a local above, so a concurrent setViewModel cannot swap
            // the object between this null check and the setValue call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same for tvChangeDomain: its text is written into viewModel.enviromentName, and the
     * text is dropped when the view model or that LiveData is null.
     */
    private InverseBindingListener tvChangeDomainTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.enviromentName.getValue()
            //         is viewModel.enviromentName.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvChangeDomain);
            // viewModel.enviromentName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnviromentName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telnetec.tool.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.enviromentName != null
            boolean viewModelEnviromentNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnviromentName = viewModel.enviromentName;

                viewModelEnviromentNameJavaLangObjectNull = (viewModelEnviromentName) != (null);
                if (viewModelEnviromentNameJavaLangObjectNull) {




                    viewModelEnviromentName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * Creates 20 slots in one walk of the view tree. Slot 0 gets the root, slots 1 to 10 get the
     * tagged views, and slots 11 to 19 are filled from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange. The view arguments are picked from the
        // slot array in the order the parent constructor expects.
        super(bindingComponent, root, 4
            , (com.telnetec.tool.view.PasswordView) bindings[19]
            , (com.telnetec.tool.view.CommonShapeButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (CommonTabLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each bound view's tag removes the marker that mapBindings used to find it, so
        // the view's tag is free for other use.
        this.csbLogin.setTag(null);
        this.dialogClose.setTag(null);
        this.edPhone.setTag(null);
        this.lineHorizontal.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvChangeDomain.setTag(null);
        this.tvSendSms.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.telnetec.tool.generated.callback.OnClickListener(this, 8);
        // Each listener keeps this binding and a source id, and a click ends in
        // _internalCallbackOnClick with that id. For example, mCallback3 has id 3, is set on
        // csbLogin, and ends in presenter.loginIn().
        mCallback6 = new com.telnetec.tool.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.telnetec.tool.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.telnetec.tool.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.telnetec.tool.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.telnetec.tool.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.telnetec.tool.generated.callback.OnClickListener(this, 3);
        // Setting bit 0x40 here replaces the initial -1, and makes the first executeBindings fill
        // every view and attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask executeBindings tests (0x61,
                // 0x62, 0x64, 0x68, 0x6f and 0x40 itself), so this bit alone forces every branch;
                // for example, 0x40 & 0x68 = 0x40 is nonzero, so the phone is reread.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setPresenter, until
            // executeBindings zeroes mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. An id other than presenter or viewModel returns false and stores
        // nothing, so the caller can tell the layout has no such variable.
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.LoginActivity.Presenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.LoginActivity.Presenter Presenter) {
        // Sets only bit 0x10, and no step in executeBindings tests it. Every click case reads
        // mPresenter at click time, so a new presenter takes effect on the next tap without
        // redrawing.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.LoginViewModel ViewModel) {
        // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68. A new view model therefore makes the
        // next pass reread and re-register all four LiveData fields. A null view model yields the
        // fallbacks: unchecked icon, a visible tvChangeDomain and null texts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isCheck, 1
        // enviromentName, 2 isShowChangeDomain, 3 phone. Any other slot reports no change, and
        // each cast holds only while these slot numbers match executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnviromentName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowChangeDomain((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCheck, int fieldId) {
        // Only BR._all, the whole-value change a LiveData reports, sets a bit and returns true.
        // Any other fieldId returns false, meaning nothing changed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnviromentName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEnviromentName, int fieldId) {
        // Same rule as onChangeViewModelIsCheck, but marks bit 0x2 for enviromentName.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowChangeDomain(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowChangeDomain, int fieldId) {
        // Same rule, marking bit 0x4 for isShowChangeDomain.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule, marking bit 0x8 for phone. For example, a new phone value makes the next pass
        // satisfy 0x8 & 0x68 and update edPhone, while 0x8 & 0x61 is 0, so the icon is left alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsShowChangeDomainGetViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsShowChangeDomainGet = null;
        java.lang.String viewModelEnviromentNameGetValue = null;
        android.graphics.drawable.Drawable viewModelIsCheckGetDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCheck = null;
        java.lang.Boolean viewModelIsCheckGet = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEnviromentName = null;
        com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;
        com.telnetec.tool.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowChangeDomain = null;

        // 0x6f covers the four LiveData bits plus 0x20 and 0x40, but not 0x10, so a pass started
        // only by setPresenter reads nothing.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs on bit 0x1, 0x20 or 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    // Re-registering slot 0 on each pass keeps the observer on whichever isCheck
                    // instance the current view model holds. With a null view model, the slot is
                    // given null.
                    updateLiveDataRegistration(0, viewModelIsCheck);


                    // read viewModel.isCheck.getValue()
                    if (viewModelIsCheck != null) {
                        // A null LiveData or an unset value falls back to false below, which picks
                        // icon_circle_uncheck.
                        viewModelIsCheckGet = viewModelIsCheck.getValue();
                    }
                    // read viewModel.isCheck.getValue(), false when unset
                    boolean viewModelIsCheckGetJavaLangBooleanFalse = viewModelIsCheckGet != null ? viewModelIsCheckGet : false;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelIsCheckGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isCheck.getValue() ? @drawable/icon_circle_check : @drawable/icon_circle_uncheck
                    viewModelIsCheckGetDrawable = getDrawableFromResource(mboundView6, ((viewModelIsCheckGetJavaLangBooleanFalse) ? (com.telnetec.tool.R.drawable.icon_circle_check) : (com.telnetec.tool.R.drawable.icon_circle_uncheck)));
            }

            // Runs on bit 0x2, 0x20 or 0x40 and re-registers slot 1. A null view model or LiveData
            // leaves the text null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enviromentName
                        viewModelEnviromentName = viewModel.enviromentName;
                    }
                    updateLiveDataRegistration(1, viewModelEnviromentName);


                    // read viewModel.enviromentName.getValue()
                    if (viewModelEnviromentName != null) {
                        viewModelEnviromentNameGetValue = viewModelEnviromentName.getValue();
                    }
            }

            // Runs on bit 0x4, 0x20 or 0x40. A true value hides tvChangeDomain with GONE, while
            // false, null or a missing view model leaves it VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowChangeDomain
                        viewModelIsShowChangeDomain = viewModel.isShowChangeDomain;
                    }
                    updateLiveDataRegistration(2, viewModelIsShowChangeDomain);


                    // read viewModel.isShowChangeDomain.getValue()
                    if (viewModelIsShowChangeDomain != null) {
                        viewModelIsShowChangeDomainGet = viewModelIsShowChangeDomain.getValue();
                    }
                    // read viewModel.isShowChangeDomain.getValue(), false when unset
                    boolean viewModelIsShowChangeDomainGetJavaLangBooleanFalse = viewModelIsShowChangeDomainGet != null ? viewModelIsShowChangeDomainGet : false;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsShowChangeDomainGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isShowChangeDomain.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsShowChangeDomainGetViewGONEViewVISIBLE = ((viewModelIsShowChangeDomainGetJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Runs on bit 0x8, 0x20 or 0x40 and re-registers slot 3 for the phone.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateLiveDataRegistration(3, viewModelPhone);


                    // read viewModel.phone.getValue()
                    if (viewModelPhone != null) {
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x61L) != 0) {

            // Views are written only after every value has been read, and each write uses the same
            // mask as its read, so a view is touched only when its source may have changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelIsCheckGetDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvChangeDomain.setVisibility(viewModelIsShowChangeDomainGetViewGONEViewVISIBLE);
        }
        // Listeners and text watchers are attached only on a full refresh, bit 0x40, which comes
        // from the constructor and any later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            // Source ids behind each view: csbLogin 3, dialogClose 7, lineHorizontal 8,
            // mboundView5 4, mboundView7 5, mboundView8 6, tvChangeDomain 2, tvSendSms 1.
            this.csbLogin.setOnClickListener(mCallback3);
            this.dialogClose.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneTextListener);
            this.lineHorizontal.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.tvChangeDomain.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvChangeDomain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvChangeDomainTextListener);
            this.tvSendSms.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Writes the phone value read above, or null when the view model or its phone LiveData
            // is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeDomain, viewModelEnviromentNameGetValue);
        }
    }
    /**
     * Receives every click from the eight listeners and switches on the id each listener was built
     * with. Each case reads mPresenter at that moment and does nothing while it is null, and an id
     * with no case is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 8 comes from mCallback10 on lineHorizontal.
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.changeImgCode()
                // presenter
                com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.changeImgCode();
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.gotoPrivateWebView()
                // presenter
                com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.gotoPrivateWebView();
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.onCheck()
                // presenter
                com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onCheck();
                }
                break;
            }
            // Id 2 comes from mCallback2 on tvChangeDomain, the same view whose visibility follows
            // isShowChangeDomain.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.changeDomain()
                // presenter
                com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.changeDomain();
                }
                break;
            }
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.sendSMS()
                // presenter
                com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.sendSMS();
                }
                break;
            }
            case 7: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.closeDialog()
                // presenter
                com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.closeDialog();
                }
                break;
            }
            case 5: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.gotoUserWebView()
                // presenter
                com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.gotoUserWebView();
                }
                break;
            }
            // Id 3 comes from mCallback3 on csbLogin.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter.loginIn()
                // presenter
                com.telnetec.tool.ui.activity.LoginActivity.Presenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.loginIn();
                }
                break;
            }
        }
    }

}
