/*
 * Wraps the item_card_summary_month layout: a CardView root plus thirteen child views, among them
 * two guidelines, three image views, a ScanningLinearLayout and several text views. inflate
 * creates the view tree and hands it to bind. bind resolves each child by id in the same order as
 * the constructor's parameters, and either returns a fully filled binding or throws on the first
 * child it cannot find. Nothing reassigns the references after construction, so a holder can keep
 * the binding and reuse its fields for as long as the view lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;
import com.beauney.scanning.library.ScanningLinearLayout;

public final class ItemCardSummaryMonthBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as CardView rather than
   * View.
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
  public final AppCompatImageView ivShare;

  @NonNull
  public final ScanningLinearLayout ivVipLevel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvGuideContent;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  @NonNull
  public final AppCompatTextView tvKeys;

  @NonNull
  public final AppCompatTextView tvSummaryTitle;

  /**
   * Held as a plain View, so any widget class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  private ItemCardSummaryMonthBinding(@NonNull CardView rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivShare, @NonNull ScanningLinearLayout ivVipLevel,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvGuideContent, @NonNull AppCompatTextView tvGuideTitle,
      @NonNull AppCompatTextView tvKeys, @NonNull AppCompatTextView tvSummaryTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.ivVipLevel = ivVipLevel;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
    this.tvKeys = tvKeys;
    this.tvSummaryTitle = tvSummaryTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSummaryMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSummaryMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the type of layout params while inflating; attaching happens in the
    // addView below, and attachToParent true with a null parent cannot reach bind.
    View root = inflater.inflate(R.layout.item_card_summary_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSummaryMonthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in constructor order, so if both tvDes and tvKeys are missing, tvDes is
      // checked first and is the id named in the exception.
      id = R.id.guidelineEnd;
      // The result type of findChildViewById is inferred from this assignment, so a view with this
      // id but a different class throws ClassCastException here instead of yielding null.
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

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      ScanningLinearLayout ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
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

      id = R.id.tvGuideContent;
      AppCompatTextView tvGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvKeys;
      AppCompatTextView tvKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvKeys == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitle;
      AppCompatTextView tvSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives the root of another layout whose
      // children share these ids.
      return new ItemCardSummaryMonthBinding((CardView) rootView, guidelineEnd, guidelineStart,
          ivBack, ivDownload, ivShare, ivVipLevel, tvDate, tvDes, tvGuideContent, tvGuideTitle,
          tvKeys, tvSummaryTitle, viewSpace);
    }
    // id is the first missing view. For example, "com.rennorex.astrohome:id/tvKeys" is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null means callers never receive a
    // half-filled binding; a layout mismatch shows up at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
