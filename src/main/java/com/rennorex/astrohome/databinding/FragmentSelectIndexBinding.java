/*
 * Typed handle for the index selection layout. It exposes the one SelectIndexViewGroup and
 * declares no bindable variables. Every inflate overload ends in ViewDataBinding's inflateInternal
 * with fragment_select_index. The bind overloads cast the result of ViewDataBinding's bind for a
 * view inflated from that layout.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.widget.SelectIndexViewGroup;

public abstract class FragmentSelectIndexBinding extends ViewDataBinding {
  @NonNull
  public final SelectIndexViewGroup selectIndexGroup;

  /**
   * Called by the subclass with the view it took from slot 1 of the bindings array.
   */
  protected FragmentSelectIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectIndexViewGroup selectIndexGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIndexGroup = selectIndexGroup;
  }

  @NonNull
  public static FragmentSelectIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the layout to root; set to false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSelectIndexBinding>inflateInternal(inflater, R.layout.fragment_select_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent; the caller must add the root view.
    return ViewDataBinding.<FragmentSelectIndexBinding>inflateInternal(inflater, R.layout.fragment_select_index, null, false, component);
  }

  @NonNull
  public static FragmentSelectIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_select_index.
    return (FragmentSelectIndexBinding)bind(component, view, R.layout.fragment_select_index);
  }
}
