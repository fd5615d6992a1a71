/*
 * Concrete binding for the fourth widget layout, with the same slot layout as the first: a view
 * array of 8 is built once, cast slot by slot and passed to the abstract parent. With no variables
 * or expressions, its state is one dirty flag that is set at construction and by invalidateAll and
 * cleared by executeBindings. hasPendingBindings reads that flag, so it reports true from
 * construction until the first bind pass.
 */
package com.prirevan.lib_widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirevan.lib_widget.R;

public class LayoutDesktopWidgetNormal4BindingImpl extends LayoutDesktopWidgetNormal4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table, since this layout nests no other layout.
        sIncludes = null;
        // Slot numbers per id, with the root at 0: background at 1, three dates at 2 to 4,
        // tvTomorrow at 5, tvContentNormal1 at 6 and rlNotVipTip at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBg, 1);
        sViewsWithIds.put(R.id.tvDate1, 2);
        sViewsWithIds.put(R.id.tvDate2, 3);
        sViewsWithIds.put(R.id.tvDate3, 4);
        sViewsWithIds.put(R.id.tvTomorrow, 5);
        sViewsWithIds.put(R.id.tvContentNormal1, 6);
        sViewsWithIds.put(R.id.rlNotVipTip, 7);
    }
    
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutDesktopWidgetNormal4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids, up to index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopWidgetNormal4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots. For example, rlNotVipTip is second
        // but reads bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once the field initializer has set -1, leaving the flag at 1 and a bind pass
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates consistent between rebind requests and bind passes on
        // different threads.
        synchronized(this) {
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
        // No variables are kept, so every id returns true with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
