/*
 * Exposes the ivRadioSelectAgree image, the otherLoginSpanText text and the rlOtherLoginQq and
 * rlOtherLoginWechat rows of activity_login, plus one click listener that the layout binds. A
 * caller inflates or binds through the static methods, then passes the listener to
 * setOnClickListener. The subclass puts that listener on the clickable views. The setter belongs
 * to the binding, not to a View, so it stores a variable rather than making the root clickable.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRadioSelectAgree;

  @NonNull
  public final TextView otherLoginSpanText;

  @NonNull
  public final RelativeLayout rlOtherLoginQq;

  @NonNull
  public final RelativeLayout rlOtherLoginWechat;

  /**
   * One instance is shared by every view the subclass makes clickable, and it is written only
   * through setOnClickListener.
   */
  @Bindable
  protected OnQuickInterceptClick mOnClickListener;

  /**
   * Views arrive in the order ivRadioSelectAgree, otherLoginSpanText, rlOtherLoginQq,
   * rlOtherLoginWechat, which is not the order of their mapped indices.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRadioSelectAgree,
      TextView otherLoginSpanText,
      RelativeLayout rlOtherLoginQq,
      RelativeLayout rlOtherLoginWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadioSelectAgree = ivRadioSelectAgree;
    this.otherLoginSpanText = otherLoginSpanText;
    this.rlOtherLoginQq = rlOtherLoginQq;
    this.rlOtherLoginWechat = rlOtherLoginWechat;
  }

  /**
   * The subclass passes this listener to View.setOnClickListener, so it must be a
   * View.OnClickListener; null removes click handling on the next pass.
   */
  public abstract void setOnClickListener(@Nullable OnQuickInterceptClick onClickListener);

  @Nullable
  public OnQuickInterceptClick getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true; in that case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
