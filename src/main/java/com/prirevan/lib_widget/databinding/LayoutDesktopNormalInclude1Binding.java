/*
 * Declares the typed binding for the layout_desktop_normal_include_1 layout and keeps a final
 * reference to each of its 24 id'd views, so callers can reach them without findViewById. The
 * layout declares no variables, which is why there are no setters, getters or bindable fields
 * here. Beyond the views it offers only inflate and bind factories. Each factory passes the same
 * layout resource to ViewDataBinding, and the shorter forms fill in the default component from
 * DataBindingUtil. A subclass supplies the views through the protected constructor.
 */
package com.prirevan.lib_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.desktop.widght.HalfRingProgressBar;
import com.dalrenex.base.view.RoundImageView;

public abstract class LayoutDesktopNormalInclude1Binding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivThemeStyleBg;

  @NonNull
  public final LinearLayoutCompat llDateAdvice;

  /**
   * progress1 to progress3 are typed HalfRingProgressBar, so the layout must declare that class at
   * progress_1 to progress_3.
   */
  @NonNull
  public final HalfRingProgressBar progress1;

  @NonNull
  public final HalfRingProgressBar progress2;

  @NonNull
  public final HalfRingProgressBar progress3;

  @NonNull
  public final RelativeLayout rlDate3;

  @NonNull
  public final LinearLayoutCompat rlShouldAvoid;

  /**
   * tvDate1 to tvDate3 are declared as plain TextView, while the other text fields need
   * AppCompatTextView; any TextView subclass at these ids satisfies the cast.
   */
  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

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
  public final AppCompatTextView tvTitleAdvice;

  @NonNull
  public final AppCompatTextView tvTitleAdviceText;

  @NonNull
  public final AppCompatTextView tvTitleAvoid;

  @NonNull
  public final AppCompatTextView tvTitleAvoidText;

  @NonNull
  public final AppCompatTextView tvTitleShould;

  @NonNull
  public final AppCompatTextView tvTitleShouldText;

  @NonNull
  public final AppCompatTextView tvTodayText;

  /**
   * Declared as plain View, so any widget class at the viewWhiteMask id satisfies the cast.
   */
  @NonNull
  public final View viewWhiteMask;

  /**
   * The view arguments arrive sorted by field name, not in layout order. The subclass casts each
   * one from its own slot of the bindings array, so adding or removing a view means changing both
   * this signature and that slot mapping.
   */
  protected LayoutDesktopNormalInclude1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivThemeStyleBg, LinearLayoutCompat llDateAdvice,
      HalfRingProgressBar progress1, HalfRingProgressBar progress2, HalfRingProgressBar progress3,
      RelativeLayout rlDate3, LinearLayoutCompat rlShouldAvoid, TextView tvDate1, TextView tvDate2,
      TextView tvDate3, AppCompatTextView tvProgress1, AppCompatTextView tvProgress2,
      AppCompatTextView tvProgress3, AppCompatTextView tvProgressContent1,
      AppCompatTextView tvProgressContent2, AppCompatTextView tvProgressContent3,
      AppCompatTextView tvTitleAdvice, AppCompatTextView tvTitleAdviceText,
      AppCompatTextView tvTitleAvoid, AppCompatTextView tvTitleAvoidText,
      AppCompatTextView tvTitleShould, AppCompatTextView tvTitleShouldText,
      AppCompatTextView tvTodayText, View viewWhiteMask) {
    // The local field count goes to the base class unchanged; the subclass passes 0 because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeStyleBg = ivThemeStyleBg;
    this.llDateAdvice = llDateAdvice;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.rlDate3 = rlDate3;
    this.rlShouldAvoid = rlShouldAvoid;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvProgress1 = tvProgress1;
    this.tvProgress2 = tvProgress2;
    this.tvProgress3 = tvProgress3;
    this.tvProgressContent1 = tvProgressContent1;
    this.tvProgressContent2 = tvProgressContent2;
    this.tvProgressContent3 = tvProgressContent3;
    this.tvTitleAdvice = tvTitleAdvice;
    this.tvTitleAdviceText = tvTitleAdviceText;
    this.tvTitleAvoid = tvTitleAvoid;
    this.tvTitleAvoidText = tvTitleAvoidText;
    this.tvTitleShould = tvTitleShould;
    this.tvTitleShouldText = tvTitleShouldText;
    this.tvTodayText = tvTodayText;
    this.viewWhiteMask = viewWhiteMask;
  }

  @NonNull
  public static LayoutDesktopNormalInclude1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopNormalInclude1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the layout to root, yet the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<LayoutDesktopNormalInclude1Binding>inflateInternal(inflater, R.layout.layout_desktop_normal_include_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDesktopNormalInclude1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component handling as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDesktopNormalInclude1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the view unattached, so layout params on the XML
    // root are not resolved against a parent.
    return ViewDataBinding.<LayoutDesktopNormalInclude1Binding>inflateInternal(inflater, R.layout.layout_desktop_normal_include_1, null, false, component);
  }

  public static LayoutDesktopNormalInclude1Binding bind(@NonNull View view) {
    // Delegates with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDesktopNormalInclude1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from layout_desktop_normal_include_1; the cast
    // relies on the base bind resolving a binding for that layout.
    return (LayoutDesktopNormalInclude1Binding)bind(component, view, R.layout.layout_desktop_normal_include_1);
  }
}
