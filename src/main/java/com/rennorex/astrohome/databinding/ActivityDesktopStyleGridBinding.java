/*
 * Gives typed access to the RecyclerView of the activity_desktop_style_grid layout and holds the
 * static methods that create the binding. The inflate overloads inflate the layout and return a
 * binding whose concrete class the data binding library picks for that layout. The bind overloads
 * wrap a view tree that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the work.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;

public abstract class ActivityDesktopStyleGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * ActivityDesktopStyleGridBindingImpl passes 0.
   */
  protected ActivityDesktopStyleGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDesktopStyleGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true; in that case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesktopStyleGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDesktopStyleGridBinding>inflateInternal(inflater, R.layout.activity_desktop_style_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesktopStyleGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesktopStyleGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityDesktopStyleGridBinding>inflateInternal(inflater, R.layout.activity_desktop_style_grid, null, false, component);
  }

  @NonNull
  public static ActivityDesktopStyleGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesktopStyleGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_desktop_style_grid.
    return (ActivityDesktopStyleGridBinding)bind(component, view, R.layout.activity_desktop_style_grid);
  }
}
