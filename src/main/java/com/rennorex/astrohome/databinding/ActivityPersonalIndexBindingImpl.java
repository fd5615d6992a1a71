/*
 * Links the activity_personal_index views to a PersonalIndexVm through a bit set of dirty flags.
 * setViewModel and the callbacks for the two observable fields, obsCode and obsVipLevel, only set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose masks match. The bits are 0x1 for obsCode, 0x2 for obsVipLevel, 0x4
 * for the view model and 0x8 for a full refresh.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityPersonalIndexBindingImpl extends ActivityPersonalIndexBinding  {

    /**
     * A null value means no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views needing only an id use array slots 5 to 24. Slots 0 to 4 are the root, the two
        // views bound by tag, the unnamed ConstraintLayout at slot 3, and tvCode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConfirm, 5);
        sViewsWithIds.put(R.id.ivCopy, 6);
        sViewsWithIds.put(R.id.layoutFeelingFortune, 7);
        sViewsWithIds.put(R.id.tvFeelingFortune, 8);
        sViewsWithIds.put(R.id.rvFeelingFortune, 9);
        sViewsWithIds.put(R.id.layoutStudiesFortune, 10);
        sViewsWithIds.put(R.id.tvStudiesFortune, 11);
        sViewsWithIds.put(R.id.rvStudiesFortune, 12);
        sViewsWithIds.put(R.id.layoutCauseFortune, 13);
        sViewsWithIds.put(R.id.tvCauseFortune, 14);
        sViewsWithIds.put(R.id.rvCauseFortune, 15);
        sViewsWithIds.put(R.id.layoutFortuneFortune, 16);
        sViewsWithIds.put(R.id.tvFortuneFortune, 17);
        sViewsWithIds.put(R.id.rvFortuneFortune, 18);
        sViewsWithIds.put(R.id.layoutHealthyFortune, 19);
        sViewsWithIds.put(R.id.tvHealthyFortune, 20);
        sViewsWithIds.put(R.id.rvHealthyFortune, 21);
        sViewsWithIds.put(R.id.guidelineStart, 22);
        sViewsWithIds.put(R.id.guidelineTop, 23);
        sViewsWithIds.put(R.id.guidelineEnd, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;

    public ActivityPersonalIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the view array, covering slots 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched fields: obsCode at slot 0 and obsVipLevel at slot 1. The
        // casts follow the base constructor's order; guidelineEnd, for example, is slot 24.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.beauney.scanning.library.ScanningLinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.ivVipLevel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This ConstraintLayout has no public field; it is kept only so it can take the unlock
        // click listener.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCode.setTag(null);
        // Attaching the binding to the root lets bind() and DataBindingUtil find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xc, 0xd and 0xe, so the next pass refreshes every bound
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this is true before the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id setViewModel passes to notifyPropertyChanged. Other ids return
        // false.
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.PersonalIndexVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.rennorex.astrohome.vm.PersonalIndexVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside all three masks, so a new model reloads the listeners and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration slots used in executeBindings: 0 for obsCode
        // and 1 for obsVipLevel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsVipLevel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelObsCode, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is matched only by mask 0xd, so a code change updates tvCode's text
                    // alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsVipLevel(androidx.databinding.ObservableBoolean ViewModelObsVipLevel, int fieldId) {
        // Only whole-object changes (id 0) mark bit 0x2; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps changes that arrive during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennorex.astrohome.vm.PersonalIndexVm viewModel = mViewModel;
        java.lang.String viewModelObsCodeGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObsVipLevelGet = false;
        // obsVipLevel true gives VISIBLE. False, or a null model or field (the unboxed default is
        // false), gives GONE, which also removes the view from the layout.
        int viewModelObsVipLevelViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelObsVipLevel = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnUnLockCodeClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnCancelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsCode = null;

        // Mask 0xd is obsCode, the view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsCode
                    viewModelObsCode = viewModel.getObsCode();
                }
                // Registering at slot 0 replaces the previously watched field; a null stops
                // watching.
                updateRegistration(0, viewModelObsCode);


                if (viewModelObsCode != null) {
                    // read viewModel.obsCode.get()
                    viewModelObsCodeGet = viewModelObsCode.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onCancelClickListener
                    viewModelOnCancelClickListener = viewModel.getOnCancelClickListener();
                    // read viewModel.onUnLockCodeClickListener
                    viewModelOnUnLockCodeClickListener = viewModel.getOnUnLockCodeClickListener();
                }
        }
        // Mask 0xe is obsVipLevel, the view model or a full refresh. For example, a VIP change
        // sets 0x2: 0x2 & 0xe = 0x2 runs this block, while 0x2 & 0xd and 0x2 & 0xc are both 0.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsVipLevel
                    viewModelObsVipLevel = viewModel.getObsVipLevel();
                }
                // Slot 1 now follows the current model's obsVipLevel, so a later change reaches
                // onChangeViewModelObsVipLevel.
                updateRegistration(1, viewModelObsVipLevel);


                if (viewModelObsVipLevel != null) {
                    // read viewModel.obsVipLevel.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelObsVipLevelGet = viewModelObsVipLevel.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelObsVipLevelGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.obsVipLevel.get() ? View.VISIBLE : View.GONE
                viewModelObsVipLevelViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelObsVipLevelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.ivVipLevel.setVisibility(viewModelObsVipLevelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The unnamed ConstraintLayout takes the unlock listener and tvCancel the cancel
            // listener. A null model clears both.
            this.mboundView3.setOnClickListener(viewModelOnUnLockCodeClickListener);
            this.tvCancel.setOnClickListener(viewModelOnCancelClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when either the model or obsCode is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelObsCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsCode
        flag 1 (0x2L): viewModel.obsVipLevel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.obsVipLevel.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.obsVipLevel.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
