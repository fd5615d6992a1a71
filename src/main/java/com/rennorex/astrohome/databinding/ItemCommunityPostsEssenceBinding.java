/*
 * Maps the community post layout item_community_posts_essence to typed view references. These sit
 * under a FrameLayout root, with some of them inside a nested ConstraintLayout. The inflate
 * overloads create the tree without letting the inflater attach it, optionally add it to a parent,
 * and then hand the root to bind. bind checks thirteen ids in declaration order and builds the
 * binding only when every one is found. Otherwise it throws an exception naming the first missing
 * id, so the result is all or nothing.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.flowlayout.FollowUserLayout;
import com.dalrenex.base.view.CircleImageView;

/**
 * 社区-帖子 Holder
 */
public final class ItemCommunityPostsEssenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FollowUserLayout flowUserLayout;

  @NonNull
  public final AppCompatImageView ivKing;

  @NonNull
  public final AppCompatImageView ivPostsEssence;

  @NonNull
  public final CircleImageView ivPostsHeadIcon;

  /**
   * Typed only as View, so callers get no image-specific methods without casting themselves.
   */
  @NonNull
  public final View ivPostsHeadIconBottomView;

  @NonNull
  public final AppCompatImageView ivPostsLabel;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * A ConstraintLayout nested inside the FrameLayout root. Lookups still start at the root and
   * search its descendants, so children of this container resolve the same way as direct children.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPostsLabel;

  @NonNull
  public final AppCompatTextView tvPostsNickName;

  @NonNull
  public final AppCompatTextView tvWantSay;

  private ItemCommunityPostsEssenceBinding(@NonNull FrameLayout rootView,
      @NonNull FollowUserLayout flowUserLayout, @NonNull AppCompatImageView ivKing,
      @NonNull AppCompatImageView ivPostsEssence, @NonNull CircleImageView ivPostsHeadIcon,
      @NonNull View ivPostsHeadIconBottomView, @NonNull AppCompatImageView ivPostsLabel,
      @NonNull AppCompatImageView ivShare, @NonNull ConstraintLayout layoutContent,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvPostsLabel,
      @NonNull AppCompatTextView tvPostsNickName, @NonNull AppCompatTextView tvWantSay) {
    this.rootView = rootView;
    this.flowUserLayout = flowUserLayout;
    this.ivKing = ivKing;
    this.ivPostsEssence = ivPostsEssence;
    this.ivPostsHeadIcon = ivPostsHeadIcon;
    this.ivPostsHeadIconBottomView = ivPostsHeadIconBottomView;
    this.ivPostsLabel = ivPostsLabel;
    this.ivShare = ivShare;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvPostsLabel = tvPostsLabel;
    this.tvPostsNickName = tvPostsNickName;
    this.tvWantSay = tvWantSay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostsEssenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Layout params from the XML root are therefore not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPostsEssenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. If it attached, inflate would return the parent instead
    // of the item root that bind expects.
    View root = inflater.inflate(R.layout.item_community_posts_essence, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the returned binding rooted at the item view. Passing true
      // with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostsEssenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id variable is updated before each lookup. When a lookup yields null, the break exits
    // with id set to that view's id, and no later lookups run.
    missingId: {
      id = R.id.flowUserLayout;
      // The generic lookup casts the result to the declared type without a check, so a type
      // mismatch in the layout shows up here.
      FollowUserLayout flowUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowUserLayout == null) {
        break missingId;
      }

      id = R.id.ivKing;
      AppCompatImageView ivKing = ViewBindings.findChildViewById(rootView, id);
      if (ivKing == null) {
        break missingId;
      }

      id = R.id.ivPostsEssence;
      AppCompatImageView ivPostsEssence = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsEssence == null) {
        break missingId;
      }

      id = R.id.ivPostsHeadIcon;
      CircleImageView ivPostsHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsHeadIcon == null) {
        break missingId;
      }

      id = R.id.ivPostsHeadIconBottomView;
      View ivPostsHeadIconBottomView = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsHeadIconBottomView == null) {
        break missingId;
      }

      id = R.id.ivPostsLabel;
      AppCompatImageView ivPostsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsLabel == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPostsLabel;
      AppCompatTextView tvPostsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLabel == null) {
        break missingId;
      }

      id = R.id.tvPostsNickName;
      AppCompatTextView tvPostsNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsNickName == null) {
        break missingId;
      }

      id = R.id.tvWantSay;
      AppCompatTextView tvWantSay = ViewBindings.findChildViewById(rootView, id);
      if (tvWantSay == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so the binding never holds a null field.
      return new ItemCommunityPostsEssenceBinding((FrameLayout) rootView, flowUserLayout, ivKing,
          ivPostsEssence, ivPostsHeadIcon, ivPostsHeadIconBottomView, ivPostsLabel, ivShare,
          layoutContent, tvContent, tvPostsLabel, tvPostsNickName, tvWantSay);
    }
    // getResourceName gives the id's package:type/entry form, making the exception message say
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
