/*
 * Declares the data-binding holder for layout_item_desktop_theme_list, exposing its
 * RoundImageView, RelativeLayout and TextView as final fields that the concrete subclass fills
 * from the mapped views. Each inflate and bind overload without an explicit component fetches
 * DataBindingUtil.getDefaultComponent(). It then delegates to the deprecated overload that takes
 * one, which passes this layout's id to ViewDataBinding.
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
import com.dalrenex.base.view.RoundImageView;

public abstract class LayoutItemDesktopThemeListBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivDeskThemeItemIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDeskThemeItemName;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its tracking of observable fields;
   * the implementation passes 0.
   */
  protected LayoutItemDesktopThemeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivDeskThemeItemIcon, RelativeLayout rlContent,
      TextView tvDeskThemeItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeskThemeItemIcon = ivDeskThemeItemIcon;
    this.rlContent = rlContent;
    this.tvDeskThemeItemName = tvDeskThemeItemName;
  }

  @NonNull
  public static LayoutItemDesktopThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDesktopThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the binding returned still
    // refers to the inflated layout.
    return ViewDataBinding.<LayoutItemDesktopThemeListBinding>inflateInternal(inflater, R.layout.layout_item_desktop_theme_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemDesktopThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemDesktopThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, matching the single-argument inflate.
    return ViewDataBinding.<LayoutItemDesktopThemeListBinding>inflateInternal(inflater, R.layout.layout_item_desktop_theme_list, null, false, component);
  }

  @NonNull
  public static LayoutItemDesktopThemeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDesktopThemeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(component, view, layoutId) is ViewDataBinding's static helper; its result is declared
    // with the general binding type, hence the cast.
    return (LayoutItemDesktopThemeListBinding)bind(component, view, R.layout.layout_item_desktop_theme_list);
  }
}
