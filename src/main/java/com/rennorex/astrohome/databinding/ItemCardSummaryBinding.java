/*
 * Gives typed access to the views of the item_card_summary layout. The inflate methods inflate the
 * layout and pass its root to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first id it could not find. getRoot returns the root cast to
 * CardView.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

public final class ItemCardSummaryBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, already cast to CardView, and is what getRoot returns.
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
  public final NestedScrollView parentScrollView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvKeys;

  @NonNull
  public final AppCompatTextView tvSummaryTitle;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemCardSummaryBinding(@NonNull CardView rootView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivBack,
      @NonNull NestedScrollView parentScrollView, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvKeys,
      @NonNull AppCompatTextView tvSummaryTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivBack = ivBack;
    this.parentScrollView = parentScrollView;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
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
  public static ItemCardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and adds nothing to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, and the view is added to the parent
    // by hand afterwards. This way root is the inflated view itself and not the parent. If
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_card_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardSummaryBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id of the
    // view that was not found.
    int id;
    // Each null lookup breaks out of this block, and the order of the checks decides which missing
    // id gets reported. The return below runs only when all nine views are found.
    missingId: {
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

      id = R.id.parentScrollView;
      NestedScrollView parentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parentScrollView == null) {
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

      // The cast requires the root to be a CardView.
      return new ItemCardSummaryBinding((CardView) rootView, guidelineEnd, guidelineStart, ivBack,
          parentScrollView, tvDate, tvDes, tvKeys, tvSummaryTitle, viewSpace);
    }
    // The failing id is turned into its resource name for the message, so a lookup that fails at
    // R.id.tvKeys reports that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
