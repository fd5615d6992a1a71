/*
 * Implements the include-2 binding for a layout with no binding expressions. A static id table
 * fixes the slot each view takes in the array that mapBindings fills, and the private constructor
 * casts those slots into the parent's fields. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.prirevan.lib_widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;

public class LayoutDesktopNormalInclude2BindingImpl extends LayoutDesktopNormalInclude2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order, so the content texts take 5 to 7 and the progress texts 8 to
        // 10; the constructor therefore passes slots 8, 9 and 10 before 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.progress_1, 2);
        sViewsWithIds.put(R.id.progress_2, 3);
        sViewsWithIds.put(R.id.progress_3, 4);
        sViewsWithIds.put(R.id.tvProgressContent1, 5);
        sViewsWithIds.put(R.id.tvProgressContent2, 6);
        sViewsWithIds.put(R.id.tvProgressContent3, 7);
        sViewsWithIds.put(R.id.tv_progress_1, 8);
        sViewsWithIds.put(R.id.tv_progress_2, 9);
        sViewsWithIds.put(R.id.tv_progress_3, 10);
    }
    
    /**
     * Slot 0, the root RelativeLayout, is found without an id entry and has no public field.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutDesktopNormalInclude2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten slots in the id table plus the root at slot 0, and it must exceed the
        // largest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopNormalInclude2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A widget class in the XML that differs from a cast here throws ClassCastException while
        // the binding is built.
        super(bindingComponent, root, 0
            , (com.dalrenex.base.view.RoundImageView) bindings[1]
            , (com.prirevan.lib_widget.desktop.widght.RingProgressBar) bindings[2]
            , (com.prirevan.lib_widget.desktop.widght.RingProgressBar) bindings[3]
            , (com.prirevan.lib_widget.desktop.widght.RingProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so that the first executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is all that hasPendingBindings checks, so one bit is enough.
                mDirtyFlags = 0x1L;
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
            // The layout declares no variables, so no id is passed on to a setter.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered that could report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized(this) {
            // Zeroing under the same lock used by invalidateAll keeps hasPendingBindings
            // consistent with concurrent calls.
            mDirtyFlags = 0;
        }
    }
}
