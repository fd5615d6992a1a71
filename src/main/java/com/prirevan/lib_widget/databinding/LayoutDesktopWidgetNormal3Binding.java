/*
 * Abstract binding for a widget layout built from two included layouts plus a background image and
 * rlNotVipTip. The includes are exposed as their own nested bindings, topViewNormal5 and
 * bottomViewNormal5, so their views are reached through those objects. A subclass supplies all
 * four references in alphabetical field order.
 */
package com.prirevan.lib_widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDesktopWidgetNormal3Binding extends ViewDataBinding {
  @NonNull
  public final LayoutDesktopNormalInclude2Binding bottomViewNormal5;

  @NonNull
  public final ImageView ivThemeStyleBgNormal5;

  @NonNull
  public final RelativeLayout rlNotVipTip;

  @NonNull
  public final LayoutDesktopNormalInclude1Binding topViewNormal5;

  protected LayoutDesktopWidgetNormal3Binding(Object _bindingComponent, View _root, int _localFieldCount, LayoutDesktopNormalInclude2Binding bottomViewNormal5, ImageView ivThemeStyleBgNormal5, RelativeLayout rlNotVipTip, LayoutDesktopNormalInclude1Binding topViewNormal5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomViewNormal5 = bottomViewNormal5;
    this.ivThemeStyleBgNormal5 = ivThemeStyleBgNormal5;
    this.rlNotVipTip = rlNotVipTip;
    this.topViewNormal5 = topViewNormal5;
  }
}
