/*
 * Maps the message-row layout item_message to typed view references under a ConstraintLayout root,
 * including four guidelines and four text views. The inflate overloads create the tree, attach it
 * manually only when asked, and pass the root to bind. bind walks the ids in a fixed order and
 * stops at the first view it cannot find, throwing with that id's resource name. Otherwise it
 * hands every resolved view to the private constructor, so a returned instance never holds null.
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
 * 消息 Holder
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividingLine;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final CircleImageView ivPostsHeadIcon;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvOriginalPosts;

  @NonNull
  public final AppCompatTextView tvPostsNickName;

  /**
   * Private, and called only by bind after it has null-checked each view.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull View dividingLine,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull CircleImageView ivPostsHeadIcon, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvOriginalPosts,
      @NonNull AppCompatTextView tvPostsNickName) {
    this.rootView = rootView;
    this.dividingLine = dividingLine;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivPostsHeadIcon = ivPostsHeadIcon;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvOriginalPosts = tvOriginalPosts;
    this.tvPostsNickName = tvPostsNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not resolved until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, since attaching inflate would return the parent
    // instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; that call must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so leaving through break keeps the id of the first view
    // that was null. For example, without guidelineBottom the block exits after two lookups with
    // id = R.id.guidelineBottom.
    missingId: {
      id = R.id.dividingLine;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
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

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // The generic lookup casts without checking, so a layout placing another view class under
      // this id fails here with ClassCastException.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOriginalPosts;
      AppCompatTextView tvOriginalPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPosts == null) {
        break missingId;
      }

      id = R.id.tvPostsNickName;
      AppCompatTextView tvPostsNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsNickName == null) {
        break missingId;
      }

      // Only reached when all ten lookups have returned non-null views.
      return new ItemMessageBinding((ConstraintLayout) rootView, dividingLine, guidelineBottom,
          guidelineEnd, guidelineStart, guidelineTop, ivPostsHeadIcon, tvComment, tvContent,
          tvOriginalPosts, tvPostsNickName);
    }
    // Turns the numeric id into its package:type/entry name so the exception points at the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
