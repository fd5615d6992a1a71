/*
 * Declares the data-binding holder for layout_item_index_list: three HalfRingProgressBar views,
 * six AppCompatTextViews, a title TextView and a plain View, held as final public fields that the
 * subclass fills at construction. The inflate and bind overloads without a component argument look
 * up DataBindingUtil.getDefaultComponent(). They then delegate to the deprecated overloads, which
 * inflate or bind using this layout's id.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.prirevan.lib_widget.desktop.widght.HalfRingProgressBar;

public abstract class LayoutItemIndexListBinding extends ViewDataBinding {
  /**
   * Fields are public and final, so callers reach the views directly and the references never
   * change after construction; this class declares no variables that would update them.
   */
  @NonNull
  public final HalfRingProgressBar progress1;

  @NonNull
  public final HalfRingProgressBar progress2;

  @NonNull
  public final HalfRingProgressBar progress3;

  @NonNull
  public final AppCompatTextView tvProgress1;

  @NonNull
  public final AppCompatTextView tvProgress2;

  @NonNull
  public final AppCompatTextView tvProgress3;

  @NonNull
  public final AppCompatTextView tvProgressContent1;

  @NonNull
  public final AppCompatTextView tvProgressContent2;

  @NonNull
  public final AppCompatTextView tvProgressContent3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewWhiteMask;

  /**
   * The implementation must pass views in this argument order, which is not the order of the view
   * indexes it maps.
   */
  protected LayoutItemIndexListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HalfRingProgressBar progress1, HalfRingProgressBar progress2,
      HalfRingProgressBar progress3, AppCompatTextView tvProgress1, AppCompatTextView tvProgress2,
      AppCompatTextView tvProgress3, AppCompatTextView tvProgressContent1,
      AppCompatTextView tvProgressContent2, AppCompatTextView tvProgressContent3, TextView tvTitle,
      View viewWhiteMask) {
    // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgressContent1 = tvProgressContent1;
    this.tvProgressContent2 = tvProgressContent2;
    this.tvProgressContent3 = tvProgressContent3;
    this.tvTitle = tvTitle;
    this.viewWhiteMask = viewWhiteMask;
  }

  @NonNull
  public static LayoutItemIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root, and the binding returned still
    // refers to the inflated layout.
    return ViewDataBinding.<LayoutItemIndexListBinding>inflateInternal(inflater, R.layout.layout_item_index_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemIndexListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemIndexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutItemIndexListBinding>inflateInternal(inflater, R.layout.layout_item_index_list, null, false, component);
  }

  @NonNull
  public static LayoutItemIndexListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemIndexListBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned by ViewDataBinding.bind is cast to this type for the given
    // view.
    return (LayoutItemIndexListBinding)bind(component, view, R.layout.layout_item_index_list);
  }
}
