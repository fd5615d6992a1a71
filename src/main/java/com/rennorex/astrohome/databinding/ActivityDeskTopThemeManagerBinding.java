/*
 * Abstract binding for activity_desk_top_theme_manager. It keeps three content image views, two
 * RelativeLayouts and two TextViews as final fields. Static inflate methods create a new tree from
 * the layout id, and bind methods wrap an existing one. Each non-deprecated overload fills in
 * DataBindingUtil's default component and calls its deprecated twin, which reaches
 * ViewDataBinding.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public abstract class ActivityDeskTopThemeManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivContent1;

  @NonNull
  public final AppCompatImageView ivContent2;

  @NonNull
  public final AppCompatImageView ivContent3;

  @NonNull
  public final RelativeLayout rlEditAstroContent;

  @NonNull
  public final RelativeLayout rlEditTheme;

  @NonNull
  public final TextView tvEditAstroContent;

  @NonNull
  public final TextView tvThemeName1;

  /**
   * Parameters come in alphabetical field order: image views, then the two layouts, then the text
   * views. The subclass must pass views the same way.
   */
  protected ActivityDeskTopThemeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivContent1,
      AppCompatImageView ivContent2,
      AppCompatImageView ivContent3,
      RelativeLayout rlEditAstroContent,
      RelativeLayout rlEditTheme,
      TextView tvEditAstroContent,
      TextView tvThemeName1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent1 = ivContent1;
    this.ivContent2 = ivContent2;
    this.ivContent3 = ivContent3;
    this.rlEditAstroContent = rlEditAstroContent;
    this.rlEditTheme = rlEditTheme;
    this.tvEditAstroContent = tvEditAstroContent;
    this.tvThemeName1 = tvThemeName1;
  }

  @NonNull
  public static ActivityDeskTopThemeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shorthand that fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeskTopThemeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the actual inflation; the plain ones only add the default
    // component.
    return ViewDataBinding.<ActivityDeskTopThemeManagerBinding>inflateInternal(inflater, R.layout.activity_desk_top_theme_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeskTopThemeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeskTopThemeManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent and not attached.
    return ViewDataBinding.<ActivityDeskTopThemeManagerBinding>inflateInternal(inflater, R.layout.activity_desk_top_theme_manager, null, false, component);
  }

  @NonNull
  public static ActivityDeskTopThemeManagerBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeskTopThemeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding created matches the view.
    return (ActivityDeskTopThemeManagerBinding)bind(component, view, R.layout.activity_desk_top_theme_manager);
  }
}
