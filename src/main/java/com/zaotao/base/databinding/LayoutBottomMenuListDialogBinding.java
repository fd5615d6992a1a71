/*
 * Exposes the three views of the bottom menu list dialog layout as public final fields. A subclass
 * looks them up and passes them in once through the protected constructor.
 */
package com.zaotao.base.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomMenuListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnItemCancel;

  @NonNull
  public final LinearLayout llBottomMenuList;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come after the base binding's own three arguments and are stored unchanged.
   */
  protected LayoutBottomMenuListDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnItemCancel, LinearLayout llBottomMenuList,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemCancel = btnItemCancel;
    this.llBottomMenuList = llBottomMenuList;
    this.tvTitle = tvTitle;
  }
}
