/*
 * State flows in one loop. setViewModel and the onChange handlers raise bits in mDirtyFlags, and
 * requestRebind schedules executeBindings. That pass takes and clears the bits, re-registers and
 * reads only the observables whose masks match, then writes only the matching views. User edits go
 * the other way through four InverseBindingListeners: the first full pass installs them as text
 * watchers, and they set the view model's fields, so each edit also comes back as a field change.
 * Each access to mDirtyFlags after its initializer is made inside synchronized(this).
 */
package com.brasaren.micmd.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.login.signup.DoctorSignUpViewModel;

/**
 * Binds DoctorSignUpViewModel to the doctor sign-up layout: name, phone, code and password both
 * ways, and the code button's label, colour and enabled state one way. The bits of mDirtyFlags
 * are listed in the flag mapping at the end.
 */
public class DoctorSignUpViewBindingImpl extends DoctorSignUpViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression take slots 7 to 10, after the bound views 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 7);
        sViewsWithIds.put(R.id.nav_line, 8);
        sViewsWithIds.put(R.id.listen, 9);
        sViewsWithIds.put(R.id.sign_up, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The four EditTexts at slots 1, 2, 5 and 6 carry two-way text and have no public field; slot
     * 0 is the root.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    /**
     * Copies each edit of mboundView1 into viewModel.name; the edit is dropped while the view
     * model or the field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            DoctorSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    // Setting the field notifies this binding through registration 0, so
                    // onFieldChange raises 0x1 and the next pass writes the same text back.
                    // TextViewBindingAdapter.setText skips it because the contents are unchanged,
                    // which keeps the round trip from looping.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView2 into viewModel.phone.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            DoctorSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    // Same round trip through registration 2: bit 0x4, then a rewrite of
                    // mboundView2.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView5 into viewModel.code.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            DoctorSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    // Same round trip through registration 1: bit 0x2, then a rewrite of
                    // mboundView5.
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView6 into viewModel.password.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            DoctorSignUpViewModel viewModel = mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    // Same round trip through registration 5: bit 0x20, then a rewrite of
                    // mboundView6.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public DoctorSignUpViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DoctorSignUpViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observable fields, local ids 0 to 5, as registered in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            );
        // getCode and p2, slots 3 and 4, are the two parent fields that executeBindings writes to,
        // so their tags are cleared like those of the EditTexts.
        this.getCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.p2.setTag(null);
        setRootTag(root);
        // Ends construction with a full-rebind request, so the first pass installs the text
        // watchers and reads whichever view model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every field mask below.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any raised bit until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: viewModel, the id DoctorSignUp passes
        if (1 == variableId) {
            // A value of another type throws ClassCastException. Null is stored, and every field
            // then reads as null, false or 0 on the next pass.
            setViewModel((DoctorSignUpViewModel) variable);
        }
        else {
            // Unknown ids leave mViewModel unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DoctorSignUpViewModel ViewModel) {
        // The new view model is stored before its bit is raised, so the pass that the bit triggers
        // reads from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new view model re-reads all six fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells property callbacks registered on this binding that variable 1 changed. This is
        // separate from the view update, which super.requestRebind schedules.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 name, 1 code, 2 phone, 3
        // enableGetCode, 4 getCodeStr, 5 password. Each case sets bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableGetCode((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelGetCodeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Any other local id was never registered by this class and is ignored.
        return false;
    }
    /**
     * Bit 0x1 feeds the name group, mask 0xc1, which re-reads viewModel.name and rewrites
     * mboundView1.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base binding request a rebind; false leaves the views as
            // they are.
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the code group, mask 0xc2, which re-reads viewModel.code and rewrites
     * mboundView5.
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
     * Bit 0x4 feeds the phone group, mask 0xc4, which re-reads viewModel.phone and rewrites
     * mboundView2.
     */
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
     * Bit 0x8 feeds the enableGetCode group, mask 0xc8, which sets getCode's colour and enabled
     * state.
     */
    private boolean onChangeViewModelEnableGetCode(android.databinding.ObservableBoolean ViewModelEnableGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the getCodeStr group, mask 0xd0, which rewrites the text of getCode and p2.
     */
    private boolean onChangeViewModelGetCodeStr(android.databinding.ObservableField<java.lang.String> ViewModelGetCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the password group, mask 0xe0, which re-reads viewModel.password and rewrites
     * mboundView6.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under one lock means a bit raised during this pass lands in a
            // fresh mDirtyFlags and triggers its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // Each local keeps its default unless its group runs. Each view write below uses the same
        // mask as the read that fills it, so a default reaches a view only when the group ran with
        // a null view model or field.
        java.lang.String viewModelNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelCodeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableBoolean viewModelEnableGetCode = null;
        boolean viewModelEnableGetCodeGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelGetCodeStr = null;
        java.lang.String viewModelGetCodeStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        int viewModelEnableColor = 0;
        int viewModelUnEnableColor = 0;
        // (viewModel.enableGetCode.get()) ? (viewModel.enableColor) : (viewModel.unEnableColor)
        int viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = 0;
        // Read once, outside the lock. A setViewModel during the pass raises 0x40 again, so a
        // later pass re-reads every field from the new view model.
        DoctorSignUpViewModel viewModel = mViewModel;

        // By the time any pass runs, mDirtyFlags holds only bits 0 to 7; 0x100 and 0x200 are
        // raised below on the local copy alone.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 (view model) and 0x80 (full rebind).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    // Re-registering on every matching pass moves the listener for local id 0 onto
                    // the current view model's field, or drops it when that field is null.
                    updateRegistration(0, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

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
            if ((dirtyFlags & 0xc4L) != 0) {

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
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableGetCode
                        viewModelEnableGetCode = viewModel.enableGetCode;
                    }
                    updateRegistration(3, viewModelEnableGetCode);


                    if (viewModelEnableGetCode != null) {
                        // read viewModel.enableGetCode.get()
                        viewModelEnableGetCodeGet = viewModelEnableGetCode.get();
                    }
                // 0x200 selects enableColor and 0x100 unEnableColor; only the chosen one is read.
                if((dirtyFlags & 0xc8L) != 0) {
                    // Worked example: with only 0x8 dirty and enableGetCode true, the local flags
                    // become 0x208, so enableColor is read and getCode becomes enabled in that
                    // colour. False gives 0x108 and unEnableColor instead. The masks 0xc1, 0xc2,
                    // 0xc4, 0xd0 and 0xe0 do not match 0x208, so the other views are untouched.
                    if(viewModelEnableGetCodeGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeStr
                        viewModelGetCodeStr = viewModel.getCodeStr;
                    }
                    updateRegistration(4, viewModelGetCodeStr);


                    if (viewModelGetCodeStr != null) {
                        // read viewModel.getCodeStr.get()
                        viewModelGetCodeStrGet = viewModelGetCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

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
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // With no view model the chosen colour stays 0, which as an Android colour int is
                // fully transparent.
                if (viewModel != null) {
                    // read viewModel.unEnableColor
                    viewModelUnEnableColor = viewModel.unEnableColor;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableColor
                    viewModelEnableColor = viewModel.enableColor;
                }
        }
        // The ternary runs whenever the enableGetCode group ran, and by then exactly one of the
        // two colours has been read.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read (viewModel.enableGetCode.get()) ? (viewModel.enableColor) : (viewModel.unEnableColor)
                viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = ((viewModelEnableGetCodeGet) ? (viewModelEnableColor) : (viewModelUnEnableColor));
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // getCode and p2 both show getCodeStr.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, viewModelGetCodeStrGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.p2, viewModelGetCodeStrGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Colour and enabled state come from the same read of enableGetCode, so they agree
            // within one pass.
            this.getCode.setTextColor(viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor);
            this.getCode.setEnabled(viewModelEnableGetCodeGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText skips text whose contents match what the view already
            // shows, so writing back the user's own edit does not reset the text or fire the
            // watcher again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // The watchers are installed on a full rebind only; they read mViewModel at each edit.
        if ((dirtyFlags & 0x80L) != 0) {

            // setTextWatcher removes the watcher it added earlier on the same view, so a second
            // full pass does not stack watchers.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Phone, code and password are each written under their own mask, so one dirty field
            // rewrites one EditText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPasswordGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.enableGetCode
        flag 4 (0x10L): viewModel.getCodeStr
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.unEnableColor
        flag 9 (0x200L): viewModel.enableColor
    flag mapping end*/
}
