/*
 * Abstract binding exposing seven views of the fourth widget layout. It has the same field names
 * and types as LayoutDesktopWidgetNormal1Binding, but the two are separate types, so neither can
 * be passed where the other is expected. A subclass finds the views and hands them in, and this
 * class keeps them as final non-null fields and forwards the rest to ViewDataBinding.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDesktopWidgetNormal4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThemeStyleBg;

  @NonNull
  public final RelativeLayout rlNotVipTip;

  @NonNull
  public final TextView tvContentNormal1;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvTomorrow;

  /**
   * Arguments must follow alphabetical field order. Five share the TextView type, so a misplaced
   * one still compiles.
   */
  protected LayoutDesktopWidgetNormal4Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThemeStyleBg, RelativeLayout rlNotVipTip, TextView tvContentNormal1, TextView tvDate1, TextView tvDate2, TextView tvDate3, TextView tvTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.rlNotVipTip = rlNotVipTip;
    this.tvContentNormal1 = tvContentNormal1;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvTomorrow = tvTomorrow;
  }
}
