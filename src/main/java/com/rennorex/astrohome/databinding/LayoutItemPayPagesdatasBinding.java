/*
 * Holds typed references to the id-bearing views of layout_item_pay_pagesdatas and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.layout_item_pay_pagesdatas. The concrete LayoutItemPayPagesdatasBindingImpl supplies
 * the view instances through the protected constructor. The overloads without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. Callers then read the public final fields directly to set text, images and
 * progress values.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.progress.RingProgressBar;

/**
 * Abstract so that only a subclass that knows where each view sits in the inflated tree can build
 * an instance; callers get one through inflate or bind.
 */
public abstract class LayoutItemPayPagesdatasBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a reference read from it
   * stays the same view for the life of the binding.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RingProgressBar progress0;

  @NonNull
  public final RingProgressBar progress1;

  @NonNull
  public final RingProgressBar progress2;

  @NonNull
  public final ConstraintLayout rlContentIndex1;

  @NonNull
  public final RelativeLayout rlContentIndexChild;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final AppCompatTextView tvProgress0Name;

  @NonNull
  public final AppCompatTextView tvProgress0Num;

  @NonNull
  public final AppCompatTextView tvProgress1Name;

  @NonNull
  public final AppCompatTextView tvProgress1Num;

  @NonNull
  public final AppCompatTextView tvProgress2Name;

  @NonNull
  public final AppCompatTextView tvProgress2Num;

  @NonNull
  public final TextView tvTitle;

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
   * _localFieldCount tells the base class how many observable fields it must track, and the Impl
   * passes 0. The view arguments arrive in field-name order, not layout order, so each must line
   * up by type and name with what the Impl casts out of its bindings array.
   */
  protected LayoutItemPayPagesdatasBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardView, Guideline guidelineEnd, Guideline guidelineStart, ImageView ivContent,
      ImageView ivTitle, RingProgressBar progress0, RingProgressBar progress1,
      RingProgressBar progress2, ConstraintLayout rlContentIndex1, RelativeLayout rlContentIndexChild,
      TextView tvContent, TextView tvNumber, AppCompatTextView tvProgress0Name,
      AppCompatTextView tvProgress0Num, AppCompatTextView tvProgress1Name,
      AppCompatTextView tvProgress1Num, AppCompatTextView tvProgress2Name,
      AppCompatTextView tvProgress2Num, TextView tvTitle, AppCompatTextView tvTitleAdvice,
      AppCompatTextView tvTitleAdviceText, AppCompatTextView tvTitleAvoid,
      AppCompatTextView tvTitleAvoidText, AppCompatTextView tvTitleShould,
      AppCompatTextView tvTitleShouldText, AppCompatTextView tvTodayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivContent = ivContent;
    this.ivTitle = ivTitle;
    this.progress0 = progress0;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.rlContentIndex1 = rlContentIndex1;
    this.rlContentIndexChild = rlContentIndexChild;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
    this.tvProgress0Name = tvProgress0Name;
    this.tvProgress0Num = tvProgress0Num;
    this.tvProgress1Name = tvProgress1Name;
    this.tvProgress1Num = tvProgress1Num;
    this.tvProgress2Name = tvProgress2Name;
    this.tvProgress2Num = tvProgress2Num;
    this.tvTitle = tvTitle;
    this.tvTitleAdvice = tvTitleAdvice;
    this.tvTitleAdviceText = tvTitleAdviceText;
    this.tvTitleAvoid = tvTitleAvoid;
    this.tvTitleAvoidText = tvTitleAvoidText;
    this.tvTitleShould = tvTitleShould;
    this.tvTitleShouldText = tvTitleShouldText;
    this.tvTodayText = tvTodayText;
  }

  @NonNull
  public static LayoutItemPayPagesdatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only lends layout parameters to the top view. The default component is looked up here
    // and passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPayPagesdatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding tied to the resulting
    // root view; the explicit type argument fixes the return type so no cast is needed.
    return ViewDataBinding.<LayoutItemPayPagesdatasBinding>inflateInternal(inflater, R.layout.layout_item_pay_pagesdatas, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemPayPagesdatasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemPayPagesdatasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root together with false, so the view comes back detached and without layout
    // parameters from any container.
    return ViewDataBinding.<LayoutItemPayPagesdatasBinding>inflateInternal(inflater, R.layout.layout_item_pay_pagesdatas, null, false, component);
  }

  /**
   * For a view that was inflated elsewhere from this same layout; the default component is
   * supplied and the narrowing cast happens in the overload below.
   */
  public static LayoutItemPayPagesdatasBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPayPagesdatasBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (LayoutItemPayPagesdatasBinding)bind(component, view, R.layout.layout_item_pay_pagesdatas);
  }
}
