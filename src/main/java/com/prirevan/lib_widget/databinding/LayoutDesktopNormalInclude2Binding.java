/*
 * Declares the typed binding for the layout_desktop_normal_include_2 layout. It holds one
 * background image, three RingProgressBar views and two groups of three AppCompatTextView as final
 * fields. No variables are declared, so apart from the views it offers only inflate and bind
 * factories, each of which routes through ViewDataBinding with this layout resource. The shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.desktop.widght.RingProgressBar;
import com.dalrenex.base.view.RoundImageView;

public abstract class LayoutDesktopNormalInclude2Binding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivThemeStyleBg;

  /**
   * progress1 to progress3 are typed RingProgressBar, so the layout must declare that class at
   * progress_1 to progress_3.
   */
  @NonNull
  public final RingProgressBar progress1;

  @NonNull
  public final RingProgressBar progress2;

  @NonNull
  public final RingProgressBar progress3;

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

  /**
   * Arguments arrive sorted by field name; the subclass takes each one from a different slot of
   * its bindings array, so any change here needs a matching change there.
   */
  protected LayoutDesktopNormalInclude2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivThemeStyleBg, RingProgressBar progress1,
      RingProgressBar progress2, RingProgressBar progress3, AppCompatTextView tvProgress1,
      AppCompatTextView tvProgress2, AppCompatTextView tvProgress3,
      AppCompatTextView tvProgressContent1, AppCompatTextView tvProgressContent2,
      AppCompatTextView tvProgressContent3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgressContent1 = tvProgressContent1;
    this.tvProgressContent2 = tvProgressContent2;
    this.tvProgressContent3 = tvProgressContent3;
  }

  @NonNull
  public static LayoutDesktopNormalInclude2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopNormalInclude2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, yet the binding still wraps the layout's
    // own root view.
    return ViewDataBinding.<LayoutDesktopNormalInclude2Binding>inflateInternal(inflater, R.layout.layout_desktop_normal_include_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopNormalInclude2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopNormalInclude2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view unattached, so XML layout params on the
    // root are not resolved against a parent.
    return ViewDataBinding.<LayoutDesktopNormalInclude2Binding>inflateInternal(inflater, R.layout.layout_desktop_normal_include_2, null, false, component);
  }

  public static LayoutDesktopNormalInclude2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDesktopNormalInclude2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from layout_desktop_normal_include_2; the cast
    // relies on the base bind resolving a binding for that layout.
    return (LayoutDesktopNormalInclude2Binding)bind(component, view, R.layout.layout_desktop_normal_include_2);
  }
}
