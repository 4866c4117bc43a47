/*
 * Finds the twenty-two named views of a FrameLayout-rooted screen in one mapBindings walk and
 * casts them into the fields of DoctorDetailNewFragmentBinding. The root itself is kept as
 * mboundView0. invalidateAll sets bit 0 under the instance lock and requests a rebind.
 * hasPendingBindings reports whether the word is nonzero, and executeBindings copies and clears
 * it. setVariable accepts any id without storing a value, and onFieldChange always returns false,
 * so nothing observed here can trigger a rebind.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasaren.micmd.R;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import me.next.tagview.TagCloudView;

public class DoctorDetailNewFragmentBindingImpl extends DoctorDetailNewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from back_img at 1 to send_message at 22, and the private constructor depends
        // on these exact numbers. For example, R.id.star is registered at 8, so bindings[8]
        // becomes the star field.
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.nav_back, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.doctor_name, 4);
        sViewsWithIds.put(R.id.employeeYear, 5);
        sViewsWithIds.put(R.id.major, 6);
        sViewsWithIds.put(R.id.score_txt, 7);
        sViewsWithIds.put(R.id.star, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.desc_more, 10);
        sViewsWithIds.put(R.id.fee_icon, 11);
        sViewsWithIds.put(R.id.consultant_money, 12);
        sViewsWithIds.put(R.id.ad_icon, 13);
        sViewsWithIds.put(R.id.advisor, 14);
        sViewsWithIds.put(R.id.npi_icon, 15);
        sViewsWithIds.put(R.id.npi, 16);
        sViewsWithIds.put(R.id.language_ly, 17);
        sViewsWithIds.put(R.id.eva_name, 18);
        sViewsWithIds.put(R.id.eva_star, 19);
        sViewsWithIds.put(R.id.eva_time, 20);
        sViewsWithIds.put(R.id.eva_comment, 21);
        sViewsWithIds.put(R.id.send_message, 22);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DoctorDetailNewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the twenty-two ids above, so a new id needs both a put above
        // and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DoctorDetailNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (ImageView) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (Button) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[21]
            , (TextView) bindings[18]
            , (ScaleRatingBar) bindings[19]
            , (TextView) bindings[20]
            , (ImageView) bindings[11]
            , (CircleImageView) bindings[3]
            , (TagCloudView) bindings[17]
            , (TextView) bindings[6]
            , (ImageButton) bindings[2]
            , (TextView) bindings[16]
            , (ImageView) bindings[15]
            , (TextView) bindings[7]
            , (ImageButton) bindings[22]
            , (ScaleRatingBar) bindings[8]
            );
        // The root is cast to FrameLayout, whereas the sibling bindings cast theirs to
        // LinearLayout or RelativeLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The copy and the reset happen together under the lock. A flag that invalidateAll sets on
        // another thread is either copied here or survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
