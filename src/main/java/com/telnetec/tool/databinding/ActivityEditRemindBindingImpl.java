/*
 * Keeps the remind-editing views in step with four LiveData string fields of RemindEditViewModel
 * and routes three clicks to the presenter. Setters and LiveData change callbacks set bits in
 * mDirtyFlags under the object lock and call requestRebind. executeBindings later copies and
 * clears those bits, re-reads and re-registers only the LiveData whose own bit, the view-model bit
 * or the full-refresh bit is set, and pushes the values into four text views. Clicks go through
 * OnClickListener objects that call _internalCallbackOnClick with the source id fixed at
 * construction.
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

/**
 * Implements the callback listener interface so one method serves all three click sources.
 */
public class ActivityEditRemindBindingImpl extends ActivityEditRemindBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get slots 8 to 11 in the bindings
        // array; slots 0 to 7 hold the views mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_date, 8);
        sViewsWithIds.put(R.id.iv_edit_date, 9);
        sViewsWithIds.put(R.id.tv_choose_time, 10);
        sViewsWithIds.put(R.id.iv_edit_hour, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityEditRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, the highest index placed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observer slots 0 to 3 for updateLiveDataRegistration and onFieldChange.
        // The public views are taken from the array by index; for example, slot 7 is the save
        // button and slot 5 is the edit text.
        super(bindingComponent, root, 4
            , (com.telnetec.tool.view.CommonShapeButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tags mapBindings relied on, so the views no longer carry binding markers.
        this.csbSave.setTag(null);
        this.edRemind.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root as belonging to this binding so a later lookup on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback27 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.telnetec.tool.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.telnetec.tool.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit so the first pass attaches the listeners and reads every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask that executeBindings tests,
                // so this bit alone makes every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10, which no binding block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell an unknown
        // variable from one that was set. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.EditRemindActivity.Presenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.RemindEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.EditRemindActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so a new presenter redraws nothing.
            // Clicks still pick it up, because _internalCallbackOnClick reads mPresenter at click
            // time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.RemindEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four LiveData masks (0x61, 0x62, 0x64, 0x68), so swapping the
            // view model re-reads and re-registers every field. Registering null drops the old
            // observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is remindTime, 1
        // remindLength, 2 remindDate and 3 remindContent. The casts hold because those are the
        // LiveData registered in those slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemindTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRemindLength((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemindDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemindContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemindTime(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemindTime, int fieldId) {
        // Only a whole-object change counts. Returning true makes the base class schedule a
        // rebind; returning false leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindLength(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemindLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemindDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemindContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRemindContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRemindTimeGetValue = null;
        com.telnetec.tool.ui.activity.EditRemindActivity.Presenter presenter = mPresenter;
        java.lang.String viewModelRemindLengthGetValue = null;
        java.lang.String viewModelRemindDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemindTime = null;
        com.telnetec.tool.ui.viewmodel.RemindEditViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemindLength = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemindDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRemindContent = null;
        java.lang.String viewModelRemindContentGetValue = null;

        // 0x6f covers every LiveData bit plus the view-model and full-refresh bits; when only 0x10
        // is set, the whole read section is skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
                // Example: remindTime posting a value sets 0x1, so only this block and its
                // matching setText run; a new view model (0x20) runs all four blocks.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remindTime
                            viewModelRemindTime = viewModel.remindTime;
                        }
                        // Runs even when the field is null, so an earlier observer on slot 0 is
                        // removed when the view model or its field goes away.
                        updateLiveDataRegistration(0, viewModelRemindTime);

                        if (viewModelRemindTime != null) {
                            // read viewModel.remindTime.getValue()
                            viewModelRemindTimeGetValue = viewModelRemindTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remindLength
                            viewModelRemindLength = viewModel.remindLength;
                        }
                        updateLiveDataRegistration(1, viewModelRemindLength);

                        if (viewModelRemindLength != null) {
                            // read viewModel.remindLength.getValue()
                            viewModelRemindLengthGetValue = viewModelRemindLength.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remindDate
                            viewModelRemindDate = viewModel.remindDate;
                        }
                        updateLiveDataRegistration(2, viewModelRemindDate);

                        if (viewModelRemindDate != null) {
                            // read viewModel.remindDate.getValue()
                            viewModelRemindDateGetValue = viewModelRemindDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.remindContent
                            viewModelRemindContent = viewModel.remindContent;
                        }
                        updateLiveDataRegistration(3, viewModelRemindContent);

                        if (viewModelRemindContent != null) {
                            // read viewModel.remindContent.getValue()
                            viewModelRemindContentGetValue = viewModelRemindContent.getValue();
                        }
                }
        }
        // Listeners are attached only on a full refresh; the listener objects never change, so
        // later passes leave them alone.
        if ((dirtyFlags & 0x40L) != 0) {

            this.csbSave.setOnClickListener(mCallback29);
            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView3.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged. This avoids
            // resetting edRemind, and with it the cursor, on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRemind, viewModelRemindContentGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRemindDateGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemindTimeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemindLengthGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.telnetec.tool.ui.activity.EditRemindActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is the id each listener received in the constructor: 1 on mboundView1 calls
        // chooseDate, 2 on mboundView3 calls chooseTime, and 3 on csbSave calls save. The
        // presenter is copied once from mPresenter so the null check and the call use the same
        // reference; with no presenter, a click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.chooseDate()
                if (presenterJavaLangObjectNull) {

                    presenter.chooseDate();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.chooseTime()
                if (presenterJavaLangObjectNull) {

                    presenter.chooseTime();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.save()
                if (presenterJavaLangObjectNull) {

                    presenter.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remindTime
        flag 1 (0x2L): viewModel.remindLength
        flag 2 (0x4L): viewModel.remindDate
        flag 3 (0x8L): viewModel.remindContent
        flag 4 (0x10L): presenter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
