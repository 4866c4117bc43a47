/*
 * Binds one specialty row: the major's name goes into the row's text view and the select mark is
 * handed to the base class. setMajor stores the model, raises flag 0x1 and requests a rebind;
 * invalidateAll sets flag 0x2; executeBindings takes and clears the flags under the lock and
 * writes the text when either is set. The lock guards mDirtyFlags, which these methods share.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

/**
 * Shows major.name in the row's text view. The major is a plain model, not an observable, so the
 * text changes only when setMajor is called again.
 */
public class MajorSelectItemBindingImpl extends MajorSelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the bound text view, found by its "binding_1" tag; the mark follows at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_img, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MajorSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, tagged text 1, mark 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MajorSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both bound views have their tags cleared once mapBindings has found them by those tags.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with flag 0x2 alone, which still matches
                // the 0x3 mask in executeBindings.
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
        // 1: major
        if (1 == variableId) {
            setMajor((com.brasaren.micmd.model.MajorModel) variable);
        }
        else {
            // An unknown id leaves mMajor as it is and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMajor(@Nullable com.brasaren.micmd.model.MajorModel Major) {
        this.mMajor = Major;
        synchronized(this) {
            // ORed so a flag already set by invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id setVariable matches for major.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String majorName = null;
        com.brasaren.micmd.model.MajorModel major = mMajor;

        // Mask 0x3 covers both flags: after setMajor only, dirty is 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll it is 0x2, giving 2; either case writes the text.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null major leaves the row without text.
                if (major != null) {
                    // read major.name
                    majorName = major.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Same masked test, so a pass with no flags set leaves the text as it was.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, majorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): major
        flag 1 (0x2L): null
    flag mapping end*/
}
