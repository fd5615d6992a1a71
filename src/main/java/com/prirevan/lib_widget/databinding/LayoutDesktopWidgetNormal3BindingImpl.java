/*
 * Concrete binding for a widget layout that nests two included layouts. The slot array is built
 * from two tables: one places the includes as nested binding objects, and one places the plain
 * views by id. The constructor casts the slots and passes them up. The dirty flag works as in the
 * other widget bindings, but invalidateAll and hasPendingBindings also reach into both nested
 * bindings, so the includes must already be assigned before either is called.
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

public class LayoutDesktopWidgetNormal3BindingImpl extends LayoutDesktopWidgetNormal3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total, shared with sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Inside the root at slot 0, layout_desktop_normal_include_1 fills slot 2 and
        // layout_desktop_normal_include_2 fills slot 3, each as a binding object rather than a
        // plain view.
        sIncludes.setIncludes(0,
            new String[] {"layout_desktop_normal_include_1", "layout_desktop_normal_include_2"},
            new int[] {2, 3},
            new int[] {R.layout.layout_desktop_normal_include_1, R.layout.layout_desktop_normal_include_2});
        // Plain views with ids take the remaining slots 1 and 4, so slots 0 to 4 are each used
        // once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivThemeStyleBgNormal5, 1);
        sViewsWithIds.put(R.id.rlNotVipTip, 4);
    }
    
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutDesktopWidgetNormal3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDesktopWidgetNormal3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] and bindings[2] can be cast to include bindings only because sIncludes put
        // binding objects in those slots.
        super(bindingComponent, root, 0
            , (com.prirevan.lib_widget.databinding.LayoutDesktopNormalInclude2Binding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.prirevan.lib_widget.databinding.LayoutDesktopNormalInclude1Binding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after super, which assigns topViewNormal5 and bottomViewNormal5, because
        // invalidateAll dereferences both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates both includes so their pending state is set along with this binding's flag.
        topViewNormal5.invalidateAll();
        bottomViewNormal5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this flag is set or either include still has work, so a clean parent can
        // still report true.
        return topViewNormal5.hasPendingBindings() || bottomViewNormal5.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only this binding's flag is cleared here; each include keeps its own flag.
            mDirtyFlags = 0;
        }
    }
}
