/*
 * Declares the binding type for fragment_card, exposing the rvSwipeCard list, the tvTop view and a
 * bindable CardFragmentVm. Every inflate overload without a component passes DataBindingUtil's
 * default component and ends in inflateInternal with R.layout.fragment_card. bind wraps a view
 * already inflated from that layout. setViewModel is abstract and left to a subclass.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.CardFragmentVm;

public abstract class FragmentCardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSwipeCard;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View tvTop;

  /**
   * Stored by a subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected CardFragmentVm mViewModel;

  protected FragmentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSwipeCard,
      View tvTop) {
    // The parent stores the component, root and observable-field count before the final view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSwipeCard = rvSwipeCard;
    this.tvTop = tvTop;
  }

  public abstract void setViewModel(@Nullable CardFragmentVm viewModel);

  @Nullable
  public CardFragmentVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view has no container layout parameters.
    return ViewDataBinding.<FragmentCardBinding>inflateInternal(inflater, R.layout.fragment_card, null, false, component);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library builds for view.
    return (FragmentCardBinding)bind(component, view, R.layout.fragment_card);
  }
}
