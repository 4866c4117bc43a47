/*
 * Keeps a sign-up screen's views and a PatientSignUpViewModel in step in both directions.
 * executeBindings copies the view model's observable phone, code, password, tCode, tReleation and
 * getCodeStr values into text views, and uses enableGetCode to pick the getCode view's color and
 * enabled state. Five InverseBindingListeners copy typed text back into the matching fields. All
 * paths share the long mDirtyFlags: setViewModel, invalidateAll and onFieldChange set bits under a
 * lock and request a rebind, and executeBindings takes and clears those bits, then touches only
 * the views whose bits are set. The constructor ends with invalidateAll, so the first pass reads
 * every field and attaches the text watchers.
 */
package com.brasaren.micmd.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.login.signup.PatientSignUpViewModel;

public class PatientSignUpViewBindingImpl extends PatientSignUpViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three views that have ids fixed slots in the array mapBindings fills: nav_back
        // at 8, listen at 9, sign_up at 10. executeBindings never writes to any of these slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 8);
        sViewsWithIds.put(R.id.listen, 9);
        sViewsWithIds.put(R.id.sign_up, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The EditTexts in slots 1, 4, 5 and 6 are held only in these fields, and each is bound both
     * ways through one of the listeners below.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes, through the watcher attached in the 0x100 branch
        // of executeBindings. It reads the current text and stores it in viewModel.phone, and the
        // edit is dropped when there is no view model or no phone field. The set makes phone
        // notify its observers, which reaches onChangeViewModelPhone and marks bit 0x4 for the
        // next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            PatientSignUpViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // Both null checks come before the set, so typing before a view model is attached does
            // not throw.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView4 and viewModel.code; a stored value comes back through bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PatientSignUpViewModel viewModel = mViewModel;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView5 and viewModel.password; a stored value comes back through
        // bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PatientSignUpViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView6 and viewModel.tCode; a stored value comes back through bit
        // 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.tCode.get()
            //         is viewModel.tCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PatientSignUpViewModel viewModel = mViewModel;
            // viewModel.tCode != null
            boolean viewModelTCodeJavaLangObjectNull = false;
            // viewModel.tCode
            android.databinding.ObservableField<java.lang.String> viewModelTCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTCode = viewModel.tCode;

                viewModelTCodeJavaLangObjectNull = (viewModelTCode) != (null);
                if (viewModelTCodeJavaLangObjectNull) {




                    viewModelTCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener releationandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the inherited releation view and viewModel.tReleation; a stored value
        // comes back through bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.tReleation.get()
            //         is viewModel.tReleation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(releation);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PatientSignUpViewModel viewModel = mViewModel;
            // viewModel.tReleation != null
            boolean viewModelTReleationJavaLangObjectNull = false;
            // viewModel.tReleation
            android.databinding.ObservableField<java.lang.String> viewModelTReleation = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTReleation = viewModel.tReleation;

                viewModelTReleationJavaLangObjectNull = (viewModelTReleation) != (null);
                if (viewModelTReleationJavaLangObjectNull) {




                    viewModelTReleation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 11 views, slots 0 to 10, using sViewsWithIds
     * for the id-only slots, and the private constructor then takes its views from that array.
     */
    public PatientSignUpViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PatientSignUpViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this class registers through updateRegistration,
        // 0 to 6, one per tracked field of the view model.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[10]
            );
        // Each view placed from the array has its tag reset to null, and the root gets its own tag
        // through setRootTag.
        this.getCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.p2.setTag(null);
        this.releation.setTag(null);
        setRootTag(root);
        // mDirtyFlags already starts at -1L, but invalidateAll replaces that with 0x100 and also
        // requests the rebind. Without this call the views would stay empty and no watchers would
        // be attached until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x100 is part of every mask
                // executeBindings tests, so it covers any bits it overwrites. For example, 0x100 &
                // 0x184 is nonzero, so the phone branch still runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added while a pass is running, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, which is the id setViewModel passes to
        // notifyPropertyChanged. An object of the wrong type under id 1 throws ClassCastException
        // at the cast.
        if (1 == variableId) {
            setViewModel((PatientSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PatientSignUpViewModel ViewModel) {
        // The field is written outside the lock, which guards only mDirtyFlags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask (0x181 through 0x1c0), so a new view model makes the
            // next pass re-read all seven fields and re-register on the new objects. It does not
            // set 0x100, so the watchers are not reattached; they read mViewModel at each change
            // and so already follow the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under in executeBindings, and slot n
        // maps to dirty bit 1 << n, so slot 3 (enableGetCode) gives 0x8. A slot outside 0 to 6
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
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
            case 6 :
                return onChangeViewModelTReleation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; any other id returns false and leaves mDirtyFlags
     * unchanged. A true return tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelTCode(android.databinding.ObservableField<java.lang.String> ViewModelTCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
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
     * A change here sets 0x8, which makes executeBindings reselect the getCode color and enabled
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
    private boolean onChangeViewModelGetCodeStr(android.databinding.ObservableField<java.lang.String> ViewModelGetCodeStr, int fieldId) {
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
    private boolean onChangeViewModelTReleation(android.databinding.ObservableField<java.lang.String> ViewModelTReleation, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and is bound on the following pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.unEnableColor
        int viewModelUnEnableColor = 0;
        // viewModel.code
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // (viewModel.enableGetCode.get()) ?
        // (viewModel.enableColor) :
        // (viewModel.unEnableColor)
        int viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = 0;
        // viewModel
        PatientSignUpViewModel viewModel = mViewModel;
        // viewModel.enableGetCode.get()
        boolean viewModelEnableGetCodeGet = false;
        // viewModel.tReleation
        android.databinding.ObservableField<java.lang.String> viewModelTReleation = null;
        // viewModel.tCode
        android.databinding.ObservableField<java.lang.String> viewModelTCode = null;
        // viewModel.enableGetCode
        android.databinding.ObservableBoolean viewModelEnableGetCode = null;
        // viewModel.tCode.get()
        java.lang.String viewModelTCodeGet = null;
        // viewModel.enableColor
        int viewModelEnableColor = 0;
        // viewModel.getCodeStr
        android.databinding.ObservableField<java.lang.String> viewModelGetCodeStr = null;
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModel.tReleation.get()
        java.lang.String viewModelTReleationGet = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.getCodeStr.get()
        java.lang.String viewModelGetCodeStrGet = null;

        // 0x1ff covers bits 0 to 8, meaning any of the seven fields, the view model, or a full
        // invalidation. Each mask below joins one field bit with 0x80 and 0x100, so a field is
        // re-read when it changed, when the view model was replaced, or after invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is tCode (0x1) plus 0x80 and 0x100. If only password changed, dirtyFlags is
            // 0x20, and 0x20 & 0x181 is 0, so tCode is skipped and mboundView6 keeps its text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tCode
                        viewModelTCode = viewModel.tCode;
                    }
                    // Registration runs even when viewModelTCode is null, pointing slot 0 at the
                    // current field, so after a view model swap only the new tCode feeds
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelTCode);


                    // When the view model or its field is null, viewModelTCodeGet stays null, and
                    // null is what setText receives below.
                    if (viewModelTCode != null) {
                        // read viewModel.tCode.get()
                        viewModelTCodeGet = viewModelTCode.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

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
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableGetCode
                        viewModelEnableGetCode = viewModel.enableGetCode;
                    }
                    updateRegistration(3, viewModelEnableGetCode);


                    if (viewModelEnableGetCode != null) {
                        // read viewModel.enableGetCode.get()
                        viewModelEnableGetCodeGet = viewModelEnableGetCode.get();
                    }
                // The value of enableGetCode picks a bit that exists only in the local dirtyFlags:
                // 0x400 when true, 0x200 when false. These bits are never stored in mDirtyFlags
                // and only choose which color is read below. Example: enableGetCode true gives
                // 0x400, so enableColor is read and unEnableColor stays 0.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelEnableGetCodeGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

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
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tReleation
                        viewModelTReleation = viewModel.tReleation;
                    }
                    updateRegistration(6, viewModelTReleation);


                    if (viewModelTReleation != null) {
                        // read viewModel.tReleation.get()
                        viewModelTReleationGet = viewModelTReleation.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // The colors are plain ints read straight from the view model and are not
                // registered, so changing one alone starts no pass. The change shows only after
                // enableGetCode changes, the view model is replaced, or invalidateAll runs.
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
        // With bit 0x8 set and enableGetCode false, 0x200 was set, so the chosen color is
        // unEnableColor. With no view model, enableGetCode reads false and both colors stay 0, so
        // the result is 0.
        if ((dirtyFlags & 0x188L) != 0) {

                // read (viewModel.enableGetCode.get()) ? (viewModel.enableColor) : (viewModel.unEnableColor)
                viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = ((viewModelEnableGetCodeGet) ? (viewModelEnableColor) : (viewModelUnEnableColor));
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            // The same getCodeStr text goes to both getCode and p2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, viewModelGetCodeStrGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.p2, viewModelGetCodeStrGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.getCode.setTextColor(viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor);
            // Color and enabled state both follow enableGetCode, so the getCode view is disabled
            // whenever that value is false or there is no view model.
            this.getCode.setEnabled(viewModelEnableGetCodeGet);
        }
        // Each EditText is written only when its own field bit, 0x80 or 0x100 is set, so an edit
        // in one field and the set it causes never rewrite the other fields.
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Watchers are attached only under 0x100, that is after invalidateAll, so they are
            // added once per full invalidation and not on each setViewModel. Each one forwards
            // text changes to the matching listener field above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.releation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, releationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTCodeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.releation, viewModelTReleationGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.tCode
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.enableGetCode
        flag 4 (0x10L): viewModel.getCodeStr
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.tReleation
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.unEnableColor
        flag 10 (0x400L): viewModel.enableColor
    flag mapping end*/
}
