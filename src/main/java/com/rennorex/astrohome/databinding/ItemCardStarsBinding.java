/*
 * Wraps the item_card_stars layout, a CardView holding three image views, in an object with typed,
 * non-null references to those views. Both inflate methods end in bind, which can also be called
 * on a view that already exists. bind looks up each child in a fixed order and builds an instance
 * only when all three are found. The fields are final and set once, so a binding keeps the same
 * views for its whole life.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

public final class ItemCardStarsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivStarsCard;

  /**
   * Private, so bind is the only way to create an instance, and every view passed in has already
   * passed its null check.
   */
  private ItemCardStarsBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivStarsCard) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
    this.ivStarsCard = ivStarsCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardStarsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardStarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params of the parent's type
    // without adding the view; the addView below then attaches it, so true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_card_stars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardStarsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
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

      id = R.id.ivStarsCard;
      AppCompatImageView ivStarsCard = ViewBindings.findChildViewById(rootView, id);
      if (ivStarsCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child id
      // was found.
      return new ItemCardStarsBinding((CardView) rootView, ivDownload, ivShare, ivStarsCard);
    }
    // getResourceName returns "package:type/entry", for example "com.rennorex.astrohome:id/ivShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
