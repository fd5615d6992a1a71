/*
 * Data-binding holder for the view_app_select_sign layout. It keeps final references to four sign
 * groups (Earth, Fire, Water, Wind), each with a frame, a text view and a viewSelected view, plus
 * a background view and a ConstraintLayout that holds three text views. Callers get instances only
 * through the static inflate and bind factories. These pass R.layout.view_app_select_sign to
 * ViewDataBinding's inflateInternal or bind. ViewAppSelectSignBindingImpl then supplies the
 * already-found views to the constructor.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

@SuppressWarnings("unchecked")
public abstract class ViewAppSelectSignBinding extends ViewDataBinding {

  /**
   * All view fields are final and set once in the constructor, so they match the views present
   * when the binding was built.
   */
  @NonNull
  public final FrameLayout flEarthSign;

  @NonNull
  public final FrameLayout flFireSign;

  @NonNull
  public final FrameLayout flWaterSign;

  /**
   * 风星座
   */
  @NonNull
  public final FrameLayout flWindSign;

  /**
   * Parent of tvAstros0, tvAstros1 and tvAstros2 in the layout.
   */
  @NonNull
  public final ConstraintLayout llAstros;

  @NonNull
  public final AppCompatTextView tvAstros0;

  @NonNull
  public final AppCompatTextView tvAstros1;

  @NonNull
  public final AppCompatTextView tvAstros2;

  @NonNull
  public final AppCompatTextView tvEarthSign;

  @NonNull
  public final AppCompatTextView tvFireSign;

  @NonNull
  public final AppCompatTextView tvWaterSign;

  @NonNull
  public final AppCompatTextView tvWindSign;

  @NonNull
  public final View viewBgWindow;

  @NonNull
  public final View viewSelectedEarthSign;

  @NonNull
  public final View viewSelectedFireSign;

  @NonNull
  public final View viewSelectedWaterSign;

  @NonNull
  public final View viewSelectedWindSign;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The views are stored exactly as given,
   * so a subclass must pass each view in the position whose parameter name matches it.
   */
  protected ViewAppSelectSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEarthSign, FrameLayout flFireSign, FrameLayout flWaterSign,
      FrameLayout flWindSign, ConstraintLayout llAstros, AppCompatTextView tvAstros0,
      AppCompatTextView tvAstros1, AppCompatTextView tvAstros2, AppCompatTextView tvEarthSign,
      AppCompatTextView tvFireSign, AppCompatTextView tvWaterSign, AppCompatTextView tvWindSign,
      View viewBgWindow, View viewSelectedEarthSign, View viewSelectedFireSign,
      View viewSelectedWaterSign, View viewSelectedWindSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEarthSign = flEarthSign;
    this.flFireSign = flFireSign;
    this.flWaterSign = flWaterSign;
    this.flWindSign = flWindSign;
    this.llAstros = llAstros;
    this.tvAstros0 = tvAstros0;
    this.tvAstros1 = tvAstros1;
    this.tvAstros2 = tvAstros2;
    this.tvEarthSign = tvEarthSign;
    this.tvFireSign = tvFireSign;
    this.tvWaterSign = tvWaterSign;
    this.tvWindSign = tvWindSign;
    this.viewBgWindow = viewBgWindow;
    this.viewSelectedEarthSign = viewSelectedEarthSign;
    this.viewSelectedFireSign = viewSelectedFireSign;
    this.viewSelectedWaterSign = viewSelectedWaterSign;
    this.viewSelectedWindSign = viewSelectedWindSign;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ViewAppSelectSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAppSelectSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload below, both naming the same
    // layout resource.
    return ViewDataBinding.<ViewAppSelectSignBinding>inflateInternal(inflater, R.layout.view_app_select_sign, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ViewAppSelectSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAppSelectSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAppSelectSignBinding>inflateInternal(inflater, R.layout.view_app_select_sign, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  @NonNull
  public static ViewAppSelectSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAppSelectSignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_app_select_sign. A view from another layout
    // will not yield this type.
    return (ViewAppSelectSignBinding)bind(component, view, R.layout.view_app_select_sign);
  }
}
