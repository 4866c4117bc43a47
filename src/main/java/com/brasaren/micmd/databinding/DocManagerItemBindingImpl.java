/*
 * Finds the row's views in one mapBindings walk, casts nine of them into DocManagerItemBinding's
 * fields and keeps slot 0, the root, as mboundView0. The rest tracks pending rebinds with one
 * dirty-flag word guarded by the instance lock. invalidateAll sets the word, hasPendingBindings
 * reads it and executeBindings clears it. setVariable stores nothing and executeBindings writes to
 * no view, so a rebind only resets the pending state.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DocManagerItemBindingImpl extends DocManagerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // numbering starts at 1. The private constructor relies on these exact numbers:
        // R.id.center is put at 3, so bindings[3] becomes the center field.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.center, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.major, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.setting, 7);
        sViewsWithIds.put(R.id.update_setting, 8);
        sViewsWithIds.put(R.id.delete, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public DocManagerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the nine ids above plus the root slot, and it must grow with any id
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DocManagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RelativeLayout) bindings[1]
            , (Button) bindings[9]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears any tag left on the root so that setRootTag can attach this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, so hasPendingBindings returns true until the next executeBindings
                // zeroes the word.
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
        return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
