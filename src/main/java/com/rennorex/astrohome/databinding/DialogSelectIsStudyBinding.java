/*
 * Declares the binding type for dialog_select_is_study, exposing its two TextViews and no bindable
 * variable. The inflate overloads that take no component pass DataBindingUtil's default component
 * and end in inflateInternal for that layout. bind wraps a view already inflated from it. A
 * subclass supplies the view lookup.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public abstract class DialogSelectIsStudyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelectCauseFortune;

  @NonNull
  public final TextView tvSelectStudiesFortune;

  protected DialogSelectIsStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSelectCauseFortune,
      TextView tvSelectStudiesFortune) {
    // The parent receives the component, root and count of observable fields; the two views come
    // from a subclass that found them by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelectCauseFortune = tvSelectCauseFortune;
    this.tvSelectStudiesFortune = tvSelectStudiesFortune;
  }

  @NonNull
  public static DialogSelectIsStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectIsStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<DialogSelectIsStudyBinding>inflateInternal(inflater, R.layout.dialog_select_is_study, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectIsStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectIsStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the result has no container layout
    // parameters.
    return ViewDataBinding.<DialogSelectIsStudyBinding>inflateInternal(inflater, R.layout.dialog_select_is_study, null, false, component);
  }

  @NonNull
  public static DialogSelectIsStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectIsStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for view.
    return (DialogSelectIsStudyBinding)bind(component, view, R.layout.dialog_select_is_study);
  }
}
