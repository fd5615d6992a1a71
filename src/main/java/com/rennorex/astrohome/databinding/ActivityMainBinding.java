/*
 * Exposes the fragment container, the RadioLuckyView and the four text views of activity_main, and
 * holds the MainVm that the layout binds to. Callers inflate or bind through the static methods
 * and then call setViewModel. After that, the subclass reads click listeners from the model during
 * its binding pass. getViewModel returns the last model set, or null before any call.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.MainVm;
import com.rennorex.astrohome.widget.RadioLuckyView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final RadioLuckyView rgDayWeekMonth;

  @NonNull
  public final TextView tvDebugMes;

  @NonNull
  public final TextView tvPersonalIndex;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvYearLucky;

  @Bindable
  protected MainVm mViewModel;

  /**
   * Views arrive in the order fragmentContainerView, rgDayWeekMonth, tvDebugMes, tvPersonalIndex,
   * tvSetting, tvYearLucky, which is not the order of their mapped indices.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainerView,
      RadioLuckyView rgDayWeekMonth,
      TextView tvDebugMes,
      TextView tvPersonalIndex,
      TextView tvSetting,
      TextView tvYearLucky) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.rgDayWeekMonth = rgDayWeekMonth;
    this.tvDebugMes = tvDebugMes;
    this.tvPersonalIndex = tvPersonalIndex;
    this.tvSetting = tvSetting;
    this.tvYearLucky = tvYearLucky;
  }

  /**
   * Implementations store the model and request a rebind; passing null clears the three click
   * listeners on the next pass.
   */
  public abstract void setViewModel(@Nullable MainVm viewModel);

  @Nullable
  public MainVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true; in that case the inflated
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
