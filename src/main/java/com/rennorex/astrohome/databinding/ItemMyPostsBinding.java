/*
 * Maps the user's-post row layout item_my_posts to five typed child views under a ConstraintLayout
 * root. inflate creates the tree, optionally attaches it itself, and passes the root to bind. bind
 * looks each id up in order, then either constructs the binding or throws naming the first missing
 * id.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;
import com.dalrenex.base.view.CircleImageView;

public final class ItemMyPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final CircleImageView ivPostsHeadIcon;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPostsNickName;

  /**
   * Private; bind supplies only views it has already checked for null.
   */
  private ItemMyPostsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivMore,
      @NonNull CircleImageView ivPostsHeadIcon, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPostsNickName) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPostsHeadIcon = ivPostsHeadIcon;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvPostsNickName = tvPostsNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so XML layout params on the root are applied only once the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, because that would return the parent instead of the
    // item root bind needs. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPostsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view not found. For
    // example, a missing tvDate exits after four lookups with id = R.id.tvDate.
    missingId: {
      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPostsNickName;
      AppCompatTextView tvPostsNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsNickName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ItemMyPostsBinding((ConstraintLayout) rootView, ivMore, ivPostsHeadIcon, tvContent,
          tvDate, tvPostsNickName);
    }
    // getResourceName gives the package:type/entry form of the id for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
