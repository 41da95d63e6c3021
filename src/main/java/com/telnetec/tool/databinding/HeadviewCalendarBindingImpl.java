/*
 * Binds the text of tvCalendar to HomeViewModel.calendar, a LiveData<String>, and keeps the other
 * views of headview_calendar as plain lookups. setViewModel and the LiveData change notice set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * re-registers the observer on the current LiveData and writes its value into tvCalendar.
 */
package com.telnetec.tool.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;

public class HeadviewCalendarBindingImpl extends HeadviewCalendarBinding {

  /**
   * No includes; slots 2 to 8 are the views found by id, after the root at 0 and tvCalendar at 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.iv_add_remind, 3);
    sViewsWithIds.put(R.id.iv_left_month, 4);
    sViewsWithIds.put(R.id.iv_right_month, 5);
    sViewsWithIds.put(R.id.calendarView, 6);
    sViewsWithIds.put(R.id.tv_today_remind, 7);
    sViewsWithIds.put(R.id.tv_empty_hint, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 9 slots: the root, tvCalendar and the seven id entries.
   */
  public HeadviewCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HeadviewCalendarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, matching the single LiveData registered under id 0 in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.haibin.calendarview.CalendarView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCalendar.setTag(null);
    setRootTag(root);
    // Sets 0x4 so the first pass reads calendar even before a view model is set, leaving
    // tvCalendar with null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((com.telnetec.tool.ui.viewmodel.HomeViewModel) variable);
      } else  {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.telnetec.tool.ui.viewmodel.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewModel.calendar; only a BR._all change marks it dirty with 0x1.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCalendar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCalendar(
      androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCalendar, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCalendarGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCalendar = null;
    com.telnetec.tool.ui.viewmodel.HomeViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so any change, including a swap to a null view model, reads
    // calendar again; a null view model or value gives tvCalendar null text.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.calendar
          viewModelCalendar = viewModel.calendar;
        }
        // Passing null here drops the observer held for the previous LiveData.
        updateLiveDataRegistration(0, viewModelCalendar);


        if (viewModelCalendar != null) {
          // read viewModel.calendar.getValue()
          viewModelCalendarGetValue = viewModelCalendar.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalendar, viewModelCalendarGetValue);
    }
  }
  // dirty flag
  // 0x1: viewModel.calendar, 0x2: viewModel, 0x4: rebind all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
