/*
 * Declares the typed handle for the activity_setting layout. It holds public final references to
 * the layout's three cards, two guidelines, image views and text views, each assigned once in the
 * constructor, plus a @Bindable SettingVm slot. The view model is read through getViewModel and
 * written through the abstract setViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_setting, and bind wraps a view already
 * inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.SettingVm;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  /**
   * Guidelines are ConstraintLayout positioning helpers. They draw nothing, but moving one from
   * code shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivBackCircle;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivIsStudy;

  @NonNull
  public final AppCompatImageView ivPrivacyPolicy;

  @NonNull
  public final AppCompatImageView ivRecommendToFriends;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final AppCompatImageView ivTermsOfService;

  @NonNull
  public final AppCompatImageView ivWidget;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvAstroText;

  @NonNull
  public final AppCompatTextView tvAstroTitle;

  @NonNull
  public final AppCompatTextView tvBirthdayText;

  @NonNull
  public final AppCompatTextView tvBirthdayTitle;

  @NonNull
  public final AppCompatTextView tvDeleteAccount;

  @NonNull
  public final AppCompatTextView tvFeedbackTtle;

  @NonNull
  public final AppCompatTextView tvIdText;

  @NonNull
  public final AppCompatTextView tvIdTitle;

  @NonNull
  public final AppCompatTextView tvIsStudy;

  @NonNull
  public final AppCompatTextView tvIsStudyTitle;

  @NonNull
  public final AppCompatTextView tvLogOut;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyTitle;

  @NonNull
  public final AppCompatTextView tvRecommendToFriendsTitle;

  @NonNull
  public final AppCompatTextView tvSexText;

  @NonNull
  public final AppCompatTextView tvSexTitle;

  @NonNull
  public final AppCompatTextView tvSubscribeTitle;

  @NonNull
  public final AppCompatTextView tvTermsOfServiceTitle;

  @NonNull
  public final AppCompatTextView tvWidgetTitle;

  @Bindable
  protected SettingVm mViewModel;

  /**
   * Takes every view in the layout, with parameters in alphabetical order from card1 to
   * tvWidgetTitle. Callers must keep exactly this order: many parameters share a type, so a swap
   * still compiles but wires the wrong view to the field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, CardView card3, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageView ivAppLogo, AppCompatImageView ivBackCircle,
      AppCompatImageView ivFeedback, AppCompatImageView ivIsStudy,
      AppCompatImageView ivPrivacyPolicy, AppCompatImageView ivRecommendToFriends,
      AppCompatImageView ivSubscribe, AppCompatImageView ivTermsOfService,
      AppCompatImageView ivWidget, AppCompatTextView tvAppVersion, AppCompatTextView tvAstroText,
      AppCompatTextView tvAstroTitle, AppCompatTextView tvBirthdayText,
      AppCompatTextView tvBirthdayTitle, AppCompatTextView tvDeleteAccount,
      AppCompatTextView tvFeedbackTtle, AppCompatTextView tvIdText, AppCompatTextView tvIdTitle,
      AppCompatTextView tvIsStudy, AppCompatTextView tvIsStudyTitle, AppCompatTextView tvLogOut,
      AppCompatTextView tvPrivacyPolicyTitle, AppCompatTextView tvRecommendToFriendsTitle,
      AppCompatTextView tvSexText, AppCompatTextView tvSexTitle,
      AppCompatTextView tvSubscribeTitle, AppCompatTextView tvTermsOfServiceTitle,
      AppCompatTextView tvWidgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAppLogo = ivAppLogo;
    this.ivBackCircle = ivBackCircle;
    this.ivFeedback = ivFeedback;
    this.ivIsStudy = ivIsStudy;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivRecommendToFriends = ivRecommendToFriends;
    this.ivSubscribe = ivSubscribe;
    this.ivTermsOfService = ivTermsOfService;
    this.ivWidget = ivWidget;
    this.tvAppVersion = tvAppVersion;
    this.tvAstroText = tvAstroText;
    this.tvAstroTitle = tvAstroTitle;
    this.tvBirthdayText = tvBirthdayText;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvFeedbackTtle = tvFeedbackTtle;
    this.tvIdText = tvIdText;
    this.tvIdTitle = tvIdTitle;
    this.tvIsStudy = tvIsStudy;
    this.tvIsStudyTitle = tvIsStudyTitle;
    this.tvLogOut = tvLogOut;
    this.tvPrivacyPolicyTitle = tvPrivacyPolicyTitle;
    this.tvRecommendToFriendsTitle = tvRecommendToFriendsTitle;
    this.tvSexText = tvSexText;
    this.tvSexTitle = tvSexTitle;
    this.tvSubscribeTitle = tvSubscribeTitle;
    this.tvTermsOfServiceTitle = tvTermsOfServiceTitle;
    this.tvWidgetTitle = tvWidgetTitle;
  }

  public abstract void setViewModel(@Nullable SettingVm viewModel);

  @Nullable
  public SettingVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this layout ends here, so the layout id is fixed to activity_setting.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back detached, and LayoutInflater ignores
    // the layout params on its root element.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_setting, because
    // ViewDataBinding.bind chooses the binding class from that layout id.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
