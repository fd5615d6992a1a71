/*
 * Drives the community layout from a CommunityFragmentVm: it shows or hides the unread dot from
 * the view model's observable boolean and hands the view model's title-message click listener to
 * the title frame. Each change source, whether a new view model, a full invalidation or a change
 * of the observed boolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the same lock and refreshes only the views whose bits are set.
 * The single observable slot, index 0, is re-registered on each pass that touches visibility, so
 * replacing the view model moves the change listener to the new boolean.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.CommunityFragmentVm;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have IDs but no binding expressions to their slots in the bindings
        // array, 3 to 13. Slots 0 to 2 hold the root, the title frame and the unread dot, which
        // carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 3);
        sViewsWithIds.put(R.id.ivTitleMsg, 4);
        sViewsWithIds.put(R.id.bannerVp, 5);
        sViewsWithIds.put(R.id.bannerVpIndicator, 6);
        sViewsWithIds.put(R.id.rgPosts, 7);
        sViewsWithIds.put(R.id.rbPostsAll, 8);
        sViewsWithIds.put(R.id.rbPostsMyAstro, 9);
        sViewsWithIds.put(R.id.rbPostsFilter, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rvList, 12);
        sViewsWithIds.put(R.id.floatingActionButton, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    // state
    private long mDirtyFlags = -1L;
    /**
     * 14 is the length of the bindings array, covering slots 0 to 13.
     */
    public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single updateRegistration slot. bindings[2]
        // becomes pointUnread, the one public view that also takes a bound value.
        super(bindingComponent, root, 1
            , (com.dalrenex.base.widget.viewpager.HackyViewPager) bindings[5]
            , (com.dalrenex.base.widget.viewpager.ViewPagerIndicator) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[7]
            , (com.dalrenex.base.widget.recyclerview.HeaderRecyclerView) bindings[12]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag by which mapBindings matched this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pointUnread.setTag(null);
        // Stores this binding on the root so the static bind path can find it again.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * 0x4 falls inside both masks checked in executeBindings, 0x7 and 0x6, so a full invalidation
     * refreshes both the dot and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any change, until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, the same id setViewModel announces. Any other id leaves the
     * binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((CommunityFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference, marks bit 0x2 under the lock, notifies observers of property 6 and
     * requests a rebind. A null view model is allowed: on the next pass it hides the dot and
     * clears the click listener.
     */
    @Override
    public void setViewModel(@Nullable CommunityFragmentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration; only slot 0 exists here, so every other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsUnReadVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Returning true lets the base class schedule a rebind; other
     * field ids are ignored.
     */
    private boolean onChangeViewModelObsUnReadVisible(androidx.databinding.ObservableBoolean ViewModelObsUnReadVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change arriving during the pass sets
     * fresh bits and causes another pass instead of being lost. Example: setting obsUnReadVisible
     * to true gives flags 0x1. Because 0x1 & 0x7 is nonzero, the dot becomes VISIBLE; because 0x1
     * & 0x6 is zero, the listener is not reassigned.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelObsUnReadVisibleGet = false;
        com.rennorex.astrohome.vm.CommunityFragmentVm viewModel = mViewModel;
        int viewModelObsUnReadVisibleViewVISIBLEViewGONE = 0;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnTitleMsgClickListener = null;
        androidx.databinding.ObservableBoolean viewModelObsUnReadVisible = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obsUnReadVisible
                    viewModelObsUnReadVisible = viewModel.getObsUnReadVisible();
                }
            // Runs even when the view model is null. Passing null drops the old registration in
            // slot 0, while a non-null boolean becomes the one whose changes reach onFieldChange.
            updateRegistration(0, viewModelObsUnReadVisible);

                if (viewModelObsUnReadVisible != null) {
                    // read viewModel.obsUnReadVisible.get()
                    viewModelObsUnReadVisibleGet = viewModelObsUnReadVisible.get();
                }
        }
        // A missing view model or boolean leaves the value false, which maps to GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModelObsUnReadVisibleGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
                // read viewModel.obsUnReadVisible.get() ? View.VISIBLE : View.GONE
                viewModelObsUnReadVisibleViewVISIBLEViewGONE = ((viewModelObsUnReadVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 leaves out the boolean's bit, so the listener is re-read only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onTitleMsgClickListener
                    viewModelOnTitleMsgClickListener = viewModel.getOnTitleMsgClickListener();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null view model yields a null listener here, which replaces the previous one.
            this.mboundView1.setOnClickListener(viewModelOnTitleMsgClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.pointUnread.setVisibility(viewModelObsUnReadVisibleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obsUnReadVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.obsUnReadVisible.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.obsUnReadVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
