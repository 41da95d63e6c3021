/*
 * Concrete binding for activity_achive_select. It pushes the adapter and layout manager into the
 * RecyclerView and routes the button's click to the presenter. Setters record what changed as bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views they affect. The click listener is created once in the constructor and
 * attached on the first full bind. It reads mPresenter at click time, so a presenter set later is
 * used without a rebind.
 */
package com.telnetec.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnetec.tool.BR;

public class ActivityAchiveSelectBindingImpl extends ActivityAchiveSelectBinding implements com.telnetec.tool.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    /**
     * Bits: 0x1 presenter, 0x2 adapter, 0x4 layout manager, 0x10 full rebind. The starting value
     * -1L marks everything dirty until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityAchiveSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array: slot 0 is the root LinearLayout,
        // slot 1 the RecyclerView and slot 2 the button. Both the includes table and the id table
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAchiveSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telnetec.tool.view.CommonShapeButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the view tags after mapping frees them for other uses. setRootTag then ties
        // this binding to the root view.
        this.csbNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.telnetec.tool.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets 0x10 and schedules the first bind. That bind attaches the click
        // listener, whose source id is 1, along with any adapter or layout manager set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 already matches every mask in executeBindings, so
                // any pending bits it overwrites are still covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Untyped entry point keyed by BR ids. An unknown id returns false. A value of the wrong type
     * for a known id fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.AchiveSelectActivity.Presenter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.telnetec.tool.adapter.AchiveSelectAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.AchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.AchiveSelectActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is set even though no mask in executeBindings tests it; the click callback
            // reads the presenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.telnetec.tool.adapter.AchiveSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
    /**
     * Stores the view model without setting a dirty bit, notifying or requesting a rebind;
     * executeBindings reads no view-model value.
     */
    @Override
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.AchiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields; the constructor passes a
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnetec.tool.ui.activity.AchiveSelectActivity.Presenter presenter = mPresenter;
        com.telnetec.tool.adapter.AchiveSelectAdapter adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        // Only a full rebind attaches the listener, since the listener object never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.csbNext.setOnClickListener(mCallback32);
        }
        // Example: setAdapter after the first bind leaves the flags at 0x2. Then 0x2 & 0x10 is 0,
        // 0x2 & 0x12 is 0x2 and 0x2 & 0x14 is 0, so only the adapter is reapplied.
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // Mask 0x14 matches a layout manager change (0x4) or a full rebind. A null manager is
        // passed straight to the RecyclerView.
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.telnetec.tool.ui.activity.AchiveSelectActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, exists. The presenter was
        // copied to a local first, so a concurrent setPresenter cannot null it between the check
        // and the call. With no presenter set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.gotoWeb();
        }
    }
}
