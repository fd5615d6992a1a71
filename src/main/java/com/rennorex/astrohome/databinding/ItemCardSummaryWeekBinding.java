/*
 * Wraps the item_card_summary_week layout: a CardView root with eighteen child views, including
 * two guidelines, three image views, a ScanningLinearLayout, three ConstraintLayout sections, a
 * FlowLayout and seven text views. inflate builds the tree and passes it to bind. bind looks up
 * each id in constructor order, returns only when every one is found, and otherwise throws for the
 * first gap. The stored references are final, so one binding stays tied to the views it was built
 * from.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.rennorex.astrohome.widget.flowlayout.FlowLayout;
import com.beauney.scanning.library.ScanningLinearLayout;

public final class ItemCardSummaryWeekBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, which returns it typed as CardView so callers need no
   * cast.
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
  public final ConstraintLayout layoutDes;

  /**
   * Typed as the app's own FlowLayout, so a layout that uses another container class under this id
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final FlowLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutKeys;

  @NonNull
  public final ConstraintLayout layoutMood;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDesTitle;

  /**
   * Typed as plain TextView while the other text fields are AppCompatTextView, so any TextView
   * subclass with this id passes the lookup, but AppCompatTextView-only methods are not reachable
   * through this field.
   */
  @NonNull
  public final TextView tvKeysTitle;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvMoodTitle;

  @NonNull
  public final AppCompatTextView tvSummaryTitle;

  /**
   * A plain View, so its type puts no constraint on which widget the layout uses for this id.
   */
  @NonNull
  public final View viewSpace;

  private ItemCardSummaryWeekBinding(@NonNull CardView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivShare,
      @NonNull ScanningLinearLayout ivVipLevel, @NonNull ConstraintLayout layoutDes,
      @NonNull FlowLayout layoutFollow, @NonNull ConstraintLayout layoutKeys,
      @NonNull ConstraintLayout layoutMood, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvDesTitle,
      @NonNull TextView tvKeysTitle, @NonNull AppCompatTextView tvMood,
      @NonNull AppCompatTextView tvMoodTitle, @NonNull AppCompatTextView tvSummaryTitle,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.ivVipLevel = ivVipLevel;
    this.layoutDes = layoutDes;
    this.layoutFollow = layoutFollow;
    this.layoutKeys = layoutKeys;
    this.layoutMood = layoutMood;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvDesTitle = tvDesTitle;
    this.tvKeysTitle = tvKeysTitle;
    this.tvMood = tvMood;
    this.tvMoodTitle = tvMoodTitle;
    this.tvSummaryTitle = tvSummaryTitle;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardSummaryWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller must attach getRoot() itself, for example to
    // a list row container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSummaryWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lets LayoutInflater create matching layout params; the
    // separate addView attaches the view, so attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item_card_summary_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSummaryWeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      // Order matters for diagnosis: if layoutKeys and tvMood are both absent, layoutKeys is
      // checked first and is the id reported.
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

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      // The assignment fixes the generic result type, so a view found under this id that is not a
      // ScanningLinearLayout throws ClassCastException here rather than reaching the null check.
      ScanningLinearLayout ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.layoutDes;
      ConstraintLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layoutFollow;
      FlowLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layoutKeys;
      ConstraintLayout layoutKeys = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeys == null) {
        break missingId;
      }

      id = R.id.layoutMood;
      ConstraintLayout layoutMood = ViewBindings.findChildViewById(rootView, id);
      if (layoutMood == null) {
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

      id = R.id.tvDesTitle;
      AppCompatTextView tvDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTitle == null) {
        break missingId;
      }

      id = R.id.tvKeysTitle;
      TextView tvKeysTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeysTitle == null) {
        break missingId;
      }

      id = R.id.tvMood;
      AppCompatTextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tvMoodTitle;
      AppCompatTextView tvMoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodTitle == null) {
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

      // The cast throws ClassCastException if the bound root is not a CardView, even when every
      // child lookup succeeded.
      return new ItemCardSummaryWeekBinding((CardView) rootView, guidelineEnd, guidelineStart,
          ivBack, ivDownload, ivShare, ivVipLevel, layoutDes, layoutFollow, layoutKeys, layoutMood,
          tvDate, tvDes, tvDesTitle, tvKeysTitle, tvMood, tvMoodTitle, tvSummaryTitle, viewSpace);
    }
    // The message carries the full resource name, for example
    // "com.rennorex.astrohome:id/layoutMood", naming the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind either throws or returns a full binding, code that holds an instance can use
    // every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
