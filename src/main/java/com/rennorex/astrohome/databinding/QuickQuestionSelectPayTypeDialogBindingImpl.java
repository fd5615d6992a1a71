/*
 * Builds a QuickQuestionSelectPayTypeDialogBinding from an inflated pay-type dialog and runs a
 * binding lifecycle that has no variables or observed fields. mapBindings gathers the root
 * LinearLayout and six id-mapped views into a seven-slot array. The private constructor passes
 * slots 1 to 6 to the superclass, keeps slot 0 as mboundView0, and ends by invalidating so that a
 * rebind is scheduled. mDirtyFlags, read and written under synchronized(this), carries the pending
 * state between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class QuickQuestionSelectPayTypeDialogBindingImpl extends QuickQuestionSelectPayTypeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_unlocked_vip_select_pay_parent, 1);
        sViewsWithIds.put(R.id.view_unlocked_vip_select_ali_pay, 2);
        sViewsWithIds.put(R.id.view_unlocked_vip_select_ali_pay_check_box, 3);
        sViewsWithIds.put(R.id.view_unlocked_vip_select_we_chat_pay, 4);
        sViewsWithIds.put(R.id.view_unlocked_vip_select_we_chat_pay_check_box, 5);
        sViewsWithIds.put(R.id.view_unlocked_vip_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuickQuestionSelectPayTypeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuickQuestionSelectPayTypeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes first in the superclass parameters although it is slot 6, and the pay
        // parent is slot 1, so the casts follow the map above rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.rennorex.astrohome.widget.appview.AppFakeBoldTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.rennorex.astrohome.widget.appview.AppFakeBoldTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removing the root's tag before setRootTag leaves the root tagged only with this binding.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Nothing is bound to views, so clearing the flag is the whole rebind; after it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
