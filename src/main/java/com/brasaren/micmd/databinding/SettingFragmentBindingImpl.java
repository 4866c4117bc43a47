/*
 * Binds the settings screen's views to typed fields and runs the data-binding refresh cycle for
 * it. The public constructor has mapBindings walk the inflated tree once and fill a 17-slot array,
 * and the private constructor casts each slot into the base class fields. No variable or
 * expression is bound, so invalidateAll, requestRebind and executeBindings only set and clear a
 * single dirty bit. mDirtyFlags is the one piece of shared state, and it is read and written under
 * a lock on this.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

public class SettingFragmentBindingImpl extends SettingFragmentBinding {

    /**
     * Null, so mapBindings gets no included-layout table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it to place every view
     * that has an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which is found by its tag and is not listed here.
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 16 with no gaps or repeats. Adding a view needs a new slot, a larger
        // size in the public constructor and a matching cast in the private one.
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.language_layout, 2);
        sViewsWithIds.put(R.id.language_name, 3);
        sViewsWithIds.put(R.id.clear_cache_layout, 4);
        sViewsWithIds.put(R.id.clear_cache, 5);
        sViewsWithIds.put(R.id.version_layout, 6);
        sViewsWithIds.put(R.id.version, 7);
        sViewsWithIds.put(R.id.hide_layout, 8);
        sViewsWithIds.put(R.id.hide_manager, 9);
        sViewsWithIds.put(R.id.document_manager_layout, 10);
        sViewsWithIds.put(R.id.code_layout, 11);
        sViewsWithIds.put(R.id.feed_back_layout, 12);
        sViewsWithIds.put(R.id.introduction_layout, 13);
        sViewsWithIds.put(R.id.copyright_layout, 14);
        sViewsWithIds.put(R.id.terms_layout, 15);
        sViewsWithIds.put(R.id.login_out, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the 16 id slots above. With a smaller
        // size, slot 16 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the field order of the base constructor; each index is the slot given above.
     */
    private SettingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root has been mapped.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the library can hand back this same binding for the
        // view instead of building another.
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, the only flag here. requestRebind
                // schedules executeBindings rather than running it at once.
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
        // Returns true for any id and stores nothing, so the result does not show whether a
        // variable was used.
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
        // Reads and resets the flags under the same lock as invalidateAll, so a request made
        // during a rebind is not lost between the read and the reset.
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
