/*
 * Declares the typed view references for the pager title layout, a big and a small content block
 * each made of a RelativeLayout, a RoundImageView and a TextView, and the static entry points that
 * produce a binding for it. Each inflate overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which inflates R.layout.pager_title_layout
 * through inflateInternal. bind works the same way for a view that has already been inflated. A
 * concrete subclass fills the final fields through the protected constructor.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.dalrenex.base.view.RoundImageView;

public abstract class PagerTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivContent;

  @NonNull
  public final RoundImageView ivSmallContent;

  @NonNull
  public final RelativeLayout rlBigContent;

  @NonNull
  public final RelativeLayout rlSmallContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSmallContent;

  /**
   * Fields are assigned once here and are final, so a binding keeps pointing at the views it was
   * built with.
   */
  protected PagerTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivContent, RoundImageView ivSmallContent, RelativeLayout rlBigContent,
      RelativeLayout rlSmallContent, TextView tvContent, TextView tvSmallContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.ivSmallContent = ivSmallContent;
    this.rlBigContent = rlBigContent;
    this.rlSmallContent = rlSmallContent;
    this.tvContent = tvContent;
    this.tvSmallContent = tvSmallContent;
  }

  @NonNull
  public static PagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerTitleLayoutBinding>inflateInternal(inflater, R.layout.pager_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<PagerTitleLayoutBinding>inflateInternal(inflater, R.layout.pager_title_layout, null, false, component);
  }

  public static PagerTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from pager_title_layout; the layout id tells
    // the library which binding class to create.
    return (PagerTitleLayoutBinding)bind(component, view, R.layout.pager_title_layout);
  }
}
