/*
 * Connects the year-lucky screen's views to a YearLuckyVm. Three observable text fields of the
 * view model fill the title, keyword and rich-text views. Its two listeners go to the back image
 * and the year radio group. A new view model, a change in an observed field, or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. Field changes reach
 * onFieldChange only after executeBindings has registered each field through updateRegistration,
 * so the first pass must run before updates can arrive.
 */
package com.rennorex.astrohome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennorex.astrohome.R;

public class ActivityYearLuckyBindingImpl extends ActivityYearLuckyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 6 to 13 are views found only by id.
     * Slots 0 to 5 hold the root and the views the library finds by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.rbLucky, 8);
        sViewsWithIds.put(R.id.rbCause, 9);
        sViewsWithIds.put(R.id.rbFeeling, 10);
        sViewsWithIds.put(R.id.rbFortune, 11);
        sViewsWithIds.put(R.id.guidelineStart, 12);
        sViewsWithIds.put(R.id.guidelineEnd, 13);
    }
    /**
     * Root layout of the screen; the base class has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Title text view fed from obsTitle; only this class holds it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ActivityYearLuckyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array: the root, five tagged views and eight id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityYearLuckyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves local field ids 0 to 2 for the observable fields. Each cast takes a view from
        // the slot that mapBindings filled.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags used to find these views, so the views' tags are free again; setRootTag
        // then stores this binding on the root.
        this.ivBackCircle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rgYear.setTag(null);
        this.tvKeyWords.setTag(null);
        this.tvRichText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass fills every view and
        // registers every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; every mask tested in executeBindings contains
                // it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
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
            setViewModel((com.rennorex.astrohome.vm.YearLuckyVm) variable);
        }
        else {
            // Any other id is not a variable of this layout, and false tells the caller it was
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.rennorex.astrohome.vm.YearLuckyVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask in executeBindings, so a new view model makes all fields be
            // re-registered and all listeners be re-read.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that variable 6 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 keywords, 1 content, 2 title);
        // returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObsKeyWords((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObsContent((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 2 :
                return onChangeViewModelObsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObsKeyWords(androidx.databinding.ObservableField<java.lang.String> ViewModelObsKeyWords, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableField sends when its value is set;
        // other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsContent(androidx.databinding.ObservableField<android.text.Spanned> ViewModelObsContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelObsTitle, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObsKeyWordsGet = null;
        com.rennorex.astrohome.vm.YearLuckyVm viewModel = mViewModel;
        com.rennorex.astrohome.listener.OnQuickInterceptClick viewModelOnBackClickListener = null;
        android.text.Spanned viewModelObsContentGet = null;
        java.lang.String viewModelObsTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsKeyWords = null;
        android.widget.RadioGroup.OnCheckedChangeListener viewModelOnYearCheckedChangedListener = null;
        androidx.databinding.ObservableField<android.text.Spanned> viewModelObsContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObsTitle = null;

        // 0x1f is the union of all five flags, so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is keywords 0x1 plus view model 0x8 plus invalidate 0x10. For example, a
                // change to obsTitle alone gives 0x4: it fails this test, passes 0x1c, and only
                // the title is re-read.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.obsKeyWords
                            viewModelObsKeyWords = viewModel.getObsKeyWords();
                        }
                        // Registering even a null field drops the listener on the previous one, so
                        // a replaced view model's field stops triggering rebinds.
                        updateRegistration(0, viewModelObsKeyWords);


                        if (viewModelObsKeyWords != null) {
                            // read viewModel.obsKeyWords.get()
                            viewModelObsKeyWordsGet = viewModelObsKeyWords.get();
                        }
                }
                // The listeners are plain values, not observables, so they are re-read only on a
                // new view model or a full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.onBackClickListener
                            viewModelOnBackClickListener = viewModel.getOnBackClickListener();
                            // read viewModel.onYearCheckedChangedListener
                            viewModelOnYearCheckedChangedListener = viewModel.getOnYearCheckedChangedListener();
                        }
                }
                // 0x1a is content 0x2 plus view model plus invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.obsContent
                            viewModelObsContent = viewModel.getObsContent();
                        }
                        updateRegistration(1, viewModelObsContent);


                        if (viewModelObsContent != null) {
                            // read viewModel.obsContent.get()
                            viewModelObsContentGet = viewModelObsContent.get();
                        }
                }
                // 0x1c is title 0x4 plus view model plus invalidate.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.obsTitle
                            viewModelObsTitle = viewModel.getObsTitle();
                        }
                        updateRegistration(2, viewModelObsTitle);


                        if (viewModelObsTitle != null) {
                            // read viewModel.obsTitle.get()
                            viewModelObsTitleGet = viewModelObsTitle.get();
                        }
                }
        }
        // With a null view model both listeners stay null, which removes any earlier listener from
        // the views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.ivBackCircle.setOnClickListener(viewModelOnBackClickListener);
            // The null InverseBindingListener means the checked year is not written back to the
            // view model; only the change listener is set.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgYear, viewModelOnYearCheckedChangedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelObsTitleGet);
        }
        // The text views get null text when the view model or its field is null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyWords, viewModelObsKeyWordsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRichText, viewModelObsContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obsKeyWords
        flag 1 (0x2L): viewModel.obsContent
        flag 2 (0x4L): viewModel.obsTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
