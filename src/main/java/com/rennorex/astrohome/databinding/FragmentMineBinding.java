/*
 * Binds the fragment_mine layout. It keeps final references to the two cards, the three
 * guidelines, the user head image, the user area and the astro, id and nickname text views, plus
 * the bindable MineFragmentVm. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_mine. FragmentMineBindingImpl fills the fields and implements setViewModel.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.MineFragmentVm;
import com.dalrenex.base.view.CircleImageView;

/**
 * Instances come from the static inflate and bind methods below, which return the concrete
 * subclass.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat card1;

  @NonNull
  public final LinearLayoutCompat card2;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The subclass sets this image from the view model's head URL and nickname, so a direct change
   * may be replaced on a rebind.
   */
  @NonNull
  public final CircleImageView ivUserHeadIcon;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final AppCompatTextView tvAstroText;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserNickName;

  /**
   * Null until setViewModel runs. getViewModel returns the stored reference.
   */
  @Bindable
  protected MineFragmentVm mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, five here. The view
   * parameters must keep this order, because the subclass passes array entries by position.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat card1, LinearLayoutCompat card2, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, CircleImageView ivUserHeadIcon,
      ConstraintLayout layoutUser, AppCompatTextView tvAstroText, AppCompatTextView tvUserId,
      AppCompatTextView tvUserNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivUserHeadIcon = ivUserHeadIcon;
    this.layoutUser = layoutUser;
    this.tvAstroText = tvAstroText;
    this.tvUserId = tvUserId;
    this.tvUserNickName = tvUserNickName;
  }

  public abstract void setViewModel(@Nullable MineFragmentVm viewModel);

  @Nullable
  public MineFragmentVm getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * No parent is given, so nothing is attached and the root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view has to be the root of a fragment_mine layout. The result is cast from
   * ViewDataBinding's bind for that layout id.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
