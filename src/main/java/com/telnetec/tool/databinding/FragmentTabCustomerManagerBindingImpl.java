/*
 * Binds the customer manager tab layout: it finds the layout's views, holds an adapter, a layout
 * manager and a CustomerViewModel, and applies them to the RecyclerView and the side bar. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the bits under the instance lock and applies only the parts they mark.
 * The view model's isShowSideBar LiveData is watched through observable slot 0, so a change to it
 * reaches onFieldChange, sets its own bit and leads to another pass that updates the side bar's
 * visibility.
 */
package com.telnetec.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

public class FragmentTabCustomerManagerBindingImpl extends FragmentTabCustomerManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at the given
        // index of the bindings array, after the root (0), the RecyclerView (1) and the side bar
        // (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inclue_tabbar, 3);
        sViewsWithIds.put(R.id.template_name, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTabCustomerManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 slots, one for each index used above
        // and in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTabCustomerManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the isShowSideBar LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.gjiazhe.wavesidebar.WaveSideBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.sideBar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidateAll bit so that the first pass
        // applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings (0x12, 0x14, 0x19), so a
                // full invalidation reapplies the adapter, the layout manager and the side-bar
                // visibility.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare, which tells the caller the
        // variable was ignored; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((com.telnetec.tool.adapter.CustomerMultiAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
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
    public void setAdapter(@Nullable com.telnetec.tool.adapter.CustomerMultiAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 matches only the 0x12 mask, so a new adapter is reapplied without touching
            // the layout manager or the side bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.CustomerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches the 0x19 mask, so a new view model leads to a fresh read of
            // isShowSideBar and moves the LiveData registration to the new model's instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; returning true makes the base class schedule a rebind, and false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowSideBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowSideBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowSideBar, int fieldId) {
        switch (fieldId) {
            // 0 signals a change of the whole value
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside one lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnetec.tool.adapter.CustomerMultiAdapter adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        com.telnetec.tool.ui.viewmodel.CustomerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSideBarGetValue = false;
        java.lang.Boolean viewModelIsShowSideBarGetValue = null;
        int viewModelIsShowSideBarViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowSideBar = null;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isShowSideBar
                    viewModelIsShowSideBar = viewModel.isShowSideBar;
                }
                // This runs even when the view model is null, so passing null unregisters any
                // LiveData watched for an earlier view model.
                updateLiveDataRegistration(0, viewModelIsShowSideBar);


                if (viewModelIsShowSideBar != null) {
                    // read viewModel.isShowSideBar.getValue()
                    viewModelIsShowSideBarGetValue = viewModelIsShowSideBar.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSideBar.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSideBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowSideBarGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSideBarGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowSideBar.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelIsShowSideBarViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowSideBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Example: after setAdapter alone the flags are 0x2, which passes 0x12 here but
            // neither 0x14 nor 0x19.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.sideBar.setVisibility(viewModelIsShowSideBarViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowSideBar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.isShowSideBar ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): viewModel.isShowSideBar ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
