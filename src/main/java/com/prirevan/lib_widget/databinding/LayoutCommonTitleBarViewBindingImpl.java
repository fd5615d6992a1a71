/*
 * Implements the title bar binding with a dirty-bit scheme. Each setter that records a change
 * stores its value, ORs one bit into mDirtyFlags under the object's lock, notifies property
 * observers and asks for a rebind. executeBindings later takes and clears the bits in one locked
 * step and writes only the changed values into the views, while the 0x10 bit set by invalidateAll
 * passes every mask. The constructor maps five views, clears their tags and invalidates, so the
 * first pass writes every value, nulls included.
 */
package com.prirevan.lib_widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.BR;

public class LayoutCommonTitleBarViewBindingImpl extends LayoutCommonTitleBarViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * The root layout and the title text have no public field and can only be reached through
     * these two references.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    /* flag mapping
        flag 0 (0x1L): onBackClick
        flag 1 (0x2L): titleStr
        flag 2 (0x4L): rightStrClick
        flag 4 (0x10L): all bindings
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public LayoutCommonTitleBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the view tree: slot 0 is the root, 1
        // selectBack, 2 the title text, 3 tvRight and 4 ivRight.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCommonTitleBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings matched to find that view, which frees
        // the plain tag for other uses.
        this.ivRight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.selectBack.setTag(null);
        this.tvRight.setTag(null);
        // Stores this binding on the root so a later bind or lookup on the same view can return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR, so any pending bits are replaced by 0x10,
                // which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        if (BR.onBackClick == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.titleStr == variableId) {
            setTitleStr((java.lang.String) variable);
        }
        else if (BR.rightStrClick == variableId) {
            setRightStrClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.rightStr == variableId) {
            setRightStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // The bit is raised before requestRebind so the scheduled pass sees this change;
            // several setters called in a row fold into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onBackClick);
        super.requestRebind();
    }
    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }
    @Override
    public void setRightStrClick(@Nullable android.view.View.OnClickListener RightStrClick) {
        this.mRightStrClick = RightStrClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightStrClick);
        super.requestRebind();
    }
    @Override
    public void setRightStr(@Nullable java.lang.String RightStr) {
        this.mRightStr = RightStr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running while the views update
            // marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleStr = mTitleStr;
        android.view.View.OnClickListener onBackClick = mOnBackClick;
        android.view.View.OnClickListener rightStrClick = mRightStrClick;
        // Each mask pairs one variable's bit with 0x10. For example, after only setTitleStr,
        // dirtyFlags is 0x2: 0x2 & 0x12 is nonzero while 0x2 & 0x11 and 0x2 & 0x14 are 0, so only
        // the title is rewritten.
        long dirtyFlagsAndFlag0 = dirtyFlags & 0x11L;
        long dirtyFlagsAndFlag1 = dirtyFlags & 0x12L;
        long dirtyFlagsAndFlag2 = dirtyFlags & 0x14L;

        if (dirtyFlagsAndFlag2 != 0) {
                // The same listener goes to both the right icon and the right text, so a click on
                // either view runs it; a null value clears both.
                this.ivRight.setOnClickListener(rightStrClick);
                this.tvRight.setOnClickListener(rightStrClick);
        }
        if (dirtyFlagsAndFlag1 != 0) {
            // The adapter skips setText when the new text matches the current one, which avoids a
            // needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleStr);
        }
        if (dirtyFlagsAndFlag0 != 0) {
            // Runs only when bit 0x1 or 0x10 is set, so changing the title or the right-hand
            // listener leaves the back button untouched.
            this.selectBack.setOnClickListener(onBackClick);
        }
    }
}
