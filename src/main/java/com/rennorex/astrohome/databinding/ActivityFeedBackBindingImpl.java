/*
 * Wires a FeedBackVm to the feedback screen by copying two listeners from it onto the views.
 * setViewModel sets flag 0, invalidateAll sets flag 1, and both request a rebind. executeBindings
 * reads and clears the flags under the lock, and if either flag was set it fetches the back-click
 * and checked-change listeners from the model and installs them. A null model installs null
 * listeners, which clears any listeners set earlier. The views are found once, in the constructor,
 * through the id-to-index table.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are indices into the array that mapBindings returns. Slot 0 is the root, so 6
        // slots are needed. The constructor reads each view by its number; for example, rbCurrent
        // comes from slot 3 and rgFeedBack from slot 2.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rgFeedBack, 2);
        sViewsWithIds.put(R.id.rbCurrent, 3);
        sViewsWithIds.put(R.id.rbHistory, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 so that the first pass installs the listeners, or nulls, even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the variable this binding treats as its view model; any other id is rejected
        // with false and leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.FeedBackVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennorex.astrohome.vm.FeedBackVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that property 6 changed, then asks for
        // the pass that reapplies the listeners.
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
        // The flags are copied and zeroed in one locked step, so a setViewModel arriving during
        // the pass sets new bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennorex.astrohome.vm.FeedBackVm viewModel = mViewModel;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnBackClickListener = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelOnTopCheckedChangedListener = null;

        // Mask 0x3 covers flag 0 (model set) and flag 1 (invalidateAll). After construction the
        // flags are 0x2, and 0x2 & 0x3 is nonzero, so the listeners are read here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                viewModelOnTopCheckedChangedListener = viewModel.getOnTopCheckedChangedListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(viewModelOnBackClickListener);
            // A null InverseBindingListener means no change listener for the checked attribute is
            // added; only the model's checked-change listener, or null, is installed.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgFeedBack, viewModelOnTopCheckedChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
