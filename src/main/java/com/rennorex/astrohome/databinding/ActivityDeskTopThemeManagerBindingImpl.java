/*
 * Concrete binding for the theme manager screen; it finds seven views by id under a LinearLayout
 * root and passes them to the superclass. With nothing to bind, its state is a single dirty flag,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityDeskTopThemeManagerBindingImpl extends ActivityDeskTopThemeManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Order: rlEditTheme 1, tvThemeName1 2, rlEditAstroContent 3, tvEditAstroContent 4,
        // ivContent1 to ivContent3 at 5 to 7. Index 0 is the root, so mapBindings gets 8.
        sViewsWithIds.put(R.id.rlEditTheme, 1);
        sViewsWithIds.put(R.id.tvThemeName1, 2);
        sViewsWithIds.put(R.id.rlEditAstroContent, 3);
        sViewsWithIds.put(R.id.tvEditAstroContent, 4);
        sViewsWithIds.put(R.id.ivContent1, 5);
        sViewsWithIds.put(R.id.ivContent2, 6);
        sViewsWithIds.put(R.id.ivContent3, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeskTopThemeManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDeskTopThemeManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images (5 to 7) go first to match the superclass's field order, then 3, 1, 4, 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single invalidate-all bit.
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
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Though declared last, it is initialized before the constructor body, so invalidateAll
     * overwrites it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
