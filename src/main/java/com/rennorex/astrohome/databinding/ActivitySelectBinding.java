/*
 * Declares the typed handle for the activity_select layout. It holds five public final references
 * to the layout's back image, icon, title text, RecyclerView and bottom text, each set once in the
 * constructor, and offers static factories to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_select. The bind overloads wrap a view
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;

public abstract class ActivitySelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivIconSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTitleSelect;

  /**
   * Subclasses pass in the views they have already located in the layout. _localFieldCount is
   * forwarded unchanged to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, AppCompatImageView ivIconSelect, RecyclerView recyclerView,
      TextView tvBottomTitle, TextView tvTitleSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIconSelect = ivIconSelect;
    this.recyclerView = recyclerView;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTitleSelect = tvTitleSelect;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The view comes back detached, and
    // LayoutInflater applies no parent layout params to its root element.
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, null, false, component);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_select, because the static
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ActivitySelectBinding)bind(component, view, R.layout.activity_select);
  }
}
