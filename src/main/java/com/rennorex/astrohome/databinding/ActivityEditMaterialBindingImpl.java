/*
 * Concrete binding for the edit-material screen. It maps the inflated tree into an array of views,
 * keeps private references to the views that have no id, and tracks pending work in the bit mask
 * mDirtyFlags. Six observable string fields of the model each own one bit from 0x1 to 0x20, the
 * model itself owns 0x40, and a full invalidation owns 0x80. Field callbacks and setViewModel only
 * set bits and request a rebind. executeBindings then takes and clears the mask under the lock,
 * reads the fields and listeners that the set bits select, re-registers observers, and writes
 * values into the views.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;

public class ActivityEditMaterialBindingImpl extends ActivityEditMaterialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their slots in the array
        // that mapBindings fills; slots 0 to 9 are the views the constructor untags, which are
        // found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTitle, 10);
        sViewsWithIds.put(R.id.card, 11);
        sViewsWithIds.put(R.id.tvAvatarTitle, 12);
        sViewsWithIds.put(R.id.tvNickNameTitle, 13);
        sViewsWithIds.put(R.id.tvSexTitle, 14);
        sViewsWithIds.put(R.id.tvBirthdayTitle, 15);
        sViewsWithIds.put(R.id.tvAstroTitle, 16);
        sViewsWithIds.put(R.id.tvIdTitle, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll replaces the mask with 0x80.
     */
    private long mDirtyFlags = -1L;
    /**
     * Expression-bound views without ids: slot 1 takes the back click, 5 the sex text, 7 the
     * birthday text, 8 the astro text and 9 the id text.
     */
    private final TextView mboundView8;
    private final TextView mboundView9;
    private final FrameLayout mboundView1;
    private final TextView mboundView5;
    private final TextView mboundView7;
    public ActivityEditMaterialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, indices 0 to 17, the highest being tvIdTitle at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditMaterialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable slots, matching cases 0 to 5 in
        // onFieldChange. Each array index must agree with sViewsWithIds and the layout's tags, or
        // the cast would hit the wrong view type.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dalrenex.base.view.CircleImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the lookup tags left on bound views so that their tag is free; setRootTag then
        // records this binding on the root so that bind can return it later.
        this.etName.setTag(null);
        this.flAvatar.setTag(null);
        this.flBirthday.setTag(null);
        this.ivHeadIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The first pass runs every branch of executeBindings, because 0x80 is part of every mask
        // tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending field bits are dropped, which loses nothing
                // because 0x80 alone selects every update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set while executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one routed to setViewModel; any other id returns false, which
        // tells the caller this layout has no such variable.
        if (6 == variableId) {
            setViewModel((com.rennorex.astrohome.vm.EditMaterialVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.rennorex.astrohome.vm.EditMaterialVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask that reads from the model (0xc0, 0xd1, 0xc2, 0xc4,
            // 0xc8, 0xe0), so a new model refreshes all listeners and texts.
            mDirtyFlags |= 0x40L;
        }
        // Informs property callbacks registered on this binding that property 6 changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 nickname, 1
        // sex, 2 birthday, 3 id, 4 head url, 5 astro. The two places must stay in step. A false
        // return means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObsBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObsId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelObsHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelObsAstro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelObsNickName, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks bit 0x1; any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsSex(androidx.databinding.ObservableField<java.lang.String> ViewModelObsSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelObsBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsId(androidx.databinding.ObservableField<java.lang.String> ViewModelObsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only the avatar update, which also reads the nickname value.
     */
    private boolean onChangeViewModelObsHeadUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelObsHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsAstro(androidx.databinding.ObservableField<java.lang.String> ViewModelObsAstro, int fieldId) {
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
        // The mask is copied and zeroed while holding the lock, so a change that arrives while
        // views are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the model or a field is null, so the views then receive null
        // text and null listeners, which clears the previous ones.
        java.lang.String viewModelObsAstroGet = null;
        java.lang.String viewModelObsIdGet = null;
        com.rennorex.astrohome.vm.EditMaterialVm viewModel = mViewModel;
        java.lang.String viewModelObsNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsSex = null;
        java.lang.String viewModelObsSexGet = null;
        OnQuickInterceptClick viewModelOnHeadIconClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsBirthday = null;
        java.lang.String viewModelObsHeadUrlGet = null;
        java.lang.String viewModelObsBirthdayGet = null;
        TextViewBindingAdapter.OnTextChanged viewModelOnNickNameTextListener = null;
        OnQuickInterceptClick viewModelOnBackClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsAstro = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsId = null;
        OnQuickInterceptClick viewModelOnBirthdayClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsHeadUrl = null;

        // 0xff covers all eight bits, so no reads happen when the mask is empty; each write below
        // also skips, since its mask lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Listeners are re-read only for a new model or a full invalidation, because no
            // observable field supplies them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onHeadIconClickListener
                        viewModelOnHeadIconClickListener = viewModel.getOnHeadIconClickListener();
                        // read viewModel.onBirthdayClickListener
                        viewModelOnBirthdayClickListener = viewModel.getOnBirthdayClickListener();
                        // read viewModel.onNickNameTextListener
                        viewModelOnNickNameTextListener = viewModel.getOnNickNameTextListener();
                    }
            }
            // 0xd1 combines 0x80, 0x40, nickname 0x1 and head url 0x10. Both fields are read
            // together because the avatar call needs both values: a nickname change setting 0x1
            // also re-reads the head url here.
            if ((dirtyFlags & 0xd1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsNickName
                        viewModelObsNickName = viewModel.getObsNickName();
                        // read viewModel.obsHeadUrl
                        viewModelObsHeadUrl = viewModel.getObsHeadUrl();
                    }
                    // updateRegistration points the slot's observer at the current field object,
                    // or drops it when the field is null, so a new model's field is watched
                    // instead of the old one's.
                    updateRegistration(0, viewModelObsNickName);
                    updateRegistration(4, viewModelObsHeadUrl);


                    if (viewModelObsNickName != null) {
                        // read viewModel.obsNickName.get()
                        viewModelObsNickNameGet = viewModelObsNickName.get();
                    }
                    if (viewModelObsHeadUrl != null) {
                        // read viewModel.obsHeadUrl.get()
                        viewModelObsHeadUrlGet = viewModelObsHeadUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsSex
                        viewModelObsSex = viewModel.getObsSex();
                    }
                    updateRegistration(1, viewModelObsSex);


                    if (viewModelObsSex != null) {
                        // read viewModel.obsSex.get()
                        viewModelObsSexGet = viewModelObsSex.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsBirthday
                        viewModelObsBirthday = viewModel.getObsBirthday();
                    }
                    updateRegistration(2, viewModelObsBirthday);


                    if (viewModelObsBirthday != null) {
                        // read viewModel.obsBirthday.get()
                        viewModelObsBirthdayGet = viewModelObsBirthday.get();
                    }
            }
            // The id field uses bit 0x8; like the sex, birthday and astro blocks, this block reads
            // and re-registers only its own field.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsId
                        viewModelObsId = viewModel.getObsId();
                    }
                    updateRegistration(3, viewModelObsId);


                    if (viewModelObsId != null) {
                        // read viewModel.obsId.get()
                        viewModelObsIdGet = viewModelObsId.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.obsAstro
                        viewModelObsAstro = viewModel.getObsAstro();
                    }
                    updateRegistration(5, viewModelObsAstro);


                    if (viewModelObsAstro != null) {
                        // read viewModel.obsAstro.get()
                        viewModelObsAstroGet = viewModelObsAstro.get();
                    }
            }
        }
        // etName is rewritten only for the nickname bit, a new model or a full invalidation, not
        // when only the head url changed, even though the nickname was read for the avatar.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelObsNickNameGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The nickname listener is installed as the on-text-changed callback only; the
            // before-change, after-change and inverse callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnNickNameTextListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener) null);
            this.flAvatar.setOnClickListener(viewModelOnHeadIconClickListener);
            this.flBirthday.setOnClickListener(viewModelOnBirthdayClickListener);
            this.mboundView1.setOnClickListener(viewModelOnBackClickListener);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // Runs when the head url or the nickname changes, since
            // MyViewAdapter.setUserHeadWithDefault is given both values.
            com.rennorex.astrohome.view.adapter.MyViewAdapter.setUserHeadWithDefault(this.ivHeadIcon, viewModelObsHeadUrlGet, viewModelObsNickNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObsSexGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelObsBirthdayGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView8 shows astro under mask 0xe0, and mboundView9 below shows the id under
            // 0xc8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelObsAstroGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelObsIdGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obsNickName
        flag 1 (0x2L): viewModel.obsSex
        flag 2 (0x4L): viewModel.obsBirthday
        flag 3 (0x8L): viewModel.obsId
        flag 4 (0x10L): viewModel.obsHeadUrl
        flag 5 (0x20L): viewModel.obsAstro
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
