/*
 * Connects the message-list layout to its variables: a root LinearLayout, a permission row, a
 * RecyclerView and three views found by id. The adapter, layout manager and view model setters
 * store the value, set a bit in mDirtyFlags and request a rebind. A change to the view model's
 * hasPermisson LiveData sets its own bit through onFieldChange. executeBindings later takes and
 * clears those bits under the object lock and applies only the view updates whose bits are set, so
 * setters may run in any order before a pass. invalidateAll at the end of construction forces the
 * first full pass.
 */
package com.telnetec.tool.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

public class ActivityMainMessageBindingImpl extends ActivityMainMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 0 to 2 are the tagged views cast in
        // the constructor, and slots 3 to 5 are these id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csb_login, 3);
        sViewsWithIds.put(R.id.iv_clear_notify, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, one slot for each index from 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the hasPermisson LiveData handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.telnetec.tool.view.CommonShapeButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        // Tagged views have their tag cleared once they are mapped into the bindings array.
        this.llOpenPermission.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit; each mask tested in executeBindings (0x31, 0x24, 0x28)
                // includes it, so this applies visibility, adapter and layout manager together.
                mDirtyFlags = 0x20L;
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
        // Dispatches by BR id. An unknown id returns false and changes nothing, while a known id
        // casts the value, so a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.MainMessageListActivity.Presenter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.telnetec.tool.adapter.MainMessageAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.MainMessageListActivity.Presenter Presenter) {
        // The presenter is stored without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read it.
        this.mPresenter = Presenter;
    }
    public void setAdapter(@Nullable com.telnetec.tool.adapter.MainMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 marks the adapter; executeBindings applies it under mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x8 marks the layout manager, which is applied under mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is inside mask 0x31, so a new view model makes the next pass re-read
            // hasPermisson and re-register its LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id returns false, so no
                // rebind follows.
                return onChangeViewModelHasPermisson((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPermisson(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasPermisson, int fieldId) {
        // A LiveData change arrives with BR._all. Any other field id is ignored and false is
        // returned.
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
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnetec.tool.adapter.MainMessageAdapter adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        com.telnetec.tool.ui.viewmodel.MessageViewModel viewModel = mViewModel;
        int viewModelVisibility = 0;
        java.lang.Boolean viewModelHasPermissonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasPermisson = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermisson = false;

        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasPermisson
                    viewModelHasPermisson = viewModel.hasPermisson;
                }
                // Registers the current hasPermisson LiveData in slot 0 on every pass through this
                // branch, so after a view model swap, changes come from the new LiveData.
                updateLiveDataRegistration(0, viewModelHasPermisson);


                if (viewModelHasPermisson != null) {
                    // read viewModel.hasPermisson.getValue()
                    viewModelHasPermissonGetValue = viewModelHasPermisson.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPermisson.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermisson = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPermissonGetValue);
            // Bits 0x80 and 0x40 only record the branch taken on the local copy; nothing below
            // reads them.
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermisson) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasPermisson.getValue()) ? View.GONE : View.VISIBLE
                viewModelVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasPermisson) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((0x31L & dirtyFlags) != 0) {

            this.llOpenPermission.setVisibility(viewModelVisibility);
        }
        if ((0x24L & dirtyFlags) != 0) {

            // The adapter and layout manager are passed on exactly as stored, null included.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
