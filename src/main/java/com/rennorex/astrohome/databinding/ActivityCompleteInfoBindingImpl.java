/*
 * Concrete binding for the complete-info screen; it finds seven views by id under a LinearLayout
 * root and passes them to the superclass. There are no variables or observed fields.
 * invalidateAll, hasPendingBindings and executeBindings therefore only set, test and clear one
 * dirty flag under the object's lock.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ActivityCompleteInfoBindingImpl extends ActivityCompleteInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices follow layout order: progress 1, birthday row 2, year, month and day 3 to 5,
        // viewGroup 6, container 7. With the root at 0, mapBindings gets 8.
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.llBirthday, 2);
        sViewsWithIds.put(R.id.tvBirthYear, 3);
        sViewsWithIds.put(R.id.tvBirthMonth, 4);
        sViewsWithIds.put(R.id.tvBirthDay, 5);
        sViewsWithIds.put(R.id.viewGroup, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompleteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices reach the superclass in field order, so container (7) comes first and viewGroup
        // (6) last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.rennorex.astrohome.widget.HoriPercentProgress) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            // Any variable id is accepted and its value discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Runs before the constructor body despite its position, so the constructor's invalidateAll
     * leaves it at 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
