/*
 * Gives typed access to the tvSkip text view of activity_login_notification and holds the static
 * inflate and bind methods. The layout declares no variables, so there is no setter or getter.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which do the work.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public abstract class ActivityLoginNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSkip;

  /**
   * _localFieldCount arrives as 0 from the subclass, which observes no fields.
   */
  protected ActivityLoginNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true; in that case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNotificationBinding>inflateInternal(inflater, R.layout.activity_login_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityLoginNotificationBinding>inflateInternal(inflater, R.layout.activity_login_notification, null, false, component);
  }

  @NonNull
  public static ActivityLoginNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login_notification.
    return (ActivityLoginNotificationBinding)bind(component, view, R.layout.activity_login_notification);
  }
}
