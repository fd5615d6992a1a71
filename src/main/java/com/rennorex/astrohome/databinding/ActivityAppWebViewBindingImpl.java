/*
 * Concrete binding for the web view screen; it finds the title bar, progress bar and web view by
 * id under a LinearLayout root. Those views are passed to the superclass. Nothing is bound from
 * data, so the dirty flag only records whether a rebind was requested and not yet run.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityAppWebViewBindingImpl extends ActivityAppWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices follow the layout: 1 title bar, 2 progress, 3 web view. With the root at 0,
        // mapBindings gets 4.
        sViewsWithIds.put(R.id.app_bar_app_web_view, 1);
        sViewsWithIds.put(R.id.app_web_view_progress, 2);
        sViewsWithIds.put(R.id.app_web_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 goes before index 2 to match the superclass order bar, web view, progress.
        super(bindingComponent, root, 0
            , (com.dalrenex.base.widget.title.AppTitleBarLayout) bindings[1]
            , (com.dalrenex.base.widget.webview.LollipopFixedWebView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Though declared last, its initializer runs right after the superclass constructor and before
     * the constructor body, so invalidateAll still sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
