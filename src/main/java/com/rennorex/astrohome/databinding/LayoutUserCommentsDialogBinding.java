/*
 * Holds typed references to five views of layout_user_comments_dialog, among them a RecyclerView
 * and two title text views. It provides static factories that inflate that layout or bind to a
 * view inflated from it, and each ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_user_comments_dialog. Instances come from a concrete subclass calling the
 * protected constructor, since the class is abstract. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;

public abstract class LayoutUserCommentsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRootView;

  /**
   * Exposed as a bare RecyclerView; any adapter or layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitleLeft;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final ConstraintLayout viewUnlockedVipSelectPayParent;

  /**
   * Arguments come in field-name order, so a subclass must pass each view in the position of the
   * field with the matching name.
   */
  protected LayoutUserCommentsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRootView, RecyclerView recyclerView,
      TextView tvTitleLeft, TextView tvTitleRight, ConstraintLayout viewUnlockedVipSelectPayParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.viewUnlockedVipSelectPayParent = viewUnlockedVipSelectPayParent;
  }

  @NonNull
  public static LayoutUserCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root; with false, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding already typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutUserCommentsDialogBinding>inflateInternal(inflater, R.layout.layout_user_comments_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserCommentsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserCommentsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<LayoutUserCommentsDialogBinding>inflateInternal(inflater, R.layout.layout_user_comments_dialog, null, false, component);
  }

  public static LayoutUserCommentsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserCommentsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout and narrows the base result to this type.
    return (LayoutUserCommentsDialogBinding)bind(component, view, R.layout.layout_user_comments_dialog);
  }
}
