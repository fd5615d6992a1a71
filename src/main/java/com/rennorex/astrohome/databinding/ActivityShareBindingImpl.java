/*
 * Connects the share screen's views to a ShareVm. The constructor maps the inflated view tree into
 * fields and schedules a full bind. setViewModel and the three observables' change callbacks then
 * set bits in mDirtyFlags, and executeBindings later takes and clears those bits to refresh only
 * the affected views. Observable slots 0, 1 and 2 hold the astro text, the screenshot bitmap and
 * the VIP flag: executeBindings registers them, and onFieldChange maps their callbacks back to
 * bits. Outside its initializer, mDirtyFlags is only read or written under synchronized(this), so
 * bits set from another thread between passes are kept.
 */
package com.rennorex.astrohome.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rennorex.astrohome.MyViewAdapter;
import com.rennorex.astrohome.R;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;
import com.rennorex.astrohome.vm.ShareVm;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutScreenshotScroll, 11);
        sViewsWithIds.put(R.id.layoutScreenshot, 12);
        sViewsWithIds.put(R.id.cardAstro, 13);
        sViewsWithIds.put(R.id.ivAppLogo, 14);
        sViewsWithIds.put(R.id.tvAppName, 15);
        sViewsWithIds.put(R.id.ivQrDownload, 16);
        sViewsWithIds.put(R.id.horizontalScrollView, 17);
        sViewsWithIds.put(R.id.llBottom, 18);
        sViewsWithIds.put(R.id.guidelineStart, 19);
        sViewsWithIds.put(R.id.guidelineEnd, 20);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 21-slot array, one entry for each index 0 to 20 read
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (CardView) bindings[13]
            , (Guideline) bindings[20]
            , (Guideline) bindings[19]
            , (HorizontalScrollView) bindings[17]
            , (AppCompatImageView) bindings[14]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[12]
            , (SubsamplingScaleImageView) bindings[11]
            , (LinearLayoutCompat) bindings[18]
            , (TextView) bindings[15]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.btnShareQQ.setTag(null);
        this.btnShareQQZone.setTag(null);
        this.btnShareSina.setTag(null);
        this.btnShareTiktok.setTag(null);
        this.btnShareWechat.setTag(null);
        this.btnShareWechatCircle.setTag(null);
        this.ivBackCircle.setTag(null);
        this.ivScreenshot.setTag(null);
        this.ivVipLevel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAstroText.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by 0x10, which still matches
        // every mask in executeBindings, so the first pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone already selects every update, so
                // other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x10 set at construction, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the viewModel variable
        if (6 == variableId) {
            // A value that is not a ShareVm makes this cast throw ClassCastException; any other id
            // is ignored and reported as false.
            setViewModel((ShareVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShareVm ViewModel) {
        // Bit 0x8 matches every mask in executeBindings. With a null model, the next pass clears
        // all seven click listeners, sets null text and a null bitmap, and hides ivVipLevel
        // because the flag defaults to false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable id 6, the view model, changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings (0 text, 1
        // screenshot, 2 VIP flag); any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsAstroText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsScreenshot((ObservableField<Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelObsVipLevel((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsAstroText(ObservableField<String> ViewModelObsAstroText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableBoolean reports on
        // set. Returning true makes the library schedule a rebind; other ids return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsScreenshot(ObservableField<Bitmap> ViewModelObsScreenshot, int fieldId) {
        // Bit 0x2 alone passes only the 0x1a test, so the next pass refreshes ivScreenshot and no
        // other view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsVipLevel(ObservableBoolean ViewModelObsVipLevel, int fieldId) {
        // Example: bit 0x4 alone passes 0x1f and 0x1c but fails 0x19, 0x18 and 0x1a, so the next
        // pass only re-reads the flag and sets ivVipLevel's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change reported during the rest of this pass
        // sets a fresh bit and leads to another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so any value left unread stays null, or GONE for
        // the VIP icon; each view is written only when its own mask matches.
        String viewModelObsAstroTextGet = null;
        ShareVm viewModel = mViewModel;
        int viewModelObsVipLevelVisibleViewGone = 0;
        Bitmap viewModelObsScreenshotGet = null;
        ObservableField<Bitmap> viewModelObsScreenshot = null;
        OnQuickInterceptClick viewModelOnShareQQZoneClickListener = null;
        ObservableField<String> viewModelObsAstroText = null;
        OnQuickInterceptClick viewModelOnBackClickListener = null;
        OnQuickInterceptClick viewModelOnShareWechatClickListener = null;
        OnQuickInterceptClick viewModelOnShareWechatCircleClickListener = null;
        OnQuickInterceptClick viewModelOnShareSinaClickListener = null;
        OnQuickInterceptClick viewModelOnShareTiktokClickListener = null;
        ObservableBoolean viewModelObsVipLevel = null;
        boolean viewModelObsVipLevelGet = false;
        OnQuickInterceptClick viewModelOnShareQQClickListener = null;

        // 0x1f covers bits 0 to 4. Each inner test pairs one observable's bit with 0x18 (model
        // replaced or invalidateAll).
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.obsAstroText
                        viewModelObsAstroText = viewModel.getObsAstroText();
                    }
                    // Called even when the field is null, so slot 0 always follows the current
                    // model; a null observable drops the listener left from the previous one.
                    updateRegistration(0, viewModelObsAstroText);


                    if (viewModelObsAstroText != null) {
                        // read viewModel.obsAstroText.get()
                        viewModelObsAstroTextGet = viewModelObsAstroText.get();
                    }
            }
            // The listeners depend only on the model object, so they are re-read when 0x8 or 0x10
            // is set, never for an observable's change.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onShareQQZoneClickListener
                        viewModelOnShareQQZoneClickListener = viewModel.getOnShareQQZoneClickListener();
                        // read viewModel.onBackClickListener
                        viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                        // read viewModel.onShareWechatClickListener
                        viewModelOnShareWechatClickListener = viewModel.getOnShareWechatClickListener();
                        // read viewModel.onShareWechatCircleClickListener
                        viewModelOnShareWechatCircleClickListener = viewModel.getOnShareWechatCircleClickListener();
                        // read viewModel.onShareSinaClickListener
                        viewModelOnShareSinaClickListener = viewModel.getOnShareSinaClickListener();
                        // read viewModel.onShareTiktokClickListener
                        viewModelOnShareTiktokClickListener = viewModel.getOnShareTiktokClickListener();
                        // read viewModel.onShareQQClickListener
                        viewModelOnShareQQClickListener = viewModel.getOnShareQQClickListener();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsScreenshot
                        viewModelObsScreenshot = viewModel.getObsScreenshot();
                    }
                    updateRegistration(1, viewModelObsScreenshot);


                    if (viewModelObsScreenshot != null) {
                        // read viewModel.obsScreenshot.get()
                        viewModelObsScreenshotGet = viewModelObsScreenshot.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.obsVipLevel
                        viewModelObsVipLevel = viewModel.getObsVipLevel();
                    }
                    updateRegistration(2, viewModelObsVipLevel);


                    if (viewModelObsVipLevel != null) {
                        // read viewModel.obsVipLevel.get()
                        viewModelObsVipLevelGet = viewModelObsVipLevel.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelObsVipLevelGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // viewModel.obsVipLevel.get() ? View.VISIBLE : View.GONE
                    viewModelObsVipLevelVisibleViewGone = ((viewModelObsVipLevelGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The reads above are kept apart from these writes, so each view is touched only when its
        // group's bits were set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnShareQQ.setOnClickListener(viewModelOnShareQQClickListener);
            this.btnShareQQZone.setOnClickListener(viewModelOnShareQQZoneClickListener);
            this.btnShareSina.setOnClickListener(viewModelOnShareSinaClickListener);
            this.btnShareTiktok.setOnClickListener(viewModelOnShareTiktokClickListener);
            this.btnShareWechat.setOnClickListener(viewModelOnShareWechatClickListener);
            this.btnShareWechatCircle.setOnClickListener(viewModelOnShareWechatCircleClickListener);
            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // MyViewAdapter.setImageUrl receives the Bitmap itself, null included.
            MyViewAdapter.setImageUrl(this.ivScreenshot, viewModelObsScreenshotGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivVipLevel.setVisibility(viewModelObsVipLevelVisibleViewGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvAstroText, viewModelObsAstroTextGet);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsAstroText
        flag 1 (0x2L): viewModel.obsScreenshot
        flag 2 (0x4L): viewModel.obsVipLevel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.obsVipLevel.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.obsVipLevel.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
