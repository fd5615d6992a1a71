/*
 * Gives typed access to the views of the posts-detail header layout. Both inflate methods inflate
 * the layout and then call bind, which looks up the eight required children by ID in a fixed
 * order. bind builds the holder only when all eight are found; the first missing child stops the
 * lookup and raises a NullPointerException naming that ID's resource. The holder only keeps view
 * references and puts no data on the views.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;
import com.dalrenex.base.view.CircleImageView;

/**
 * Instances can only be created through bind, because the constructor is private.
 */
public final class ActivityPostsDetailHeaderBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the header layout's root element must be
   * one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CircleImageView ivPostsHeadIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPostsNickName;

  private ActivityPostsDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividingLine, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull CircleImageView ivPostsHeadIcon, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvPostsNickName) {
    this.rootView = rootView;
    this.dividingLine = dividingLine;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivPostsHeadIcon = ivPostsHeadIcon;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvPostsNickName = tvPostsNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is not added to any view group until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterwards, so bind
    // always receives the layout's own root rather than the parent. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_posts_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsDetailHeaderBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break the error can name the
    // exact view that was missing.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.dividingLine;
      // Every lookup searches beneath rootView for the first view with this ID; a null result
      // means the layout lacks the view.
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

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

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.ivPostsHeadIcon;
      CircleImageView ivPostsHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsHeadIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPostsNickName;
      AppCompatTextView tvPostsNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsNickName == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPostsDetailHeaderBinding((ConstraintLayout) rootView, dividingLine,
          guidelineEnd, guidelineStart, guidelineTop, ivPostsHeadIcon, tvContent, tvNum,
          tvPostsNickName);
    }
    // getResourceName returns the full package:type/name form, so the message ends with something
    // like id/tvNum rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
