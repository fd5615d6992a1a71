/*
 * Fills the mine screen from a MineFragmentVm: five observable strings (nickname, birthday, id,
 * head URL, astro) feed the text views and the head image, and six click listeners from the view
 * model go to the user area and six frames. Each change source, whether a new view model, a full
 * invalidation or a change in one observable string, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock, then re-reads and re-applies
 * only what those bits cover. Observable slots 0 to 4 are re-registered on each pass that re-reads
 * them, so replacing the view model moves every change listener to the new fields.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.vm.MineFragmentVm;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the cards and guidelines are looked up by id, at slots 13 to 17. Slots 0 to 12 hold
        // views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card1, 13);
        sViewsWithIds.put(R.id.card2, 14);
        sViewsWithIds.put(R.id.guidelineTop, 15);
        sViewsWithIds.put(R.id.guidelineStart, 16);
        sViewsWithIds.put(R.id.guidelineEnd, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView4, mboundView7 and mboundView8 only receive click listeners;
     * mboundView5 shows the birthday text.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    // state
    private long mDirtyFlags = -1L;
    /**
     * 18 is the length of the bindings array, covering slots 0 to 17.
     */
    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five local fields correspond to observable slots 0 to 4 used with
        // updateRegistration. Array indexes do not follow parameter order: for example,
        // guidelineEnd takes bindings[17] and guidelineTop takes bindings[15]. Any reordering must
        // keep each cast paired with its index.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.dalrenex.base.view.CircleImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the marker tags that mapBindings matched, for each view that carries binding
        // expressions.
        this.ivUserHeadIcon.setTag(null);
        this.layoutUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAstroText.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserNickName.setTag(null);
        // Stores this binding on the root so the static bind path can find it again.
        setRootTag(root);
        // Turns the initial all-ones flags into the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings (0x7f, 0x69, 0x62, 0x64, 0x70, 0x61, 0x60), so
     * a full invalidation rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flags.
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
     * Accepts only variable id 6, which setViewModel also announces. Other ids return false and
     * change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((MineFragmentVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which, like 0x40, is in every mask. The next pass therefore re-reads all five
     * observables and all six listeners from the new view model; with null it passes null to every
     * text, the head image and the listeners.
     */
    @Override
    public void setViewModel(@Nullable MineFragmentVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls: 0 nickname, 1 birthday, 2 id, 3 head URL, 4
     * astro. Each handler sets bit 1 << slot, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsAstro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Returning true lets the base class schedule a rebind; the four
     * handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelObsNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelObsBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsId(androidx.databinding.ObservableField<java.lang.String> ViewModelObsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of mask 0x69, so a head URL change also re-reads the nickname. The nickname
     * text is left alone, because it uses mask 0x61.
     */
    private boolean onChangeViewModelObsHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelObsHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsAstro(androidx.databinding.ObservableField<java.lang.String> ViewModelObsAstro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so changes made during the pass cause another
     * pass. Example: setting obsId to a new string gives 0x4. Because 0x4 & 0x7f is nonzero, the
     * reads run; of the inner masks only 0x64 matches. So only obsId is re-read and re-registered,
     * and only tvUserId's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsNickNameGet = null;
        java.lang.String viewModelObsHeadUrlGet = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnViewMyPostsClickListener = null;
        java.lang.String viewModelObsBirthdayGet = null;
        com.rennorex.astrohome.vm.MineFragmentVm viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsBirthday = null;
        java.lang.String viewModelObsAstroGet = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnRecommendToFriendsClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsId = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnWidgetClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsAstro = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsNickName = null;
        java.lang.String viewModelObsIdGet = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnEditUserInfoClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsHeadUrl = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnSettingClickListener = null;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnPersonalIndexClickListener = null;

        // Groups the five observable reads. Each inner mask is that observable's own bit plus
        // 0x60, so a view-model change or a full invalidation re-reads all of them.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 joins the nickname bit 0x1 and the head URL bit 0x8 with 0x60, because the head
            // image needs both values. A change in either re-reads and re-registers both fields.
            if ((dirtyFlags & 0x69L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsNickName
                            viewModelObsNickName = viewModel.getObsNickName();
                        }
                        // With a null view model this passes null, dropping the previous field's
                        // registration in slot 0. The other four slots behave the same way.
                        updateRegistration(0, viewModelObsNickName);


                        if (viewModelObsNickName != null) {
                            // read viewModel.obsNickName.get()
                            viewModelObsNickNameGet = viewModelObsNickName.get();
                        }
            }
            if ((dirtyFlags & 0x69L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsHeadUrl
                            viewModelObsHeadUrl = viewModel.getObsHeadUrl();
                        }
                        updateRegistration(3, viewModelObsHeadUrl);


                        if (viewModelObsHeadUrl != null) {
                            // read viewModel.obsHeadUrl.get()
                            viewModelObsHeadUrlGet = viewModelObsHeadUrl.get();
                        }
            }
            // Masks 0x62, 0x64 and 0x70 follow the same rule for birthday, id and astro: each
            // combines that field's own bit with 0x60.
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsBirthday
                            viewModelObsBirthday = viewModel.getObsBirthday();
                        }
                        updateRegistration(1, viewModelObsBirthday);


                        if (viewModelObsBirthday != null) {
                            // read viewModel.obsBirthday.get()
                            viewModelObsBirthdayGet = viewModelObsBirthday.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsId
                            viewModelObsId = viewModel.getObsId();
                        }
                        updateRegistration(2, viewModelObsId);


                        if (viewModelObsId != null) {
                            // read viewModel.obsId.get()
                            viewModelObsIdGet = viewModelObsId.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obsAstro
                            viewModelObsAstro = viewModel.getObsAstro();
                        }
                        updateRegistration(4, viewModelObsAstro);


                        if (viewModelObsAstro != null) {
                            // read viewModel.obsAstro.get()
                            viewModelObsAstroGet = viewModelObsAstro.get();
                        }
            }
        }
        // Listeners are not observable, so they are re-read only on a new view model or a full
        // invalidation (0x60). A null view model leaves all six null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onViewMyPostsClickListener
                    viewModelOnViewMyPostsClickListener = viewModel.getOnViewMyPostsClickListener();
                    // read viewModel.onRecommendToFriendsClickListener
                    viewModelOnRecommendToFriendsClickListener = viewModel.getOnRecommendToFriendsClickListener();
                    // read viewModel.onWidgetClickListener
                    viewModelOnWidgetClickListener = viewModel.getOnWidgetClickListener();
                    // read viewModel.onEditUserInfoClickListener
                    viewModelOnEditUserInfoClickListener = viewModel.getOnEditUserInfoClickListener();
                    // read viewModel.onSettingClickListener
                    viewModelOnSettingClickListener = viewModel.getOnSettingClickListener();
                    // read viewModel.onPersonalIndexClickListener
                    viewModelOnPersonalIndexClickListener = viewModel.getOnPersonalIndexClickListener();
                }
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // Receives both the head URL and the nickname, so it runs when either of them changes.
            com.rennorex.astrohome.view.adapter.MyViewAdapter.setUserHeadWithDefault(this.ivUserHeadIcon, viewModelObsHeadUrlGet, viewModelObsNickNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // layoutUser and mboundView4 share the edit-user-info listener. A null listener
            // replaces the earlier one.
            this.layoutUser.setOnClickListener(viewModelOnEditUserInfoClickListener);
            this.mboundView1.setOnClickListener(viewModelOnViewMyPostsClickListener);
            this.mboundView2.setOnClickListener(viewModelOnPersonalIndexClickListener);
            this.mboundView3.setOnClickListener(viewModelOnWidgetClickListener);
            this.mboundView4.setOnClickListener(viewModelOnEditUserInfoClickListener);
            this.mboundView7.setOnClickListener(viewModelOnRecommendToFriendsClickListener);
            this.mboundView8.setOnClickListener(viewModelOnSettingClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null view model or field yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObsBirthdayGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAstroText, viewModelObsAstroGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, viewModelObsIdGet);
        }
        // Mask 0x61 leaves out the head URL bit, so a head URL change re-reads the nickname
        // without resetting this text.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickName, viewModelObsNickNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obsNickName
        flag 1 (0x2L): viewModel.obsBirthday
        flag 2 (0x4L): viewModel.obsId
        flag 3 (0x8L): viewModel.obsHeadUrl
        flag 4 (0x10L): viewModel.obsAstro
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
