/*
 * Abstract binding for R.layout.activity_year_lucky. It holds final references to twelve views,
 * among them a RadioGroup with four RadioButtons, a NestedScrollView and two text views, plus a
 * bindable YearLuckyVm. Subclasses pass the located views to the constructor and implement
 * setViewModel. The static inflate and bind overloads obtain the concrete binding through
 * ViewDataBinding with this layout id, and the shorter ones use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.YearLuckyVm;

public abstract class ActivityYearLuckyBinding extends ViewDataBinding {
  public final CardView cardView;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final AppCompatImageView ivBackCircle;

  public final RadioButton rbCause;

  public final RadioButton rbFeeling;

  public final RadioButton rbFortune;

  public final RadioButton rbLucky;

  public final RadioGroup rgYear;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tvKeyWords;

  public final AppCompatTextView tvRichText;

  @Bindable
  protected YearLuckyVm mViewModel;

  /**
   * The views arrive already located in the inflated tree. This constructor only stores them, so
   * each final field keeps the same view instance for the binding's lifetime.
   */
  protected ActivityYearLuckyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView ivBackCircle, RadioButton rbCause, RadioButton rbFeeling,
      RadioButton rbFortune, RadioButton rbLucky, RadioGroup rgYear, NestedScrollView scrollView,
      AppCompatTextView tvKeyWords, AppCompatTextView tvRichText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBackCircle = ivBackCircle;
    this.rbCause = rbCause;
    this.rbFeeling = rbFeeling;
    this.rbFortune = rbFortune;
    this.rbLucky = rbLucky;
    this.rgYear = rgYear;
    this.scrollView = scrollView;
    this.tvKeyWords = tvKeyWords;
    this.tvRichText = tvRichText;
  }

  public abstract void setViewModel(YearLuckyVm viewModel);

  /**
   * Returns the last stored model, or null if none has been set.
   */
  public YearLuckyVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityYearLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYearLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<ActivityYearLuckyBinding>inflateInternal(inflater, R.layout.activity_year_lucky, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYearLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYearLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root layout parameters
    // are not applied.
    return ViewDataBinding.<ActivityYearLuckyBinding>inflateInternal(inflater, R.layout.activity_year_lucky, null, false, component);
  }

  @NonNull
  public static ActivityYearLuckyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYearLuckyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for view under the
    // activity_year_lucky layout id.
    return (ActivityYearLuckyBinding)bind(component, view, R.layout.activity_year_lucky);
  }
}
