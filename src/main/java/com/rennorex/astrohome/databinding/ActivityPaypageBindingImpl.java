/*
 * Links the activity_paypage views to the click listener and PayPageViewModel through a bit set of
 * dirty flags. The setters and the observable-field callback only set bits and request a rebind.
 * executeBindings later takes the bits under the lock, clears them, and updates only the views
 * whose inputs changed. The flag map at the end names each bit: 0x1 is the title field, 0x2 the
 * listener, 0x4 the view model and 0x8 a full refresh.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityPaypageBindingImpl extends ActivityPaypageBinding  {

    /**
     * A null value means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that only need an id go into array slots 7 to 14. Slots 0 to 6 are the root and
        // the six views that carry binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUserId, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        sViewsWithIds.put(R.id.tvNumber, 10);
        sViewsWithIds.put(R.id.llPrivacyPolicy, 11);
        sViewsWithIds.put(R.id.guidelineStart, 12);
        sViewsWithIds.put(R.id.guidelineEnd, 13);
        sViewsWithIds.put(R.id.guidelineBottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaypageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the view array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPaypageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable field watched, rightTitleStr at local slot 0. The casts
        // follow the base constructor's parameter order, not slot order; for example
        // guidelineBottom comes from slot 14.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the binding tags after mapping leaves these views' tags free for other use.
        this.mboundView0.setTag(null);
        this.tvFeedBack.setTag(null);
        this.tvLogout.setTag(null);
        this.tvPay.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvUserAsk.setTag(null);
        this.tvUserProtocol.setTag(null);
        // Attaching the binding to the root view lets bind() and DataBindingUtil find it again
        // from that view.
        setRootTag(root);
        // Queues a first full pass so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used in executeBindings (0xc, 0xd, 0xa). For
                // example, 0x8 & 0xa = 0x8, so each block runs, and replacing the earlier bits
                // loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field starts as all ones, so this is true before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 6 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setOnClickListener((com.rennorex.astrohome.listener.OnQuickInterceptClick) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.view.videmodel.PayPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.rennorex.astrohome.listener.OnQuickInterceptClick OnClickListener) {
        // Bit 0x2 is matched only by mask 0xa, so a new listener rewires the three shared click
        // targets and nothing else.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.rennorex.astrohome.view.videmodel.PayPageViewModel ViewModel) {
        // Bit 0x4 is matched by masks 0xc and 0xd, so a new view model reloads its three listeners
        // and re-registers its title field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rightTitleStr field registered in executeBindings; other slots are
        // not watched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRightTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRightTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTitleStr, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            // Bit 0x1 is matched only by mask 0xd, so a title change updates tvLogout's text and
            // leaves every listener alone. Returning true tells the base class a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRightTitleStrGet = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick onClickListener = mOnClickListener;
        com.rennorex.astrohome.view.videmodel.PayPageViewModel viewModel = mViewModel;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnTermsOfServiceClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTitleStr = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnFeedBackClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnPrivacyPolicyClickListener = null;

        // Mask 0xc is the view model bit or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model the three listeners stay null, so the matching views lose
                // their click handlers.
                if (viewModel != null) {
                    // read viewModel.onFeedBackClickListener
                    viewModelOnFeedBackClickListener = viewModel.getOnFeedBackClickListener();
                    // read viewModel.onTermsOfServiceClickListener
                    viewModelOnTermsOfServiceClickListener = viewModel.getOnTermsOfServiceClickListener();
                    // read viewModel.onPrivacyPolicyClickListener
                    viewModelOnPrivacyPolicyClickListener = viewModel.getOnPrivacyPolicyClickListener();
                }
        }
        // Mask 0xd is a title field change, a new view model or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.rightTitleStr
                    viewModelRightTitleStr = viewModel.getRightTitleStr();
                }
                // Registering at slot 0 replaces any field watched before. Swapping view models
                // therefore stops listening to the old title field, and a null stops watching
                // entirely.
                updateRegistration(0, viewModelRightTitleStr);


                if (viewModelRightTitleStr != null) {
                    // read viewModel.rightTitleStr.get()
                    viewModelRightTitleStrGet = viewModelRightTitleStr.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text becomes null when either the view model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLogout, viewModelRightTitleStrGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model's OnQuickInterceptClick values are passed straight to
            // setOnClickListener, so each serves as the view's click listener.
            this.tvFeedBack.setOnClickListener(viewModelOnFeedBackClickListener);
            this.tvPrivacyPolicy.setOnClickListener(viewModelOnPrivacyPolicyClickListener);
            this.tvUserProtocol.setOnClickListener(viewModelOnTermsOfServiceClickListener);
        }
        // Mask 0xa is the listener bit or a full refresh. One listener instance serves all three
        // views, so it must tell them apart by the clicked view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvLogout.setOnClickListener(onClickListener);
            this.tvPay.setOnClickListener(onClickListener);
            this.tvUserAsk.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rightTitleStr
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
