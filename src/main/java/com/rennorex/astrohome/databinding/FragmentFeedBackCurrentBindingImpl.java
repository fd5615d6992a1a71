/*
 * Connects the feedback form layout to a FeedBackCurrentVm. The constructor fills a view array by
 * slot, passes the views to the parent binding and marks everything dirty. setViewModel, or
 * setVariable with id 6, stores the view model, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes the dirty bits and clears them under the object's lock. When bit 0x1
 * or 0x2 was set, it puts the view model's email-copy listener on tvKefuEmail.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class FragmentFeedBackCurrentBindingImpl extends FragmentFeedBackCurrentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, so here slot 1 holds etFeedbackContent
        // and slot 7 holds tvKefuEmail. Slot 0 is kept for the root view.
        sViewsWithIds.put(R.id.etFeedbackContent, 1);
        sViewsWithIds.put(R.id.tvFeedbackSize, 2);
        sViewsWithIds.put(R.id.feedbackSelectImageSize, 3);
        sViewsWithIds.put(R.id.rvFeedbackUploadImages, 4);
        sViewsWithIds.put(R.id.etFeedbackPhone, 5);
        sViewsWithIds.put(R.id.btnFeedbackSubmit, 6);
        sViewsWithIds.put(R.id.tvKefuEmail, 7);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentFeedBackCurrentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root in slot 0 plus the seven mapped ids; a larger slot number in
        // the map would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot, not in id order: slot 6 (btnFeedbackSubmit) is passed
        // first and slot 1 second, matching the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.dalrenex.base.widget.recyclerview.HeaderRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2 alone, which executeBindings treats like a
                // view-model change through its 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Id 6 is the only variable id this binding takes; any other id returns false so the
        // caller knows it was not handled.
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.FeedBackCurrentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennorex.astrohome.vm.FeedBackCurrentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so an invalidate that is already pending (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so a setter that runs during the rest of
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennorex.astrohome.vm.FeedBackCurrentVm viewModel = mViewModel;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnKuFuEmailCopyClickListener = null;

        // With flags 0x1, 0x1 & 0x3 = 1, so the listener is read. A null view model leaves the
        // listener null, which clears tvKefuEmail's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnKuFuEmailCopyClickListener = viewModel.getOnKuFuEmailCopyClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvKefuEmail.setOnClickListener(viewModelOnKuFuEmailCopyClickListener);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
