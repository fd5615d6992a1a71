/*
 * Binds the time picker view: a root LinearLayout holding close and tip TextViews, a title, an
 * inner LinearLayout and five WheelView columns for year, month, day, hour and minute. inflate
 * loads R.layout.view_picker_time and hands the root to bind, which finds each required child by
 * id in a fixed order and builds the binding only when all nine are present. The first missing
 * child ends the lookup and is reported by resource name in a NullPointerException. Callers
 * therefore get either a complete binding or an exception, never a binding with null fields.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrirel.android.wheelview.WheelView;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.appview.AppFakeBoldTextView;

public final class ViewPickerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivViewPickerTimeClose;

  @NonNull
  public final TextView ivViewPickerTimeTipContent;

  @NonNull
  public final LinearLayout llPickerTimeView;

  @NonNull
  public final AppFakeBoldTextView tvTitle;

  @NonNull
  public final WheelView viewPickerTimeDay;

  @NonNull
  public final WheelView viewPickerTimeHour;

  @NonNull
  public final WheelView viewPickerTimeMin;

  @NonNull
  public final WheelView viewPickerTimeMonth;

  @NonNull
  public final WheelView viewPickerTimeYear;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewPickerTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivViewPickerTimeClose, @NonNull TextView ivViewPickerTimeTipContent,
      @NonNull LinearLayout llPickerTimeView, @NonNull AppFakeBoldTextView tvTitle,
      @NonNull WheelView viewPickerTimeDay, @NonNull WheelView viewPickerTimeHour,
      @NonNull WheelView viewPickerTimeMin, @NonNull WheelView viewPickerTimeMonth,
      @NonNull WheelView viewPickerTimeYear) {
    this.rootView = rootView;
    this.ivViewPickerTimeClose = ivViewPickerTimeClose;
    this.ivViewPickerTimeTipContent = ivViewPickerTimeTipContent;
    this.llPickerTimeView = llPickerTimeView;
    this.tvTitle = tvTitle;
    this.viewPickerTimeDay = viewPickerTimeDay;
    this.viewPickerTimeHour = viewPickerTimeHour;
    this.viewPickerTimeMin = viewPickerTimeMin;
    this.viewPickerTimeMonth = viewPickerTimeMonth;
    this.viewPickerTimeYear = viewPickerTimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout attributes get no parent to resolve
    // against, and the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the picker root itself rather than
    // the parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.view_picker_time, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickerTimeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // Each successful lookup falls through to the next; a break skips the constructor and reaches
    // the error path below with id holding the missing view's id.
    missingId: {
      id = R.id.iv_view_picker_time_close;
      TextView ivViewPickerTimeClose = ViewBindings.findChildViewById(rootView, R.id.iv_view_picker_time_close);
      if (ivViewPickerTimeClose == null) {
        break missingId;
      }

      id = R.id.iv_view_picker_time_tip_content;
      TextView ivViewPickerTimeTipContent = ViewBindings.findChildViewById(rootView, R.id.iv_view_picker_time_tip_content);
      if (ivViewPickerTimeTipContent == null) {
        break missingId;
      }

      id = R.id.ll_picker_time_view;
      LinearLayout llPickerTimeView = ViewBindings.findChildViewById(rootView, R.id.ll_picker_time_view);
      if (llPickerTimeView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppFakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_picker_time_day;
      WheelView viewPickerTimeDay = ViewBindings.findChildViewById(rootView, R.id.view_picker_time_day);
      if (viewPickerTimeDay == null) {
        break missingId;
      }

      id = R.id.view_picker_time_hour;
      WheelView viewPickerTimeHour = ViewBindings.findChildViewById(rootView, R.id.view_picker_time_hour);
      if (viewPickerTimeHour == null) {
        break missingId;
      }

      id = R.id.view_picker_time_min;
      WheelView viewPickerTimeMin = ViewBindings.findChildViewById(rootView, R.id.view_picker_time_min);
      if (viewPickerTimeMin == null) {
        break missingId;
      }

      id = R.id.view_picker_time_month;
      WheelView viewPickerTimeMonth = ViewBindings.findChildViewById(rootView, R.id.view_picker_time_month);
      if (viewPickerTimeMonth == null) {
        break missingId;
      }

      id = R.id.view_picker_time_year;
      WheelView viewPickerTimeYear = ViewBindings.findChildViewById(rootView, R.id.view_picker_time_year);
      if (viewPickerTimeYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewPickerTimeBinding((LinearLayout) rootView, ivViewPickerTimeClose,
          ivViewPickerTimeTipContent, llPickerTimeView, tvTitle, viewPickerTimeDay,
          viewPickerTimeHour, viewPickerTimeMin, viewPickerTimeMonth, viewPickerTimeYear);
    }
    // Example: if the month wheel is absent, the lookups for close, tip, inner layout, title, day,
    // hour and minute succeed, id is R.id.view_picker_time_month, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
