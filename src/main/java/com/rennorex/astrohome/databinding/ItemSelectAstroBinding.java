/*
 * Finds the image and name views in an inflated item_select_astro layout and keeps them as typed
 * fields. Both inflate overloads inflate the layout and then call bind. bind looks up each
 * required id in turn and throws when one is missing.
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
 * One sign of the sign picker: its image and name.
 */
public final class ItemSelectAstroBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a root of another type
   * fails there.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivAstroImage;

  @NonNull
  public final android.widget.TextView tvAstroText;

  private ItemSelectAstroBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView ivAstroImage, @NonNull android.widget.TextView tvAstroText) {
    this.rootView = rootView;
    this.ivAstroImage = ivAstroImage;
    this.tvAstroText = tvAstroText;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAstroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAstroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view by hand, so bind receives the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_select_astro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAstroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the return and jumps to the error path below, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.ivAstroImage;
      android.widget.ImageView ivAstroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAstroImage == null) {
        // A missing image view ends the lookup before the name view is searched.
        break missingId;
      }

      id = R.id.tvAstroText;
      android.widget.TextView tvAstroText = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroText == null) {
        break missingId;
      }

      // Both child views were found, so the binding is built around the cast root.
      return new ItemSelectAstroBinding((android.widget.LinearLayout) rootView, ivAstroImage, tvAstroText);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
