/*
 * Exposes the ivBack image, the rgFeedBack radio group with its two buttons, and the ViewPager of
 * activity_feed_back, and holds the FeedBackVm that the layout binds to. A caller inflates or
 * binds through the static methods and then calls setViewModel. The concrete subclass stores the
 * model and applies it in its binding pass. getViewModel returns whatever was last set, or null
 * before any call.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.FeedBackVm;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RadioButton rbCurrent;

  @NonNull
  public final RadioButton rbHistory;

  @NonNull
  public final RadioGroup rgFeedBack;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected FeedBackVm mViewModel;

  /**
   * Views arrive in the order ivBack, rbCurrent, rbHistory, rgFeedBack, viewPager, which is not
   * the order of their mapped indices; the subclass does that mapping.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      RadioButton rbCurrent,
      RadioButton rbHistory,
      RadioGroup rgFeedBack,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rbCurrent = rbCurrent;
    this.rbHistory = rbHistory;
    this.rgFeedBack = rgFeedBack;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must store the model and also request a rebind, because the listeners are read
   * from the model only during a binding pass.
   */
  public abstract void setViewModel(@Nullable FeedBackVm viewModel);

  @Nullable
  public FeedBackVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true; in that case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
