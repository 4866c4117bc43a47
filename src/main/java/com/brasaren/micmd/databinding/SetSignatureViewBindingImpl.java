/*
 * Binds the signature settings layout to its view model so that the `set` view is shown only while
 * the model's showSaveBtn observable is true. Construction maps the inflated views into a
 * seven-slot array, passes six of them to the superclass and marks the whole binding dirty.
 * Setting a view model, a change in showSaveBtn, or invalidateAll each mark a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object lock,
 * re-registers the observable and applies the visibility.
 */
package com.brasaren.micmd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaren.micmd.R;

public class SetSignatureViewBindingImpl extends SetSignatureViewBinding  {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root and the
        // `set` view, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 2);
        sViewsWithIds.put(R.id.nav_title, 3);
        sViewsWithIds.put(R.id.upload_img_layout, 4);
        sViewsWithIds.put(R.id.signature_layout, 5);
        sViewsWithIds.put(R.id.signature_img, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SetSignatureViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SetSignatureViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observable, showSaveBtn, tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.set.setTag(null);
        setRootTag(root);
        // Schedules the first bind so visibility is applied even before a view model arrives; with
        // no model, `set` ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, including the all-ones start value; 0x4
                // still falls inside the 0x7 mask, so the next pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is viewModel; any other id returns false so the caller knows this layout
        // lacks that variable.
        boolean variableSet = true;
        // 1: viewModel
        if (1 == variableId) {
            setViewModel((com.brasaren.micmd.ui.dashboard.setting.SetSigntureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brasaren.micmd.ui.dashboard.setting.SetSigntureViewModel ViewModel) {
        // The observable inside the model is not registered here; that happens on the next
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers with updateRegistration(0, …).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowSaveBtn((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowSaveBtn(android.databinding.ObservableBoolean ViewModelShowSaveBtn, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change marked while binding runs sets fresh
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean viewModelShowSaveBtn = null;
        int viewModelShowSaveBtnAFalseViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveBtn = false;

        com.brasaren.micmd.ui.dashboard.setting.SetSigntureViewModel viewModel = mViewModel;

        // 0x7 covers the showSaveBtn, viewModel and invalidateAll bits, and all three lead to the
        // same work.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showSaveBtn
                    viewModelShowSaveBtn = viewModel.showSaveBtn;
                }
                // Moves the change listener to the current observable; with a null model this
                // unregisters any earlier one.
                updateRegistration(0, viewModelShowSaveBtn);


                // A missing model or observable leaves the flag false, which hides the view.
                if (viewModelShowSaveBtn != null) {
                    // read viewModel.showSaveBtn.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveBtn = viewModelShowSaveBtn.get();
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveBtn) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


            // read viewModel.showSaveBtn.get() ? View.VISIBLE : View.GONE
            viewModelShowSaveBtnAFalseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSaveBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.set.setVisibility(viewModelShowSaveBtnAFalseViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
