/*
 * Puts one OnQuickInterceptClick on three views of the login screen: ivRadioSelectAgree and the
 * two rl rows. setOnClickListener stores the listener, sets flag 0 and requests a rebind, while
 * invalidateAll sets flag 1. executeBindings clears the flags under the lock, and when either flag
 * was set it hands the same listener to all three views. The views are found once, in the
 * constructor, through the id-to-index table.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // This index table gives mapBindings 5 slots, with the root at 0. For example,
        // rlOtherLoginWechat sits at 1, so the constructor passes bindings[1] as the last parent
        // argument.
        sViewsWithIds.put(R.id.rl_other_login_wechat, 1);
        sViewsWithIds.put(R.id.rl_other_login_qq, 2);
        sViewsWithIds.put(R.id.ivRadioSelectAgree, 3);
        sViewsWithIds.put(R.id.otherLoginSpanText, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, and setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 so that the first pass updates the three views even if no setter is called.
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
        // Id 2 is this binding's listener variable; other ids return false and change nothing.
        if (2 == variableId) {
            setOnClickListener((com.rennorex.astrohome.listener.OnQuickInterceptClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.rennorex.astrohome.listener.OnQuickInterceptClick OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that property 2 changed, then schedules
        // the pass that applies it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter that runs mid-pass leaves fresh
        // bits behind instead of having them cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rennorex.astrohome.listener.OnQuickInterceptClick onClickListener = mOnClickListener;
        // Mask 0x3 covers both flags. After setOnClickListener alone the flags are 0x1, and 0x1 &
        // 0x3 is nonzero, so all three views are updated in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same instance receives clicks from all three views, and a null listener removes
            // click handling from each of them.
            this.ivRadioSelectAgree.setOnClickListener(onClickListener);
            this.rlOtherLoginQq.setOnClickListener(onClickListener);
            this.rlOtherLoginWechat.setOnClickListener(onClickListener);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
