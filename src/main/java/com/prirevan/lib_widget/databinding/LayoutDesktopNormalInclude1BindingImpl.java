/*
 * Implements the include-1 binding for a layout that has no binding expressions. A static id table
 * tells mapBindings which array slot each id'd view lands in, and the private constructor casts
 * those slots into the parent's fields. The dirty-flag scheme keeps a single bit: invalidateAll
 * sets it and executeBindings clears it. As a result, hasPendingBindings reports true from
 * invalidateAll until the next executeBindings pass.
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

public class LayoutDesktopNormalInclude1BindingImpl extends LayoutDesktopNormalInclude1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, numbered in layout order.
        // For example, tv_title_advice_text gets slot 7 and tv_title_advice gets slot 8, yet the
        // constructor passes slot 8 before slot 7 because its arguments follow field-name order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.llDateAdvice, 2);
        sViewsWithIds.put(R.id.rlDate3, 3);
        sViewsWithIds.put(R.id.tvDate1, 4);
        sViewsWithIds.put(R.id.tvDate2, 5);
        sViewsWithIds.put(R.id.tvDate3, 6);
        sViewsWithIds.put(R.id.tv_title_advice_text, 7);
        sViewsWithIds.put(R.id.tv_title_advice, 8);
        sViewsWithIds.put(R.id.rlShouldAvoid, 9);
        sViewsWithIds.put(R.id.tv_title_should_text, 10);
        sViewsWithIds.put(R.id.tv_title_should, 11);
        sViewsWithIds.put(R.id.tv_title_avoid_text, 12);
        sViewsWithIds.put(R.id.tv_title_avoid, 13);
        sViewsWithIds.put(R.id.tv_today_text, 14);
        sViewsWithIds.put(R.id.progress_1, 15);
        sViewsWithIds.put(R.id.progress_2, 16);
        sViewsWithIds.put(R.id.progress_3, 17);
        sViewsWithIds.put(R.id.tvProgressContent1, 18);
        sViewsWithIds.put(R.id.tvProgressContent2, 19);
        sViewsWithIds.put(R.id.tvProgressContent3, 20);
        sViewsWithIds.put(R.id.tv_progress_1, 21);
        sViewsWithIds.put(R.id.tv_progress_2, 22);
        sViewsWithIds.put(R.id.tv_progress_3, 23);
        sViewsWithIds.put(R.id.viewWhiteMask, 24);
    }
    
    /**
     * Slot 0, the root RelativeLayout, is found without an id entry and has no public field.
     */
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutDesktopNormalInclude1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 slots in the id table plus the root at slot 0; the count must exceed the
        // largest slot, 24, or mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopNormalInclude1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget class declared at that id in the XML; a mismatch throws
        // ClassCastException while the binding is built, for example during inflate.
        super(bindingComponent, root, 0
            , (com.dalrenex.base.view.RoundImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.prirevan.lib_widget.desktop.widght.HalfRingProgressBar) bindings[15]
            , (com.prirevan.lib_widget.desktop.widght.HalfRingProgressBar) bindings[16]
            , (com.prirevan.lib_widget.desktop.widght.HalfRingProgressBar) bindings[17]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on the root, which frees the plain tag
        // for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view can return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here because no variables are tracked; a nonzero value is
                // all that hasPendingBindings checks.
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
        // The layout declares no variables, so no id is handed on to a setter.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable field is registered that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized(this) {
            // Zeroing under the same lock used by invalidateAll keeps hasPendingBindings
            // consistent if another thread invalidates during this pass.
            mDirtyFlags = 0;
        }
    }
}
