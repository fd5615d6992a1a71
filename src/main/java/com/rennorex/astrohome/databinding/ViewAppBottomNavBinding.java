/*
 * Typed handle for the bottom navigation layout. It exposes the community, home and mine tab views
 * and declares no bindable variables. Every inflate overload ends in ViewDataBinding's
 * inflateInternal with view_app_bottom_nav. The bind overloads cast the result of
 * ViewDataBinding's bind, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public abstract class ViewAppBottomNavBinding extends ViewDataBinding {
  /**
   * The three tabs are plain TextViews held as final fields, so a caller sets their state and
   * click handling directly.
   */
  @NonNull
  public final TextView tabCommunity;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMine;

  /**
   * The subclass passes the three tab views from its bindings array, in the parameter order
   * community, home, mine.
   */
  protected ViewAppBottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabCommunity,
      TextView tabHome,
      TextView tabMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCommunity = tabCommunity;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
  }

  @NonNull
  public static ViewAppBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the bar to root; false uses root only for layout parameters.
    return ViewDataBinding.<ViewAppBottomNavBinding>inflateInternal(inflater, R.layout.view_app_bottom_nav, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAppBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppBottomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent; the caller must add the returned root.
    return ViewDataBinding.<ViewAppBottomNavBinding>inflateInternal(inflater, R.layout.view_app_bottom_nav, null, false, component);
  }

  @NonNull
  public static ViewAppBottomNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAppBottomNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from view_app_bottom_nav.
    return (ViewAppBottomNavBinding)bind(component, view, R.layout.view_app_bottom_nav);
  }
}
