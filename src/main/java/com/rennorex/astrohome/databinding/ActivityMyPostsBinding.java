/*
 * Declares the binding type for the my-posts layout: it holds the back image, refresh layout and
 * list views plus the bindable MyPostsVm, and offers static ways to create it. Each inflate
 * overload without a component fills in DataBindingUtil's default component and ends in
 * inflateInternal with R.layout.activity_my_posts. bind wraps a view already inflated from that
 * layout. Being abstract, it leaves setViewModel to a subclass.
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

import com.rennorex.astrohome.R;

/**
 * Exposes the views of activity_my_posts; the subclass binds MyPostsVm.
 */
public abstract class ActivityMyPostsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it is null until
   * a model is set.
   */
  @Bindable
  protected com.rennorex.astrohome.vm.MyPostsVm mViewModel;

  protected ActivityMyPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBack, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList) {
    // _localFieldCount is the number of observable fields the subclass watches;
    // ActivityMyPostsBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable com.rennorex.astrohome.vm.MyPostsVm viewModel);

  @Nullable
  public com.rennorex.astrohome.vm.MyPostsVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ActivityMyPostsBinding>inflateInternal(inflater, R.layout.activity_my_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root view has no container layout parameters yet.
    return ViewDataBinding.<ActivityMyPostsBinding>inflateInternal(inflater, R.layout.activity_my_posts, null, false, component);
  }

  public static ActivityMyPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for view.
    return (ActivityMyPostsBinding)bind(component, view, R.layout.activity_my_posts);
  }
}
