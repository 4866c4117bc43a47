/*
 * Locates the fifteen named views of a LinearLayout-rooted screen in one mapBindings pass and
 * passes them, cast to their types, into DoctorDetailBinding. The remaining code is pending-rebind
 * bookkeeping on one dirty-flag word guarded by the instance lock. invalidateAll sets the word,
 * hasPendingBindings reads it and executeBindings zeroes it. setVariable keeps no value and
 * executeBindings writes to no view, so a rebind changes no view content.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DoctorDetailBindingImpl extends DoctorDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are what the private constructor indexes. R.id.accept_language is
        // registered at 13, so bindings[13] becomes acceptLanguage, the first constructor
        // argument.
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.nav_title, 2);
        sViewsWithIds.put(R.id.nav_line, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.major_title, 6);
        sViewsWithIds.put(R.id.major, 7);
        sViewsWithIds.put(R.id.employee_year, 8);
        sViewsWithIds.put(R.id.consultant_money, 9);
        sViewsWithIds.put(R.id.advisor, 10);
        sViewsWithIds.put(R.id.npi, 11);
        sViewsWithIds.put(R.id.language_title, 12);
        sViewsWithIds.put(R.id.accept_language, 13);
        sViewsWithIds.put(R.id.person_des, 14);
        sViewsWithIds.put(R.id.send_message, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DoctorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are slot 0 for the root plus the fifteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DoctorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (Button) bindings[15]
            );
        // Slot 0 is the root, cast to LinearLayout; this cast throws if the root view is of
        // another type.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned, so the binding is complete when it is marked
        // dirty. hasPendingBindings then reports true until executeBindings runs.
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
