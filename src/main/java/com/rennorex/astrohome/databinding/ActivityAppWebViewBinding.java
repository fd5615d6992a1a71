/*
 * Abstract binding for activity_app_web_view, holding its title bar, web view and progress bar as
 * final fields. Every static factory ends in ViewDataBinding. Inflate variants create a new tree
 * from the layout id, and bind variants wrap an existing view. The undeprecated overloads pass
 * DataBindingUtil's default component to their deprecated counterparts.
 */
package com.rennorex.astrohome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrenex.base.widget.title.AppTitleBarLayout;
import com.dalrenex.base.widget.webview.LollipopFixedWebView;
import com.rennorex.astrohome.R;

public abstract class ActivityAppWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleBarLayout appBarAppWebView;

  @NonNull
  public final LollipopFixedWebView appWebView;

  @NonNull
  public final ContentLoadingProgressBar appWebViewProgress;

  /**
   * Parameter order is bar, web view, progress, and the subclass must pass views the same way.
   */
  protected ActivityAppWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTitleBarLayout appBarAppWebView,
      LollipopFixedWebView appWebView,
      ContentLoadingProgressBar appWebViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarAppWebView = appBarAppWebView;
    this.appWebView = appWebView;
    this.appWebViewProgress = appWebViewProgress;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads do the work; the plain ones only add the default component.
    return ViewDataBinding.<ActivityAppWebViewBinding>inflateInternal(inflater, R.layout.activity_app_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout root's own layout params are ignored.
    return ViewDataBinding.<ActivityAppWebViewBinding>inflateInternal(inflater, R.layout.activity_app_web_view, null, false, component);
  }

  @NonNull
  public static ActivityAppWebViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_app_web_view.
    return (ActivityAppWebViewBinding)bind(component, view, R.layout.activity_app_web_view);
  }
}
