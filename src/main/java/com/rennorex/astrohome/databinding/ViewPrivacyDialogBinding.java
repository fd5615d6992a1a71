/*
 * Binds the privacy dialog view: a root LinearLayout with agree, disagree and hint TextViews.
 * inflate loads R.layout.view_privacy_dialog, attaches it to the parent only on request, and
 * passes the root to bind. bind looks up the three children by id and either builds the binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;

public final class ViewPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewPrivacyAgree;

  @NonNull
  public final TextView viewPrivacyDisagree;

  @NonNull
  public final TextView viewPrivacyHintText;

  private ViewPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewPrivacyAgree, @NonNull TextView viewPrivacyDisagree,
      @NonNull TextView viewPrivacyHintText) {
    this.rootView = rootView;
    this.viewPrivacyAgree = viewPrivacyAgree;
    this.viewPrivacyDisagree = viewPrivacyDisagree;
    this.viewPrivacyHintText = viewPrivacyHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, while the parent, if any, still
    // sets its layout params.
    View root = inflater.inflate(R.layout.view_privacy_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrivacyDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error
    int id;
    // Lookups run agree, disagree, hint; a break at any step leaves the block with id set to that
    // view's id.
    missingId: {
      id = R.id.view_privacy_agree;
      TextView viewPrivacyAgree = ViewBindings.findChildViewById(rootView, R.id.view_privacy_agree);
      if (viewPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.view_privacy_disagree;
      TextView viewPrivacyDisagree = ViewBindings.findChildViewById(rootView, R.id.view_privacy_disagree);
      if (viewPrivacyDisagree == null) {
        break missingId;
      }

      id = R.id.view_privacy_hint_text;
      TextView viewPrivacyHintText = ViewBindings.findChildViewById(rootView, R.id.view_privacy_hint_text);
      if (viewPrivacyHintText == null) {
        break missingId;
      }

      return new ViewPrivacyDialogBinding((LinearLayout) rootView, viewPrivacyAgree,
          viewPrivacyDisagree, viewPrivacyHintText);
    }
    // For example, with no hint text view, id is R.id.view_privacy_hint_text and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
