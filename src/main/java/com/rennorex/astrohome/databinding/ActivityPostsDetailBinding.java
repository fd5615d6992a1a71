/*
 * Declares the binding type for the post-detail layout. It exposes etContent, the layoutBottom
 * constraint layout holding tvSend, the layoutTitle frame, and a refresh layout around a
 * HeaderRecyclerView, plus a bindable PostsDetailVm. Static inflate overloads without a component
 * use DataBindingUtil's default component and end in inflateInternal with
 * R.layout.activity_posts_detail. bind wraps an existing view of that layout. setViewModel is
 * abstract, so a concrete subclass decides which views the model reaches.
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
 * Exposes the views of activity_posts_detail; the subclass binds PostsDetailVm.
 */
public abstract class ActivityPostsDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;

  @NonNull
  public final android.widget.FrameLayout layoutTitle;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * A HeaderRecyclerView rather than a plain RecyclerView, so callers can use its own API without
   * casting.
   */
  @NonNull
  public final com.dalrenex.base.widget.recyclerview.HeaderRecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSend;

  /**
   * Set through a subclass's setViewModel; getViewModel hands it back and returns null before any
   * model is set.
   */
  @Bindable
  protected com.rennorex.astrohome.vm.PostsDetailVm mViewModel;

  protected ActivityPostsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etContent, androidx.constraintlayout.widget.ConstraintLayout layoutBottom, android.widget.FrameLayout layoutTitle, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.dalrenex.base.widget.recyclerview.HeaderRecyclerView rvList, androidx.appcompat.widget.AppCompatTextView tvSend) {
    // The parent keeps the component, root and count of observable fields; the view fields below
    // are final and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSend = tvSend;
  }

  /**
   * A subclass stores the model and schedules a rebind; this type only declares the contract.
   */
  public abstract void setViewModel(@Nullable com.rennorex.astrohome.vm.PostsDetailVm viewModel);

  @Nullable
  public com.rennorex.astrohome.vm.PostsDetailVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityPostsDetailBinding>inflateInternal(inflater, R.layout.activity_posts_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityPostsDetailBinding>inflateInternal(inflater, R.layout.activity_posts_detail, null, false, component);
  }

  public static ActivityPostsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to create for view.
    return (ActivityPostsDetailBinding)bind(component, view, R.layout.activity_posts_detail);
  }
}
