/*
 * Turns an inflated diagnosis form into an AddDiagnosisBinding. sViewsWithIds gives each view id a
 * slot, mapBindings fills a 15-entry array from the view tree, and the private constructor casts
 * the slots into fields. The layout has no variables or expressions, so the dirty-flag methods
 * only set flag 0x1 in invalidateAll and clear it in executeBindings, both under the instance
 * lock.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

public class AddDiagnosisBindingImpl extends AddDiagnosisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the form has no included child layouts.
        sIncludes = null;
        // Slots 1 to 14 are listed here, and slot 0 is the root. For example, R.id.assessment gets
        // 11, and bindings[11] becomes the first constructor argument, assessment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.nav_title, 2);
        sViewsWithIds.put(R.id.nav_save, 3);
        sViewsWithIds.put(R.id.nav_line, 4);
        sViewsWithIds.put(R.id.time_label, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.patient_name, 7);
        sViewsWithIds.put(R.id.patient_mrn, 8);
        sViewsWithIds.put(R.id.subjective, 9);
        sViewsWithIds.put(R.id.objective, 10);
        sViewsWithIds.put(R.id.assessment, 11);
        sViewsWithIds.put(R.id.plan, 12);
        sViewsWithIds.put(R.id.signature, 13);
        sViewsWithIds.put(R.id.signature_img, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 15 is the array length, covering slots 0 to 14. It must stay larger than the highest slot in
     * sViewsWithIds.
     */
    public AddDiagnosisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AddDiagnosisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: assessment is
        // bindings[11] and navBack is bindings[1]. A wrong index between views of the same type,
        // such as the four EditTexts, compiles without error.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root LinearLayout, kept privately because the parent class declares no
        // field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it. setRootTag then links the
        // root to this binding, and invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0x1 is the only one, so setting it is enough to mark the whole binding stale before
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, which is only between invalidateAll and the next
        // executeBindings.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. There is nothing to apply, so hasPendingBindings
     * returns false afterwards until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
