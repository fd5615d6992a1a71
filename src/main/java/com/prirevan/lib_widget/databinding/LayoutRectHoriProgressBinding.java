/*
 * Abstract holder for a layout of ten plain views, view1 to view10. Each is a final field set once
 * in the constructor; a subclass locates the views and passes them in.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRectHoriProgressBinding extends ViewDataBinding {
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Parameters are ordered view1, view10, then view2 to view9, so callers must match this order
   * rather than the numeric one.
   */
  protected LayoutRectHoriProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, View view1, View view10, View view2, View view3, View view4, View view5, View view6, View view7, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }
}
