/*
 * Holds typed references to the views of the activity_paypage layout and two bindable variables,
 * an OnQuickInterceptClick listener and a PayPageViewModel, and gives static factories that
 * inflate or bind that layout. The setters are abstract; the concrete subclass stores the values
 * and pushes them into the views. The inflate and bind helpers hand the layout id to
 * ViewDataBinding, which builds the binding for that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;
import com.rennorex.astrohome.view.videmodel.PayPageViewModel;

public abstract class ActivityPaypageBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor from the views the subclass found in the inflated
   * layout, so each keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAsk;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the last value given to setOnClickListener; it stays null until a listener is set.
   */
  @Bindable
  protected OnQuickInterceptClick mOnClickListener;

  /**
   * Holds the last value given to setViewModel; null means the views get no model data.
   */
  @Bindable
  protected PayPageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the view
   * arguments must come in exactly the order of the fields they fill.
   */
  protected ActivityPaypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      LinearLayoutCompat llPrivacyPolicy, TextView tvCancel, TextView tvFeedBack,
      TextView tvLogout, TextView tvNumber, TextView tvPay, TextView tvPrivacyPolicy,
      TextView tvUserAsk, TextView tvUserId, TextView tvUserProtocol, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.tvCancel = tvCancel;
    this.tvFeedBack = tvFeedBack;
    this.tvLogout = tvLogout;
    this.tvNumber = tvNumber;
    this.tvPay = tvPay;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAsk = tvUserAsk;
    this.tvUserId = tvUserId;
    this.tvUserProtocol = tvUserProtocol;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the listener, marks it changed and requests a rebind, so the views
   * update on the next binding pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable OnQuickInterceptClick onClickListener);

  @Nullable
  public OnQuickInterceptClick getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable PayPageViewModel viewModel);

  @Nullable
  public PayPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_paypage and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paypage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaypageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaypageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached view with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_paypage, null, false, component);
  }

  public static ActivityPaypageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaypageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_paypage layout, or the cast to this type fails.
    return (ActivityPaypageBinding)bind(component, view, R.layout.activity_paypage);
  }
}
