/*
 * Declares the binding type for fragment_feed_back_current. It exposes a submit TextView, two
 * AppCompatEditTexts, three more TextViews and a HeaderRecyclerView, plus a bindable
 * FeedBackCurrentVm. The inflate overloads without a component pass DataBindingUtil's default
 * component and end in inflateInternal with R.layout.fragment_feed_back_current. bind wraps a view
 * already inflated from that layout. setViewModel is abstract, so a concrete subclass decides what
 * the model drives.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.widget.recyclerview.HeaderRecyclerView;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.FeedBackCurrentVm;

public abstract class FragmentFeedBackCurrentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFeedbackSubmit;

  @NonNull
  public final AppCompatEditText etFeedbackContent;

  @NonNull
  public final AppCompatEditText etFeedbackPhone;

  @NonNull
  public final TextView feedbackSelectImageSize;

  /**
   * A HeaderRecyclerView rather than a plain RecyclerView, so its own API is reachable without a
   * cast.
   */
  @NonNull
  public final HeaderRecyclerView rvFeedbackUploadImages;

  @NonNull
  public final TextView tvFeedbackSize;

  @NonNull
  public final TextView tvKefuEmail;

  /**
   * Written by a subclass's setViewModel and returned by getViewModel; null before any model is
   * set.
   */
  @Bindable
  protected FeedBackCurrentVm mViewModel;

  protected FragmentFeedBackCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFeedbackSubmit,
      AppCompatEditText etFeedbackContent,
      AppCompatEditText etFeedbackPhone,
      TextView feedbackSelectImageSize,
      HeaderRecyclerView rvFeedbackUploadImages,
      TextView tvFeedbackSize,
      TextView tvKefuEmail) {
    // The parent stores the component, root and observable-field count; the seven view fields are
    // then assigned once and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etFeedbackContent = etFeedbackContent;
    this.etFeedbackPhone = etFeedbackPhone;
    this.feedbackSelectImageSize = feedbackSelectImageSize;
    this.rvFeedbackUploadImages = rvFeedbackUploadImages;
    this.tvFeedbackSize = tvFeedbackSize;
    this.tvKefuEmail = tvKefuEmail;
  }

  /**
   * A concrete subclass must implement this, storing the model and scheduling a rebind as it
   * needs.
   */
  public abstract void setViewModel(@Nullable FeedBackCurrentVm viewModel);

  @Nullable
  public FeedBackCurrentVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedBackCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the tree is not added to
    // it.
    return ViewDataBinding.<FragmentFeedBackCurrentBinding>inflateInternal(inflater, R.layout.fragment_feed_back_current, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackCurrentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view gets no container layout parameters.
    return ViewDataBinding.<FragmentFeedBackCurrentBinding>inflateInternal(inflater, R.layout.fragment_feed_back_current, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackCurrentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class the library creates for view.
    return (FragmentFeedBackCurrentBinding)bind(component, view, R.layout.fragment_feed_back_current);
  }
}
