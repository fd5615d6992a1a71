/*
 * Abstract binding exposing ten views of the second desktop widget layout as final, non-null
 * fields: a background ImageView, rlNotVipTip, three date TextViews, tvContent, and two
 * title-and-content TextView pairs named Good and Bad. A subclass locates the views and passes
 * them to the constructor. This class stores them and forwards the root, binding component and
 * local field count to ViewDataBinding, so callers reach each view through a field rather than an
 * id lookup.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDesktopWidgetNormal2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThemeStyleBg;

  @NonNull
  public final RelativeLayout rlNotVipTip;

  @NonNull
  public final TextView tvBadContentNormal2;

  @NonNull
  public final TextView tvBadContentNormal2Title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvGoodContentNormal2;

  @NonNull
  public final TextView tvGoodContentNormal2Title;

  /**
   * Parameters are in alphabetical field order. Eight are TextViews, so an argument in the wrong
   * position compiles yet puts the wrong view in a field.
   */
  protected LayoutDesktopWidgetNormal2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThemeStyleBg, RelativeLayout rlNotVipTip, TextView tvBadContentNormal2, TextView tvBadContentNormal2Title, TextView tvContent, TextView tvDate1, TextView tvDate2, TextView tvDate3, TextView tvGoodContentNormal2, TextView tvGoodContentNormal2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.rlNotVipTip = rlNotVipTip;
    this.tvBadContentNormal2 = tvBadContentNormal2;
    this.tvBadContentNormal2Title = tvBadContentNormal2Title;
    this.tvContent = tvContent;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvGoodContentNormal2 = tvGoodContentNormal2;
    this.tvGoodContentNormal2Title = tvGoodContentNormal2Title;
  }
}
