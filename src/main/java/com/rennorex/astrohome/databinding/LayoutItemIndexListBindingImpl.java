/*
 * Concrete binding for layout_item_index_list that declares no variables and observes no fields.
 * Its constructor maps the view tree into a 12-slot array, with index 0 for the root and 1 to 11
 * from sViewsWithIds, and hands eleven of them to the parent in its parameter order. It then tags
 * the root and marks itself dirty. hasPendingBindings reports true while mDirtyFlags is nonzero,
 * and executeBindings only resets it to 0 because there is nothing to write to the views.
 */
package com.rennorex.astrohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennorex.astrohome.R;

public class LayoutItemIndexListBindingImpl extends LayoutItemIndexListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot; adding a view with an id means a new index here, a
        // matching cast below and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.progress1, 2);
        sViewsWithIds.put(R.id.progress2, 3);
        sViewsWithIds.put(R.id.progress3, 4);
        sViewsWithIds.put(R.id.tvProgressContent1, 5);
        sViewsWithIds.put(R.id.tvProgressContent2, 6);
        sViewsWithIds.put(R.id.tvProgressContent3, 7);
        sViewsWithIds.put(R.id.tvProgress1, 8);
        sViewsWithIds.put(R.id.tvProgress2, 9);
        sViewsWithIds.put(R.id.tvProgress3, 10);
        sViewsWithIds.put(R.id.viewWhiteMask, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemIndexListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutItemIndexListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are reordered to the parent's parameters: progress1 to 3 come from slots 2 to 4,
        // tvProgress1 to 3 from 8 to 10, tvProgressContent1 to 3 from 5 to 7, tvTitle from 1 and
        // viewWhiteMask from 11.
        super(bindingComponent, root, 0
            , (com.prirevan.lib_widget.desktop.widght.HalfRingProgressBar) bindings[2]
            , (com.prirevan.lib_widget.desktop.widght.HalfRingProgressBar) bindings[3]
            , (com.prirevan.lib_widget.desktop.widght.HalfRingProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass is scheduled only after every field is assigned.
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
        // Accepts any variable id and returns true without storing anything, since the layout has
        // no variables.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
