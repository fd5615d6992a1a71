/*
 * Declares the abstract binding for the activity_login_info layout. It holds final references to
 * the nickname input, the sex radio group and its buttons, the birthday text, the next button and
 * the title texts, plus a bindable LoginInfoVm slot. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_login_info, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). bind casts the binding found for a view
 * that is already inflated. setViewModel is abstract, so the subclass decides whether storing a
 * model updates any view.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.LoginInfoVm;
import com.google.android.material.button.MaterialButton;

/**
 * Every view field is assigned once in the constructor from views that the subclass casts out of
 * the inflated tree.
 */
public abstract class ActivityLoginInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatEditText etNick;

  @NonNull
  public final RadioButton rbSexMan;

  @NonNull
  public final RadioButton rbSexWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setter can store it directly; getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected LoginInfoVm mViewModel;

  /**
   * The view arguments fill the fields in the order they are passed, and _localFieldCount sizes
   * the base class's observable slots.
   */
  protected ActivityLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, AppCompatEditText etNick, RadioButton rbSexMan,
      RadioButton rbSexWoman, RadioGroup rgSex, AppCompatTextView tvBirthday,
      TextView tvBirthdayTitle, TextView tvNickName, TextView tvSex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etNick = etNick;
    this.rbSexMan = rbSexMan;
    this.rbSexWoman = rbSexWoman;
    this.rgSex = rgSex;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LoginInfoVm viewModel);

  @Nullable
  public LoginInfoVm getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated root to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding maps the layout id to the concrete binding class and builds it.
    return ViewDataBinding.<ActivityLoginInfoBinding>inflateInternal(inflater, R.layout.activity_login_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginInfoBinding>inflateInternal(inflater, R.layout.activity_login_info, null, false, component);
  }

  /**
   * Casting fails with a ClassCastException if the view did not come from activity_login_info,
   * because the lookup is keyed by that layout id.
   */
  public static ActivityLoginInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginInfoBinding)bind(component, view, R.layout.activity_login_info);
  }
}
