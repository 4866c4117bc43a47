/*
 * Binds the doctor list-item layout without any data variables; it only locates the views and
 * hands them to DoctorItemNewBinding. The constructor builds a 14-slot array with mapBindings,
 * passes slots 1 to 13 to the parent in its parameter order, and keeps slot 0, the root
 * LinearLayout, for itself. The dirty-flag handling has the same shape as the data-bound layouts,
 * but executeBindings only clears the flags and updates no view.
 */
package com.brasaren.micmd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaren.micmd.R;

public class DoctorItemNewBindingImpl extends DoctorItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view other than the root is found by id and takes slots 1 to 13; slot 0 is the root,
     * giving the 14 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_lay, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.online_view, 3);
        sViewsWithIds.put(R.id.center, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.major_two, 6);
        sViewsWithIds.put(R.id.major, 7);
        sViewsWithIds.put(R.id.tv_online, 8);
        sViewsWithIds.put(R.id.score_txt, 9);
        sViewsWithIds.put(R.id.star, 10);
        sViewsWithIds.put(R.id.tv_size, 11);
        sViewsWithIds.put(R.id.desc, 12);
        sViewsWithIds.put(R.id.specialty, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set, so the binding counts as pending until invalidateAll narrows it to 0x1
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public DoctorItemNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DoctorItemNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in this layout is observed, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag; it marks a pass as due but drives no view updates.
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
        // Returns true for any id without storing the value, so no variable reaches
        // executeBindings.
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
            // After this, hasPendingBindings returns false until invalidateAll sets 0x1 again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
