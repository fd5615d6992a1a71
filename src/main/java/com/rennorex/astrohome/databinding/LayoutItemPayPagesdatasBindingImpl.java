/*
 * Builds the concrete binding for layout_item_pay_pagesdatas by walking the inflated view tree
 * once, collecting every view that has an id into an array, and handing each slot to the parent
 * constructor. sViewsWithIds maps each view id to its slot, and slot 0 is the root
 * ConstraintLayout. The layout declares no variables or observable fields, so the binding cycle
 * only moves mDirtyFlags. The constructor marks it dirty through invalidateAll, a rebind is
 * requested, and executeBindings clears it without touching any view.
 */
package com.rennorex.astrohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class LayoutItemPayPagesdatasBindingImpl extends LayoutItemPayPagesdatasBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to slot in the bindings array; slots run from 1 to 26 with no gaps, and the
     * root takes slot 0, which is why 27 is passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.rlContentIndexChild, 2);
        sViewsWithIds.put(R.id.ivContent, 3);
        sViewsWithIds.put(R.id.rlContentIndex1, 4);
        sViewsWithIds.put(R.id.tvTitleShould, 5);
        sViewsWithIds.put(R.id.tvTitleAdvice, 6);
        sViewsWithIds.put(R.id.tvTitleAvoid, 7);
        sViewsWithIds.put(R.id.tvTitleShouldText, 8);
        sViewsWithIds.put(R.id.tvTitleAdviceText, 9);
        sViewsWithIds.put(R.id.tvTitleAvoidText, 10);
        sViewsWithIds.put(R.id.tvTodayText, 11);
        sViewsWithIds.put(R.id.progress0, 12);
        sViewsWithIds.put(R.id.progress1, 13);
        sViewsWithIds.put(R.id.progress2, 14);
        sViewsWithIds.put(R.id.tvProgress0Name, 15);
        sViewsWithIds.put(R.id.tvProgress1Name, 16);
        sViewsWithIds.put(R.id.tvProgress2Name, 17);
        sViewsWithIds.put(R.id.tvProgress0Num, 18);
        sViewsWithIds.put(R.id.tvProgress1Num, 19);
        sViewsWithIds.put(R.id.tvProgress2Num, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.tvContent, 22);
        sViewsWithIds.put(R.id.ivTitle, 23);
        sViewsWithIds.put(R.id.tvNumber, 24);
        sViewsWithIds.put(R.id.guidelineStart, 25);
        sViewsWithIds.put(R.id.guidelineEnd, 26);
    }
    /**
     * The root is kept only so its tag can be cleared; the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemPayPagesdatasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 27 slots, index 0 for the root and 26 for the ids listed above. Its
        // result goes straight to the private constructor because the array can only be computed
        // inside the this(...) argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot chosen in sViewsWithIds. For example, R.id.guidelineEnd maps
     * to 26, so bindings[26] is passed in the guidelineEnd position right after cardView at
     * bindings[1]. Reordering either the map or this argument list would put the wrong view in a
     * field or throw ClassCastException.
     */
    private LayoutItemPayPagesdatasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (com.rennorex.astrohome.widget.progress.RingProgressBar) bindings[12]
            , (com.rennorex.astrohome.widget.progress.RingProgressBar) bindings[13]
            , (com.rennorex.astrohome.widget.progress.RingProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer carries the layout marker read while mapping
        // views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes mDirtyFlags under the instance lock, which hasPendingBindings and executeBindings
        // also take; a long write is not atomic in Java without it.
        synchronized(this) {
                // Only bit 0 is used, and any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, including the all-ones starting
            // value before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is accepted, nothing is stored, and true is
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written, and hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
