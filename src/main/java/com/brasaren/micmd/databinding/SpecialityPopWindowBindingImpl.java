/*
 * Binds a pop-up window layout made of a back button, a done label, a search row and a
 * RecyclerView. mapBindings fills a 7-slot array in one pass over the tree, and the private
 * constructor casts six of the slots into the base fields in the order that constructor expects.
 * Nothing is bound by expression, so invalidateAll sets one dirty bit and executeBindings only
 * clears it. The flags are read and written under a lock on this.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

public class SpecialityPopWindowBindingImpl extends SpecialityPopWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which is found by its tag and is not listed here.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must stay unique and below the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.done, 2);
        sViewsWithIds.put(R.id.search_ly, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.search_edt, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SpecialityPopWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root's slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the field order of the base constructor; each index is the slot given above.
     */
    private SpecialityPopWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order example: slot 2 (done) is the first argument and slot 1 (nav_back) the second. The
        // view with id search_icon is cast to SearchView and search_ly to RelativeLayout, so other
        // widget types under those ids fail with a ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.support.v7.widget.SearchView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings is true until the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. requestRebind schedules executeBindings.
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
        // Returns true for any id without storing anything.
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
        // Copies and resets the flags under the lock. Nothing is applied to views afterwards.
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
