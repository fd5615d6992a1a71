/*
 * Base data-binding class for the desktop dialog that chooses between today and tomorrow. It
 * exposes the two RelativeLayout rows and the tomorrow text view. The static inflate and bind
 * methods pass the dialog_layout_desktop_select_today_tomo layout id to ViewDataBinding, which
 * creates the binding object for that layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public abstract class DialogLayoutDesktopSelectTodayTomoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSelectToday;

  @NonNull
  public final RelativeLayout rlSelectTomorrow;

  @NonNull
  public final TextView tvSelectTomorrow;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots; the three
   * views come from the subclass's bindings array.
   */
  protected DialogLayoutDesktopSelectTodayTomoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlSelectToday, RelativeLayout rlSelectTomorrow,
      TextView tvSelectTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelectToday = rlSelectToday;
    this.rlSelectTomorrow = rlSelectTomorrow;
    this.tvSelectTomorrow = tvSelectTomorrow;
  }

  @NonNull
  public static DialogLayoutDesktopSelectTodayTomoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutDesktopSelectTodayTomoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding the library made for it.
    return ViewDataBinding.<DialogLayoutDesktopSelectTodayTomoBinding>inflateInternal(inflater, R.layout.dialog_layout_desktop_select_today_tomo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutDesktopSelectTodayTomoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutDesktopSelectTodayTomoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attachment, so the returned view has no parent until the caller
    // adds it.
    return ViewDataBinding.<DialogLayoutDesktopSelectTodayTomoBinding>inflateInternal(inflater, R.layout.dialog_layout_desktop_select_today_tomo, null, false, component);
  }

  public static DialogLayoutDesktopSelectTodayTomoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutDesktopSelectTodayTomoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library matches the view to this layout id and returns its binding, cast to this type.
    return (DialogLayoutDesktopSelectTodayTomoBinding)bind(component, view, R.layout.dialog_layout_desktop_select_today_tomo);
  }
}
