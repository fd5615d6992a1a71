/*
 * Binds layout_item_iamgeview, whose root is itself the only view, so the rootView and imageView
 * fields refer to the same ImageView. inflate creates it detached, optionally attaches it to a
 * parent, and passes it to bind.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennorex.astrohome.R;

public final class LayoutItemIamgeviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private LayoutItemIamgeviewBinding(@NonNull ImageView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemIamgeviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemIamgeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_iamgeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemIamgeviewBinding bind(@NonNull View rootView) {
    // bind rejects null explicitly and then casts; a root that is not an ImageView throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ImageView view = (ImageView) rootView;
    // The same view is passed twice because the layout has no children to look up.
    return new LayoutItemIamgeviewBinding(view, view);
  }
}
