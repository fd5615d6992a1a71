/*
 * Binds the posts-detail screen layout to a PostsDetailVm. The constructor maps the layout's views
 * into an index-addressed array, passes the named views up to ActivityPostsDetailBinding and
 * schedules a first bind. setViewModel, called directly or through setVariable with id 6, stores
 * the view model, sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears the dirty bits under the instance lock and puts the view model's back-click listener on
 * the FrameLayout held in slot 1. That listener is the only bound value, so no observable fields
 * are watched.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityPostsDetailBindingImpl extends ActivityPostsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID is mapped to its slot in the bindings array. Slots 0 and 1 are not listed here;
        // they hold the root ConstraintLayout and the FrameLayout, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.layoutBottom, 5);
        sViewsWithIds.put(R.id.etContent, 6);
        sViewsWithIds.put(R.id.tvSend, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityPostsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7, the highest index used
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPostsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can always return false. Each cast index must match the slot put in
        // sViewsWithIds; for example, slot 6 is the etContent edit text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.dalrenex.base.widget.recyclerview.HeaderRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is only used to locate this view while mapping, and it is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The invalidate bit 0x2 makes the first executeBindings pass the 0x3 mask even if no view
        // model is set yet, which leaves the back listener null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so a pending 0x1 is overwritten. That
                // is harmless because 0x2 alone passes every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock that writers use ensures a flag set by another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is this binding's id for the viewModel variable. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.PostsDetailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennorex.astrohome.vm.PostsDetailVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any invalidate bit that is still pending, so both reasons to rebind survive
            // until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that arrives during binding
            // sets fresh bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennorex.astrohome.listener.OnQuickInterceptClick androidViewViewOnClickListenerMViewModelOnBackClickListenerInt = null;
        // 0x3 covers both the view-model bit 0x1 and the invalidate bit 0x2. With a null view
        // model the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModel != null) {
                // read viewModel.onBackClickListener
                androidViewViewOnClickListenerMViewModelOnBackClickListenerInt = mViewModel.getOnBackClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any click listener set earlier, so a cleared view model
            // also disables the back tap.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListenerMViewModelOnBackClickListenerInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
