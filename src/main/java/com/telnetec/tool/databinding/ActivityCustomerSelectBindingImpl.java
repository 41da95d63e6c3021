/*
 * Concrete binding for the customer selection layout. A bit set of pending changes drives it: each
 * setter or observed LiveData change sets a bit and requests a rebind, and executeBindings then
 * reads and clears the bits and updates only the views that depend on them. Five MutableLiveData
 * fields of the view model are observed through registration slots 0 to 4, and onFieldChange maps
 * each slot back to its bit. Clicks on the clear icon and the right-hand text pass through two
 * callback objects that route by id to the presenter. Every read and write of the bit set happens
 * inside synchronized(this).
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

/**
 * Implements the Listener interface so that the two click callback objects can call
 * _internalCallbackOnClick with their id.
 */
public class ActivityCustomerSelectBindingImpl extends ActivityCustomerSelectBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. Views that have an id but no binding expression are mapped by id to
     * fixed slots in the bindings array: the tab bar layout to 7 and the refresh layout to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_tabbar_layout, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout and this RelativeLayout are held privately because only this class
     * touches them. mboundView4's visibility follows isShowResult.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback10 carries id 1 and is set on ivClear, which leads to clearInput. mCallback11
     * carries id 2 and is set on tvRight, which leads to cancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityCustomerSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has nine slots: the seven public views plus mboundView0 and mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData registration slots used in executeBindings: 0 isShowClear, 1
        // isShowCancle, 2 isShowSideBar, 3 serchKeyLiveData and 4 isShowResult.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.gjiazhe.wavesidebar.WaveSideBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags on the mapped views are cleared once each view has been picked out of the
        // bindings array.
        this.edCenter.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.sideBar.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.telnetec.tool.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass. Until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the full-rebind bit 0x200. Every mask tested in
                // executeBindings includes 0x200, so the next pass updates every view and attaches
                // the click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own bits. There are no nested bindings to ask, because
            // sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves everything untouched and returns false, telling the caller
        // that the variable is not part of this layout.
        boolean variableSet = true;
        // variable ids: 1 adapter, 2 layoutManager, 3 presenter, 4 viewModel
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.CustomerSelectActivity.Presenter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.telnetec.tool.adapter.CustomerMultiCheckAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.CustomerSelectActivity.Presenter Presenter) {
        // Bit 0x20 is set, but no view update in executeBindings tests it. The click handler reads
        // mPresenter at click time, so a new presenter takes effect without the listeners being
        // reattached.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        // Bit 0x40 makes the next pass call recyclerView.setLayoutManager, through mask 0x240.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.telnetec.tool.adapter.CustomerMultiCheckAdapter adapter) {
        // Bit 0x80 makes the next pass call recyclerView.setAdapter, through mask 0x280.
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.CustomerViewModel ViewModel) {
        // Bit 0x100 is part of all five LiveData masks, so a new view model makes the next pass
        // re-read and re-register every LiveData field. With a null view model each slot gets null
        // and each view falls back to its false state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowCancle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowSideBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSerchKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all sets bit 0x1; any other field id returns false. The four
     * handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelIsShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCancle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCancle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSideBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSideBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerchKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerchKeyLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelIsShowCancleViewVISIBLEViewGONE = 0;
        // Fields are copied to locals so that one pass works with a single set of variables even
        // if a setter runs meanwhile.
        com.telnetec.tool.ui.activity.CustomerSelectActivity.Presenter presenter = mPresenter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowResult = null;
        int viewModelIsShowResultViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelSerchKeyLiveDataGetValue = null;
        com.telnetec.tool.adapter.CustomerMultiCheckAdapter adapter = mAdapter;
        com.telnetec.tool.ui.viewmodel.CustomerViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowSideBarGetValue = null;
        int viewModelIsShowSideBarGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelIsShowCancleGetValue = null;
        int viewModelIsShowClearGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowClear = null;
        java.lang.Boolean viewModelIsShowClearGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowCancle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowSideBar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSerchKeyLiveData = null;
        java.lang.Boolean viewModelIsShowResultGetValue = null;

        // 0x31f covers the five LiveData bits, the viewModel bit and full rebind, so a presenter,
        // layout manager or adapter change on its own skips every LiveData read. Example: an
        // isShowResult change sets only 0x10. Of the inner branches only the 0x310 one runs;
        // 0x301, 0x302, 0x304 and 0x308 share no bit with 0x10.
        if ((dirtyFlags & 0x31fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    // Example: if isShowClear holds true, ivClear gets VISIBLE. If it holds false
                    // or null, or there is no view model, ivClear gets INVISIBLE, which hides it
                    // but keeps its space.
                    if (viewModel != null) {
                        // read viewModel.isShowClear
                        viewModelIsShowClear = viewModel.isShowClear;
                    }
                    // Points slot 0 at the current view model's LiveData, replacing any earlier
                    // registration, so later changes reach onChangeViewModelIsShowClear.
                    updateLiveDataRegistration(0, viewModelIsShowClear);


                    if (viewModelIsShowClear != null) {
                        // read viewModel.isShowClear.getValue()
                        viewModelIsShowClearGetValue = viewModelIsShowClear.getValue();
                    }

                    // a missing value counts as false
                    boolean viewModelIsShowClearGetValueUnboxed = (viewModelIsShowClearGetValue != null) ? viewModelIsShowClearGetValue : false;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelIsShowClearGetValueUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isShowClear.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowClearGetValueViewVISIBLEViewINVISIBLE = ((viewModelIsShowClearGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Unlike the other flags, false here maps to GONE, so tvRight takes no space in the
            // layout at all instead of leaving a blank area.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCancle
                        viewModelIsShowCancle = viewModel.isShowCancle;
                    }
                    updateLiveDataRegistration(1, viewModelIsShowCancle);


                    if (viewModelIsShowCancle != null) {
                        // read viewModel.isShowCancle.getValue()
                        viewModelIsShowCancleGetValue = viewModelIsShowCancle.getValue();
                    }

                    // a missing value counts as false
                    boolean viewModelIsShowCancleGetValueUnboxed = (viewModelIsShowCancleGetValue != null) ? viewModelIsShowCancleGetValue : false;
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelIsShowCancleGetValueUnboxed) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isShowCancle.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsShowCancleViewVISIBLEViewGONE = ((viewModelIsShowCancleGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 follows isShowSideBar, and the result switches sideBar between VISIBLE and
            // INVISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowSideBar
                        viewModelIsShowSideBar = viewModel.isShowSideBar;
                    }
                    updateLiveDataRegistration(2, viewModelIsShowSideBar);


                    if (viewModelIsShowSideBar != null) {
                        // read viewModel.isShowSideBar.getValue()
                        viewModelIsShowSideBarGetValue = viewModelIsShowSideBar.getValue();
                    }

                    // a missing value counts as false
                    boolean viewModelIsShowSideBarGetValueUnboxed = (viewModelIsShowSideBarGetValue != null) ? viewModelIsShowSideBarGetValue : false;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelIsShowSideBarGetValueUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.isShowSideBar.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowSideBarGetValueViewVISIBLEViewINVISIBLE = ((viewModelIsShowSideBarGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The search text has no boolean step: a null view model, LiveData or value reaches
            // setText as null.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serchKeyLiveData
                        viewModelSerchKeyLiveData = viewModel.serchKeyLiveData;
                    }
                    updateLiveDataRegistration(3, viewModelSerchKeyLiveData);


                    if (viewModelSerchKeyLiveData != null) {
                        // read viewModel.serchKeyLiveData.getValue()
                        viewModelSerchKeyLiveDataGetValue = viewModelSerchKeyLiveData.getValue();
                    }
            }
            // Slot 4 drives mboundView4, the RelativeLayout, between VISIBLE and INVISIBLE.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowResult
                        viewModelIsShowResult = viewModel.isShowResult;
                    }
                    updateLiveDataRegistration(4, viewModelIsShowResult);


                    if (viewModelIsShowResult != null) {
                        // read viewModel.isShowResult.getValue()
                        viewModelIsShowResultGetValue = viewModelIsShowResult.getValue();
                    }

                    // a missing value counts as false
                    boolean viewModelIsShowResultGetValueUnboxed = (viewModelIsShowResultGetValue != null) ? viewModelIsShowResultGetValue : false;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelIsShowResultGetValueUnboxed) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isShowResult.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowResultViewVISIBLEViewINVISIBLE = ((viewModelIsShowResultGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs for bit 0x8, a new view model or a full rebind. The library's
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCenter, viewModelSerchKeyLiveDataGetValue);
        }
        // Listeners are attached only on a full rebind. They are fixed objects built in the
        // constructor that look up the presenter themselves, so they never need reattaching.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivClear.setOnClickListener(mCallback10);
            this.tvRight.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.ivClear.setVisibility(viewModelIsShowClearGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView4.setVisibility(viewModelIsShowResultViewVISIBLEViewINVISIBLE);
        }
        // The adapter and the layout manager are applied independently, each only when its own bit
        // or full rebind is set. Either may be null.
        if ((dirtyFlags & 0x280L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.sideBar.setVisibility(viewModelIsShowSideBarGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvRight.setVisibility(viewModelIsShowCancleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 2 comes from tvRight and
        // calls cancel, and 1 comes from ivClear and calls clearInput. With no presenter set, a
        // click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.telnetec.tool.ui.activity.CustomerSelectActivity.Presenter presenter = mPresenter;



                // The presenter is read once into a local, so the null check and the call use the
                // same object.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.cancel();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.telnetec.tool.ui.activity.CustomerSelectActivity.Presenter presenter = mPresenter;



                // Same pattern as case 2, but for the clear icon.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clearInput();
                }
                break;
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowClear
        flag 1 (0x2L): viewModel.isShowCancle
        flag 2 (0x4L): viewModel.isShowSideBar
        flag 3 (0x8L): viewModel.serchKeyLiveData
        flag 4 (0x10L): viewModel.isShowResult
        flag 5 (0x20L): presenter
        flag 6 (0x40L): layoutManager
        flag 7 (0x80L): adapter
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): full rebind
        flag 10 (0x400L): viewModel.isShowClear.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.isShowClear.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.isShowResult.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.isShowResult.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.isShowCancle.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isShowCancle.getValue() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isShowSideBar.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 17 (0x20000L): viewModel.isShowSideBar.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
