/*
 * Declares the binding type for fragment_complete_select_index, exposing a RecyclerView and the
 * tvBtnNext TextView, with no bindable variable. The inflate overloads without a component use
 * DataBindingUtil's default component and end in inflateInternal for that layout. bind wraps a
 * view already inflated from it. A subclass does the view lookup.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;

public abstract class FragmentCompleteSelectIndexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBtnNext;

  protected FragmentCompleteSelectIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView tvBtnNext) {
    // The parent keeps the component, root and observable-field count; the two views are then
    // fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvBtnNext = tvBtnNext;
  }

  @NonNull
  public static FragmentCompleteSelectIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSelectIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentCompleteSelectIndexBinding>inflateInternal(inflater, R.layout.fragment_complete_select_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteSelectIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSelectIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<FragmentCompleteSelectIndexBinding>inflateInternal(inflater, R.layout.fragment_complete_select_index, null, false, component);
  }

  @NonNull
  public static FragmentCompleteSelectIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSelectIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to create for view.
    return (FragmentCompleteSelectIndexBinding)bind(component, view, R.layout.fragment_complete_select_index);
  }
}
