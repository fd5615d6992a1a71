/*
 * Binds the item_setting_select_view layout, a LinearLayout root holding one ImageView and one
 * TextView, into an object with a field for each. The inflate overloads funnel into bind, which
 * resolves both children by id and throws NullPointerException carrying the resource name of
 * whichever one is absent.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

public final class ItemSettingSelectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSettingSelectImageView;

  @NonNull
  public final TextView itemSettingSelectTextView;

  private ItemSettingSelectViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSettingSelectImageView,
      @NonNull TextView itemSettingSelectTextView) {
    this.rootView = rootView;
    this.itemSettingSelectImageView = itemSettingSelectImageView;
    this.itemSettingSelectTextView = itemSettingSelectTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout attributes on the root that need a
    // parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root instead of parent; parent is still
    // passed so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.item_setting_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingSelectViewBinding bind(@NonNull View rootView) {
    int id;
    // The image view is checked before the text view, so when both are missing the message names
    // the image view's id.
    missingId: {
      id = R.id.item_setting_select_image_view;
      ImageView itemSettingSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingSelectImageView == null) {
        break missingId;
      }

      id = R.id.item_setting_select_text_view;
      TextView itemSettingSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingSelectTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSettingSelectViewBinding((LinearLayout) rootView, itemSettingSelectImageView,
          itemSettingSelectTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
