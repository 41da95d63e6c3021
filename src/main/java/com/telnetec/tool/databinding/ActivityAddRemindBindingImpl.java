/*
 * Keeps the add-remind screen's views in step with a RemindEditViewModel, a UseRemindAdapter, a
 * LinearLayoutManager and an AddRemindActivity.Presenter, and turns eight clickable areas into
 * presenter calls. Setters and LiveData change callbacks only set bits in the shared mDirtyFlags
 * field under the object lock and ask for a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose bits are set. Bits 0x1 to 0x200 track the ten observed
 * LiveData fields (local slots 0 to 9), 0x400 to 0x2000 the four variables, and 0x4000 a full
 * refresh. Every click listener routes into _internalCallbackOnClick with a source id from 1 to 8,
 * and the presenter is read at click time.
 */
package com.telnetec.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.UseRemindAdapter;
import com.telnetec.tool.generated.callback.OnClickListener;
import com.telnetec.tool.ui.activity.AddRemindActivity;
import com.telnetec.tool.ui.viewmodel.RemindEditViewModel;

/**
 * Acts as its own click target: each OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with its fixed source id.
 */
public class ActivityAddRemindBindingImpl extends ActivityAddRemindBinding implements OnClickListener.Listener {

    /**
     * Null because the layout binds no included layouts, so mapBindings gets no include table and
     * the tab bar at slot 19 is held as a plain View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that are only looked up by id;
     * slots 0 to 18 are filled without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 19 to 34 must stay unique and below the array size of 35 passed to mapBindings, or
        // a view lands in the wrong constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inclue_tabbar, 19);
        sViewsWithIds.put(R.id.tv_choose_customer, 20);
        sViewsWithIds.put(R.id.iv_choose_customer, 21);
        sViewsWithIds.put(R.id.tv_choose_template, 22);
        sViewsWithIds.put(R.id.iv_choose_template, 23);
        sViewsWithIds.put(R.id.tv_remind_date_title, 24);
        sViewsWithIds.put(R.id.iv_edit_date, 25);
        sViewsWithIds.put(R.id.ll_use_container, 26);
        sViewsWithIds.put(R.id.tv_choose_time, 27);
        sViewsWithIds.put(R.id.iv_edit_hour, 28);
        sViewsWithIds.put(R.id.view_line_choose_time, 29);
        sViewsWithIds.put(R.id.iv_repeat_mode, 30);
        sViewsWithIds.put(R.id.tv_repeat_count_title, 31);
        sViewsWithIds.put(R.id.iv_repeat_count, 32);
        sViewsWithIds.put(R.id.cl_remind_content, 33);
        sViewsWithIds.put(R.id.csb_login, 34);
    }
    // dirty flags, all bits set until the first invalidateAll()
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views with no field in the parent binding are held here; mboundView10, mboundView16 and
     * mboundView6 each get one LiveData text, while mboundView8 and mboundView18 only get click
     * listeners and mboundView0 is the root.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback22;

    /**
     * 35 is the size of the bindings array, one slot for each index 0 to 34 used below; a new slot
     * in sViewsWithIds needs this count raised to cover it.
     */
    public ActivityAddRemindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAddRemindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 reserves the local observable slots 0 to 9 that updateLiveDataRegistration and
        // onFieldChange use; each cast must match the view type placed at that index and the
        // parameter order of the parent constructor.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.telnetec.tool.view.CommonShapeButton) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[29]
            );
        // Tags are reset to null on the views this class writes to, after mapBindings has used
        // them to place the views in their slots.
        this.clChooseCustomer.setTag(null);
        this.clEditDate.setTag(null);
        this.clEditHour.setTag(null);
        this.clRepeatCount.setTag(null);
        this.clRepeatMode.setTag(null);
        this.clTemplateName.setTag(null);
        this.edRemind.setTag(null);
        this.groupTemplateSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView.setTag(null);
        this.tvCustomerName.setTag(null);
        this.tvRepeatCountCount.setTag(null);
        this.tvRepeatMode.setTag(null);
        this.tvTemplateName.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 5);
        // Each listener carries a source id that _internalCallbackOnClick switches on; field
        // number minus 18 gives the id (mCallback19 is id 1, mCallback26 is id 8), and
        // executeBindings decides which view gets which id.
        mCallback19 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 6);
        mCallback25 = new OnClickListener(this, 7);
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 8);
        mCallback22 = new OnClickListener(this, 4);
        // Marks everything dirty and schedules the first pass, so listeners, texts and
        // visibilities are applied once before the screen is used.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag: 0x4000 is inside every mask executeBindings tests (0x63ff,
     * 0x6001 to 0x6200, 0x4800, 0x5000), so this single bit already forces every block, including
     * the listener setup, to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules a binding pass instead of running it here; several changes made before it runs
        // only add bits, so they are applied together in one pass.
        requestRebind();
    }

    /**
     * True while any bit set by a setter, a LiveData change or invalidateAll has not yet been
     * consumed by executeBindings, which resets the field to 0.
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
     * Dispatches a value by its BR id to the typed setter and returns false for ids this layout
     * does not declare, leaving all state untouched; a value of the wrong type for a known id
     * fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 1 adapter, 2 layoutManager, 3 presenter, 4 viewModel
        if (BR.presenter == variableId) {
            setPresenter((AddRemindActivity.Presenter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((UseRemindAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((LinearLayoutManager) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RemindEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only sets bit 0x400, which no block in executeBindings tests, so swapping the presenter
     * changes no view; clicks still reach the new presenter because _internalCallbackOnClick reads
     * mPresenter when the click happens.
     */
    @Override
    public void setPresenter(@Nullable AddRemindActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is tested only by the 0x4800 block, so a new adapter, or null, is handed to the
     * RecyclerView on the next pass without re-reading any LiveData.
     */
    @Override
    public void setAdapter(@Nullable UseRemindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 drives only the 0x5000 block that applies the layout manager to the RecyclerView.
     */
    @Override
    public void setLayoutManager(@Nullable LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 is in every LiveData mask (0x6001 to 0x6200), so a new view model makes the next
     * pass re-read all ten LiveData fields, move each observation to the new objects, and rewrite
     * every text and both visibilities; with null, texts become null and both visibilities GONE.
     */
    @Override
    public void setViewModel(@Nullable RemindEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called for the slot a LiveData was registered under in executeBindings; the slot numbers
     * here must match those registration calls, and each handler sets bit 1 << slot (slot 3,
     * repeatCount, sets 0x8). Unknown slots return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShown((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRemindTime((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemindContent((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelRepeatCount((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCustom((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCustomerName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelRepeatMode((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTemplateName((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelRemindLength((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelRemindDate((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only on BR._all, the id used when the whole value changes; returning true tells the
     * base class a rebind is needed, and bit 0x1 limits the next pass to the isShown read and the
     * clChooseCustomer visibility.
     */
    private boolean onChangeViewModelIsShown(MutableLiveData<Boolean> ViewModelIsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2 makes the next pass re-read remindTime and set only mboundView10's text.
     */
    private boolean onChangeViewModelRemindTime(MutableLiveData<String> ViewModelRemindTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4 re-reads remindContent and rewrites only edRemind.
     */
    private boolean onChangeViewModelRemindContent(MutableLiveData<String> ViewModelRemindContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8 re-reads repeatCount and rewrites only tvRepeatCountCount.
     */
    private boolean onChangeViewModelRepeatCount(MutableLiveData<String> ViewModelRepeatCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10 re-reads isCustom and updates only groupTemplateSwitch's visibility.
     */
    private boolean onChangeViewModelIsCustom(MutableLiveData<Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20 re-reads customerName and rewrites only tvCustomerName.
     */
    private boolean onChangeViewModelCustomerName(MutableLiveData<String> ViewModelCustomerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40 re-reads repeatMode and rewrites only tvRepeatMode.
     */
    private boolean onChangeViewModelRepeatMode(MutableLiveData<String> ViewModelRepeatMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: bit 0x80 re-reads templateName and rewrites only tvTemplateName.
     */
    private boolean onChangeViewModelTemplateName(MutableLiveData<String> ViewModelTemplateName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: bit 0x100 re-reads remindLength and rewrites only mboundView16.
     */
    private boolean onChangeViewModelRemindLength(MutableLiveData<String> ViewModelRemindLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9: bit 0x200 re-reads remindDate and rewrites only mboundView6.
     */
    private boolean onChangeViewModelRemindDate(MutableLiveData<String> ViewModelRemindDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the LiveData fields whose own bit, the view-model bit or the full-refresh bit is
     * pending, then writes only the matching views, each write block testing the same mask as its
     * read block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for skipped blocks; they are never written to a view, because a skipped read
        // block means its write block is skipped too.
        int viewModelIsShownViewVISIBLEViewGONE = 0;
        java.lang.String viewModelRemindLengthJavaLangString = null;
        java.lang.String viewModelRemindDateJavaLangString = null;
        java.lang.String viewModelRemindTimeJavaLangString = null;
        boolean viewModelIsShownBoolean = false;
        // The variables are read once into locals so a setter called on another thread cannot swap
        // one halfway through the pass.
        AddRemindActivity.Presenter presenter = mPresenter;
        java.lang.String viewModelRepeatCountJavaLangString = null;
        java.lang.String viewModelCustomerNameJavaLangString = null;
        java.lang.String viewModelRepeatModeJavaLangString = null;
        UseRemindAdapter adapter = mAdapter;
        java.lang.String viewModelTemplateNameJavaLangString = null;
        java.lang.String viewModelRemindContentJavaLangString = null;
        RemindEditViewModel viewModel = mViewModel;
        LinearLayoutManager layoutManager = mLayoutManager;
        boolean viewModelIsCustomBoolean = false;
        int viewModelIsCustomViewVISIBLEViewGONE = 0;

        // 0x63ff is bits 0 to 9 plus the view-model and full-refresh bits, so a pass caused only
        // by the adapter, layout manager or presenter skips every LiveData read. Example: a
        // remindTime change gives 0x2, which passes here and then enters only the 0x6002 block.
        if ((dirtyFlags & 0x63ffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {
                    MutableLiveData<Boolean> viewModelIsShown = null;
                    java.lang.Boolean viewModelIsShownGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isShown
                        viewModelIsShown = viewModel.isShown;
                    }
                    // Registers slot 0 even when the LiveData is null, so the slot follows the
                    // current view model's object and a later change of it arrives in
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelIsShown);


                    if (viewModelIsShown != null) {
                        // read viewModel.isShown.getValue()
                        viewModelIsShownGetValue = viewModelIsShown.getValue();
                    }
                    // A missing view model, LiveData or value each give false rather than an
                    // unboxing NullPointerException.
                    viewModelIsShownBoolean = viewModelIsShownGetValue != null && viewModelIsShownGetValue;


                    if((dirtyFlags & 0x6001L) != 0) {
                        if(viewModelIsShownBoolean) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // true gives VISIBLE; false or missing gives GONE, so the customer area takes
                    // no space when hidden.
                    viewModelIsShownViewVISIBLEViewGONE = ((viewModelIsShownBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    MutableLiveData<String> viewModelRemindTime = null;

                    if (viewModel != null) {
                        // read viewModel.remindTime
                        viewModelRemindTime = viewModel.remindTime;
                    }
                    // Slot 1 is registered on every pass that reads remindTime, so a changed view
                    // model stops feeding the old LiveData into this slot.
                    updateLiveDataRegistration(1, viewModelRemindTime);


                    if (viewModelRemindTime != null) {
                        // read viewModel.remindTime.getValue()
                        viewModelRemindTimeJavaLangString = viewModelRemindTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    MutableLiveData<String> viewModelRemindContent = null;

                    if (viewModel != null) {
                        // read viewModel.remindContent
                        viewModelRemindContent = viewModel.remindContent;
                    }
                    updateLiveDataRegistration(2, viewModelRemindContent);


                    if (viewModelRemindContent != null) {
                        // read viewModel.remindContent.getValue()
                        viewModelRemindContentJavaLangString = viewModelRemindContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    MutableLiveData<String> viewModelRepeatCount = null;

                    if (viewModel != null) {
                        // read viewModel.repeatCount
                        viewModelRepeatCount = viewModel.repeatCount;
                    }
                    updateLiveDataRegistration(3, viewModelRepeatCount);


                    if (viewModelRepeatCount != null) {
                        // read viewModel.repeatCount.getValue()
                        viewModelRepeatCountJavaLangString = viewModelRepeatCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    MutableLiveData<Boolean> viewModelIsCustom = null;
                    java.lang.Boolean viewModelIsCustomGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.isCustom
                        viewModelIsCustom = viewModel.isCustom;
                    }
                    updateLiveDataRegistration(4, viewModelIsCustom);


                    if (viewModelIsCustom != null) {
                        // read viewModel.isCustom.getValue()
                        viewModelIsCustomGetValue = viewModelIsCustom.getValue();
                    }
                    // Same null handling as isShown: only a stored true counts as true.
                    viewModelIsCustomBoolean = viewModelIsCustomGetValue != null && viewModelIsCustomGetValue;


                    if((dirtyFlags & 0x6010L) != 0) {
                        if(viewModelIsCustomBoolean) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // groupTemplateSwitch is shown only when isCustom holds true.
                    viewModelIsCustomViewVISIBLEViewGONE = ((viewModelIsCustomBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    MutableLiveData<String> viewModelCustomerName = null;

                    if (viewModel != null) {
                        // read viewModel.customerName
                        viewModelCustomerName = viewModel.customerName;
                    }
                    updateLiveDataRegistration(5, viewModelCustomerName);


                    if (viewModelCustomerName != null) {
                        // read viewModel.customerName.getValue()
                        viewModelCustomerNameJavaLangString = viewModelCustomerName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    MutableLiveData<String> viewModelRepeatMode = null;

                    if (viewModel != null) {
                        // read viewModel.repeatMode
                        viewModelRepeatMode = viewModel.repeatMode;
                    }
                    updateLiveDataRegistration(6, viewModelRepeatMode);


                    if (viewModelRepeatMode != null) {
                        // read viewModel.repeatMode.getValue()
                        viewModelRepeatModeJavaLangString = viewModelRepeatMode.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    MutableLiveData<String> viewModelTemplateName = null;

                    if (viewModel != null) {
                        // read viewModel.templateName
                        viewModelTemplateName = viewModel.templateName;
                    }
                    updateLiveDataRegistration(7, viewModelTemplateName);


                    if (viewModelTemplateName != null) {
                        // read viewModel.templateName.getValue()
                        viewModelTemplateNameJavaLangString = viewModelTemplateName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    MutableLiveData<String> viewModelRemindLength = null;

                    if (viewModel != null) {
                        // read viewModel.remindLength
                        viewModelRemindLength = viewModel.remindLength;
                    }
                    updateLiveDataRegistration(8, viewModelRemindLength);


                    if (viewModelRemindLength != null) {
                        // read viewModel.remindLength.getValue()
                        viewModelRemindLengthJavaLangString = viewModelRemindLength.getValue();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    MutableLiveData<String> viewModelRemindDate = null;

                    if (viewModel != null) {
                        // read viewModel.remindDate
                        viewModelRemindDate = viewModel.remindDate;
                    }
                    updateLiveDataRegistration(9, viewModelRemindDate);


                    if (viewModelRemindDate != null) {
                        // read viewModel.remindDate.getValue()
                        viewModelRemindDateJavaLangString = viewModelRemindDate.getValue();
                    }
            }
        }
        // Listeners are attached only on a pass with the full-refresh bit, which invalidateAll
        // sets from the constructor; each listener holds only its id and the presenter is looked
        // up per click, so attaching them once is enough.
        if ((dirtyFlags & 0x4000L) != 0) {

            // View to id mapping: customer 1, template 2, date 3, mboundView8 4, hour 5, repeat
            // mode 6, repeat count 7, mboundView18 8.
            this.clChooseCustomer.setOnClickListener(mCallback19);
            this.clEditDate.setOnClickListener(mCallback21);
            this.clEditHour.setOnClickListener(mCallback23);
            this.clRepeatCount.setOnClickListener(mCallback25);
            this.clRepeatMode.setOnClickListener(mCallback24);
            this.clTemplateName.setOnClickListener(mCallback20);
            this.mboundView18.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback22);
        }
        // Uses the same mask as the isShown read block, so the visibility applied is the one
        // computed in this pass.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.clChooseCustomer.setVisibility(viewModelIsShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text has not changed, so
            // re-applying the same content does not reset the edit field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRemind, viewModelRemindContentJavaLangString);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.groupTemplateSwitch.setVisibility(viewModelIsCustomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelRemindTimeJavaLangString);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelRemindLengthJavaLangString);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRemindDateJavaLangString);
        }
        // 0x4800 is the adapter bit or a full refresh; the first pass therefore applies the
        // adapter even when it is still null.
        if ((dirtyFlags & 0x4800L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // 0x5000 is the layout-manager bit or a full refresh, so the first pass always applies it,
        // null included.
        if ((dirtyFlags & 0x5000L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // A null customer name from a missing view model or LiveData is passed through to the text
        // view as is.
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, viewModelCustomerNameJavaLangString);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepeatCountCount, viewModelRepeatCountJavaLangString);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepeatMode, viewModelRepeatModeJavaLangString);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemplateName, viewModelTemplateNameJavaLangString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        AddRemindActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Each case checks the presenter for null first, so a click before setPresenter, or after
        // it is cleared, does nothing; an unknown source id also does nothing.
        switch(sourceId) {
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.chooseTime();
                }
                break;
            }
            // Cases 1, 2 and 6 read mPresenter again before the null check; the other cases use
            // the value read on entry.
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.chooseCustomer();
                }
                break;
            }
            case 6: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.chooseRepeatMode();
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.chooseRepeatCount();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.chooseDate();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.chooseTemplate();
                }
                break;
            }
            // Id 8 comes from mboundView18 and saves the remind, while id 4 from mboundView8 adds
            // a use remind; both depend only on the presenter, not on the view model.
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.saveAddRemind();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.addUseRemind();
                }
                break;
            }
        }
    }
}
