/*
 * Binds the settings screen. The cache size text in mboundView2 comes from the view model's
 * cacheSize LiveData, and clicks on mboundView1 and the exit button go to the presenter's
 * clearCache and logOut. Setters and the LiveData callback set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and updates only what their
 * masks cover, with bit 0x8 marking the full pass that also attaches the two click listeners.
 */
package com.telnetec.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.generated.callback.OnClickListener;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id rather than by binding tag get slots 4 and 5, after slots 0 to 3 for
        // the tagged views.
        sViewsWithIds.put(R.id.inclue_tabbar, 4);
        sViewsWithIds.put(R.id.iv_edit_date, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, and the private constructor picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is enough for the single LiveData, cacheSize, registered as slot 0.
        super(bindingComponent, root, 1
            , (com.telnetec.tool.view.CommonShapeButton) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.csbExit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Source id 1, on mboundView1, calls clearCache; source id 2, on csbExit, calls logOut.
        mCallback31 = new OnClickListener(this, 2);
        // Leaves only bit 0x8 set. That bit lies in both masks of executeBindings, so the first
        // pass reads cacheSize and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // An id other than presenter or viewModel changes nothing and returns false.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.SettingActivity.Presenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask tested by executeBindings; the click cases read mPresenter when
     * clicked, so a new presenter takes effect without a rebind.
     */
    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.SettingActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Example: bit 0x4 gives 0x4 & 0xd = 0x4, so the next pass re-registers and rereads cacheSize
     * from the new model, while 0x4 & 0x8 = 0 leaves the listeners alone.
     */
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cacheSize; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCacheSize((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCacheSize(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCacheSize, int fieldId) {
        // Only the BR._all notice a LiveData change produces sets bit 0x1. That bit lies inside
        // 0xd, so the cache size text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes during the pass set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnetec.tool.ui.activity.SettingActivity.Presenter presenter = mPresenter;
        com.telnetec.tool.ui.viewmodel.SettingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCacheSize = null;
        java.lang.String viewModelCacheSizeGetValue = null;

        // 0xd covers cacheSize (0x1), viewModel (0x4) and the full pass (0x8). With a null view
        // model the registration is cleared and the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.cacheSize
                        viewModelCacheSize = viewModel.cacheSize;
                    }
                    updateLiveDataRegistration(0, viewModelCacheSize);


                    if (viewModelCacheSize != null) {
                        // read ViewModel.cacheSize.getValue()
                        viewModelCacheSizeGetValue = viewModelCacheSize.getValue();
                    }
        }
        // Listeners are attached only on the full pass; they fetch the presenter at click time, so
        // they need no later update.
        if ((dirtyFlags & 0x8L) != 0) {

            this.csbExit.setOnClickListener(mCallback31);
            this.mboundView1.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCacheSizeGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mPresenter into a local before the null check, so the check and the
        // call see one reference; without a presenter the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.activity.SettingActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.clearCache();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.activity.SettingActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
