/*
 * Binds the search screen layout to a SearchViewModel, a Presenter, an adapter and a layout
 * manager. Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, then touches only the
 * views whose mask overlaps them. Four LiveData fields of the view model drive the search box text
 * and the visibility of the history panel, the clear icon and the result list. Each is registered
 * under its own local field id, 0 to 3, which onFieldChange switches on. Clicks on the back, clear
 * and history-clear icons reach _internalCallbackOnClick through three OnClickListener wrappers
 * and go on to the presenter if one is set.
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

/**
 * Implements OnClickListener.Listener so the click wrappers built in the constructor can call back
 * into this binding with their source id.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that executeBindings never touches are found by id and get slots 7 to 10 of the
        // bindings array, after slots 0 to 6 used by the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_tabbar_layout, 7);
        sViewsWithIds.put(R.id.tv_right, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.tag_customer_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-slot array; the private constructor
        // then picks each view out of it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, matching local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so the views
        // do not keep them.
        this.clHistoryLayout.setTag(null);
        this.edCenter.setTag(null);
        this.ivClear.setTag(null);
        this.ivHistoryClear.setTag(null);
        this.ivLeft.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the cases _internalCallbackOnClick switches on: 1 goes back, 2
        // clears the input, 3 clears the cache.
        mCallback13 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x100, so the first pass binds everything,
        // including the click listeners that only that bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, including bits set after the last pass took its
        // copy.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. An id this layout does not declare changes
        // nothing and returns false. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telnetec.tool.ui.activity.SearchActivity.Presenter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.telnetec.tool.adapter.CustomerMultiAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telnetec.tool.ui.viewmodel.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in no mask tested by executeBindings, so no view is rebound; the click cases
     * read mPresenter at click time and use the new presenter anyway.
     */
    public void setPresenter(@Nullable com.telnetec.tool.ui.activity.SearchActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls only in the 0x120 mask, so the next pass calls only
     * recyclerView.setLayoutManager.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    /**
     * Example: bit 0x40 gives 0x40 & 0x18f = 0, so no LiveData is reread, while 0x40 & 0x140 is
     * nonzero, so the next pass only calls recyclerView.setAdapter.
     */
    public void setAdapter(@Nullable com.telnetec.tool.adapter.CustomerMultiAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x80 lies in all four view-model masks, so a new view model makes the next pass read and
     * re-register all four LiveData fields in place of those of the old model.
     */
    public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isShowClear, 1
        // isShowHistory, 2 serchKeyLiveData, 3 isShowResult. Returning true makes the base class
        // request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowHistory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSerchKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowClear, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Only then is bit 0x1 set, which lies
        // inside 0x181, so just the clear icon's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowHistory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowHistory, int fieldId) {
        // Bit 0x2 lies inside 0x182, so only the history panel's visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSerchKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSerchKeyLiveData, int fieldId) {
        // Bit 0x4 lies inside 0x184, so only the search box text is reread and set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowResult, int fieldId) {
        // Bit 0x8 lies inside 0x188, so only the result list's visibility is recomputed.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any view work. A change that
        // arrives during the pass sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowClear = null;
        java.lang.Boolean viewModelIsShowClearGetValue = null;
        boolean viewModelIsShowClearValue = false;
        java.lang.Boolean viewModelIsShowHistoryGetValue = null;
        boolean viewModelIsShowHistoryValue = false;
        int viewModelIsShowClearViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowHistory = null;
        int viewModelIsShowHistoryViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSerchKeyLiveData = null;
        java.lang.String viewModelSerchKeyLiveDataGetValue = null;
        com.telnetec.tool.ui.activity.SearchActivity.Presenter presenter = mPresenter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowResult = null;
        com.telnetec.tool.adapter.CustomerMultiAdapter adapter = mAdapter;
        java.lang.Boolean viewModelIsShowResultGetValue = null;
        boolean viewModelIsShowResultValue = false;
        int viewModelIsShowResultViewVISIBLEViewINVISIBLE = 0;
        com.telnetec.tool.ui.viewmodel.SearchViewModel viewModel = mViewModel;

        // 0x18f covers the four LiveData bits, the view-model bit 0x80 and the full-pass bit
        // 0x100. If none is set, every read is skipped, and so is every later view update that
        // uses these locals, since their masks lie inside 0x18f.
        if ((dirtyFlags & 0x18fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isShowClear
                            viewModelIsShowClear = viewModel.isShowClear;
                        }
                        // Registering slot 0 replaces any earlier observer there. With a null view
                        // model the null LiveData clears the slot, the value falls back to false,
                        // and the icon becomes INVISIBLE.
                        updateLiveDataRegistration(0, viewModelIsShowClear);


                        if (viewModelIsShowClear != null) {
                            // read ViewModel.isShowClear.getValue()
                            viewModelIsShowClearGetValue = viewModelIsShowClear.getValue();
                        }
                        // a missing value counts as false
                        viewModelIsShowClearValue = viewModelIsShowClearGetValue != null ? viewModelIsShowClearGetValue : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsShowClearValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewModel.isShowClear.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowClearViewVISIBLEViewINVISIBLE = ((viewModelIsShowClearValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: isShowHistory holding true gives VISIBLE for clHistoryLayout. Holding false
            // or null gives INVISIBLE, which hides the panel but keeps its space in the layout.
            if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isShowHistory
                            viewModelIsShowHistory = viewModel.isShowHistory;
                        }
                        updateLiveDataRegistration(1, viewModelIsShowHistory);


                        if (viewModelIsShowHistory != null) {
                            // read ViewModel.isShowHistory.getValue()
                            viewModelIsShowHistoryGetValue = viewModelIsShowHistory.getValue();
                        }
                        // a missing value counts as false
                        viewModelIsShowHistoryValue = viewModelIsShowHistoryGetValue != null ? viewModelIsShowHistoryGetValue : false;
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsShowHistoryValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ViewModel.isShowHistory.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowHistoryViewVISIBLEViewINVISIBLE = ((viewModelIsShowHistoryValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The string goes straight to the text view without a fallback, so a null value or a
            // missing view model reaches setText as null.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.serchKeyLiveData
                            viewModelSerchKeyLiveData = viewModel.serchKeyLiveData;
                        }
                        updateLiveDataRegistration(2, viewModelSerchKeyLiveData);


                        if (viewModelSerchKeyLiveData != null) {
                            // read ViewModel.serchKeyLiveData.getValue()
                            viewModelSerchKeyLiveDataGetValue = viewModelSerchKeyLiveData.getValue();
                        }
            }
            // Same pattern for the result list: true shows recyclerView, and false, null or a
            // missing view model gives INVISIBLE.
            if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.isShowResult
                            viewModelIsShowResult = viewModel.isShowResult;
                        }
                        updateLiveDataRegistration(3, viewModelIsShowResult);


                        if (viewModelIsShowResult != null) {
                            // read ViewModel.isShowResult.getValue()
                            viewModelIsShowResultGetValue = viewModelIsShowResult.getValue();
                        }
                        // a missing value counts as false
                        viewModelIsShowResultValue = viewModelIsShowResultGetValue != null ? viewModelIsShowResultGetValue : false;
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsShowResultValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ViewModel.isShowResult.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowResultViewVISIBLEViewINVISIBLE = ((viewModelIsShowResultValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Each view update below is guarded by the same mask as the read that produced its value,
        // so a view is written only when its source could have changed.
        if ((dirtyFlags & 0x182L) != 0) {

            this.clHistoryLayout.setVisibility(viewModelIsShowHistoryViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the update when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edCenter, viewModelSerchKeyLiveDataGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.ivClear.setVisibility(viewModelIsShowClearViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full pass. They need no later update because they carry
        // fixed source ids and fetch the presenter at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivClear.setOnClickListener(mCallback14);
            this.ivHistoryClear.setOnClickListener(mCallback15);
            this.ivLeft.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.recyclerView.setVisibility(viewModelIsShowResultViewVISIBLEViewINVISIBLE);
        }
        // Mask 0x140 covers the adapter bit and the full-pass bit; a null adapter is passed
        // through as is.
        if ((dirtyFlags & 0x140L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // Mask 0x120 covers the layout manager bit and the full-pass bit.
        if ((dirtyFlags & 0x120L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click wrapper on ivLeft, source id 1.
     */
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Click wrapper on ivClear, source id 2.
     */
    private final android.view.View.OnClickListener mCallback14;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies mPresenter into a local before the null check, so the check and the
        // call see the same reference even if setPresenter runs in between. Without a presenter
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.activity.SearchActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Source 1 comes from ivLeft.
                    presenter.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.activity.SearchActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Source 2 comes from ivClear.
                    presenter.clearInput();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.telnetec.tool.ui.activity.SearchActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Source 3 comes from ivHistoryClear.
                    presenter.clearCache();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowClear
        flag 1 (0x2L): viewModel.isShowHistory
        flag 2 (0x4L): viewModel.serchKeyLiveData
        flag 3 (0x8L): viewModel.isShowResult
        flag 4 (0x10L): presenter
        flag 5 (0x20L): layoutManager
        flag 6 (0x40L): adapter
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isShowClear.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 10 (0x400L): viewModel.isShowClear.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.isShowResult.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.isShowResult.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.isShowHistory.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.isShowHistory.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
