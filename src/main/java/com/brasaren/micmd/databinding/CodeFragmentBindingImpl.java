/*
 * Keeps an EditText and the relation TextView in step with two ObservableField<String> values on
 * the view model, and writes user edits back into the code field. Changes come in through
 * setViewModel, onFieldChange or invalidateAll. Each of these ORs a bit into mDirtyFlags under a
 * lock and asks for a rebind. executeBindings later takes and clears the bits in one step and
 * refreshes only what they select. Each pass also re-registers listeners on whichever
 * ObservableField instances the current model holds, so replacing the model moves the listeners
 * with it.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

/**
 * Binds the invite code two-way to viewModel.code and shows viewModel.relation in the relation
 * label. Dirty bits: 0x1 relation changed, 0x2 code changed, 0x4 view model replaced, 0x8
 * everything.
 */
public class CodeFragmentBindingImpl extends CodeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 3 and 4 come after the three tagged views, so mapBindings needs five slots: 0
        // root layout, 1 code EditText, 2 relation label, 3 back button, 4 save label.
        sViewsWithIds.put(R.id.nav_back, 3);
        sViewsWithIds.put(R.id.nav_save, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public CodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed field slots: 0 viewModel.relation, 1 viewModel.code.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags are cleared once the views are mapped; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.relationTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single full-refresh bit and schedules the
        // first pass, which fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x8 alone passes the 0xd, 0xe and 0x8 tests in executeBindings, so
     * it implies every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Any other id returns false, telling the caller the layout has no such variable; a value that
     * is not a CodeViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.brasaren.micmd.ui.dashboard.setting.CodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 so the next pass re-reads both fields of the new model. A null model is
     * accepted; the pass then clears both texts and drops both listeners.
     */
    public void setViewModel(@Nullable com.brasaren.micmd.ui.dashboard.setting.CodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the binding itself that its viewModel property changed; the rebind is
        // scheduled, not run inline.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot 0 is registered on viewModel.relation and slot 1 on viewModel.code in executeBindings;
     * no other slot exists, so anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRelation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRelation(android.databinding.ObservableField<java.lang.String> ViewModelRelation, int fieldId) {
        // ObservableField.set notifies with field id 0 (the whole value), so only that id sets the
        // relation bit; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the relation handler but for bit 0x2; it also fires after the inverse listener
     * writes user input into viewModel.code.
     */
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel the mask is 0x4, which passes the 0xd and 0xe tests, so both
     * fields are re-read and both texts set; the 0x8 test fails, so the text watcher is left as it
     * was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the snapshot and the clear happen under the lock, a bit set by another caller
        // after this point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelRelation = null;
        java.lang.String viewModelRelationGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        com.brasaren.micmd.ui.dashboard.setting.CodeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means relation (0x1), model (0x4) or full refresh (0x8); a code-only change
            // (0x2) skips this block and leaves the relation listener and text alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.relation
                        viewModelRelation = viewModel.relation;
                    }
                    // Runs even when the field is null, so a model without relation removes any
                    // listener left on the previous field.
                    updateRegistration(0, viewModelRelation);


                    if (viewModelRelation != null) {
                        // read viewModel.relation.get()
                        viewModelRelationGet = viewModelRelation.get();
                    }
            }
            // 0xe means code (0x2), model or full refresh; a relation-only change skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // Uses the same mask as the read block above, so viewModelCodeGet is freshly read whenever
        // it is written; a null value clears the field.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCodeGet);
        }
        // The watcher is attached on a full refresh only, so passes do not stack listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.relationTxt, viewModelRelationGet);
        }
        // batch finished
    }
    /**
     * Writes each edit of the code field into viewModel.code.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that is attached during a full refresh; it reads the field's
        // current text as a String and pushes it into viewModel.code.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brasaren.micmd.ui.dashboard.setting.CodeViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;



            // If the view model or its code field is null, the edit is dropped and nothing is
            // written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // This set fires the slot 1 listener, which sets 0x2 and schedules a pass that
                    // writes the same string back to the field.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.relation
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
