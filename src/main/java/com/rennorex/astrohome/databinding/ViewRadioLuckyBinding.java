/*
 * Binds the view_radio_lucky layout. inflate builds the view tree and passes its root to bind.
 * bind looks up four LottieAnimationView children, three AppCompatButton children and one
 * AppCompatImageView child by ID, then hands them to the private constructor. Callers read the
 * public final fields and getRoot; the binding only holds references and changes nothing on the
 * views.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rennorex.astrohome.R;

public final class ViewRadioLuckyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieRbDay;

  @NonNull
  public final LottieAnimationView lottieRbMonth;

  @NonNull
  public final LottieAnimationView lottieRbStars;

  @NonNull
  public final LottieAnimationView lottieRbWeek;

  @NonNull
  public final AppCompatButton rbDay;

  @NonNull
  public final AppCompatButton rbMonth;

  @NonNull
  public final AppCompatImageView rbStars;

  @NonNull
  public final AppCompatButton rbWeek;

  /**
   * Private, so instances come only from bind, which has found each argument before calling it.
   */
  private ViewRadioLuckyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieRbDay, @NonNull LottieAnimationView lottieRbMonth,
      @NonNull LottieAnimationView lottieRbStars, @NonNull LottieAnimationView lottieRbWeek,
      @NonNull AppCompatButton rbDay, @NonNull AppCompatButton rbMonth,
      @NonNull AppCompatImageView rbStars, @NonNull AppCompatButton rbWeek) {
    this.rootView = rootView;
    this.lottieRbDay = lottieRbDay;
    this.lottieRbMonth = lottieRbMonth;
    this.lottieRbStars = lottieRbStars;
    this.lottieRbWeek = lottieRbWeek;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbStars = rbStars;
    this.rbWeek = rbWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioLuckyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRadioLuckyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false because inflating with attach set to true returns the parent rather than the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.view_radio_lucky, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout; any other view class fails the cast at
   * the end with a ClassCastException, even when every child is found.
   */
  @NonNull
  public static ViewRadioLuckyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.lottieRbDay;
      // findChildViewById searches only rootView's descendants and returns null when no view there
      // has the ID, which the check turns into a break.
      LottieAnimationView lottieRbDay = ViewBindings.findChildViewById(rootView, id);
      if (lottieRbDay == null) {
        break missingId;
      }

      id = R.id.lottieRbMonth;
      LottieAnimationView lottieRbMonth = ViewBindings.findChildViewById(rootView, id);
      if (lottieRbMonth == null) {
        break missingId;
      }

      id = R.id.lottieRbStars;
      LottieAnimationView lottieRbStars = ViewBindings.findChildViewById(rootView, id);
      if (lottieRbStars == null) {
        break missingId;
      }

      id = R.id.lottieRbWeek;
      LottieAnimationView lottieRbWeek = ViewBindings.findChildViewById(rootView, id);
      if (lottieRbWeek == null) {
        break missingId;
      }

      id = R.id.rbDay;
      AppCompatButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      AppCompatButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbStars;
      AppCompatImageView rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      AppCompatButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, in the order the fields are declared.
      return new ViewRadioLuckyBinding((ConstraintLayout) rootView, lottieRbDay, lottieRbMonth,
          lottieRbStars, lottieRbWeek, rbDay, rbMonth, rbStars, rbWeek);
    }
    // getResourceName turns the numeric ID back into its package:type/name form, so the message
    // names the missing view rather than printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
