/*
 * Wraps the item_card_tomorrow layout: a CardView root with thirteen child views, among them two
 * guidelines, two image views, two ConstraintLayout sections, a ProgressBar and five text views.
 * inflate creates the tree and passes it to bind. bind checks each id in constructor order and
 * builds the binding only when all are present, throwing for the first absent one. The stored
 * references are final and never change after construction.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

public final class ItemCardTomorrowBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor and returns it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final ConstraintLayout layoutDes;

  @NonNull
  public final ConstraintLayout layoutIndex;

  /**
   * A framework ProgressBar; this code only holds the reference and never sets its progress or
   * maximum.
   */
  @NonNull
  public final ProgressBar pbIndex;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvIndexNum;

  @NonNull
  public final AppCompatTextView tvIndexTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewSpace;

  private ItemCardTomorrowBinding(@NonNull CardView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDownload, @NonNull ConstraintLayout layoutDes,
      @NonNull ConstraintLayout layoutIndex, @NonNull ProgressBar pbIndex,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvIndexNum, @NonNull AppCompatTextView tvIndexTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.layoutDes = layoutDes;
    this.layoutIndex = layoutIndex;
    this.pbIndex = pbIndex;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvIndexNum = tvIndexNum;
    this.tvIndexTitle = tvIndexTitle;
    this.tvTitle = tvTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTomorrowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and without a parent it gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTomorrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides which layout params are built; the addView step attaches it, so
    // attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_tomorrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTomorrowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // Checks run top to bottom: if pbIndex and tvIndexNum are both missing, pbIndex is the one
      // reported because it is checked earlier.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.layoutDes;
      ConstraintLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layoutIndex;
      ConstraintLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      id = R.id.pbIndex;
      // The result type is inferred from this assignment, so a non-ProgressBar view with this id
      // throws ClassCastException here instead of returning null.
      ProgressBar pbIndex = ViewBindings.findChildViewById(rootView, id);
      if (pbIndex == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIndexNum;
      AppCompatTextView tvIndexNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexNum == null) {
        break missingId;
      }

      id = R.id.tvIndexTitle;
      AppCompatTextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a CardView.
      return new ItemCardTomorrowBinding((CardView) rootView, guidelineEnd, guidelineStart, ivBack,
          ivDownload, layoutDes, layoutIndex, pbIndex, tvDate, tvDes, tvIndexNum, tvIndexTitle,
          tvTitle, viewSpace);
    }
    // The message ends with a name such as "com.rennorex.astrohome:id/tvIndexNum".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception rather than null means no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
