/*
 * Typed handle for the feedback history layout. It exposes the list RecyclerView and a bindable
 * FeedBackHistoryVm slot, and leaves setViewModel to a subclass. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with fragment_feed_back_history. The overloads
 * without a component pass DataBindingUtil's default component.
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
import com.rennorex.astrohome.vm.FeedBackHistoryVm;

public abstract class FragmentFeedBackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFeedBackList;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected FeedBackHistoryVm mViewModel;

  protected FragmentFeedBackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFeedBackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeedBackList = rvFeedBackList;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable FeedBackHistoryVm viewModel);

  @Nullable
  public FeedBackHistoryVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentFeedBackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feed_back_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFeedBackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feed_back_history, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_feed_back_history.
    return (FragmentFeedBackHistoryBinding)bind(component, view, R.layout.fragment_feed_back_history);
  }
}
