/*
 * Declares the typed view fields and the SelectAstroVm slot for the select-astro layout; a
 * subclass supplies setViewModel and the binding logic. Every static inflate and bind method goes
 * to ViewDataBinding with R.layout.activity_select_astro, using the default DataBindingComponent
 * when none is passed. The view fields are final and set once in the constructor.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.SelectAstroVm;

public abstract class ActivitySelectAstroBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView rvAstro;

  @NonNull
  public final AppCompatTextView tvAstro;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected SelectAstroVm mViewModel;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding and states how many observables the
   * subclass may register.
   */
  protected ActivitySelectAstroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, RecyclerView rvAstro,
      AppCompatTextView tvAstro, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rvAstro = rvAstro;
    this.tvAstro = tvAstro;
    this.viewSpace = viewSpace;
  }

  /**
   * The implementing subclass decides which views react to the model and when a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable SelectAstroVm viewModel);

  @Nullable
  public SelectAstroVm getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectAstroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one-argument inflate differ only in whether the root is attached to a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAstroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAstroBinding>inflateInternal(inflater, R.layout.activity_select_astro, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAstroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAstroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivitySelectAstroBinding>inflateInternal(inflater, R.layout.activity_select_astro, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_select_astro instead of inflating a new one.
   */
  public static ActivitySelectAstroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAstroBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource ID lets ViewDataBinding create the binding that matches this layout for
    // the given view.
    return (ActivitySelectAstroBinding)bind(component, view, R.layout.activity_select_astro);
  }
}
