/*
 * Binds the cargo-record edit screen's views to a CargoRecordViewModel and an
 * EditCargoRecordActivity.Presenter. The setters and the LiveData change callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes the flags, clears them under the
 * lock, and refreshes only the views whose bits are set: the total text, the remind-date text,
 * and, on a full invalidation, the three click listeners. Each click goes through an
 * OnClickListener tagged with a source id into _internalCallbackOnClick, which calls the matching
 * presenter method only when a presenter is set.
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

public class ActivityEditCargoRecordBindingImpl extends ActivityEditCargoRecordBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have ids but no binding expression, keyed to their slots in the
        // bindings array: the tab bar goes to slot 6 and the SKU container to slot 7. mapBindings
        // uses this table to fill those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inclue_tabbar, 6);
        sViewsWithIds.put(R.id.ll_sku_container, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The outer container is slot 1 and the inner one is slot 3; both only receive click
     * listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback16;
    /**
     * The listener fields carry source ids 1, 2 and 3 (date, product, save), matching the cases in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback18;

    public ActivityEditCargoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7, the highest index used by the layout and by
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditCargoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: total is id 0 and remindDate is id 1. This
        // count must agree with onFieldChange and with the ids passed to
        // updateLiveDataRegistration. Slots 5, 6, 7, 2 and 4 become csbSave, the tab bar, the SKU
        // container, tvTime and tvTotal.
        super(bindingComponent, root, 2
            , (com.telnetec.tool.view.CommonShapeButton) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each bound view in the layout.
        this.csbSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback16 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.telnetec.tool.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.telnetec.tool.generated.callback.OnClickListener(this, 3);
        // Called last so that every view and listener field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing into them, because 0x10 alone is part of
                // every mask in executeBindings and so forces every update. This also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the presenter bit that updates no view, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.EditCargoRecordActivity.Presenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.CargoRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.EditCargoRecordActivity.Presenter Presenter) {
        // Bit 0x4 is in no mask in executeBindings, because the presenter is read only when a
        // click happens; the bit still makes hasPendingBindings true until the next pass.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.CargoRecordViewModel ViewModel) {
        // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads and re-registers both
        // total and remindDate.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration. Returning
        // true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemindDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and no bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemindDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so a change flagged while this
            // pass runs lands in mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelTotalGetValue = null;
        com.telnetec.tool.ui.activity.EditCargoRecordActivity.Presenter Presenter = mPresenter;
        com.telnetec.tool.ui.viewmodel.CargoRecordViewModel ViewModel = mViewModel;
        java.lang.String ViewModelRemindDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemindDate = null;

        // 0x19 is 0x1 (total) plus 0x8 (view model) plus 0x10 (invalidate all). For example, only
        // remindDate changing gives 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.total
                        ViewModelTotal = ViewModel.total;
                    }
                    // Runs even with a null LiveData, so the observer on a previous view model's
                    // field is replaced.
                    updateLiveDataRegistration(0, ViewModelTotal);


                    // A null view model or LiveData leaves the text null.
                    if (ViewModelTotal != null) {
                        // read ViewModel.total.getValue()
                        ViewModelTotalGetValue = ViewModelTotal.getValue();
                    }
        }
        // 0x1a is 0x2 (remindDate) plus 0x8 plus 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.remindDate
                        ViewModelRemindDate = ViewModel.remindDate;
                    }
                    updateLiveDataRegistration(1, ViewModelRemindDate);


                    if (ViewModelRemindDate != null) {
                        // read ViewModel.remindDate.getValue()
                        ViewModelRemindDateGetValue = ViewModelRemindDate.getValue();
                    }
        }
        // The listeners never change, so they are attached only on a full invalidation. A
        // presenter swap needs no rebinding here because the callbacks read mPresenter when
        // clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.csbSave.setOnClickListener(mCallback18);
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView3.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The masks repeat the read blocks above, so each text is set only when its value was
            // just read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ViewModelRemindDateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, ViewModelTotalGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id is ignored.
        switch (sourceId) {
            case 1:
                onClickChooseDate();
                break;
            case 2:
                onClickChooseProduct();
                break;
            case 3:
                onClickSave();
                break;
        }
    }
    /**
     * Reads mPresenter once into a local, so the null check and the call use the same reference.
     * With no presenter, the click does nothing.
     */
    private void onClickChooseDate() {
        // Presenter
        com.telnetec.tool.ui.activity.EditCargoRecordActivity.Presenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {






            Presenter.chooseDate();
        }
    }
    /**
     * Same pattern as onClickChooseDate, for source id 2.
     */
    private void onClickChooseProduct() {
        // Presenter
        com.telnetec.tool.ui.activity.EditCargoRecordActivity.Presenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {






            Presenter.chooseProduct();
        }
    }
    /**
     * Same pattern, for source id 3 from csbSave.
     */
    private void onClickSave() {
        // Presenter
        com.telnetec.tool.ui.activity.EditCargoRecordActivity.Presenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {






            Presenter.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.total
        flag 1 (0x2L): viewModel.remindDate
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
