/*
 * Holds typed references to the five id-bearing views of layout_item_users_comments_list and
 * provides static factories that either inflate that layout or bind to a view already inflated
 * from it. All factories end in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_item_users_comments_list. LayoutItemUsersCommentsListBindingImpl calls the
 * protected constructor with the views it found. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.dalrenex.base.view.RoundImageView;

public abstract class LayoutItemUsersCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChannelIcon;

  /**
   * Typed as RoundImageView rather than a plain ImageView, so callers get that type without a
   * cast.
   */
  @NonNull
  public final RoundImageView ivDeskThemeItemIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive in field-name order, and the Impl picks each from its bindings array; for
   * example, rlContent, the third argument, comes from slot 1.
   */
  protected LayoutItemUsersCommentsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChannelIcon, RoundImageView ivDeskThemeItemIcon,
      RelativeLayout rlContent, TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChannelIcon = ivChannelIcon;
    this.ivDeskThemeItemIcon = ivDeskThemeItemIcon;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutItemUsersCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemUsersCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument fixes the returned binding
    // type.
    return ViewDataBinding.<LayoutItemUsersCommentsListBinding>inflateInternal(inflater, R.layout.layout_item_users_comments_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemUsersCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemUsersCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<LayoutItemUsersCommentsListBinding>inflateInternal(inflater, R.layout.layout_item_users_comments_list, null, false, component);
  }

  public static LayoutItemUsersCommentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemUsersCommentsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view inflated from this layout and narrows the base result to this
    // type.
    return (LayoutItemUsersCommentsListBinding)bind(component, view, R.layout.layout_item_users_comments_list);
  }
}
