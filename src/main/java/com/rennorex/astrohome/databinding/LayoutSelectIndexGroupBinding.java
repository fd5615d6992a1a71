/*
 * Holds typed references to six LinearLayout and six TextView views of layout_select_index_group
 * and offers factories that inflate the layout or bind to a view inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.layout_select_index_group, and
 * LayoutSelectIndexGroupBindingImpl builds the instance through the protected constructor. The
 * fields come in numbered pairs, llSelectN and tvSelectN, for N from 1 to 6.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public abstract class LayoutSelectIndexGroupBinding extends ViewDataBinding {
  /**
   * The containers llSelect1 to llSelect6 are separate fields rather than an array, so code that
   * treats them alike must list all six.
   */
  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  @NonNull
  public final LinearLayout llSelect3;

  @NonNull
  public final LinearLayout llSelect4;

  @NonNull
  public final LinearLayout llSelect5;

  @NonNull
  public final LinearLayout llSelect6;

  /**
   * The text views follow the same numbering as the containers; in the Impl's id map, each
   * tvSelectN sits in the slot right after llSelectN.
   */
  @NonNull
  public final TextView tvSelect1;

  @NonNull
  public final TextView tvSelect2;

  @NonNull
  public final TextView tvSelect3;

  @NonNull
  public final TextView tvSelect4;

  @NonNull
  public final TextView tvSelect5;

  @NonNull
  public final TextView tvSelect6;

  /**
   * Arguments come in field-name order, the containers 1 to 6 and then the texts 1 to 6, wherever
   * each view sits in the layout.
   */
  protected LayoutSelectIndexGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelect1, LinearLayout llSelect2, LinearLayout llSelect3,
      LinearLayout llSelect4, LinearLayout llSelect5, LinearLayout llSelect6, TextView tvSelect1,
      TextView tvSelect2, TextView tvSelect3, TextView tvSelect4, TextView tvSelect5,
      TextView tvSelect6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.llSelect3 = llSelect3;
    this.llSelect4 = llSelect4;
    this.llSelect5 = llSelect5;
    this.llSelect6 = llSelect6;
    this.tvSelect1 = tvSelect1;
    this.tvSelect2 = tvSelect2;
    this.tvSelect3 = tvSelect3;
    this.tvSelect4 = tvSelect4;
    this.tvSelect5 = tvSelect5;
    this.tvSelect6 = tvSelect6;
  }

  @NonNull
  public static LayoutSelectIndexGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the view is added to root; with false it stays
    // detached and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectIndexGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding tied to the new root view,
    // already typed by the explicit type argument.
    return ViewDataBinding.<LayoutSelectIndexGroupBinding>inflateInternal(inflater, R.layout.layout_select_index_group, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectIndexGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectIndexGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned detached.
    return ViewDataBinding.<LayoutSelectIndexGroupBinding>inflateInternal(inflater, R.layout.layout_select_index_group, null, false, component);
  }

  public static LayoutSelectIndexGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectIndexGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for a view already inflated from this layout.
    return (LayoutSelectIndexGroupBinding)bind(component, view, R.layout.layout_select_index_group);
  }
}
