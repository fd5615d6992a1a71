/*
 * Holds typed references to the views of the quick question pay-type dialog: two selectable pay
 * options, each an AppFakeBoldTextView with an AppCompatImageView check box, their
 * ConstraintLayout parent, and an AppCompatButton. Static inflate overloads load
 * R.layout.quick_question_select_pay_type_dialog through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view inflated elsewhere. The overloads without a component argument supply
 * DataBindingUtil's default component. A subclass supplies the concrete views through the
 * protected constructor, which stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.appview.AppFakeBoldTextView;

public abstract class QuickQuestionSelectPayTypeDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton viewUnlockedVipButton;

  @NonNull
  public final AppFakeBoldTextView viewUnlockedVipSelectAliPay;

  @NonNull
  public final AppCompatImageView viewUnlockedVipSelectAliPayCheckBox;

  @NonNull
  public final ConstraintLayout viewUnlockedVipSelectPayParent;

  @NonNull
  public final AppFakeBoldTextView viewUnlockedVipSelectWeChatPay;

  @NonNull
  public final AppCompatImageView viewUnlockedVipSelectWeChatPayCheckBox;

  /**
   * Each view argument is stored in the field of the same name; a subclass that swaps two
   * arguments of the same type, such as the two check boxes, would bind them the wrong way round
   * without any error.
   */
  protected QuickQuestionSelectPayTypeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton viewUnlockedVipButton,
      AppFakeBoldTextView viewUnlockedVipSelectAliPay,
      AppCompatImageView viewUnlockedVipSelectAliPayCheckBox,
      ConstraintLayout viewUnlockedVipSelectPayParent,
      AppFakeBoldTextView viewUnlockedVipSelectWeChatPay,
      AppCompatImageView viewUnlockedVipSelectWeChatPayCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewUnlockedVipButton = viewUnlockedVipButton;
    this.viewUnlockedVipSelectAliPay = viewUnlockedVipSelectAliPay;
    this.viewUnlockedVipSelectAliPayCheckBox = viewUnlockedVipSelectAliPayCheckBox;
    this.viewUnlockedVipSelectPayParent = viewUnlockedVipSelectPayParent;
    this.viewUnlockedVipSelectWeChatPay = viewUnlockedVipSelectWeChatPay;
    this.viewUnlockedVipSelectWeChatPayCheckBox = viewUnlockedVipSelectWeChatPayCheckBox;
  }

  @NonNull
  public static QuickQuestionSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating here keeps the default-component lookup in one place for the root-and-attach
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickQuestionSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and the binding still refers to
    // the dialog's own views.
    return ViewDataBinding.<QuickQuestionSelectPayTypeDialogBinding>inflateInternal(inflater, R.layout.quick_question_select_pay_type_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static QuickQuestionSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickQuestionSelectPayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuickQuestionSelectPayTypeDialogBinding>inflateInternal(inflater, R.layout.quick_question_select_pay_type_dialog, null, false, component);
  }

  public static QuickQuestionSelectPayTypeDialogBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickQuestionSelectPayTypeDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library checks the view against the layout id, and the cast assumes the result is this
    // binding type.
    return (QuickQuestionSelectPayTypeDialogBinding)bind(component, view, R.layout.quick_question_select_pay_type_dialog);
  }
}
