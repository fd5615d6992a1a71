/*
 * Wires a MainVm to the main screen by moving three click listeners from the model onto
 * tvPersonalIndex, tvSetting and tvYearLucky. Two flag bits drive this: setViewModel sets bit 0
 * and invalidateAll sets bit 1, and each then requests a rebind. executeBindings reads and clears
 * both bits under the lock. When either bit was set, it fetches all three listeners, or keeps them
 * null when there is no model, and installs them. tvDebugMes, rgDayWeekMonth and
 * fragmentContainerView are only mapped and exposed.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This index table has the root at 0. tvYearLucky at 1 becomes the last parent argument,
        // and fragmentContainerView at 5 becomes the first.
        sViewsWithIds.put(R.id.tvYearLucky, 1);
        sViewsWithIds.put(R.id.tvPersonalIndex, 2);
        sViewsWithIds.put(R.id.tvSetting, 3);
        sViewsWithIds.put(R.id.rgDayWeekMonth, 4);
        sViewsWithIds.put(R.id.fragmentContainerView, 5);
        sViewsWithIds.put(R.id.tvDebugMes, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover the root plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.rennorex.astrohome.widget.RadioLuckyView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 1 so that the first pass installs the listeners, or nulls, even if setViewModel
        // never runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than OR-ing them, so a pending bit 0 is dropped.
                // That loses nothing, because bit 1 alone already triggers the full update.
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
        // Id 6 is the variable this binding treats as its view model; any other id returns false
        // and changes nothing.
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennorex.astrohome.vm.MainVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that property 6 changed, then schedules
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
        // the pass sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennorex.astrohome.vm.MainVm viewModel = mViewModel;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnPersonalIndexClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnSettingClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnYearLuckyClickListener = null;

        // Mask 0x3 covers both bits. For example, setViewModel(null) leaves the flags at 0x1,
        // which passes the mask, but the model is null, so all three listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelOnPersonalIndexClickListener = viewModel.getOnPersonalIndexClickListener();
                viewModelOnSettingClickListener = viewModel.getOnSettingClickListener();
                viewModelOnYearLuckyClickListener = viewModel.getOnYearLuckyClickListener();
            }
        }
        // All three views are updated in the same pass, so after a model swap they carry listeners
        // from one model only.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvPersonalIndex.setOnClickListener(viewModelOnPersonalIndexClickListener);
            this.tvSetting.setOnClickListener(viewModelOnSettingClickListener);
            this.tvYearLucky.setOnClickListener(viewModelOnYearLuckyClickListener);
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
