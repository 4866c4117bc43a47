/*
 * Concrete binding for the user info layout. The public constructor has mapBindings walk the
 * inflated tree into a 29-slot array, and the private constructor casts each slot into the base
 * fields and keeps the root. No expression reads a variable, so binding work is only dirty-flag
 * bookkeeping. invalidateAll sets the flags and schedules a rebind, executeBindings clears them,
 * and hasPendingBindings reports which state holds. setVariable routes id 2 to setViewModel.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

public class UserInfoFragmentBindingImpl extends UserInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which is found by its tag and is not listed here.
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. These 28 ids plus the root
        // at slot 0 give the 29 passed to mapBindings.
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.nav_save, 2);
        sViewsWithIds.put(R.id.header_img, 3);
        sViewsWithIds.put(R.id.score_ly, 4);
        sViewsWithIds.put(R.id.score_txt, 5);
        sViewsWithIds.put(R.id.star, 6);
        sViewsWithIds.put(R.id.first_name_edit, 7);
        sViewsWithIds.put(R.id.last_name_edit, 8);
        sViewsWithIds.put(R.id.email_edit, 9);
        sViewsWithIds.put(R.id.sex_edit, 10);
        sViewsWithIds.put(R.id.birthday_layout, 11);
        sViewsWithIds.put(R.id.birthday_edit, 12);
        sViewsWithIds.put(R.id.country_layout, 13);
        sViewsWithIds.put(R.id.country_edit, 14);
        sViewsWithIds.put(R.id.state_edit, 15);
        sViewsWithIds.put(R.id.major_layout, 16);
        sViewsWithIds.put(R.id.major_edit, 17);
        sViewsWithIds.put(R.id.employee_year_layout, 18);
        sViewsWithIds.put(R.id.employee_year_edit, 19);
        sViewsWithIds.put(R.id.consultant_layout, 20);
        sViewsWithIds.put(R.id.consultant_edit, 21);
        sViewsWithIds.put(R.id.accept_language, 22);
        sViewsWithIds.put(R.id.accept_language_edit, 23);
        sViewsWithIds.put(R.id.npi, 24);
        sViewsWithIds.put(R.id.npd_edit, 25);
        sViewsWithIds.put(R.id.personal_edit_layout, 26);
        sViewsWithIds.put(R.id.personal_text, 27);
        sViewsWithIds.put(R.id.change_password_edit, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before any field of this class is assigned, which is why the work
        // is split across two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the field order of the base constructor; each index is the slot given above.
     */
    private UserInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[27]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings recognise the root, now that the view is held here.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the library can find the binding again from
        // that view.
        setRootTag(root);
        // Sets the pending flag, so a rebind is requested as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock: here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. setViewModel leaves bit 0x1 alone.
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
        // Example: setVariable(2, model) stores model and returns true, while setVariable(7,
        // model) stores nothing and returns false. With id 2, an object that is not a
        // UserInfoViewModel throws ClassCastException, while null passes the cast and clears the
        // stored model.
        boolean variableSet = true;
        // 2: viewModel, the id the calling fragment passes
        if (2 == variableId) {
            setViewModel((com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brasaren.micmd.ui.dashboard.UserInfo.UserInfoViewModel ViewModel) {
        // No expression in the layout reads the view model, so nothing is marked for rebinding.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means an invalidateAll that comes after
        // it is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
