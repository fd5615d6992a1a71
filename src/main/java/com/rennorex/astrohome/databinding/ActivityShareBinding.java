/*
 * Holds typed references to the views of the activity_share layout and the ShareVm they are bound
 * to. The static inflate methods create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view already inflated from R.layout.activity_share; both return an instance of a
 * concrete subclass, since this class is abstract and leaves setViewModel to it. That subclass
 * locates every view and passes it to the constructor, which stores it in a public final field, so
 * callers reach views directly instead of searching the hierarchy. mViewModel is read back through
 * getViewModel.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.ShareVm;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnShareQQ;

  @NonNull
  public final AppCompatTextView btnShareQQZone;

  @NonNull
  public final AppCompatTextView btnShareSina;

  @NonNull
  public final AppCompatTextView btnShareTiktok;

  @NonNull
  public final AppCompatTextView btnShareWechat;

  @NonNull
  public final AppCompatTextView btnShareWechatCircle;

  @NonNull
  public final CardView cardAstro;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivBackCircle;

  @NonNull
  public final AppCompatImageView ivQrDownload;

  @NonNull
  public final AppCompatImageView ivScreenshot;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  @NonNull
  public final ConstraintLayout layoutScreenshot;

  @NonNull
  public final SubsamplingScaleImageView layoutScreenshotScroll;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAstroText;

  @Bindable
  protected ShareVm mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the views must arrive in
   * this parameter order, already cast by the subclass from its mapped views.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnShareQQ, AppCompatTextView btnShareQQZone,
      AppCompatTextView btnShareSina, AppCompatTextView btnShareTiktok,
      AppCompatTextView btnShareWechat, AppCompatTextView btnShareWechatCircle,
      CardView cardAstro, Guideline guidelineEnd, Guideline guidelineStart,
      HorizontalScrollView horizontalScrollView, AppCompatImageView ivAppLogo,
      AppCompatImageView ivBackCircle, AppCompatImageView ivQrDownload,
      AppCompatImageView ivScreenshot, AppCompatImageView ivVipLevel,
      ConstraintLayout layoutScreenshot, SubsamplingScaleImageView layoutScreenshotScroll,
      LinearLayoutCompat llBottom, TextView tvAppName, AppCompatTextView tvAstroText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareQQ = btnShareQQ;
    this.btnShareQQZone = btnShareQQZone;
    this.btnShareSina = btnShareSina;
    this.btnShareTiktok = btnShareTiktok;
    this.btnShareWechat = btnShareWechat;
    this.btnShareWechatCircle = btnShareWechatCircle;
    this.cardAstro = cardAstro;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.horizontalScrollView = horizontalScrollView;
    this.ivAppLogo = ivAppLogo;
    this.ivBackCircle = ivBackCircle;
    this.ivQrDownload = ivQrDownload;
    this.ivScreenshot = ivScreenshot;
    this.ivVipLevel = ivVipLevel;
    this.layoutScreenshot = layoutScreenshot;
    this.layoutScreenshotScroll = layoutScreenshotScroll;
    this.llBottom = llBottom;
    this.tvAppName = tvAppName;
    this.tvAstroText = tvAstroText;
  }

  public abstract void setViewModel(@Nullable ShareVm viewModel);

  @Nullable
  public ShareVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated layout
    // is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_share and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the data-binding library pick the binding class for
    // activity_share when wrapping an already inflated view.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
