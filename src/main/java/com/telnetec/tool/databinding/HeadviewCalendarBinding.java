/*
 * Declares the views of the headview_calendar layout and a HomeViewModel slot, and offers inflate
 * and bind entry points that return a concrete subclass. The subclass fills the view fields
 * through the protected constructor and implements setViewModel.
 */
package com.telnetec.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.telnetec.tool.R;
import com.telnetec.tool.ui.viewmodel.HomeViewModel;

public abstract class HeadviewCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatTextView ivAddRemind;

  @NonNull
  public final AppCompatImageView ivLeftMonth;

  @NonNull
  public final AppCompatImageView ivRightMonth;

  @NonNull
  public final AppCompatTextView tvCalendar;

  @NonNull
  public final AppCompatTextView tvEmptyHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTodayRemind;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass passes in views it has already found; _localFieldCount is the number of observed
   * fields it tracks, 1 in HeadviewCalendarBindingImpl.
   */
  protected HeadviewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, AppCompatTextView ivAddRemind, AppCompatImageView ivLeftMonth,
      AppCompatImageView ivRightMonth, AppCompatTextView tvCalendar,
      AppCompatTextView tvEmptyHint, AppCompatTextView tvTitle, AppCompatTextView tvTodayRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivAddRemind = ivAddRemind;
    this.ivLeftMonth = ivLeftMonth;
    this.ivRightMonth = ivRightMonth;
    this.tvCalendar = tvCalendar;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTitle = tvTitle;
    this.tvTodayRemind = tvTodayRemind;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use the default one from DataBindingUtil.
   */
  @NonNull
  public static HeadviewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  @Deprecated
  public static HeadviewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadviewCalendarBinding>inflateInternal(inflater, R.layout.headview_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static HeadviewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static HeadviewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadviewCalendarBinding>inflateInternal(inflater, R.layout.headview_calendar, null, false, component);
  }

  /**
   * Wraps a view already inflated from headview_calendar; the cast assumes it came from that
   * layout.
   */
  public static HeadviewCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadviewCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadviewCalendarBinding)bind(component, view, R.layout.headview_calendar);
  }
}
