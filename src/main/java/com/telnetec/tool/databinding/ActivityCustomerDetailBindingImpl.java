/*
 * Keeps the customer-detail screen's views in step with a CustomerDetailViewModel and sends its
 * clicks to a CustomerDetailActivity.Presenter. The constructor pulls 48 views out of the inflated
 * layout. Setting the presenter, setting the view model, or a change in one of the view model's
 * ten LiveData fields sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits, reads only the LiveData whose bits are set, keeps an observer on each,
 * and updates text or VISIBLE/GONE state on the matching views. Nine click listeners carry ids 1
 * to 9, and each reaches _internalCallbackOnClick, which reads the current presenter when the
 * click happens.
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

/**
 * Implementing Listener lets every click listener built in the constructor hold this object and a
 * numeric id. _internalCallbackOnClick is the Listener method, and it dispatches on that id.
 */
public class ActivityCustomerDetailBindingImpl extends ActivityCustomerDetailBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the 48-slot bindings array. Only slots 20 to 47 are
     * located through this table. Slots 0 to 19 are the views whose tags the constructor clears
     * and that executeBindings updates or wires to clicks.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the 48 passed to mapBindings and must match the index
        // the constructor casts. If a slot moves here without the cast changing, the superclass
        // gets the wrong view or a ClassCastException is thrown.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 20 reaches the superclass as a plain View. The other slots in this table are cast
        // to concrete widget types in the constructor.
        sViewsWithIds.put(R.id.inclue_tabbar, 20);
        // Slot 22 is cast to SmartRefreshLayout, so the view under this id must be that type.
        sViewsWithIds.put(R.id.template_name, 21);
        sViewsWithIds.put(R.id.refreshLayout, 22);
        sViewsWithIds.put(R.id.iv_sex, 23);
        sViewsWithIds.put(R.id.iv_name_go, 24);
        // Slot 26 is cast to TagFlowLayout, and slot 25 holds the LinearLayout that contains it.
        sViewsWithIds.put(R.id.tag_container, 25);
        sViewsWithIds.put(R.id.tag_layout, 26);
        sViewsWithIds.put(R.id.ll_card, 27);
        sViewsWithIds.put(R.id.tv_card_left_title, 28);
        sViewsWithIds.put(R.id.tv_card_check_product, 29);
        sViewsWithIds.put(R.id.tv_card_right_title, 30);
        sViewsWithIds.put(R.id.tv_title_jq, 31);
        sViewsWithIds.put(R.id.tv_jq_desc, 32);
        sViewsWithIds.put(R.id.tv_jq_time, 33);
        sViewsWithIds.put(R.id.tv_jq_num, 34);
        sViewsWithIds.put(R.id.tv_title_hzj, 35);
        sViewsWithIds.put(R.id.tv_hzj_desc, 36);
        sViewsWithIds.put(R.id.tv_hzj_time, 37);
        sViewsWithIds.put(R.id.tv_hzj_num, 38);
        sViewsWithIds.put(R.id.tv_title_gx, 39);
        sViewsWithIds.put(R.id.tv_gx_desc, 40);
        sViewsWithIds.put(R.id.tv_gx_time, 41);
        sViewsWithIds.put(R.id.tv_gx_num, 42);
        sViewsWithIds.put(R.id.tv_title_szy, 43);
        sViewsWithIds.put(R.id.tv_szy_time, 44);
        sViewsWithIds.put(R.id.tv_szy_desc, 45);
        sViewsWithIds.put(R.id.tv_szy_num, 46);
        // Slot 47 is the highest index, which is why mapBindings is asked for 48 slots. It is cast
        // to CommonShapeButton.
        sViewsWithIds.put(R.id.csb_add, 47);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 10, 12 and 15 to 19 are clickable containers that get listeners 3 to 9 in
     * executeBindings. Slots 15 to 18 also have their visibility driven by isShowJQ, isShowHZJ,
     * isShowGX and isShowSZY, in that order.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    /**
     * Shows consumeTotal as text. It becomes null text when the view model, the LiveData or its
     * value is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    /**
     * Visible only while isEmpty holds true. It is GONE when the flag is false, null, or has no
     * view model behind it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @Nullable
    private final android.widget.LinearLayout mboundView19;
    /**
     * Shares the isShowCenterLable visibility with ivCenter and tvTagTitleCenter, so the three
     * views always show or hide together.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Shares the isShowTopLable visibility with ivTop and tvTagTitleTop.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener's number is its id plus 32. For example, mCallback35 carries id 3, which
     * _internalCallbackOnClick sends to gotoCargo, and mCallback41 carries id 9, which goes to
     * gotoAchive.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated root and fills a 48-slot array, using sViewsWithIds for slots
     * 20 to 47. The private constructor then casts each slot to the type the superclass or a field
     * expects.
     */
    public ActivityCustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same slot layout; the casts below
     * assume each index holds the matching widget type.
     */
    private ActivityCustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed LiveData fields, local ids 0 to 9. It must match the
        // cases in onFieldChange and the slots passed to updateLiveDataRegistration in
        // executeBindings.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.telnetec.tool.view.CommonShapeButton) bindings[47]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            );
        // Every view in slots 0 to 19 has its tag reset to null here. This covers the eight views
        // passed to the superclass and the twelve private fields below.
        this.clCustomerInfo.setTag(null);
        this.clTagLayout.setTag(null);
        this.ivCenter.setTag(null);
        this.ivTop.setTag(null);
        // Slot 0 is the root LinearLayout of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCardMsgCount.setTag(null);
        this.tvName.setTag(null);
        this.tvTagTitleCenter.setTag(null);
        this.tvTagTitleTop.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback39 = new com.telnetec.tool.generated.callback.OnClickListener(this, 7);
        // These ids are the sourceId values that _internalCallbackOnClick switches on. Each must
        // be unique among the nine and have a matching case there, otherwise the click falls
        // through the switch and does nothing.
        mCallback35 = new com.telnetec.tool.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.telnetec.tool.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.telnetec.tool.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.telnetec.tool.generated.callback.OnClickListener(this, 8);
        mCallback38 = new com.telnetec.tool.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.telnetec.tool.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.telnetec.tool.generated.callback.OnClickListener(this, 9);
        // Runs after every field is assigned, so the first executeBindings pass finds all views
        // and listeners ready. It replaces the all-ones starting value of mDirtyFlags with the
        // single bit 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x1000 is part of every mask that
                // executeBindings tests. This one bit re-reads all ten LiveData fields, refreshes
                // every bound view and attaches all nine click listeners.
                mDirtyFlags = 0x1000L;
        }
        // Asks the base class to run executeBindings rather than updating views inline.
        requestRebind();
    }

    /**
     * Reports true while any bit from a setter, a LiveData change or invalidateAll is still
     * waiting. executeBindings is the only place that sets the flags back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id. Any id other than presenter or viewModel returns false and
     * changes nothing. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.CustomerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 marks the presenter as changed, but no mask in executeBindings includes it, so a
     * new presenter alone updates no view. The click handlers read mPresenter at click time
     * instead. For example, dirtyFlags 0x400 gives 0x400 & 0x1bff = 0 and 0x400 & 0x1000 = 0, so
     * every block is skipped.
     */
    @Override
    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding's own properties that presenter changed. This is
        // separate from the rebind requested next.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in every 0x18xx mask, so a new view model makes executeBindings re-read and
     * re-register all ten LiveData fields. Passing null leaves every field null, which drops the
     * registrations, hides every flag-driven view and sets the three texts to null.
     */
    @Override
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.CustomerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the local field id under which updateLiveDataRegistration observed a LiveData, and
     * forwards it to that field's handler. The boolean result tells the base class whether a
     * rebind is needed. Any id outside 0 to 9 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowJQ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelConsumeTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowCenterLable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRemindTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowGX((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowTopLable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowSZY((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowHZJ((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its own bit only when fieldId is BR._all, the id a LiveData change
     * arrives with. Bits follow local-field order from 0x1 to 0x200, so field 0 maps to 0x1 and
     * field 9 to 0x200. This bit drives mboundView15's visibility.
     */
    private boolean onChangeViewModelIsShowJQ(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowJQ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the text of mboundView11.
     */
    private boolean onChangeViewModelConsumeTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsumeTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of ivCenter, mboundView6 and tvTagTitleCenter.
     */
    private boolean onChangeViewModelIsShowCenterLable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCenterLable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the text of tvCardMsgCount.
     */
    private boolean onChangeViewModelRemindTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemindTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of mboundView14.
     */
    private boolean onChangeViewModelIsEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of mboundView17.
     */
    private boolean onChangeViewModelIsShowGX(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGX, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of ivTop, mboundView8 and tvTagTitleTop.
     */
    private boolean onChangeViewModelIsShowTopLable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowTopLable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of mboundView18.
     */
    private boolean onChangeViewModelIsShowSZY(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSZY, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the text of tvName.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of mboundView16.
     */
    private boolean onChangeViewModelIsShowHZJ(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHZJ, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it computes a value for each LiveData whose mask matches the
     * dirty bits, re-registering its observer as it goes. Then it pushes each value into its views
     * under the same mask. Listeners are attached only on a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and brings another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter = mPresenter;
        // The view model is read once into a local, so the whole pass works against one object
        // even if setViewModel runs meanwhile.
        com.telnetec.tool.ui.viewmodel.CustomerDetailViewModel ViewModel = mViewModel;
        // Every value starts as null, false or 0. No view ever receives a default from a skipped
        // block, because each view update below tests the same mask as the block that computes its
        // value.
        java.lang.String consumeTotalViewModelConsumeTotalGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConsumeTotal = null;
        java.lang.String remindTotalViewModelRemindTotalGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemindTotal = null;
        java.lang.String ViewModelNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowJQ = null;
        java.lang.Boolean ViewModelIsShowJQGetValue = null;
        boolean booleanValueViewModelIsShowJQ = false;
        int viewModelIsShowJQViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCenterLable = null;
        java.lang.Boolean ViewModelIsShowCenterLableGetValue = null;
        boolean booleanValueViewModelIsShowCenterLable = false;
        int viewModelIsShowCenterLableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEmpty = null;
        java.lang.Boolean ViewModelIsEmptyGetValue = null;
        boolean booleanValueViewModelIsEmpty = false;
        int viewModelIsEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowGX = null;
        java.lang.Boolean ViewModelIsShowGXGetValue = null;
        boolean booleanValueViewModelIsShowGX = false;
        int viewModelIsShowGXViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowTopLable = null;
        java.lang.Boolean ViewModelIsShowTopLableGetValue = null;
        boolean booleanValueViewModelIsShowTopLable = false;
        int viewModelIsShowTopLableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSZY = null;
        java.lang.Boolean ViewModelIsShowSZYGetValue = null;
        boolean booleanValueViewModelIsShowSZY = false;
        int viewModelIsShowSZYViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHZJ = null;
        java.lang.Boolean ViewModelIsShowHZJGetValue = null;
        boolean booleanValueViewModelIsShowHZJ = false;
        int viewModelIsShowHZJViewVISIBLEViewGONE = 0;

        // 0x1bff covers the ten field bits, the view-model bit 0x800 and the full-refresh bit
        // 0x1000, but not the presenter bit 0x400. A presenter-only change therefore skips all
        // view-model reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block's mask is 0x1800 plus its own field bit, so it runs on its own LiveData
            // change, a new view model, or invalidateAll. For example, an isShowJQ change gives
            // dirtyFlags 0x1, and 0x1 & 0x1801 = 0x1 runs this block, while 0x1 & 0x1802 = 0 skips
            // the next one.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowJQ
                        ViewModelIsShowJQ = ViewModel.isShowJQ;
                    }
                    // Registration is renewed on every run, so after setViewModel the observer
                    // moves from the old view model's LiveData to the new one's. With no view
                    // model, the slot is given null.
                    updateLiveDataRegistration(0, ViewModelIsShowJQ);


                    if (ViewModelIsShowJQ != null) {
                        // read ViewModel.isShowJQ.getValue()
                        ViewModelIsShowJQGetValue = ViewModelIsShowJQ.getValue();
                    }


                    // a missing value counts as false
                    booleanValueViewModelIsShowJQ = (ViewModelIsShowJQGetValue != null) ? ViewModelIsShowJQGetValue : false;

                    if((dirtyFlags & 0x1801L) != 0) {
                        if(booleanValueViewModelIsShowJQ) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read ViewModel.isShowJQ.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowJQViewVISIBLEViewGONE = ((booleanValueViewModelIsShowJQ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // consumeTotal reaches mboundView11 unchanged. A null view model, null LiveData or
            // null value all give null text.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.consumeTotal
                        ViewModelConsumeTotal = ViewModel.consumeTotal;
                    }
                    updateLiveDataRegistration(1, ViewModelConsumeTotal);


                    if (ViewModelConsumeTotal != null) {
                        // read ViewModel.consumeTotal.getValue()
                        consumeTotalViewModelConsumeTotalGet = ViewModelConsumeTotal.getValue();
                    }
                }
            // Local field 2 is registered here. A change to it reaches
            // onChangeViewModelIsShowCenterLable and bit 0x4.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowCenterLable
                        ViewModelIsShowCenterLable = ViewModel.isShowCenterLable;
                    }
                    updateLiveDataRegistration(2, ViewModelIsShowCenterLable);


                    if (ViewModelIsShowCenterLable != null) {
                        // read ViewModel.isShowCenterLable.getValue()
                        ViewModelIsShowCenterLableGetValue = ViewModelIsShowCenterLable.getValue();
                    }


                    // A null view model also ends up with a null value here, so isShowCenterLable
                    // falls back to false and its three views become GONE.
                    booleanValueViewModelIsShowCenterLable = (ViewModelIsShowCenterLableGetValue != null) ? ViewModelIsShowCenterLableGetValue : false;

                    if((dirtyFlags & 0x1804L) != 0) {
                        if(booleanValueViewModelIsShowCenterLable) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read ViewModel.isShowCenterLable.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowCenterLableViewVISIBLEViewGONE = ((booleanValueViewModelIsShowCenterLable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // remindTotal feeds tvCardMsgCount's text, under the same null rules as consumeTotal.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.remindTotal
                        ViewModelRemindTotal = ViewModel.remindTotal;
                    }
                    updateLiveDataRegistration(3, ViewModelRemindTotal);


                    if (ViewModelRemindTotal != null) {
                        // read ViewModel.remindTotal.getValue()
                        remindTotalViewModelRemindTotalGet = ViewModelRemindTotal.getValue();
                    }
                }
            // isEmpty is local field 4 and decides only whether mboundView14 is shown.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isEmpty
                        ViewModelIsEmpty = ViewModel.isEmpty;
                    }
                    updateLiveDataRegistration(4, ViewModelIsEmpty);


                    if (ViewModelIsEmpty != null) {
                        // read ViewModel.isEmpty.getValue()
                        ViewModelIsEmptyGetValue = ViewModelIsEmpty.getValue();
                    }


                    // mboundView14 stays GONE unless the view model sets isEmpty to true.
                    booleanValueViewModelIsEmpty = (ViewModelIsEmptyGetValue != null) ? ViewModelIsEmptyGetValue : false;

                    if((dirtyFlags & 0x1810L) != 0) {
                        if(booleanValueViewModelIsEmpty) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read ViewModel.isEmpty.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsEmptyViewVISIBLEViewGONE = ((booleanValueViewModelIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // isShowGX, field 5, controls mboundView17, the card whose click opens gotoWebView(3).
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowGX
                        ViewModelIsShowGX = ViewModel.isShowGX;
                    }
                    updateLiveDataRegistration(5, ViewModelIsShowGX);


                    if (ViewModelIsShowGX != null) {
                        // read ViewModel.isShowGX.getValue()
                        ViewModelIsShowGXGetValue = ViewModelIsShowGX.getValue();
                    }


                    booleanValueViewModelIsShowGX = (ViewModelIsShowGXGetValue != null) ? ViewModelIsShowGXGetValue : false;

                    if((dirtyFlags & 0x1820L) != 0) {
                        if(booleanValueViewModelIsShowGX) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read ViewModel.isShowGX.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowGXViewVISIBLEViewGONE = ((booleanValueViewModelIsShowGX) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // isShowTopLable, field 6, controls three views together: ivTop, mboundView8 and
            // tvTagTitleTop.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowTopLable
                        ViewModelIsShowTopLable = ViewModel.isShowTopLable;
                    }
                    updateLiveDataRegistration(6, ViewModelIsShowTopLable);


                    if (ViewModelIsShowTopLable != null) {
                        // read ViewModel.isShowTopLable.getValue()
                        ViewModelIsShowTopLableGetValue = ViewModelIsShowTopLable.getValue();
                    }


                    booleanValueViewModelIsShowTopLable = (ViewModelIsShowTopLableGetValue != null) ? ViewModelIsShowTopLableGetValue : false;

                    if((dirtyFlags & 0x1840L) != 0) {
                        if(booleanValueViewModelIsShowTopLable) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read ViewModel.isShowTopLable.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowTopLableViewVISIBLEViewGONE = ((booleanValueViewModelIsShowTopLable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // isShowSZY, field 7, controls mboundView18, the card whose click opens
            // gotoWebView(4).
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowSZY
                        ViewModelIsShowSZY = ViewModel.isShowSZY;
                    }
                    updateLiveDataRegistration(7, ViewModelIsShowSZY);


                    if (ViewModelIsShowSZY != null) {
                        // read ViewModel.isShowSZY.getValue()
                        ViewModelIsShowSZYGetValue = ViewModelIsShowSZY.getValue();
                    }


                    booleanValueViewModelIsShowSZY = (ViewModelIsShowSZYGetValue != null) ? ViewModelIsShowSZYGetValue : false;

                    if((dirtyFlags & 0x1880L) != 0) {
                        if(booleanValueViewModelIsShowSZY) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read ViewModel.isShowSZY.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowSZYViewVISIBLEViewGONE = ((booleanValueViewModelIsShowSZY) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // For a name change alone, dirtyFlags is 0x100. Then 0x100 & 0x1900 = 0x100 runs this
            // block, while masks such as 0x1801 give 0 and skip the rest, so only tvName's text is
            // set.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.name;
                    }
                    updateLiveDataRegistration(8, ViewModelName);


                    if (ViewModelName != null) {
                        // read ViewModel.name.getValue()
                        ViewModelNameGet = ViewModelName.getValue();
                    }
                }
            // The mask 0x1a00 is 0x1800 plus isShowHZJ's bit 0x200. This block controls
            // mboundView16, the card whose click opens gotoWebView(2).
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowHZJ
                        ViewModelIsShowHZJ = ViewModel.isShowHZJ;
                    }
                    updateLiveDataRegistration(9, ViewModelIsShowHZJ);


                    if (ViewModelIsShowHZJ != null) {
                        // read ViewModel.isShowHZJ.getValue()
                        ViewModelIsShowHZJGetValue = ViewModelIsShowHZJ.getValue();
                    }


                    booleanValueViewModelIsShowHZJ = (ViewModelIsShowHZJGetValue != null) ? ViewModelIsShowHZJGetValue : false;

                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(booleanValueViewModelIsShowHZJ) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read ViewModel.isShowHZJ.getValue() ? View.VISIBLE : View.GONE
                        viewModelIsShowHZJViewVISIBLEViewGONE = ((booleanValueViewModelIsShowHZJ) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are attached only when the 0x1000 bit is set, which happens only through
        // invalidateAll, as in the first pass after construction. They stay attached because each
        // click looks up the presenter, so a presenter swap needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.clCustomerInfo.setOnClickListener(mCallback33);
            this.clTagLayout.setOnClickListener(mCallback34);
            this.mboundView10.setOnClickListener(mCallback35);
            this.mboundView12.setOnClickListener(mCallback36);
            this.mboundView15.setOnClickListener(mCallback37);
            this.mboundView16.setOnClickListener(mCallback38);
            this.mboundView17.setOnClickListener(mCallback39);
            this.mboundView18.setOnClickListener(mCallback40);
            this.mboundView19.setOnClickListener(mCallback41);
        }
        // ivCenter, mboundView6 and tvTagTitleCenter take one shared visibility value, so they
        // cannot get out of step.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.ivCenter.setVisibility(viewModelIsShowCenterLableViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelIsShowCenterLableViewVISIBLEViewGONE);
            this.tvTagTitleCenter.setVisibility(viewModelIsShowCenterLableViewVISIBLEViewGONE);
        }
        // The top-label trio is updated only under isShowTopLable's mask, so a change to the
        // center label leaves these views untouched.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.ivTop.setVisibility(viewModelIsShowTopLableViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelIsShowTopLableViewVISIBLEViewGONE);
            this.tvTagTitleTop.setVisibility(viewModelIsShowTopLableViewVISIBLEViewGONE);
        }
        // TextViewBindingAdapter.setText is used rather than calling setText on the view directly;
        // it leaves the view alone when the shown text already matches.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, consumeTotalViewModelConsumeTotalGet);
        }
        // Only mboundView14 depends on isEmpty. No text or other view reads it.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView14.setVisibility(viewModelIsEmptyViewVISIBLEViewGONE);
        }
        // The four card containers mboundView15 to mboundView18 are each driven by their own flag
        // and mask, so one card can hide while the others stay visible.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView15.setVisibility(viewModelIsShowJQViewVISIBLEViewGONE);
        }
        // mboundView16 follows isShowHZJ.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView16.setVisibility(viewModelIsShowHZJViewVISIBLEViewGONE);
        }
        // mboundView17 follows isShowGX.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.mboundView17.setVisibility(viewModelIsShowGXViewVISIBLEViewGONE);
        }
        // mboundView18 follows isShowSZY.
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView18.setVisibility(viewModelIsShowSZYViewVISIBLEViewGONE);
        }
        // remindTotal's text goes to tvCardMsgCount, and null is passed on as null.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardMsgCount, remindTotalViewModelRemindTotalGet);
        }
        // name's text goes to tvName, and null is passed on as null.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter.editLabelTag()
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter1 = null;
        // Presenter.gotoWebView(1)
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter3 = null;
        // Presenter.gotoWebView(4)
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter6 = null;
        // Presenter.gotoWebView(2)
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter4 = null;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter.gotoRemind()
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter2 = null;
        // Presenter.gotoWebView()
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter = null;
        // Presenter.gotoWebView(3)
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter5 = null;
        // Presenter.gotoAchive()
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter7 = null;
        // Presenter.gotoCargo()
        com.telnetec.tool.ui.activity.CustomerDetailActivity.Presenter Presenter8 = null;


        // sourceId is the id each listener was given in the constructor. Id 1 (customer info)
        // calls gotoWebView(), 2 (tag layout) calls editLabelTag(), 3 calls gotoCargo(), 4 calls
        // gotoRemind(), 5 to 8 call gotoWebView(1) to gotoWebView(4), and 9 calls gotoAchive().
        // Each case copies mPresenter into a local and tests it once, so a click with no presenter
        // does nothing, and the call uses the same object that was tested.
        switch (sourceId) {
            case 4: {
                Presenter2 = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter2) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from mboundView12 through mCallback36.
                    Presenter2.gotoRemind();
                }
                break;
            }
            case 3: {
                Presenter8 = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter8) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from mboundView10 through mCallback35.
                    Presenter8.gotoCargo();
                }
                break;
            }
            case 6: {
                Presenter4 = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter4) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from mboundView16, the card shown by isShowHZJ.
                    Presenter4.gotoWebView(2);
                }
                break;
            }
            case 7: {
                Presenter5 = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter5) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from mboundView17, the card shown by isShowGX.
                    Presenter5.gotoWebView(3);
                }
                break;
            }
            case 1: {
                Presenter = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from clCustomerInfo through mCallback33. This is the only
                    // gotoWebView call without an argument.
                    Presenter.gotoWebView();
                }
                break;
            }
            case 9: {
                Presenter7 = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter7) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from mboundView19 through mCallback41.
                    Presenter7.gotoAchive();
                }
                break;
            }
            case 5: {
                Presenter3 = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter3) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from mboundView15, the card shown by isShowJQ.
                    Presenter3.gotoWebView(1);
                }
                break;
            }
            case 8: {
                Presenter6 = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter6) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from mboundView18, the card shown by isShowSZY.
                    Presenter6.gotoWebView(4);
                }
                break;
            }
            case 2: {
                Presenter1 = mPresenter;
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter1) != (null);
                if (PresenterJavaLangObjectNull) {



                    // Reached from clTagLayout through mCallback34.
                    Presenter1.editLabelTag();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
