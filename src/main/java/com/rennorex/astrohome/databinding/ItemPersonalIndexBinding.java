/*
 * Gives typed access to the four child views of the item_personal_index layout, whose root is a
 * FrameLayout. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and pass the root to bind. bind finds every child by id and builds the binding only
 * when all four exist; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

public final class ItemPersonalIndexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final FrameLayout layoutIndexBg;

  @NonNull
  public final AppCompatTextView tvIndexName;

  private ItemPersonalIndexBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivSelected, @NonNull FrameLayout layoutIndexBg,
      @NonNull AppCompatTextView tvIndexName) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivSelected = ivSelected;
    this.layoutIndexBg = layoutIndexBg;
    this.tvIndexName = tvIndexName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind must search; attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_personal_index, parent, false);
    // A null parent with attachToParent true fails here, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break out of this labeled block leaves id
    // holding the first view not found, checked in field order.
    missingId: {
      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.layoutIndexBg;
      FrameLayout layoutIndexBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndexBg == null) {
        break missingId;
      }

      id = R.id.tvIndexName;
      AppCompatTextView tvIndexName = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName == null) {
        break missingId;
      }

      return new ItemPersonalIndexBinding((FrameLayout) rootView, ivLock, ivSelected, layoutIndexBg,
          tvIndexName);
    }
    // Example: if ivLock and ivSelected exist but layoutIndexBg does not, id still holds
    // R.id.layoutIndexBg, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
