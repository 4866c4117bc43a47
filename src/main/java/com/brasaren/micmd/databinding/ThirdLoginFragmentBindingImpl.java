/*
 * Binds a login screen's views to a ThirdLoginViewModel in both directions. Changes to seven
 * observable view-model fields, or a new view model, set bits in the shared mDirtyFlags mask and
 * ask for a rebind. executeBindings later takes and clears that mask, then re-reads and re-renders
 * only the views whose bits are set. Three inverse listeners copy text typed into the code, email
 * and password boxes back into the view model's code, phone and password fields. Only the full
 * pass flagged by invalidateAll, which the constructor triggers, attaches those listeners to the
 * boxes.
 */
package com.brasaren.micmd.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaren.micmd.R;

public class ThirdLoginFragmentBindingImpl extends ThirdLoginFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged in, so mapBindings only has to locate plain views.
        sIncludes = null;
        // Views that have an id but no binding expression are mapped to their slot in the bindings
        // array. Slots 8 to 11 sit after the tagged bound views, which use slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line2, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;
    /**
     * bindings[3] is the layout whose visibility is always the opposite of accountPassword's, both
     * driven by mode.
     */
    @NonNull
    private final android.widget.RelativeLayout boundRelativeLayout;
    // listeners
    private android.databinding.InverseBindingListener accountCodeListener = new android.databinding.InverseBindingListener() {
        // Runs when the user edits accountCode. It reads the box's text and stores it in
        // viewModel.code only when both the view model and that field exist; otherwise the edit
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            String viewModelCodeGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.code != null
                boolean viewModelCodeJavaLangObjectNull = false;
                // viewModel.code
                android.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {


                    // set() makes code notify its observers, which marks bit 0x1 and schedules a
                    // pass that writes the same text back. TextViewBindingAdapter.setText leaves
                    // unchanged text alone, so this round trip does not loop.
                    viewModelCode.set(((java.lang.String) (viewModelCodeGet)));
                }
            }
        }
    };
    /**
     * Edits in accountEmail are written to viewModel.phone, the same field executeBindings shows
     * in that box, under the same two null checks.
     */
    private android.databinding.InverseBindingListener accountEmailListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            String viewModelPhoneGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.phone != null
                boolean viewModelPhoneJavaLangObjectNull = false;
                // viewModel.phone
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.set(((java.lang.String) (viewModelPhoneGet)));
                }
            }
        }
    };
    /**
     * Edits in accountPassword go to viewModel.password. If there is no view model or no password
     * field, the edit is not stored.
     */
    private android.databinding.InverseBindingListener accountPasswordListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String viewModelPasswordGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(accountPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                android.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword.set(((java.lang.String) (viewModelPasswordGet)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills 12 slots. Tagged views land at their tag index, and the
     * id-only views land at the indices given in sViewsWithIds.
     */
    public ThirdLoginFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ThirdLoginFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding registers: local ids 0 to 6, shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags served only to find these views during mapping. Clearing them leaves
        // the view tags free.
        this.accountCode.setTag(null);
        this.accountEmail.setTag(null);
        this.accountPassword.setTag(null);
        this.login.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLinearLayout.setTag(null);
        this.boundRelativeLayout = (android.widget.RelativeLayout) bindings[3];
        this.boundRelativeLayout.setTag(null);
        this.mode.setTag(null);
        this.vCode.setTag(null);
        // Links the root view to this binding so the data binding library can look the binding up
        // from the view.
        setRootTag(root);
        // Schedules the first full pass. It replaces the all-ones start value of mDirtyFlags with
        // 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 code, 0x2 enableVcode, 0x4 phone, 0x8 mode, 0x10 isLoading, 0x20
                // password, 0x40 vCodeStr, 0x80 view model, 0x100 full invalidation. Every group
                // mask in executeBindings contains 0x100, so this bit alone refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1, the view model, is handled. Any other id leaves state untouched and
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            // A non-null object of another type fails this cast with a ClassCastException.
            setViewModel((com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x80 is in every group mask, so swapping the view model re-reads and re-registers
            // all seven fields on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding object that property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that observable. The switch
        // turns it back into a dirty bit, and a true result means a rebind is needed; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableVcode((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMode((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVCodeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that set() reports. Other ids are ignored and cause no
     * rebind, and the five handlers below follow the same rule.
     */
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableVcode(android.databinding.ObservableBoolean ViewModelEnableVcode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 fans out to three views: password box visibility, layout visibility and the mode
     * label text.
     */
    private boolean onChangeViewModelMode(android.databinding.ObservableBoolean ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 affects only whether the login button is enabled.
     */
    private boolean onChangeViewModelIsLoading(android.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVCodeStr(android.databinding.ObservableField<java.lang.String> ViewModelVCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock. A change that arrives while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, false or 0) when the view model or a field is null,
        // and that default is what gets written to the view.
        java.lang.String viewModelCodeGet = null;
        com.brasaren.micmd.ui.login.thirdlogin.ThirdLoginViewModel viewModel = mViewModel;
        boolean viewModelEnableVcodeGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelModeGet = false;
        java.lang.String viewModelPasswordLogin = null;
        java.lang.String viewModelCodeLogin = null;
        java.lang.String viewModelPasswordGet = null;
        int viewModelUnEnableColor = 0;
        int vcodeColor = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.String viewModelVCodeStrGet = null;
        int viewModelEnableColor = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String modeText = null;
        android.databinding.ObservableBoolean viewModelEnableVcode = null;
        int modeGoneVisible = 0;
        int modeVisibleGone = 0;
        boolean viewModelIsLoading = false;
        android.databinding.ObservableBoolean viewModelMode = null;
        android.databinding.ObservableField<java.lang.String> viewModelVCodeStr = null;
        android.databinding.ObservableBoolean isLoadingField = null;

        // 0x1ff covers all nine recorded bits, so this block is skipped only when the pass has
        // nothing from fields or the view model.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is code's bit 0x1 plus 0x80 and 0x100. For example, a phone change alone (0x4)
            // skips this block and leaves accountCode alone.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Registration runs even when viewModelCode is null, which detaches the observer
                // from the old field once the view model goes away.
                updateRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableVcode
                    viewModelEnableVcode = viewModel.enableVcode;
                }
                updateRegistration(1, viewModelEnableVcode);


                if (viewModelEnableVcode != null) {
                    // read viewModel.enableVcode.get()
                    viewModelEnableVcodeGet = viewModelEnableVcode.get();
                }
                // The branch bits 0x400 and 0x200 exist only in this pass's local copy. They
                // decide below whether enableColor or unEnableColor is read.
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelEnableVcodeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // A mode change also needs the label text, so this block sets the branch bits that
            // choose which label field to read.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mode
                    viewModelMode = viewModel.mode;
                }
                updateRegistration(3, viewModelMode);


                if (viewModelMode != null) {
                    // read viewModel.mode.get()
                    viewModelModeGet = viewModelMode.get();
                }
                // Of the bits set here, only 0x4000 (mode true, read passwordLogin) and 0x2000
                // (mode false, read codeLogin) are checked later in this method.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelModeGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.mode.get() ? View.GONE : View.VISIBLE
                    modeGoneVisible = ((viewModelModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.mode.get() ? View.VISIBLE : View.GONE
                    modeVisibleGone = ((viewModelModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLoading is read through getIsLoading() rather than a field. The button gets the
            // negation, so with no view model the get stays false and login is enabled.
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    isLoadingField = viewModel.getIsLoading();
                }
                // Slot 4 tracks whatever observable the getter returned on this pass, replacing
                // the one from the previous pass.
                updateRegistration(4, isLoadingField);


                if (isLoadingField != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = isLoadingField.get();
                }


                // read !viewModel.isLoading.get()
                viewModelIsLoading = !viewModelIsLoadingGet;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(5, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // The vCode label's text comes from vCodeStr; its enabled state and color come from
            // enableVcode.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vCodeStr
                    viewModelVCodeStr = viewModel.vCodeStr;
                }
                updateRegistration(6, viewModelVCodeStr);


                if (viewModelVCodeStr != null) {
                    // read viewModel.vCodeStr.get()
                    viewModelVCodeStrGet = viewModelVCodeStr.get();
                }
            }
        }

        // The label field is read only for the branch mode selected, so the other one is never
        // touched.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordLogin
                    viewModelPasswordLogin = viewModel.passwordLogin;
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeLogin
                    viewModelCodeLogin = viewModel.codeLogin;
                }
        }
        // unEnableColor is read only when enableVcode was false or absent in this pass.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unEnableColor
                    viewModelUnEnableColor = viewModel.unEnableColor;
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableColor
                    viewModelEnableColor = viewModel.enableColor;
                }
        }

        // Example: with enableVcode true, bit 0x400 is set, so enableColor is read and used. With
        // no view model, the get stays false and unEnableColor stays 0, so the color is 0.
        if ((dirtyFlags & 0x182L) != 0) {

                // read viewModel.enableVcode.get() ? viewModel.enableColor : viewModel.unEnableColor
                vcodeColor = ((viewModelEnableVcodeGet) ? (viewModelEnableColor) : (viewModelUnEnableColor));
        }
        // modeText is null when the view model is missing, because neither label field was read.
        if ((dirtyFlags & 0x188L) != 0) {

                // read viewModel.mode.get() ? viewModel.passwordLogin : viewModel.codeLogin
                modeText = ((viewModelModeGet) ? (viewModelPasswordLogin) : (viewModelCodeLogin));
        }
        // accountCode gets the text only when code, the view model or a full pass is dirty. This
        // ordering keeps it in step with the inverse listener.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountCode, viewModelCodeGet);
        }
        // Only a full pass attaches the inverse listeners. Each call replaces the watcher this
        // adapter set on that box earlier rather than stacking another.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountCodeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountEmailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountPasswordListener);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountEmail, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // mode true hides the password box and shows the layout; mode false does the reverse.
            // Exactly one of the two is visible after each mode pass.
            this.accountPassword.setVisibility(modeGoneVisible);
            this.boundRelativeLayout.setVisibility(modeVisibleGone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mode, modeText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Runs for the password bit 0x20 as well as a new view model or full pass. The box
            // still receives its text while hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.accountPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Enabled is true exactly when isLoading.get() was false, so the button is off while a
            // load is in progress.
            this.login.setEnabled(viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.vCode, viewModelVCodeStrGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Enabled state and color come from the same enableVcode value, so they always change
            // together.
            this.vCode.setEnabled(viewModelEnableVcodeGet);
            this.vCode.setTextColor(vcodeColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
