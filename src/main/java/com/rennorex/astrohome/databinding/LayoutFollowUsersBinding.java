/*
 * Finds the two avatar views, the overflow container and the overflow count text in an inflated
 * layout_follow_users layout and keeps them as typed fields. Both inflate overloads inflate the
 * layout detached and then call bind. bind looks up the four ids in a fixed order. The first one
 * not found is named in the NullPointerException it throws, and no binding is returned.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

/**
 * The avatars of a post's first commenters and the count of the others.
 */
public final class LayoutFollowUsersBinding implements ViewBinding {
  /**
   * getRoot returns it; bind requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.dalrenex.base.view.CircleImageView ivUserIcon1;

  @NonNull
  public final com.dalrenex.base.view.CircleImageView ivUserIcon2;

  /**
   * The container for the count of further commenters, separate from tvUserMoreCount, which is
   * inside the layout.
   */
  @NonNull
  public final android.widget.FrameLayout layoutUserIconMore;

  @NonNull
  public final android.widget.TextView tvUserMoreCount;

  private LayoutFollowUsersBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.dalrenex.base.view.CircleImageView ivUserIcon1, @NonNull com.dalrenex.base.view.CircleImageView ivUserIcon2, @NonNull android.widget.FrameLayout layoutUserIconMore, @NonNull android.widget.TextView tvUserMoreCount) {
    this.rootView = rootView;
    this.ivUserIcon1 = ivUserIcon1;
    this.ivUserIcon2 = ivUserIcon2;
    this.layoutUserIconMore = layoutUserIconMore;
    this.tvUserMoreCount = tvUserMoreCount;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the addView below attaches it at most once and bind gets
    // the item's own root.
    View root = inflater.inflate(R.layout.layout_follow_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowUsersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching. A break therefore leaves id on the view that was not
    // found, and the code after the block reports it.
    missingId: {
      // Lookup order is ivUserIcon1, ivUserIcon2, layoutUserIconMore, tvUserMoreCount; if both
      // avatars are missing, only ivUserIcon1 is reported.
      id = R.id.ivUserIcon1;
      com.dalrenex.base.view.CircleImageView ivUserIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon1 == null) {
        break missingId;
      }

      id = R.id.ivUserIcon2;
      com.dalrenex.base.view.CircleImageView ivUserIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon2 == null) {
        break missingId;
      }

      // The overflow container is looked up as a FrameLayout; a view of another type with this id
      // would fail the assignment.
      id = R.id.layoutUserIconMore;
      android.widget.FrameLayout layoutUserIconMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserIconMore == null) {
        break missingId;
      }

      id = R.id.tvUserMoreCount;
      android.widget.TextView tvUserMoreCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoreCount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the binding is non-null.
      return new LayoutFollowUsersBinding((android.widget.LinearLayout) rootView, ivUserIcon1, ivUserIcon2, layoutUserIconMore, tvUserMoreCount);
    }
    // getResourceName turns the failing id into its name for the message; an id with no resource
    // entry would throw from this call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
