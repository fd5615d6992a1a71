/*
 * Typed handle for the birthday entry layout. It exposes the year, month and day text fields and
 * the next button, and declares no bindable variables. The inflate overloads all reach
 * ViewDataBinding's inflateInternal with fragment_select_birthday. The bind overloads cast the
 * result of ViewDataBinding's bind for a view already inflated from that layout.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public abstract class FragmentSelectBirthdayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDay;

  @NonNull
  public final AppCompatEditText etMonth;

  @NonNull
  public final AppCompatEditText etYear;

  @NonNull
  public final TextView tvBtnNext;

  /**
   * Stores each view as a final field. The subclass chooses which array slot feeds each parameter.
   */
  protected FragmentSelectBirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDay,
      AppCompatEditText etMonth,
      AppCompatEditText etYear,
      TextView tvBtnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.tvBtnNext = tvBtnNext;
  }

  @NonNull
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout becomes a child of root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<FragmentSelectBirthdayBinding>inflateInternal(inflater, R.layout.fragment_select_birthday, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to the view hierarchy.
    return ViewDataBinding.<FragmentSelectBirthdayBinding>inflateInternal(inflater, R.layout.fragment_select_birthday, null, false, component);
  }

  @NonNull
  public static FragmentSelectBirthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectBirthdayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_select_birthday.
    return (FragmentSelectBirthdayBinding)bind(component, view, R.layout.fragment_select_birthday);
  }
}
