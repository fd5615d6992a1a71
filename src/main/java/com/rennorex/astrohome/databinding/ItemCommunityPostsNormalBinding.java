/*
 * Maps the plain community post layout item_community_posts_normal to typed fields under a
 * FrameLayout root. A caller inflates through one of the inflate methods, or wraps an existing
 * view with bind. Either way, bind performs ten ordered lookups, fails fast on the first missing
 * id, and passes the resolved views to the private constructor. The instance only stores
 * references; the views themselves stay owned by the tree that getRoot returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;
import com.dalrenex.base.view.CircleImageView;

/**
 * 社区-普通帖子 Holder
 */
public final class ItemCommunityPostsNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CircleImageView ivPostsHeadIcon;

  @NonNull
  public final AppCompatImageView ivPostsLabel;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvPostsLabel;

  @NonNull
  public final AppCompatTextView tvPostsMsg;

  @NonNull
  public final AppCompatTextView tvPostsNickName;

  @NonNull
  public final AppCompatTextView tvPostsShare;

  private ItemCommunityPostsNormalBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull CircleImageView ivPostsHeadIcon, @NonNull AppCompatImageView ivPostsLabel,
      @NonNull View line, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvPostsLabel, @NonNull AppCompatTextView tvPostsMsg,
      @NonNull AppCompatTextView tvPostsNickName, @NonNull AppCompatTextView tvPostsShare) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivPostsHeadIcon = ivPostsHeadIcon;
    this.ivPostsLabel = ivPostsLabel;
    this.line = line;
    this.tvContent = tvContent;
    this.tvPostsLabel = tvPostsLabel;
    this.tvPostsMsg = tvPostsMsg;
    this.tvPostsNickName = tvPostsNickName;
    this.tvPostsShare = tvPostsShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPostsNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller decides later where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPostsNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because attaching inflate returns the parent,
    // while bind must receive the item root.
    View root = inflater.inflate(R.layout.item_community_posts_normal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPostsNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and each stores its id first. A missing tvPostsMsg, for
    // instance, skips the two remaining lookups and leaves id = R.id.tvPostsMsg for the message.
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

      id = R.id.ivPostsHeadIcon;
      CircleImageView ivPostsHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsHeadIcon == null) {
        break missingId;
      }

      id = R.id.ivPostsLabel;
      AppCompatImageView ivPostsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsLabel == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // findChildViewById casts to the declared type without a check, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPostsLabel;
      AppCompatTextView tvPostsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLabel == null) {
        break missingId;
      }

      id = R.id.tvPostsMsg;
      AppCompatTextView tvPostsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsMsg == null) {
        break missingId;
      }

      id = R.id.tvPostsNickName;
      AppCompatTextView tvPostsNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsNickName == null) {
        break missingId;
      }

      id = R.id.tvPostsShare;
      AppCompatTextView tvPostsShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsShare == null) {
        break missingId;
      }

      // Runs only when all ten views were found, making construction all or nothing.
      return new ItemCommunityPostsNormalBinding((FrameLayout) rootView, guidelineEnd, guidelineStart,
          ivPostsHeadIcon, ivPostsLabel, line, tvContent, tvPostsLabel, tvPostsMsg, tvPostsNickName,
          tvPostsShare);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
