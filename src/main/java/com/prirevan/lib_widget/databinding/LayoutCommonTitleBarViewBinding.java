/*
 * Declares the typed binding for the layout_common_title_bar_view layout. It holds three child
 * views as final fields and four bindable variables with getters, while each setter is abstract
 * and left to a concrete subclass. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this one layout resource, so callers receive an
 * instance whose views are already located.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;

public abstract class LayoutCommonTitleBarViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final ImageView selectBack;

  @NonNull
  public final TextView tvRight;

  /**
   * The four m-prefixed fields keep the last value handed to the matching setter, and each getter
   * returns that field unchanged, null included.
   */
  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected View.OnClickListener mRightStrClick;

  @Bindable
  protected String mTitleStr;

  @Bindable
  protected String mRightStr;

  /**
   * Receives the views the subclass has already located and stores them; _localFieldCount goes
   * straight to the base class.
   */
  protected LayoutCommonTitleBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRight, ImageView selectBack, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.selectBack = selectBack;
    this.tvRight = tvRight;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setRightStrClick(@Nullable View.OnClickListener rightStrClick);

  @Nullable
  public View.OnClickListener getRightStrClick() {
    return mRightStrClick;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  @Nullable
  public String getTitleStr() {
    return mTitleStr;
  }

  public abstract void setRightStr(@Nullable String rightStr);

  @Nullable
  public String getRightStr() {
    return mRightStr;
  }

  @NonNull
  public static LayoutCommonTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide component held by DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the layout to root, yet the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<LayoutCommonTitleBarViewBinding>inflateInternal(inflater, R.layout.layout_common_title_bar_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommonTitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component handling as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonTitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view unattached, so layout params on the XML
    // root are not resolved against any parent.
    return ViewDataBinding.<LayoutCommonTitleBarViewBinding>inflateInternal(inflater, R.layout.layout_common_title_bar_view, null, false, component);
  }

  public static LayoutCommonTitleBarViewBinding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonTitleBarViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root inflated from this layout; the cast relies on
    // the base bind returning a binding for that layout id.
    return (LayoutCommonTitleBarViewBinding)bind(component, view, R.layout.layout_common_title_bar_view);
  }
}
