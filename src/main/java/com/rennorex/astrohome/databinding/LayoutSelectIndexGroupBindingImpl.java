/*
 * Builds the concrete binding for layout_select_index_group by mapping the inflated view tree once
 * into a 13-slot array and passing each slot to the parent constructor. Slot 0 holds the root
 * ConstraintLayout, and sViewsWithIds places each llSelectN and tvSelectN pair in consecutive
 * slots. The layout has no variables or observable fields, so a binding pass only sets and clears
 * mDirtyFlags under the instance lock.
 */
package com.rennorex.astrohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class LayoutSelectIndexGroupBindingImpl extends LayoutSelectIndexGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs are placed in the order 1, 3, 5, 2, 4, 6, each container followed by its text. For
        // example, llSelect1 takes 1 and tvSelect1 takes 2, while llSelect2 takes 7 and tvSelect2
        // takes 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelect1, 1);
        sViewsWithIds.put(R.id.tvSelect1, 2);
        sViewsWithIds.put(R.id.llSelect3, 3);
        sViewsWithIds.put(R.id.tvSelect3, 4);
        sViewsWithIds.put(R.id.llSelect5, 5);
        sViewsWithIds.put(R.id.tvSelect5, 6);
        sViewsWithIds.put(R.id.llSelect2, 7);
        sViewsWithIds.put(R.id.tvSelect2, 8);
        sViewsWithIds.put(R.id.llSelect4, 9);
        sViewsWithIds.put(R.id.tvSelect4, 10);
        sViewsWithIds.put(R.id.llSelect6, 11);
        sViewsWithIds.put(R.id.tvSelect6, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSelectIndexGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the map above; for example, llSelect2 is the second argument but is
     * read from bindings[7]. A mismatch would hand a TextView to a LinearLayout parameter and
     * throw ClassCastException.
     */
    private LayoutSelectIndexGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from it return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the lock is shared with hasPendingBindings and
                // executeBindings so the long is never seen half-written.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so any id is accepted, nothing is stored, and
        // true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there is no observable field whose change could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
