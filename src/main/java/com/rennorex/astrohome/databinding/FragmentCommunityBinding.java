/*
 * Binds the fragment_community layout. It keeps final references to the layout's banner pager and
 * its indicator, the title area, the unread dot, the post-filter radio buttons, the refresh
 * layout, the list and the floating button, plus the bindable view model. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_community. FragmentCommunityBindingImpl
 * passes the views into the constructor in parameter order and implements setViewModel.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.CommunityFragmentVm;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrenex.base.widget.recyclerview.HeaderRecyclerView;
import com.dalrenex.base.widget.viewpager.HackyViewPager;
import com.dalrenex.base.widget.viewpager.ViewPagerIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setViewModel and the dirty-flag binding logic live in
 * FragmentCommunityBindingImpl. Instances come from the static inflate and bind methods below.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final HackyViewPager bannerVp;

  @NonNull
  public final ViewPagerIndicator bannerVpIndicator;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final AppCompatImageView ivTitleMsg;

  @NonNull
  public final FrameLayout layoutTitle;

  /**
   * A plain View rather than a widget. The subclass sets its visibility from the view model's
   * unread flag, so a visibility set by hand can be overwritten on a later rebind.
   */
  @NonNull
  public final View pointUnread;

  @NonNull
  public final RadioButton rbPostsAll;

  @NonNull
  public final RadioButton rbPostsFilter;

  @NonNull
  public final RadioButton rbPostsMyAstro;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgPosts;

  @NonNull
  public final HeaderRecyclerView rvList;

  /**
   * Holds whatever setViewModel last stored and stays null until then. getViewModel returns this
   * same reference.
   */
  @Bindable
  protected CommunityFragmentVm mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register, one for this layout.
   * The view arguments must keep this exact parameter order, because the subclass casts each one
   * out of its bindings array by a fixed index.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HackyViewPager bannerVp, ViewPagerIndicator bannerVpIndicator,
      FloatingActionButton floatingActionButton, AppCompatImageView ivTitleMsg,
      FrameLayout layoutTitle, View pointUnread, RadioButton rbPostsAll, RadioButton rbPostsFilter,
      RadioButton rbPostsMyAstro, SmartRefreshLayout refreshLayout, RadioGroup rgPosts,
      HeaderRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVp = bannerVp;
    this.bannerVpIndicator = bannerVpIndicator;
    this.floatingActionButton = floatingActionButton;
    this.ivTitleMsg = ivTitleMsg;
    this.layoutTitle = layoutTitle;
    this.pointUnread = pointUnread;
    this.rbPostsAll = rbPostsAll;
    this.rbPostsFilter = rbPostsFilter;
    this.rbPostsMyAstro = rbPostsMyAstro;
    this.refreshLayout = refreshLayout;
    this.rgPosts = rgPosts;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable CommunityFragmentVm viewModel);

  @Nullable
  public CommunityFragmentVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root is not attached anywhere and gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_community layout. The result is cast from
   * ViewDataBinding's bind for that layout id.
   */
  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
