/*
 * Fills the PagerTitleLayoutBinding fields from the inflated pager title layout and runs a binding
 * lifecycle that has no variables or observed fields. mapBindings collects the root and six
 * id-mapped views into a seven-slot array. The private constructor passes slots 1 to 6 to the
 * superclass in its parameter order and keeps slot 0, the root RelativeLayout, as mboundView0.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * synchronized(this).
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class PagerTitleLayoutBindingImpl extends PagerTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBigContent, 1);
        sViewsWithIds.put(R.id.ivContent, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.rlSmallContent, 4);
        sViewsWithIds.put(R.id.ivSmallContent, 5);
        sViewsWithIds.put(R.id.tvSmallContent, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PagerTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagerTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass's parameter order: ivContent is slot 2 and
        // tvSmallContent is slot 6, so changing the map above means changing these indices too.
        super(bindingComponent, root, 0
            , (com.dalrenex.base.view.RoundImageView) bindings[2]
            , (com.dalrenex.base.view.RoundImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind lets the scheduled executeBindings see
                // pending work; executeBindings then resets the flag to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept by this class, so the id and value are not stored and true is
        // returned for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
