/*
 * Exposes the three views of the fragment_app_web layout (a title bar, a web view and a progress
 * bar) and static factories that inflate or bind it. It declares no view-model variable, so the
 * binding only holds view references. Every factory ends in ViewDataBinding, which chooses the
 * concrete subclass for the layout resource, and the result is cast to this type.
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

public abstract class FragmentAppWebBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.dalrenex.base.widget.title.AppTitleBarLayout appBarAppWebView;

    @NonNull
    public final com.dalrenex.base.widget.webview.LollipopFixedWebView appWebView;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar appWebViewProgress;

    /**
     * The views arrive already cast by the subclass. The order here is title bar, web view,
     * progress bar, regardless of their slots in the mapped array.
     */
    protected FragmentAppWebBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dalrenex.base.widget.title.AppTitleBarLayout appBarAppWebView
            , com.dalrenex.base.widget.webview.LollipopFixedWebView appWebView
            , androidx.core.widget.ContentLoadingProgressBar appWebViewProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarAppWebView = appBarAppWebView;
        this.appWebView = appWebView;
        this.appWebViewProgress = appWebViewProgress;

    }

    @NonNull
    public static FragmentAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component argument, DataBindingUtil's default is used. The returned binding's
        // getRoot gives the inflated tree whether or not it was attached.
        return FragmentAppWebBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentAppWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_web, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAppWebBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAppWebBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // root is null and attachment is off, so the caller must place getRoot into a container
        // itself.
        return (FragmentAppWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_app_web, null, false, bindingComponent);
    }

    public static FragmentAppWebBinding bind(@NonNull View view) {
        return FragmentAppWebBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAppWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a fragment_app_web tree, since the layout id passed here
        // selects the class that is used.
        return (FragmentAppWebBinding) bind(bindingComponent, view, R.layout.fragment_app_web);
    }
}
