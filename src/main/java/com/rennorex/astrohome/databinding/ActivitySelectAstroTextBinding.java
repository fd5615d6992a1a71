/*
 * Declares the typed view fields and the view-model slot for the select-astro-text layout,
 * together with the static entry points that produce an instance. Every inflate and bind overload
 * funnels into ViewDataBinding, which picks the concrete subclass for activity_select_astro_text.
 * The result is then cast to this type. Overloads without a component argument use
 * DataBindingUtil's default component. The views are set once in the constructor and never change,
 * so the view model is the only state that can change.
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

public abstract class ActivitySelectAstroTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.rennorex.astrohome.vm.SelectAstroTextVm mViewModel;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAstro;

    @NonNull
    public final android.view.View viewSpace;

    /**
     * Subclasses pass in views already cast from their mapped array, in the order these parameters
     * are declared. _localFieldCount goes straight to ViewDataBinding, and the subclass in this
     * document passes 0.
     */
    protected ActivitySelectAstroTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline guidelineBottom
            , androidx.constraintlayout.widget.Guideline guidelineEnd
            , androidx.constraintlayout.widget.Guideline guidelineStart
            , androidx.constraintlayout.widget.Guideline guidelineTop
            , androidx.recyclerview.widget.RecyclerView rvAstro
            , android.view.View viewSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.rvAstro = rvAstro;
        this.viewSpace = viewSpace;

    }

    /**
     * Each implementation decides whether setting the view model marks the binding dirty. The one
     * in this document only stores the reference.
     */
    public abstract void setViewModel(@Nullable com.rennorex.astrohome.vm.SelectAstroTextVm viewModel);

    @Nullable
    public com.rennorex.astrohome.vm.SelectAstroTextVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySelectAstroTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root. With false, root only supplies
        // layout parameters for the inflated root view.
        return ActivitySelectAstroTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectAstroTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySelectAstroTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_astro_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectAstroTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySelectAstroTextBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectAstroTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes are not
        // resolved against a container.
        return (ActivitySelectAstroTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_astro_text, null, false, bindingComponent);
    }

    public static ActivitySelectAstroTextBinding bind(@NonNull View view) {
        return ActivitySelectAstroTextBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySelectAstroTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated. The cast assumes the view is the root of an
        // activity_select_astro_text tree.
        return (ActivitySelectAstroTextBinding) bind(bindingComponent, view, R.layout.activity_select_astro_text);
    }
}
