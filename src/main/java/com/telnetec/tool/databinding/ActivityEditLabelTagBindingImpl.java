/*
 * Binds the label-tag editing screen to an EditLabelTagViewModel and an
 * EditLabelTagActivity.Presenter. The binding observes six LiveData fields of the view model under
 * local ids 0 to 5. Each change, and each setter, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags, re-reads only the LiveData whose own bit,
 * view-model bit or full bit is set, and updates the input text, the customer size text, the
 * length text and three visibilities. Clicks on the clear icon, the add-label text and the add
 * button go through source ids 1 to 3 to the presenter, if one is set.
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

public class ActivityEditLabelTagBindingImpl extends ActivityEditLabelTagBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 hold the two titles and the two tag layouts, which have ids but no binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_title, 9);
        sViewsWithIds.put(R.id.tag_customer_layout, 10);
        sViewsWithIds.put(R.id.tv_system_title, 11);
        sViewsWithIds.put(R.id.tag_system_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the customer size text, slots 2 and 3 are the customer and system empty hints,
     * slot 5 is the clear icon, and slot 6 shows the length text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * The numbers in the field names do not follow the source ids: mCallback6 is id 1 (clear),
     * mCallback7 is id 2 (add label), and mCallback8 is id 3 (save).
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;

    public ActivityEditLabelTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditLabelTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed LiveData fields, and it must match the cases in
        // onFieldChange. csbAdd, edTag, the customer and system tag layouts, tvAddLabel and the
        // two titles come from slots 8, 4, 10, 12, 7, 9 and 11.
        super(bindingComponent, root, 6
            , (com.telnetec.tool.view.CommonShapeButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.csbAdd.setTag(null);
        this.edTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAddLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.telnetec.tool.generated.callback.OnClickListener(this, 3);
        // Each source id must match a case in _internalCallbackOnClick.
        mCallback6 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.telnetec.tool.generated.callback.OnClickListener(this, 2);
        // Called after every field is set so that the first pass sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask used in executeBindings, so this one bit forces all
                // reads, texts, visibilities and listeners. Assigning it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even one that updates no view, such as the presenter bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id leaves state unchanged and returns false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.EditLabelTagActivity.Presenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.EditLabelTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.EditLabelTagActivity.Presenter Presenter) {
        // Bit 0x40 is in no mask, because the presenter is read only when a click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.EditLabelTagViewModel ViewModel) {
        // Bit 0x80 is in every LiveData mask, so a new view model re-reads and re-registers all
        // six fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 match the first argument of the updateLiveDataRegistration calls. The
        // returned true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZdyTagContentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowCustomerEmptyHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCustomerSizeLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEdTagLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowSystemEmptyHint((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZdyTagContentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZdyTagContentLiveData, int fieldId) {
        // Only BR._all, which a LiveData change uses, sets the bit; the same holds for the five
        // handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCustomerEmptyHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCustomerEmptyHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCustomerSizeLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerSizeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdTagLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdTagLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSystemEmptyHint(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSystemEmptyHint, int fieldId) {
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
        synchronized(this) {
            // Copying and resetting together under the lock means a change flagged during this
            // pass triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnetec.tool.ui.activity.EditLabelTagActivity.Presenter Presenter = mPresenter;
        java.lang.Boolean ViewModelIsShowClearGetInnerValue = null;
        java.lang.Boolean ViewModelIsShowCustomerEmptyHintGetInnerValue = null;
        java.lang.String ViewModelCustomerSizeLiveGetValue = null;
        java.lang.String ViewModelEdTagLengthGetValue = null;
        com.telnetec.tool.ui.viewmodel.EditLabelTagViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelIsShowSystemEmptyHintGetInnerValue = null;
        java.lang.String ViewModelZdyTagContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCustomerSizeLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowClear = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCustomerEmptyHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEdTagLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSystemEmptyHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZdyTagContent = null;

        // 0x181 is 0x1 (zdyTagContentLiveData) plus 0x80 (view model) plus 0x100 (invalidate all).
        if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.zdyTagContentLiveData
                        ViewModelZdyTagContent = ViewModel.zdyTagContentLiveData;
                    }
                    // Registers even when the LiveData is null, so the observer on a previous view
                    // model's field is replaced.
                    updateLiveDataRegistration(0, ViewModelZdyTagContent);


                    if (ViewModelZdyTagContent != null) {
                        // read ViewModel.zdyTagContentLiveData.getValue()
                        ViewModelZdyTagContentGetValue = ViewModelZdyTagContent.getValue();
                    }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowClear
                        ViewModelIsShowClear = ViewModel.isShowClear;
                    }
                    updateLiveDataRegistration(1, ViewModelIsShowClear);



                    // read ViewModel.isShowClear.getValue(), false when missing
                    ViewModelIsShowClearGetInnerValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowClear != null ? ViewModelIsShowClear.getValue() : null);
                // safeUnbox turns a null view model, LiveData or value into false, which later
                // makes the clear icon INVISIBLE. The true and false bits 0x400 and 0x200 go only
                // into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x182L) != 0) {
                    if(ViewModelIsShowClearGetInnerValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x184 is 0x4 (isShowCustomerEmptyHint) plus 0x80 plus 0x100; the block follows the same
        // pattern as isShowClear, with bits 0x4000 and 0x2000.
        if ((dirtyFlags & 0x184L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowCustomerEmptyHint
                        ViewModelIsShowCustomerEmptyHint = ViewModel.isShowCustomerEmptyHint;
                    }
                    updateLiveDataRegistration(2, ViewModelIsShowCustomerEmptyHint);



                    // read ViewModel.isShowCustomerEmptyHint.getValue(), false when missing
                    ViewModelIsShowCustomerEmptyHintGetInnerValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowCustomerEmptyHint != null ? ViewModelIsShowCustomerEmptyHint.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(ViewModelIsShowCustomerEmptyHintGetInnerValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        // 0x188 is 0x8 (customerSizeLiveData) plus 0x80 plus 0x100.
        if ((dirtyFlags & 0x188L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.customerSizeLiveData
                        ViewModelCustomerSizeLive = ViewModel.customerSizeLiveData;
                    }
                    updateLiveDataRegistration(3, ViewModelCustomerSizeLive);


                    if (ViewModelCustomerSizeLive != null) {
                        // read ViewModel.customerSizeLiveData.getValue()
                        ViewModelCustomerSizeLiveGetValue = ViewModelCustomerSizeLive.getValue();
                    }
        }
        // 0x190 is 0x10 (edTagLength) plus 0x80 plus 0x100.
        if ((dirtyFlags & 0x190L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.edTagLength
                        ViewModelEdTagLength = ViewModel.edTagLength;
                    }
                    updateLiveDataRegistration(4, ViewModelEdTagLength);


                    if (ViewModelEdTagLength != null) {
                        // read ViewModel.edTagLength.getValue()
                        ViewModelEdTagLengthGetValue = ViewModelEdTagLength.getValue();
                    }
        }
        // 0x1a0 is 0x20 (isShowSystemEmptyHint) plus 0x80 plus 0x100, with bits 0x1000 and 0x800
        // for true and false.
        if ((dirtyFlags & 0x1a0L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isShowSystemEmptyHint
                        ViewModelIsShowSystemEmptyHint = ViewModel.isShowSystemEmptyHint;
                    }
                    updateLiveDataRegistration(5, ViewModelIsShowSystemEmptyHint);



                    // read ViewModel.isShowSystemEmptyHint.getValue(), false when missing
                    ViewModelIsShowSystemEmptyHintGetInnerValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowSystemEmptyHint != null ? ViewModelIsShowSystemEmptyHint.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(ViewModelIsShowSystemEmptyHintGetInnerValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.csbAdd.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback6);
            this.tvAddLabel.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Each view update below uses the same mask as its read block, so a view is touched
            // only when its value was just read. For example, a change to edTagLength alone (0x10)
            // updates only mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTag, ViewModelZdyTagContentGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelCustomerSizeLiveGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // INVISIBLE keeps the hint's space in the layout instead of removing it as GONE would.
            // A null value unboxes to false and hides the hint.
            this.mboundView2.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowCustomerEmptyHintGetInnerValue))?android.view.View.VISIBLE:android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowSystemEmptyHintGetInnerValue))?android.view.View.VISIBLE:android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView5.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsShowClearGetInnerValue))?android.view.View.VISIBLE:android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelEdTagLengthGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id is ignored.
        switch (sourceId) {
            case 1:
                onClickClearInput();
                break;
            case 2:
                onClickAddLabelTag();
                break;
            case 3:
                onClickSave();
                break;
        }
    }
    /**
     * Reads mPresenter once, so the null check and the call use the same reference. With no
     * presenter set, the click is a no-op.
     */
    private void onClickSave() {
        // Presenter
        com.telnetec.tool.ui.activity.EditLabelTagActivity.Presenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {






            Presenter.save();
        }
    }
    /**
     * Same pattern, for source id 1 from the clear icon in slot 5.
     */
    private void onClickClearInput() {
        // Presenter
        com.telnetec.tool.ui.activity.EditLabelTagActivity.Presenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {






            Presenter.clearZDYInput();
        }
    }
    /**
     * Same pattern, for source id 2 from tvAddLabel.
     */
    private void onClickAddLabelTag() {
        // Presenter
        com.telnetec.tool.ui.activity.EditLabelTagActivity.Presenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {






            Presenter.addLabelTag();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zdyTagContentLiveData
        flag 1 (0x2L): viewModel.isShowClear
        flag 2 (0x4L): viewModel.isShowCustomerEmptyHint
        flag 3 (0x8L): viewModel.customerSizeLiveData
        flag 4 (0x10L): viewModel.edTagLength
        flag 5 (0x20L): viewModel.isShowSystemEmptyHint
        flag 6 (0x40L): presenter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.isShowClear value is false
        flag 10 (0x400L): viewModel.isShowClear value is true
        flag 11 (0x800L): viewModel.isShowSystemEmptyHint value is false
        flag 12 (0x1000L): viewModel.isShowSystemEmptyHint value is true
        flag 13 (0x2000L): viewModel.isShowCustomerEmptyHint value is false
        flag 14 (0x4000L): viewModel.isShowCustomerEmptyHint value is true
    flag mapping end*/
}
