/*
 * Connects the settings screen's views to a SettingVm view model and keeps them in step with it.
 * The constructor locates every view once through mapBindings. A call to setViewModel, or a change
 * reported by one of six observables, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later consumes those bits: it reads only the observables whose bits are set,
 * re-registers change listeners on them, and writes text and click listeners to the matching
 * views. Every read and write of mDirtyFlags is synchronized on this object, so a change reported
 * while a pass runs is kept for the next pass rather than lost.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

/**
 * Concrete binding for the setting layout; the view fields it fills and the mViewModel field it
 * writes are declared in the ActivitySettingBinding superclass.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * No other layouts are included, so mapBindings receives null for included-layout data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that is located only by id to its slot in the bindings
        // array, slots 17 to 40; slots 0 to 16 hold the root and the views that carry binding
        // expressions, which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card1, 17);
        sViewsWithIds.put(R.id.tvIdTitle, 18);
        sViewsWithIds.put(R.id.tvAstroTitle, 19);
        sViewsWithIds.put(R.id.tvBirthdayTitle, 20);
        sViewsWithIds.put(R.id.tvSexTitle, 21);
        sViewsWithIds.put(R.id.tvSubscribeTitle, 22);
        sViewsWithIds.put(R.id.ivSubscribe, 23);
        sViewsWithIds.put(R.id.tvWidgetTitle, 24);
        sViewsWithIds.put(R.id.ivWidget, 25);
        sViewsWithIds.put(R.id.tvIsStudyTitle, 26);
        sViewsWithIds.put(R.id.ivIsStudy, 27);
        sViewsWithIds.put(R.id.card2, 28);
        sViewsWithIds.put(R.id.tvFeedbackTtle, 29);
        sViewsWithIds.put(R.id.ivFeedback, 30);
        sViewsWithIds.put(R.id.tvRecommendToFriendsTitle, 31);
        sViewsWithIds.put(R.id.ivRecommendToFriends, 32);
        sViewsWithIds.put(R.id.card3, 33);
        sViewsWithIds.put(R.id.tvPrivacyPolicyTitle, 34);
        sViewsWithIds.put(R.id.ivPrivacyPolicy, 35);
        sViewsWithIds.put(R.id.tvTermsOfServiceTitle, 36);
        sViewsWithIds.put(R.id.ivTermsOfService, 37);
        sViewsWithIds.put(R.id.ivAppLogo, 38);
        sViewsWithIds.put(R.id.guidelineStart, 39);
        sViewsWithIds.put(R.id.guidelineEnd, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These seven FrameLayouts, at slots 6, 7, 8 and 10 to 13, only receive click listeners; they
     * are not among the superclass's view fields, so this class keeps its own references to them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * mapBindings walks the view tree under root once and returns a 41-slot array, which the
     * private constructor unpacks; for example, the view with id card1 lands in slot 17 through
     * sViewsWithIds.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can watch, matching registration ids 0
        // to 5 used in executeBindings; the casts below must follow the superclass constructor's
        // parameter order exactly, or views land in the wrong fields or a ClassCastException is
        // thrown.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        // Clearing the binding tags once mapBindings has read them leaves each view's tag free for
        // other use.
        this.ivBackCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAppVersion.setTag(null);
        this.tvAstroText.setTag(null);
        this.tvBirthdayText.setTag(null);
        this.tvDeleteAccount.setTag(null);
        this.tvIdText.setTag(null);
        this.tvIsStudy.setTag(null);
        this.tvLogOut.setTag(null);
        this.tvSexText.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // later finds it from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view; if no view model has been set
        // by then, texts and click listeners are all set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough: 0x80 is part of every mask tested in
        // executeBindings, so the next pass treats every observable and listener as changed.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Returns false for any id other than the view model's, telling the caller this layout has
        // no such variable; a value of the wrong type for id 6 fails at the cast.
        boolean variableSet = true;
        // 6 is the binding id of the viewModel variable
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.SettingVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.rennorex.astrohome.vm.SettingVm ViewModel) {
        // Because 0x40 is in every mask, swapping the view model re-reads all six observables and
        // all ten listeners; notifyPropertyChanged(6) informs observers of this binding's
        // viewModel property, and requestRebind schedules executeBindings rather than running it
        // here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration reports a change;
        // localFieldId is the registration id given there (0 obsId, 1 obsIsStudy, 2 appVersion, 3
        // obsAstro, 4 obsSex, 5 obsBirthday), and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsIsStudy((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAppVersion((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsAstro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsId(androidx.databinding.ObservableField<java.lang.String> ViewModelObsId, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField or ObservableInt sends when
        // set, so only that marks bit 0x1; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsIsStudy(androidx.databinding.ObservableInt ViewModelObsIsStudy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppVersion(ObservableField<String> appVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsAstro(ObservableField<String> ViewModelObsAstro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsSex(androidx.databinding.ObservableField<java.lang.String> ViewModelObsSex, int fieldId) {
        if (fieldId == 0) {
            // Example: obsSex.set(...) leads to onFieldChange(4, obs, 0), which sets 0x10; the
            // next pass enters only the blocks masked with 0xd0, so tvSexText is the only view
            // rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelObsBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change reported during this pass sets a
        // fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelObsIsStudyGet = 0;
        java.lang.String viewModelObsIdGet = null;
        java.lang.String viewModelObsAstroGet = null;
        // Read once, so the whole pass works on a single view model even if setViewModel replaces
        // the field meanwhile.
        com.rennorex.astrohome.vm.SettingVm viewModel = mViewModel;
        java.lang.String viewModelObsBirthdayGet = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnIsStudyClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnTermsOfServiceClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsId = null;
        java.lang.String viewModelObsSexGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsAstro = null;
        java.lang.String viewModelObsIsStudyText = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnRecommendToFriendsClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnLogOutClickListener = null;
        androidx.databinding.ObservableInt viewModelObsIsStudy = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnDeleteAccountClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnSubscribeClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsSex = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnBackClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsBirthday = null;
        java.lang.String viewModelAppVersionGet = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnPrivacyPolicyClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnFeedbackClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnWidgetClickListener = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the obsId bit 0x1 with the view-model bit 0x40 and the invalidate bit
            // 0x80; each block below follows the same pattern with its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsId
                        viewModelObsId = viewModel.getObsId();
                    }
                    // updateRegistration drops the listener on the observable watched before and
                    // attaches one to this one; with null it only drops, so a missing view model
                    // leaves no stale observer and the text becomes null.
                    updateRegistration(0, viewModelObsId);


                    if (viewModelObsId != null) {
                        // read viewModel.obsId.get()
                        viewModelObsIdGet = viewModelObsId.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsIsStudy
                        viewModelObsIsStudy = viewModel.getObsIsStudy();
                    }
                    updateRegistration(1, viewModelObsIsStudy);


                    if (viewModelObsIsStudy != null) {
                        // read viewModel.obsIsStudy.get()
                        viewModelObsIsStudyGet = viewModelObsIsStudy.get();
                    }


                    // read (ViewModelObsIsStudy == 1)
                    boolean viewModelObsIsStudyJavaLangObjectNullViewModelObsIsStudyGetViewValue11 = (viewModelObsIsStudyGet) == (1);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelObsIsStudyJavaLangObjectNullViewModelObsIsStudyGetViewValue11) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (ViewModelObsIsStudy == 1) ? @string/studies_fortune : @string/cause_fortune
                    int viewModelObsIsStudyTextId = ((viewModelObsIsStudyJavaLangObjectNullViewModelObsIsStudyGetViewValue11) ? (R.string.studies_fortune) : (R.string.cause_fortune));

                    // Resolved through tvIsStudy's resources, so the string follows that view's
                    // current configuration, such as its locale.
                    viewModelObsIsStudyText = tvIsStudy.getResources().getString(viewModelObsIsStudyTextId);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    updateRegistration(2, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.get()
                        viewModelAppVersionGet = viewModelAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsAstro
                        viewModelObsAstro = viewModel.getObsAstro();
                    }
                    updateRegistration(3, viewModelObsAstro);


                    if (viewModelObsAstro != null) {
                        // read viewModel.obsAstro.get()
                        viewModelObsAstroGet = viewModelObsAstro.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsSex
                        viewModelObsSex = viewModel.getObsSex();
                    }
                    updateRegistration(4, viewModelObsSex);


                    if (viewModelObsSex != null) {
                        // read viewModel.obsSex.get()
                        viewModelObsSexGet = viewModelObsSex.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsBirthday
                        viewModelObsBirthday = viewModel.getObsBirthday();
                    }
                    updateRegistration(5, viewModelObsBirthday);


                    if (viewModelObsBirthday != null) {
                        // read viewModel.obsBirthday.get()
                        viewModelObsBirthdayGet = viewModelObsBirthday.get();
                    }
            }
        // Listeners come from plain getters, not observables, so they are read only when the view
        // model itself changes or everything is invalidated; a listener the view model replaces
        // later reaches the views only after the next setViewModel or invalidateAll.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onIsStudyClickListener
                    viewModelOnIsStudyClickListener = viewModel.getOnIsStudyClickListener();
                    // read viewModel.onTermsOfServiceClickListener
                    viewModelOnTermsOfServiceClickListener = viewModel.getOnTermsOfServiceClickListener();
                    // read viewModel.onRecommendToFriendsClickListener
                    viewModelOnRecommendToFriendsClickListener = viewModel.getOnRecommendToFriendsClickListener();
                    // read viewModel.onLogOutClickListener
                    viewModelOnLogOutClickListener = viewModel.getOnLogOutClickListener();
                    // read viewModel.onDeleteAccountClickListener
                    viewModelOnDeleteAccountClickListener = viewModel.getOnDeleteAccountClickListener();
                    // read viewModel.onSubscribeClickListener
                    viewModelOnSubscribeClickListener = viewModel.getOnSubscribeClickListener();
                    // read viewModel.onBackClickListener
                    viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                    // read viewModel.onPrivacyPolicyClickListener
                    viewModelOnPrivacyPolicyClickListener = viewModel.getOnPrivacyPolicyClickListener();
                    // read viewModel.onFeedbackClickListener
                    viewModelOnFeedbackClickListener = viewModel.getOnFeedbackClickListener();
                    // read viewModel.onWidgetClickListener
                    viewModelOnWidgetClickListener = viewModel.getOnWidgetClickListener();
                }
        }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null view model every listener here is null, which removes the click handlers
            // from these views.
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
            this.mboundView10.setOnClickListener(viewModelOnFeedbackClickListener);
            this.mboundView11.setOnClickListener(viewModelOnRecommendToFriendsClickListener);
            this.mboundView12.setOnClickListener(viewModelOnPrivacyPolicyClickListener);
            this.mboundView13.setOnClickListener(viewModelOnTermsOfServiceClickListener);
            this.mboundView6.setOnClickListener(viewModelOnSubscribeClickListener);
            this.mboundView7.setOnClickListener(viewModelOnWidgetClickListener);
            this.mboundView8.setOnClickListener(viewModelOnIsStudyClickListener);
            this.tvDeleteAccount.setOnClickListener(viewModelOnDeleteAccountClickListener);
            this.tvLogOut.setOnClickListener(viewModelOnLogOutClickListener);
        }
        // Each text view is written only when its own bit, the view-model bit or the invalidate
        // bit is set; for example, a pass holding only 0x4 updates tvAppVersion and leaves the
        // other five texts untouched.
        if ((dirtyFlags & 0xc4L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a
            // null value shows as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppVersion, viewModelAppVersionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAstroText, viewModelObsAstroGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthdayText, viewModelObsBirthdayGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdText, viewModelObsIdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsStudy, viewModelObsIsStudyText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSexText, viewModelObsSexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsId
        flag 1 (0x2L): viewModel.obsIsStudy
        flag 2 (0x4L): viewModel.appVersion
        flag 3 (0x8L): viewModel.obsAstro
        flag 4 (0x10L): viewModel.obsSex
        flag 5 (0x20L): viewModel.obsBirthday
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): ViewModel.obsIsStudy == 1 ? @string/studies_fortune : @string/cause_fortune
        flag 9 (0x200L): ViewModel.obsIsStudy == 1 ? @string/studies_fortune : @string/cause_fortune
    flag mapping end*/
}
