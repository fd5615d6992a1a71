/*
 * Declares the typed view fields and the view-model slot for the publish-posts layout, leaving
 * setViewModel to a subclass that does the actual binding. Every static inflate and bind method
 * goes to ViewDataBinding with R.layout.activity_publish_posts. They use the default
 * DataBindingComponent unless one is passed, and they return the binding instance that
 * ViewDataBinding creates for this layout. The view fields are final and are assigned once in the
 * constructor.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.PublishPostsVm;

public abstract class ActivityPublishPostsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnPublish;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvAstro;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected PublishPostsVm mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register. The
   * view arguments arrive already cast from the mapped bindings array.
   */
  protected ActivityPublishPostsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnPublish, AppCompatEditText etContent, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      AppCompatImageView ivBack, AppCompatTextView tvAstro, AppCompatTextView tvCount,
      View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.etContent = etContent;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.ivBack = ivBack;
    this.tvAstro = tvAstro;
    this.tvCount = tvCount;
    this.viewSpace = viewSpace;
  }

  /**
   * ActivityPublishPostsBindingImpl implements this by storing the model, setting the 0x10 dirty
   * bit and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable PublishPostsVm viewModel);

  @Nullable
  public PublishPostsVm getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one-argument inflate differ only in whether the root is attached to a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untyped, so the other overloads only ever supply
    // the default component.
    return ViewDataBinding.<ActivityPublishPostsBinding>inflateInternal(inflater, R.layout.activity_publish_posts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityPublishPostsBinding>inflateInternal(inflater, R.layout.activity_publish_posts, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_publish_posts instead of inflating a new one.
   */
  public static ActivityPublishPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource ID is passed so ViewDataBinding can check the view against this layout
    // before creating the binding.
    return (ActivityPublishPostsBinding)bind(component, view, R.layout.activity_publish_posts);
  }
}
