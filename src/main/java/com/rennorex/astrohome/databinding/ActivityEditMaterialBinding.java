/*
 * Declares the abstract binding for the activity_edit_material layout. It holds a final reference
 * to each view in that layout that has an id, and a bindable EditMaterialVm that a subclass pushes
 * into those views. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_material. Each bind overload casts what ViewDataBinding.bind returns for
 * a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the subclass decides how
 * storing a model schedules view updates.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.EditMaterialVm;
import com.dalrenex.base.view.CircleImageView;

/**
 * The view fields are set once in the constructor, from views the subclass casts out of the
 * inflated tree, and are never reassigned afterwards.
 */
public abstract class ActivityEditMaterialBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flBirthday;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final TextView tvAstroTitle;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvIdTitle;

  @NonNull
  public final TextView tvNickNameTitle;

  @NonNull
  public final TextView tvSexTitle;

  /**
   * Protected so the subclass setter can write it directly; getViewModel returns it as it is, so
   * the result is null until a model has been set.
   */
  @Bindable
  protected EditMaterialVm mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * view arguments must arrive in the order of the fields they fill.
   */
  protected ActivityEditMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatEditText etName, FrameLayout flAvatar, FrameLayout flBirthday,
      CircleImageView ivHeadIcon, FrameLayout layoutTitle, TextView tvAstroTitle,
      TextView tvAvatarTitle, TextView tvBirthdayTitle, TextView tvIdTitle,
      TextView tvNickNameTitle, TextView tvSexTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.etName = etName;
    this.flAvatar = flAvatar;
    this.flBirthday = flBirthday;
    this.ivHeadIcon = ivHeadIcon;
    this.layoutTitle = layoutTitle;
    this.tvAstroTitle = tvAstroTitle;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvIdTitle = tvIdTitle;
    this.tvNickNameTitle = tvNickNameTitle;
    this.tvSexTitle = tvSexTitle;
  }

  public abstract void setViewModel(@Nullable EditMaterialVm viewModel);

  @Nullable
  public EditMaterialVm getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding resolves the layout id to the concrete binding class and builds it; the call
    // site only chooses the layout and the parent.
    return ViewDataBinding.<ActivityEditMaterialBinding>inflateInternal(inflater, R.layout.activity_edit_material, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEditMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMaterialBinding>inflateInternal(inflater, R.layout.activity_edit_material, null, false, component);
  }

  /**
   * Throws a ClassCastException if the view was not inflated from activity_edit_material, because
   * the lookup is keyed by that layout id.
   */
  public static ActivityEditMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEditMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditMaterialBinding)bind(component, view, R.layout.activity_edit_material);
  }
}
