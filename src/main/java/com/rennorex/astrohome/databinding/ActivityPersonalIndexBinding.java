/*
 * Holds typed references to the views of the activity_personal_index layout and one bindable
 * PersonalIndexVm, with static factories that inflate or bind that layout. The concrete subclass
 * implements setViewModel and pushes the model's values into the views. The inflate and bind
 * helpers hand the layout id to ViewDataBinding, which returns the binding for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.PersonalIndexVm;
import com.beauney.scanning.library.ScanningLinearLayout;

public abstract class ActivityPersonalIndexBinding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor and keeps its view for the life of the
   * binding.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivCopy;

  /**
   * The subclass sets this view's visibility from the view model's obsVipLevel flag.
   */
  @NonNull
  public final ScanningLinearLayout ivVipLevel;

  /**
   * The five section layouts, their title views and their RecyclerViews get no bound values in the
   * subclass. They are only reached through these fields by code that holds the binding.
   */
  @NonNull
  public final ConstraintLayout layoutCauseFortune;

  @NonNull
  public final ConstraintLayout layoutFeelingFortune;

  @NonNull
  public final ConstraintLayout layoutFortuneFortune;

  @NonNull
  public final ConstraintLayout layoutHealthyFortune;

  @NonNull
  public final ConstraintLayout layoutStudiesFortune;

  @NonNull
  public final RecyclerView rvCauseFortune;

  @NonNull
  public final RecyclerView rvFeelingFortune;

  @NonNull
  public final RecyclerView rvFortuneFortune;

  @NonNull
  public final RecyclerView rvHealthyFortune;

  @NonNull
  public final RecyclerView rvStudiesFortune;

  /**
   * tvCancel and tvCode receive a listener and text from the view model; the other text views are
   * not bound.
   */
  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvCauseFortune;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvFeelingFortune;

  @NonNull
  public final AppCompatTextView tvFortuneFortune;

  @NonNull
  public final AppCompatTextView tvHealthyFortune;

  @NonNull
  public final AppCompatTextView tvStudiesFortune;

  /**
   * The last value passed to setViewModel. Until one is set, the bound views get null listeners,
   * null text and GONE visibility.
   */
  @Bindable
  protected PersonalIndexVm mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must be
   * passed in the same order as the parameters so each lands in the right field.
   */
  protected ActivityPersonalIndexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      AppCompatImageView ivCopy, ScanningLinearLayout ivVipLevel,
      ConstraintLayout layoutCauseFortune, ConstraintLayout layoutFeelingFortune,
      ConstraintLayout layoutFortuneFortune, ConstraintLayout layoutHealthyFortune,
      ConstraintLayout layoutStudiesFortune, RecyclerView rvCauseFortune,
      RecyclerView rvFeelingFortune, RecyclerView rvFortuneFortune, RecyclerView rvHealthyFortune,
      RecyclerView rvStudiesFortune, AppCompatTextView tvCancel, AppCompatTextView tvCauseFortune,
      AppCompatTextView tvCode, AppCompatTextView tvConfirm, AppCompatTextView tvFeelingFortune,
      AppCompatTextView tvFortuneFortune, AppCompatTextView tvHealthyFortune,
      AppCompatTextView tvStudiesFortune) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivCopy = ivCopy;
    this.ivVipLevel = ivVipLevel;
    this.layoutCauseFortune = layoutCauseFortune;
    this.layoutFeelingFortune = layoutFeelingFortune;
    this.layoutFortuneFortune = layoutFortuneFortune;
    this.layoutHealthyFortune = layoutHealthyFortune;
    this.layoutStudiesFortune = layoutStudiesFortune;
    this.rvCauseFortune = rvCauseFortune;
    this.rvFeelingFortune = rvFeelingFortune;
    this.rvFortuneFortune = rvFortuneFortune;
    this.rvHealthyFortune = rvHealthyFortune;
    this.rvStudiesFortune = rvStudiesFortune;
    this.tvCancel = tvCancel;
    this.tvCauseFortune = tvCauseFortune;
    this.tvCode = tvCode;
    this.tvConfirm = tvConfirm;
    this.tvFeelingFortune = tvFeelingFortune;
    this.tvFortuneFortune = tvFortuneFortune;
    this.tvHealthyFortune = tvHealthyFortune;
    this.tvStudiesFortune = tvStudiesFortune;
  }

  /**
   * The implementation stores the model, marks it changed and requests a rebind, so the views
   * update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable PersonalIndexVm viewModel);

  @Nullable
  public PersonalIndexVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_personal_index and returns the binding created
    // for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_index, null, false, component);
  }

  public static ActivityPersonalIndexBinding bind(@NonNull View view) {
    // The view must come from activity_personal_index, or the cast to this type in the next
    // overload fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalIndexBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPersonalIndexBinding)bind(component, view, R.layout.activity_personal_index);
  }
}
