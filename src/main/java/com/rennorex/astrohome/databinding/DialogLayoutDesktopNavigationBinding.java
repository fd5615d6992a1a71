/*
 * Base data-binding class for the desktop navigation dialog layout. It holds two title text views
 * and an unlock button. The static inflate and bind factories hand the layout id to
 * ViewDataBinding. The library then builds the concrete binding, such as
 * DialogLayoutDesktopNavigationBindingImpl. The overloads without a component use the default
 * component from DataBindingUtil.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.appview.AppFakeBoldTextView;

public abstract class DialogLayoutDesktopNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AppFakeBoldTextView tvTitle;

  @NonNull
  public final AppFakeBoldTextView tvTitle1;

  @NonNull
  public final AppCompatButton viewUnlockedVipButton;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * DialogLayoutDesktopNavigationBindingImpl passes 0. The view fields are filled by the subclass
   * from its bindings array.
   */
  protected DialogLayoutDesktopNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppFakeBoldTextView tvTitle, AppFakeBoldTextView tvTitle1,
      AppCompatButton viewUnlockedVipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.viewUnlockedVipButton = viewUnlockedVipButton;
  }

  @NonNull
  public static DialogLayoutDesktopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil; the result may be
    // null, and the component-taking overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutDesktopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_layout_desktop_navigation into root, attaching it only if
    // attachToRoot, and returns the binding the library created for it.
    return ViewDataBinding.<DialogLayoutDesktopNavigationBinding>inflateInternal(inflater, R.layout.dialog_layout_desktop_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLayoutDesktopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLayoutDesktopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the view comes back detached and the caller must add it
    // somewhere.
    return ViewDataBinding.<DialogLayoutDesktopNavigationBinding>inflateInternal(inflater, R.layout.dialog_layout_desktop_navigation, null, false, component);
  }

  public static DialogLayoutDesktopNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLayoutDesktopNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against dialog_layout_desktop_navigation and returns its
    // binding, which is cast to this type.
    return (DialogLayoutDesktopNavigationBinding)bind(component, view, R.layout.dialog_layout_desktop_navigation);
  }
}
