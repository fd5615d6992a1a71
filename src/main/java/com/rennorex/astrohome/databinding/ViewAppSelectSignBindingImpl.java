/*
 * Concrete binding for the select-sign layout. The static table gives each view id a slot number.
 * mapBindings walks the root and fills an 18-slot array, and the private constructor casts each
 * slot into the matching superclass field. The layout declares no variables or observed fields, so
 * the bind cycle only sets and clears a dirty flag.
 */
package com.rennorex.astrohome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennorex.astrohome.R;

public class ViewAppSelectSignBindingImpl extends ViewAppSelectSignBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is taken by the root frame, so id-bearing views use slots 1 to 17. The 17 ids plus
    // the root give the 18 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewBgWindow, 1);
    sViewsWithIds.put(R.id.viewSelectedFireSign, 2);
    sViewsWithIds.put(R.id.flFireSign, 3);
    sViewsWithIds.put(R.id.tvFireSign, 4);
    sViewsWithIds.put(R.id.viewSelectedEarthSign, 5);
    sViewsWithIds.put(R.id.flEarthSign, 6);
    sViewsWithIds.put(R.id.tvEarthSign, 7);
    sViewsWithIds.put(R.id.viewSelectedWindSign, 8);
    sViewsWithIds.put(R.id.flWindSign, 9);
    sViewsWithIds.put(R.id.tvWindSign, 10);
    sViewsWithIds.put(R.id.viewSelectedWaterSign, 11);
    sViewsWithIds.put(R.id.flWaterSign, 12);
    sViewsWithIds.put(R.id.tvWaterSign, 13);
    sViewsWithIds.put(R.id.llAstros, 14);
    sViewsWithIds.put(R.id.tvAstros0, 15);
    sViewsWithIds.put(R.id.tvAstros1, 16);
    sViewsWithIds.put(R.id.tvAstros2, 17);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ViewAppSelectSignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings does the view lookup once. The private constructor below only reads the
    // resulting array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ViewAppSelectSignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must agree with sViewsWithIds. For example, bindings[6] goes to flEarthSign because
    // R.id.flEarthSign maps to 6, and bindings[3] to flFireSign because R.id.flFireSign maps to 3.
    // A zero local field count means nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root frame's tag after mapBindings has read it. setRootTag then tags the root
    // with this binding so bind can find it again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first pending rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single bit is enough because there are no variables, only the "everything changed"
      // state.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and reports success, but nothing is stored or bound.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole bind step: there are no expressions to write into the
      // views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
