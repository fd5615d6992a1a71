/*
 * Gives typed access to the views of the item_card_day layout, so callers need no repeated id
 * lookups. bind() looks up each required child under a CardView root in a fixed order. It throws
 * with the resource name of the first view it cannot find; if all are found, it passes them to the
 * private constructor, which stores them in final fields. Both inflate() overloads inflate the
 * layout and then finish through bind(), so every instance has passed the same checks. getRoot()
 * returns the bound CardView, which cardToday also holds.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.progress.RingProgressBar;
import com.beauney.scanning.library.ScanningLinearLayout;

/**
 * Instances only hold view references: every field is final and set once in the constructor, and
 * the constructor is private, so inflate() and bind() are the only ways to obtain one.
 */
public final class ItemCardDayBinding implements ViewBinding {
  /**
   * Set from the view passed to bind() after it is cast to CardView, so getRoot() can return the
   * narrower type without a cast at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardAstro;

  /**
   * Same object as rootView: bind() does not search for it but reuses the root, because
   * findChildViewById looks only below the view it is given and would never match the root itself.
   */
  @NonNull
  public final CardView cardToday;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivQrDownload;

  @NonNull
  public final AppCompatImageView ivScreenshot;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Declared as ScanningLinearLayout, unlike the other iv fields, so code using it gets a layout
   * container rather than an image view.
   */
  @NonNull
  public final ScanningLinearLayout ivVipLevel;

  @NonNull
  public final AppCompatImageView ivVipLevelMax;

  @NonNull
  public final ConstraintLayout layoutScreenshot;

  @NonNull
  public final RingProgressBar progress0;

  @NonNull
  public final RingProgressBar progress1;

  @NonNull
  public final RingProgressBar progress2;

  /**
   * Declared as a plain TextView rather than AppCompatTextView, so the lookup in bind() accepts
   * any TextView subclass under this id.
   */
  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAstroText;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvProgress0Name;

  @NonNull
  public final AppCompatTextView tvProgress0Num;

  @NonNull
  public final AppCompatTextView tvProgress1Name;

  @NonNull
  public final AppCompatTextView tvProgress1Num;

  @NonNull
  public final AppCompatTextView tvProgress2Name;

  @NonNull
  public final AppCompatTextView tvProgress2Num;

  @NonNull
  public final AppCompatTextView tvTitleAdvice;

  @NonNull
  public final AppCompatTextView tvTitleAdviceText;

  @NonNull
  public final AppCompatTextView tvTitleAvoid;

  @NonNull
  public final AppCompatTextView tvTitleAvoidText;

  @NonNull
  public final AppCompatTextView tvTitleShould;

  @NonNull
  public final AppCompatTextView tvTitleShouldText;

  @NonNull
  public final AppCompatTextView tvTodayText;

  @NonNull
  public final AppCompatTextView tvTodayTitle;

  /**
   * Typed as plain View, so any view class under this id passes the lookup in bind().
   */
  @NonNull
  public final View viewSpace;

  /**
   * Only stores references and does no null checks of its own; it relies on bind() having verified
   * every looked-up view first. The parameter order must match the call at the end of bind()
   * exactly, because many parameters share a type and a swapped pair would still compile.
   */
  private ItemCardDayBinding(@NonNull CardView rootView, @NonNull CardView cardAstro,
      @NonNull CardView cardToday, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView ivAppLogo,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivQrDownload,
      @NonNull AppCompatImageView ivScreenshot, @NonNull AppCompatImageView ivShare,
      @NonNull ScanningLinearLayout ivVipLevel, @NonNull AppCompatImageView ivVipLevelMax,
      @NonNull ConstraintLayout layoutScreenshot, @NonNull RingProgressBar progress0,
      @NonNull RingProgressBar progress1, @NonNull RingProgressBar progress2,
      @NonNull TextView tvAppName, @NonNull AppCompatTextView tvAstroText,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvProgress0Name,
      @NonNull AppCompatTextView tvProgress0Num, @NonNull AppCompatTextView tvProgress1Name,
      @NonNull AppCompatTextView tvProgress1Num, @NonNull AppCompatTextView tvProgress2Name,
      @NonNull AppCompatTextView tvProgress2Num, @NonNull AppCompatTextView tvTitleAdvice,
      @NonNull AppCompatTextView tvTitleAdviceText, @NonNull AppCompatTextView tvTitleAvoid,
      @NonNull AppCompatTextView tvTitleAvoidText, @NonNull AppCompatTextView tvTitleShould,
      @NonNull AppCompatTextView tvTitleShouldText, @NonNull AppCompatTextView tvTodayText,
      @NonNull AppCompatTextView tvTodayTitle, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.cardAstro = cardAstro;
    this.cardToday = cardToday;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivAppLogo = ivAppLogo;
    this.ivDownload = ivDownload;
    this.ivQrDownload = ivQrDownload;
    this.ivScreenshot = ivScreenshot;
    this.ivShare = ivShare;
    this.ivVipLevel = ivVipLevel;
    this.ivVipLevelMax = ivVipLevelMax;
    this.layoutScreenshot = layoutScreenshot;
    this.progress0 = progress0;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.tvAppName = tvAppName;
    this.tvAstroText = tvAstroText;
    this.tvDate = tvDate;
    this.tvProgress0Name = tvProgress0Name;
    this.tvProgress0Num = tvProgress0Num;
    this.tvProgress1Name = tvProgress1Name;
    this.tvProgress1Num = tvProgress1Num;
    this.tvProgress2Name = tvProgress2Name;
    this.tvProgress2Num = tvProgress2Num;
    this.tvTitleAdvice = tvTitleAdvice;
    this.tvTitleAdviceText = tvTitleAdviceText;
    this.tvTitleAvoid = tvTitleAvoid;
    this.tvTitleAvoidText = tvTitleAvoidText;
    this.tvTitleShould = tvTitleShould;
    this.tvTitleShouldText = tvTitleShouldText;
    this.tvTodayText = tvTodayText;
    this.tvTodayTitle = tvTodayTitle;
    this.viewSpace = viewSpace;
  }

  /**
   * Satisfies ViewBinding with the covariant CardView return type, so callers can use card methods
   * on the root directly.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attach; with a null parent the inflater has no parent to build
   * the root's LayoutParams from, so its layout_ attributes are not applied until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ItemCardDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, since the root is added
   * with parent.addView.
   */
  @NonNull
  public static ItemCardDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only shapes the root's
    // LayoutParams and the inflater returns the root view itself rather than the parent; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.item_card_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a required view is missing, the root is already attached
    // to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any already-inflated view and inflates nothing itself; each id comes from R.id and is
   * searched among rootView's descendants.
   */
  @NonNull
  public static ItemCardDayBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Labeled block used instead of an early return: every break jumps to the throw after the
    // block, and only the path where every lookup succeeds reaches the return inside it.
    missingId: {
      // Each step assigns id before its lookup, so after a break, id holds exactly the view that
      // failed. Example: if cardAstro is found but guidelineEnd is absent, the break leaves id =
      // R.id.guidelineEnd, and the message names that view even if later ones are missing too.
      id = R.id.cardAstro;
      CardView cardAstro = ViewBindings.findChildViewById(rootView, id);
      if (cardAstro == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a CardView throws ClassCastException
      // here; this happens only after cardAstro has been found, since a missing cardAstro breaks
      // out first.
      CardView cardToday = (CardView) rootView;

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

      id = R.id.ivAppLogo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivQrDownload;
      AppCompatImageView ivQrDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivQrDownload == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      AppCompatImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVipLevel;
      // The generic lookup takes its type from this variable, so a view with this id that is not a
      // ScanningLinearLayout fails with ClassCastException rather than the missing-view error.
      ScanningLinearLayout ivVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.ivVipLevelMax;
      AppCompatImageView ivVipLevelMax = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevelMax == null) {
        break missingId;
      }

      id = R.id.layoutScreenshot;
      ConstraintLayout layoutScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenshot == null) {
        break missingId;
      }

      id = R.id.progress0;
      RingProgressBar progress0 = ViewBindings.findChildViewById(rootView, id);
      if (progress0 == null) {
        break missingId;
      }

      id = R.id.progress1;
      RingProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      RingProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      // Target type is TextView here, so the cast inserted for this call is looser than for the
      // AppCompatTextView lookups that follow.
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAstroText;
      AppCompatTextView tvAstroText = ViewBindings.findChildViewById(rootView, id);
      if (tvAstroText == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvProgress0Name;
      AppCompatTextView tvProgress0Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress0Name == null) {
        break missingId;
      }

      id = R.id.tvProgress0Num;
      AppCompatTextView tvProgress0Num = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress0Num == null) {
        break missingId;
      }

      id = R.id.tvProgress1Name;
      AppCompatTextView tvProgress1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1Name == null) {
        break missingId;
      }

      id = R.id.tvProgress1Num;
      AppCompatTextView tvProgress1Num = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress1Num == null) {
        break missingId;
      }

      id = R.id.tvProgress2Name;
      AppCompatTextView tvProgress2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2Name == null) {
        break missingId;
      }

      id = R.id.tvProgress2Num;
      AppCompatTextView tvProgress2Num = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2Num == null) {
        break missingId;
      }

      id = R.id.tvTitleAdvice;
      AppCompatTextView tvTitleAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdvice == null) {
        break missingId;
      }

      id = R.id.tvTitleAdviceText;
      AppCompatTextView tvTitleAdviceText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAdviceText == null) {
        break missingId;
      }

      id = R.id.tvTitleAvoid;
      AppCompatTextView tvTitleAvoid = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvoid == null) {
        break missingId;
      }

      id = R.id.tvTitleAvoidText;
      AppCompatTextView tvTitleAvoidText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvoidText == null) {
        break missingId;
      }

      id = R.id.tvTitleShould;
      AppCompatTextView tvTitleShould = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShould == null) {
        break missingId;
      }

      id = R.id.tvTitleShouldText;
      AppCompatTextView tvTitleShouldText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShouldText == null) {
        break missingId;
      }

      id = R.id.tvTodayText;
      AppCompatTextView tvTodayText = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayText == null) {
        break missingId;
      }

      id = R.id.tvTodayTitle;
      AppCompatTextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      // Last check in the chain; passing it means every looked-up view is non-null and the
      // constructor call below can proceed.
      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The root is passed twice: once cast as rootView and once as the already-cast cardToday,
      // giving two fields that refer to the same view.
      return new ItemCardDayBinding((CardView) rootView, cardAstro, cardToday, guidelineEnd,
          guidelineStart, ivAppLogo, ivDownload, ivQrDownload, ivScreenshot, ivShare, ivVipLevel,
          ivVipLevelMax, layoutScreenshot, progress0, progress1, progress2, tvAppName, tvAstroText,
          tvDate, tvProgress0Name, tvProgress0Num, tvProgress1Name, tvProgress1Num, tvProgress2Name,
          tvProgress2Num, tvTitleAdvice, tvTitleAdviceText, tvTitleAvoid, tvTitleAvoidText,
          tvTitleShould, tvTitleShouldText, tvTodayText, tvTodayTitle, viewSpace);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message identifies the view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is bound and no instance is returned; the caller receives this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
