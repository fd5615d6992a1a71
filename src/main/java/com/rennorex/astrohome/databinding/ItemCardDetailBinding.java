/*
 * Binds the item_card_detail layout to typed final fields. bind() looks up each required
 * descendant of a CardView root in a fixed order and throws naming the first one it cannot find;
 * otherwise it hands all of them to the private constructor. Both inflate() overloads inflate the
 * layout and finish through bind(), so no instance has a null field. Unlike the day card, every
 * field other than the root comes from an id lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.progress.RingProgressBar;

/**
 * Holds only view references, all final and set once in the private constructor, so an instance
 * cannot be repointed at other views after bind() returns.
 */
public final class ItemCardDetailBinding implements ViewBinding {
  /**
   * Cast to CardView only in the return statement of bind(), so a root of another type is detected
   * only after every child lookup has succeeded.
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
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final RingProgressBar progress0;

  @NonNull
  public final RingProgressBar progress1;

  @NonNull
  public final RingProgressBar progress2;

  /**
   * tvDes is found by searching the whole tree under the root, not within this scroll view, so its
   * lookup does not depend on where it sits in the layout.
   */
  @NonNull
  public final NestedScrollView scrollDes;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDetailTitle;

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

  /**
   * This field and viewWhiteMask are typed as plain View, so any view class under their ids passes
   * the lookup.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final View viewWhiteMask;

  /**
   * Parameter order mirrors the call at the end of bind(). Nine parameters are AppCompatTextView,
   * so reordering them would compile but assign the wrong views to fields.
   */
  private ItemCardDetailBinding(@NonNull CardView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDownload, @NonNull ConstraintLayout layoutProgress,
      @NonNull RingProgressBar progress0, @NonNull RingProgressBar progress1,
      @NonNull RingProgressBar progress2, @NonNull NestedScrollView scrollDes,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvDetailTitle, @NonNull AppCompatTextView tvProgress0Name,
      @NonNull AppCompatTextView tvProgress0Num, @NonNull AppCompatTextView tvProgress1Name,
      @NonNull AppCompatTextView tvProgress1Num, @NonNull AppCompatTextView tvProgress2Name,
      @NonNull AppCompatTextView tvProgress2Num, @NonNull View viewSpace,
      @NonNull View viewWhiteMask) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.layoutProgress = layoutProgress;
    this.progress0 = progress0;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.scrollDes = scrollDes;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvDetailTitle = tvDetailTitle;
    this.tvProgress0Name = tvProgress0Name;
    this.tvProgress0Num = tvProgress0Num;
    this.tvProgress1Name = tvProgress1Name;
    this.tvProgress1Num = tvProgress1Num;
    this.tvProgress2Name = tvProgress2Name;
    this.tvProgress2Num = tvProgress2Num;
    this.viewSpace = viewSpace;
    this.viewWhiteMask = viewWhiteMask;
  }

  /**
   * Returns the CardView type directly, so callers need no cast to use card methods on the root.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching, so the parent only shapes the root's LayoutParams
    // and the returned view is the card itself; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any add, so a missing view throws with the root already placed in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemCardDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every break jumps to the throw after this block; only a run in which all lookups succeed
    // reaches the return inside it.
    missingId: {
      // First check: a layout missing guidelineEnd is reported as guidelineEnd regardless of what
      // else is absent, because id is set before each lookup and the chain stops at the first
      // failure.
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

      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress0;
      RingProgressBar progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = R.id.progress1;
      RingProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      RingProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.scrollDes;
      NestedScrollView scrollDes = ViewBindings.findChildViewById(rootView, id);
      if (scrollDes == null) {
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

      id = R.id.tvDetailTitle;
      AppCompatTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvProgress0Name;
      AppCompatTextView tvProgress0Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress0Name == null) {
        break missingId;
      }

      id = R.id.tvProgress0Num;
      AppCompatTextView tvProgress0Num = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress0Num == null) {
        break missingId;
      }

      id = R.id.tvProgress1Name;
      AppCompatTextView tvProgress1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1Name == null) {
        break missingId;
      }

      id = R.id.tvProgress1Num;
      AppCompatTextView tvProgress1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1Num == null) {
        break missingId;
      }

      id = R.id.tvProgress2Name;
      AppCompatTextView tvProgress2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2Name == null) {
        break missingId;
      }

      id = R.id.tvProgress2Num;
      AppCompatTextView tvProgress2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2Num == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Last lookup. A layout lacking only viewWhiteMask passes the nineteen earlier checks,
      // breaks here, and the message names viewWhiteMask.
      id = R.id.viewWhiteMask;
      View viewWhiteMask = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteMask == null) {
        break missingId;
      }

      // The CardView cast happens here, so a non-card root throws ClassCastException only after
      // all twenty lookups have passed.
      return new ItemCardDetailBinding((CardView) rootView, guidelineEnd, guidelineStart, ivBack,
          ivDownload, layoutProgress, progress0, progress1, progress2, scrollDes, tvDate, tvDes,
          tvDetailTitle, tvProgress0Name, tvProgress0Num, tvProgress1Name, tvProgress1Num,
          tvProgress2Name, tvProgress2Num, viewSpace, viewWhiteMask);
    }
    // id still holds the failed lookup, and getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
