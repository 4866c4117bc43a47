/*
 * Finds every view of the detail layout by id and hands them to the base class, with no
 * expressions bound to them. The dirty-flag steps are present but empty: the constructor and
 * invalidateAll schedule a pass, and executeBindings only clears the flags. The view model is
 * stored on request but never read, so all view content comes from code that uses the public
 * fields.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

public class ConsultationDetailViewBindingImpl extends ConsultationDetailViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id-mapped view gets an index from 1 to 18; index 0 is the root layout, which makes
        // 19 slots in all.
        sViewsWithIds.put(R.id.nav_back, 1);
        sViewsWithIds.put(R.id.nav_title, 2);
        sViewsWithIds.put(R.id.patient_name, 3);
        sViewsWithIds.put(R.id.status, 4);
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.doctor_name, 6);
        sViewsWithIds.put(R.id.date, 7);
        sViewsWithIds.put(R.id.money, 8);
        sViewsWithIds.put(R.id.item2_layout, 9);
        sViewsWithIds.put(R.id.img2, 10);
        sViewsWithIds.put(R.id.doctor_name2, 11);
        sViewsWithIds.put(R.id.date2, 12);
        sViewsWithIds.put(R.id.money2, 13);
        sViewsWithIds.put(R.id.time, 14);
        sViewsWithIds.put(R.id.total_money, 15);
        sViewsWithIds.put(R.id.total_time, 16);
        sViewsWithIds.put(R.id.add_score, 17);
        sViewsWithIds.put(R.id.see_score, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConsultationDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be the highest index above plus one, or mapBindings would have no slot
        // for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ConsultationDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only full-refresh bit here, and the pass it schedules just zeroes the
                // mask.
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

    /**
     * Only id 2 is accepted; any other id returns false and is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit, notifying or requesting a rebind, so calling
     * it changes nothing on screen.
     */
    public void setViewModel(@Nullable com.brasaren.micmd.ui.dashboard.consultation.ConsultationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the mask makes hasPendingBindings report false; no view is touched.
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
