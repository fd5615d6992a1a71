/*
 * Binds the publish-posts layout to a PublishPostsVm and keeps its views in step with four
 * observables on that model. The bits in mDirtyFlags record what changed: bits 0 to 3 stand for
 * the astro text, the publish-enabled flag, the count text and the publish alpha, bit 4 for a new
 * view model, and bit 5 for a full invalidate. setViewModel and the onChange handlers set bits and
 * trigger a rebind. executeBindings snapshots and clears the bits under the lock, re-reads and
 * re-registers only the affected observables, and then pushes values and listeners to the views.
 * The slots 0 to 3 given to updateRegistration are the same local field ids that onFieldChange
 * dispatches on.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityPublishPostsBindingImpl extends ActivityPublishPostsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the four guidelines are looked up by ID. Slots 0 to 6 hold the views that carry
        // binding expressions, and the constructor clears their tags.
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineTop, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.guidelineBottom, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPublishPostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 through 10; the highest is guidelineBottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPublishPostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four observables registered with ids 0 to 3 in
        // executeBindings. The cast order must follow the parent constructor's parameter order;
        // for example, slot 3 is btnPublish and slot 1 is viewSpace.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.btnPublish.setTag(null);
        this.etContent.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAstro.setTag(null);
        this.tvCount.setTag(null);
        this.viewSpace.setTag(null);
        setRootTag(root);
        // The invalidate bit 0x20 is part of every mask in executeBindings, so the first pass sets
        // every view. For example, 0x20 & 0x31 is 0x20, which is nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending field bits, but 0x20 alone already runs every
                // branch, so nothing is skipped.
                mDirtyFlags = 0x20L;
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
        // 6 is the viewModel variable id. Other ids return false, and a value of the wrong type
        // throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.PublishPostsVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennorex.astrohome.vm.PublishPostsVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also part of every mask, so a new model re-reads all four observables and
            // all listeners, and moves the registrations to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells
        // ViewDataBinding to schedule a rebind, while an unknown slot returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsAstroText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsBtnPublishEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelObsCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsBtnPublishAlpha((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsAstroText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsAstroText, int fieldId) {
        // fieldId 0 is the id reported when an observable's whole value changes; any other id
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, so executeBindings runs just the 0x31 branches and
                    // refreshes tvAstro alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsBtnPublishEnable(androidx.databinding.ObservableBoolean ViewModelObsBtnPublishEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x2 set, just the enabled state of btnPublish is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelObsCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x4 set, just tvCount's text is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsBtnPublishAlpha(androidx.databinding.ObservableFloat ViewModelObsBtnPublishAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // With only 0x8 set, just the alpha of btnPublish is refreshed.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means changes that arrive while the views are being updated
            // set new bits and trigger another pass, so they are not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsAstroTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsAstroText = null;
        androidx.databinding.ObservableBoolean viewModelObsBtnPublishEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsCountText = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged etContentAndroidTextAttrChanged = null;
        // The model is read once into a local, so every branch sees the same instance even if
        // setViewModel runs during the pass.
        com.rennorex.astrohome.vm.PublishPostsVm viewModel = mViewModel;
        com.rennorex.astrohome.listener.OnQuickInterceptClick ivBackAndroidViewViewOnClickListenerMViewModelOnBackClickListener = null;
        boolean viewModelObsBtnPublishEnableGet = false;
        java.lang.String viewModelObsCountTextGet = null;
        androidx.databinding.ObservableFloat viewModelObsBtnPublishAlpha = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick btnPublishAndroidViewViewOnClickListenerMViewModelOnBtnPublishClickListener = null;
        float viewModelObsBtnPublishAlphaGet = 0f;
        com.rennorex.astrohome.listener.OnQuickInterceptClick tvAstroAndroidViewViewOnClickListenerMViewModelOnTvAstroClickListener = null;

        // 0x3f covers all six bits; if none are set the pass does nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the astro-text bit 0x1 with the model bit 0x10 and the invalidate bit
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsAstroText
                        viewModelObsAstroText = viewModel.getObsAstroText();
                    }
                    // Registering slot 0 stops listening to the previously held observable and
                    // starts on this one, or on none if it is null. This registration is what
                    // routes later value changes to onChangeViewModelObsAstroText.
                    updateRegistration(0, viewModelObsAstroText);


                    if (viewModelObsAstroText != null) {
                        // read viewModel.obsAstroText.get()
                        viewModelObsAstroTextGet = viewModelObsAstroText.get();
                    }
            }
            // 0x32 is the enabled bit 0x2 plus the model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsBtnPublishEnable
                        viewModelObsBtnPublishEnable = viewModel.getObsBtnPublishEnable();
                    }
                    updateRegistration(1, viewModelObsBtnPublishEnable);


                    // Without a model or observable the value stays false, so btnPublish ends up
                    // disabled.
                    if (viewModelObsBtnPublishEnable != null) {
                        // read viewModel.obsBtnPublishEnable.get()
                        viewModelObsBtnPublishEnableGet = viewModelObsBtnPublishEnable.get();
                    }
            }
            // The listeners can only change when the model changes, so only the 0x30 bits matter.
            // With a null model all four stay null.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onEtTextChangedListener
                        etContentAndroidTextAttrChanged = viewModel.getOnEtTextChangedListener();
                        // read viewModel.onBackClickListener
                        ivBackAndroidViewViewOnClickListenerMViewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onTvAstroClickListener
                        tvAstroAndroidViewViewOnClickListenerMViewModelOnTvAstroClickListener = viewModel.getOnTvAstroClickListener();
                        // read viewModel.onBtnPublishClickListener
                        btnPublishAndroidViewViewOnClickListenerMViewModelOnBtnPublishClickListener = viewModel.getOnBtnPublishClickListener();
                    }
            }
            // 0x34 is the count-text bit 0x4 plus the model and invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsCountText
                        viewModelObsCountText = viewModel.getObsCountText();
                    }
                    updateRegistration(2, viewModelObsCountText);


                    if (viewModelObsCountText != null) {
                        // read viewModel.obsCountText.get()
                        viewModelObsCountTextGet = viewModelObsCountText.get();
                    }
            }
            // 0x38 is the alpha bit 0x8 plus the model and invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsBtnPublishAlpha
                        viewModelObsBtnPublishAlpha = viewModel.getObsBtnPublishAlpha();
                    }
                    updateRegistration(3, viewModelObsBtnPublishAlpha);


                    // Without a model or observable the alpha stays 0f, which makes btnPublish
                    // fully transparent.
                    if (viewModelObsBtnPublishAlpha != null) {
                        // read viewModel.obsBtnPublishAlpha.get()
                        viewModelObsBtnPublishAlphaGet = viewModelObsBtnPublishAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {

                this.ivBack.setOnClickListener(ivBackAndroidViewViewOnClickListenerMViewModelOnBackClickListener);
                this.tvAstro.setOnClickListener(tvAstroAndroidViewViewOnClickListenerMViewModelOnTvAstroClickListener);
                // viewSpace is given the same back listener as ivBack, so tapping it behaves like
                // tapping back.
                this.viewSpace.setOnClickListener(ivBackAndroidViewViewOnClickListenerMViewModelOnBackClickListener);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                this.btnPublish.setOnClickListener(btnPublishAndroidViewViewOnClickListenerMViewModelOnBtnPublishClickListener);
                // Only the on-text-changed callback is installed, and it replaces any watcher
                // installed here earlier. With a null model every callback is null, so no text
                // events reach the model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, etContentAndroidTextAttrChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // View.setAlpha needs API level 11, so the call is guarded by a check on the build
                // SDK level.
                if (getBuildSdkInt() >= 11) {

                    this.btnPublish.setAlpha(viewModelObsBtnPublishAlphaGet);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                this.btnPublish.setEnabled(viewModelObsBtnPublishEnableGet);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // which avoids resetting the cursor or firing text watchers needlessly.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAstro, viewModelObsAstroTextGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // Refreshed only when the count observable, the model or the whole binding
                // changed.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelObsCountTextGet);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsAstroText
        flag 1 (0x2L): viewModel.obsBtnPublishEnable
        flag 2 (0x4L): viewModel.obsCountText
        flag 3 (0x8L): viewModel.obsBtnPublishAlpha
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
