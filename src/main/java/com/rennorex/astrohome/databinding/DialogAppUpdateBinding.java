/*
 * Gives typed access to the views of the app-update dialog layout. inflate builds the layout and
 * passes its root to bind. bind looks up six required views by id and stores them in final fields
 * next to the ConstraintLayout root that getRoot returns. A layout that lacks any of these ids
 * makes bind throw a NullPointerException, so the error shows at bind time, not on first use of a
 * field.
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
import com.google.android.material.button.MaterialButton;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAppUpdate;

  @NonNull
  public final AppCompatTextView btnAppUpdateNext;

  @NonNull
  public final AppCompatImageView ivAppUpdate;

  @NonNull
  public final AppCompatTextView tvAppUpdateContent;

  @NonNull
  public final AppCompatTextView tvAppUpdateTitle;

  @NonNull
  public final AppCompatTextView tvAppUpdateVersion;

  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAppUpdate, @NonNull AppCompatTextView btnAppUpdateNext,
      @NonNull AppCompatImageView ivAppUpdate, @NonNull AppCompatTextView tvAppUpdateContent,
      @NonNull AppCompatTextView tvAppUpdateTitle, @NonNull AppCompatTextView tvAppUpdateVersion) {
    this.rootView = rootView;
    this.btnAppUpdate = btnAppUpdate;
    this.btnAppUpdateNext = btnAppUpdateNext;
    this.ivAppUpdate = ivAppUpdate;
    this.tvAppUpdateContent = tvAppUpdateContent;
    this.tvAppUpdateTitle = tvAppUpdateTitle;
    this.tvAppUpdateVersion = tvAppUpdateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand lets the parent supply layout
    // params while bind still gets the dialog's own root. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is left at the first view that is missing, with id still holding that
    // view's id, so only the first gap in lookup order is reported.
    missingId: {
      id = R.id.btnAppUpdate;
      MaterialButton btnAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUpdate == null) {
        break missingId;
      }

      id = R.id.btnAppUpdateNext;
      AppCompatTextView btnAppUpdateNext = ViewBindings.findChildViewById(rootView, id);
      if (btnAppUpdateNext == null) {
        break missingId;
      }

      id = R.id.ivAppUpdate;
      AppCompatImageView ivAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivAppUpdate == null) {
        break missingId;
      }

      id = R.id.tvAppUpdateContent;
      AppCompatTextView tvAppUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateContent == null) {
        break missingId;
      }

      id = R.id.tvAppUpdateTitle;
      AppCompatTextView tvAppUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tvAppUpdateVersion;
      AppCompatTextView tvAppUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateVersion == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, btnAppUpdate,
          btnAppUpdateNext, ivAppUpdate, tvAppUpdateContent, tvAppUpdateTitle, tvAppUpdateVersion);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
