/*
 * Finds a doctor row's img_lay, img, online_view, center, name and major views by id in an
 * inflated layout. It casts each one to its widget type and hands them to the parent binding as
 * fields. Nothing is bound to data: setVariable stores no value, onFieldChange watches no field,
 * and executeBindings only clears the single full-rebind bit that invalidateAll sets.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

public class DoctorItemBindingImpl extends DoctorItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six ids take slots 1 to 6 after the root in slot 0, matching the size of 7 given to
        // mapBindings.
        sViewsWithIds.put(R.id.img_lay, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.online_view, 3);
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.major, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DoctorItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DoctorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: center (4), img (2), img_lay (1), major
        // (6), name (5), online_view (3). img is cast to CircleImageView, so the view in that slot
        // must be of that type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so hasPendingBindings reports true until the first
        // executeBindings pass clears it.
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
        // Reports every id as accepted while storing no value.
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
