/*
 * Fills the home-screen binding from an inflated layout and routes its one variable, the view
 * model. The static table assigns fifteen ids to slots 1 to 15, mapBindings fills a sixteen-slot
 * array, and the private constructor casts each slot into the base field for the same view before
 * scheduling the first rebind. Two dirty bits exist, one for the view model and one for a full
 * invalidation, but executeBindings only resets them because no view reads any data.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, which is found by its tag and is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.header_img, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.user_major, 5);
        sViewsWithIds.put(R.id.jump_app, 6);
        sViewsWithIds.put(R.id.middle_recycler_view, 7);
        sViewsWithIds.put(R.id.find_doctor, 8);
        sViewsWithIds.put(R.id.msg_recycler_view, 9);
        sViewsWithIds.put(R.id.nav, 10);
        sViewsWithIds.put(R.id.left_menu_layout, 11);
        sViewsWithIds.put(R.id.left_menu, 12);
        sViewsWithIds.put(R.id.nav_title, 13);
        sViewsWithIds.put(R.id.right_menu_layout, 14);
        sViewsWithIds.put(R.id.right_menu, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen listed ids plus the root at slot 0; each array index must match the
        // number given in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the field order of the base constructor; each index is the slot given above.
     */
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: the first base parameter is cover, which the table puts at slot 2, so bindings[2]
        // comes first; userName is last and reads slot 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag only let mapBindings find slot 0; clearing it before setRootTag
        // lets the root carry this binding instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below, the full-invalidation bit; the view-model
                // bit 0x1L is left clear.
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
        // Any id other than 2 leaves the view model untouched and returns false, so a caller can
        // tell an unknown variable from a set one.
        boolean variableSet = true;
        // 2: viewModel, the id the calling fragment passes
        if (2 == variableId) {
            setViewModel((com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brasaren.micmd.ui.dashboard.HomePage.HomeFragmentViewModel ViewModel) {
        // No expression in the layout reads the view model, so nothing is marked for rebinding.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a flag raised during this pass survives
            // for the next one.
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
