/*
 * Wires the share-posts layout to a ShareBaseVm. The constructor maps sixteen view slots and
 * passes fifteen of them to the parent, and the view model supplies the click listener for
 * tvCancel. Two dirty bits track pending work: bit 0 for a new view model and bit 1 for a full
 * invalidation. setViewModel and invalidateAll set these bits and request a rebind.
 * executeBindings takes and clears them under a lock, then reapplies the listener if either bit
 * was set.
 */
package com.rennorex.astrohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;

public class ActivitySharePostsBindingImpl extends ActivitySharePostsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // tvCancel and the root are not in this table, yet they take slots 1 and 0, so mapBindings
        // finds them through their layout tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutShare, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.ivUserHeadIcon, 5);
        sViewsWithIds.put(R.id.tvUserNickName, 6);
        sViewsWithIds.put(R.id.tvAstro, 7);
        sViewsWithIds.put(R.id.layoutBottom, 8);
        sViewsWithIds.put(R.id.btnShareQQ, 9);
        sViewsWithIds.put(R.id.btnShareWechat, 10);
        sViewsWithIds.put(R.id.btnShareQQZone, 11);
        sViewsWithIds.put(R.id.btnShareWechatCircle, 12);
        sViewsWithIds.put(R.id.btnShareSina, 13);
        sViewsWithIds.put(R.id.btnShareTiktok, 14);
        sViewsWithIds.put(R.id.appLineView, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySharePostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySharePostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order, so the indices jump around:
        // appLineView is slot 15, btnShareQQ is 9 and tvCancel is 1.
        super(bindingComponent, root, 0
                , (com.dalrenex.base.view.AppLineView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.dalrenex.base.view.CircleImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked the root and tvCancel for mapping.
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The invalidate bit 0x2 alone is enough, because executeBindings tests against 0x3
            // and so reapplies the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the same id that setViewModel notifies. Other ids return false without
        // attempting the cast.
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.ShareBaseVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennorex.astrohome.vm.ShareBaseVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs bit 0 in, so a pending invalidate bit is kept and the next pass sees both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 6 before scheduling the rebind. tvCancel itself changes only
        // when executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen under one lock. A setViewModel call that races with this
            // pass therefore sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennorex.astrohome.vm.ShareBaseVm viewModel = mViewModel;
        OnQuickInterceptClick viewModelOnBackClickViewOnClickListener = null;

        // Right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the block runs. After
        // setViewModel on a clean binding the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model the listener stays null, and the next line clears any click
            // listener on tvCancel.
            if (viewModel != null) {
                viewModelOnBackClickViewOnClickListener = viewModel.getOnBackClickListener();
            }


            this.tvCancel.setOnClickListener(viewModelOnBackClickViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * flag mapping
     * flag 0 (0x1L): viewModel
     * flag 1 (0x2L): null
     * flag mapping end
     */

}
