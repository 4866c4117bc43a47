/*
 * Keeps the doctor login screen's views and a DoctorLoginViewModel in step in both directions. A
 * new view model or a change to any of its seven watched observables sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of those bits, reads only the view
 * model values they cover and writes them into the views. Text typed into the three EditTexts
 * flows back through the inverse listeners into the phone, password and code fields. The
 * constructor ends with invalidateAll, so the first pass sets every view and attaches the text
 * watchers.
 */
package com.brasaren.micmd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;

/**
 * View fields handed to the superclass, and the mboundView fields kept here, are all taken by
 * position from the bindings array that mapBindings fills in the public constructor.
 */
public class DoctorLoginViewBindingImpl extends DoctorLoginViewBinding {

    /**
     * A null sIncludes passed to mapBindings means no included layouts are mapped into the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to a slot from 11 to 15 in the bindings array, so mapBindings
        // can place those views by id. For example, R.id.login goes to slot 15, and the private
        // constructor casts bindings[15] to the Button passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 11);
        sViewsWithIds.put(R.id.nav_reg, 12);
        sViewsWithIds.put(R.id.nav_line, 13);
        sViewsWithIds.put(R.id.p, 14);
        sViewsWithIds.put(R.id.login, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView4 and mboundView8 are the phone, password and code inputs.
     * mboundView2 and mboundView5 are containers whose visibility follows pwdMode in opposite
     * directions.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView8;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when mboundView1's text changes and copies the current text into viewModel.phone.
        // The set call then notifies this binding through onChangeViewModelPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.brasaren.micmd.ui.login.signin.DoctorLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // With no view model set, or with a null phone field, the typed text is dropped and
            // nothing is stored.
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
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern as the phone listener, copying mboundView4's text into viewModel.password
        // and dropping it when the view model or its password field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.brasaren.micmd.ui.login.signin.DoctorLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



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
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern again, copying mboundView8's text into viewModel.code and dropping it when
        // the view model or its code field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.brasaren.micmd.ui.login.signin.DoctorLoginViewModel viewModel = mViewModel;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;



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

    /**
     * mapBindings walks the view tree under root and returns a 16-slot array, indices 0 to 15,
     * which the private constructor unpacks by position.
     */
    public DoctorLoginViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DoctorLoginViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding watches, matching local ids 0 to 6
        // used by updateRegistration and onFieldChange. The views must be passed in the order of
        // the superclass constructor's parameters.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageButton) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.changeMode.setTag(null);
        this.eyes.setTag(null);
        this.forgetPwd.setTag(null);
        this.getCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.p2.setTag(null);
        // setRootTag ties the root view back to this binding object.
        setRootTag(root);
        // This overwrites the initial all-ones mDirtyFlags with 0x100 and requests a rebind, so
        // the first executeBindings runs every branch, including the one that attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit, and every branch mask in executeBindings includes
                // it, for example 0x181 = 0x100 | 0x80 | 0x1. Plain assignment drops any other
                // pending bits, since 0x100 already covers them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that writers use, so a bit set on another thread is
        // seen here.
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
        // Variable id 1 is the only one accepted, and it is routed to setViewModel. Any other id
        // returns false to tell the caller this layout has no such variable. A non-null value of
        // another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.brasaren.micmd.ui.login.signin.DoctorLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null ViewModel is allowed. Every read in executeBindings then falls back to null, false or
     * 0, and the inverse listeners drop typed text.
     */
    public void setViewModel(@Nullable com.brasaren.micmd.ui.login.signin.DoctorLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 marks the view model itself as replaced. Because every field mask in
            // executeBindings contains 0x80, the next pass re-reads all seven observables from the
            // new object and moves the registrations to them.
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding that bindable property 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so each case
        // casts object back to the type registered in that slot. Unknown ids return false, meaning
        // nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnableGetCode((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelGetCodeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPwdMode((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowPwd((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only field id 0 marks bit 0x1 for code. That id is the whole-value notification that
        // ObservableField.set sends, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x2 for phone. The handlers below use 0x4 for enableGetCode, 0x8 for
     * getCodeStr, 0x10 for password, 0x20 for pwdMode and 0x40 for showPwd.
     */
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableGetCode(android.databinding.ObservableBoolean ViewModelEnableGetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetCodeStr(android.databinding.ObservableField<java.lang.String> ViewModelGetCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdMode(android.databinding.ObservableBoolean ViewModelPwdMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwd(android.databinding.ObservableBoolean ViewModelShowPwd, int fieldId) {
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
        // Runs one binding pass in two phases: first compute every value the dirty bits call for,
        // then write those values into the views.
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModelEnableGetCode
        android.databinding.ObservableBoolean viewModelEnableGetCode = null;
        // viewModelEnableGetCode.get()
        boolean viewModelEnableGetCodeGet = false;
        // viewModel.showPwd
        android.databinding.ObservableBoolean viewModelShowPwd = null;
        // viewModelShowPwdGet
        boolean viewModelShowPwdGet = false;
        // viewModel.colseEyes
        android.graphics.drawable.Drawable viewModelColseEyes = null;
        // viewModel.codeModeStr
        java.lang.String viewModelCodeModeStr = null;
        // viewModelPwdMode
        android.databinding.ObservableBoolean viewModelPwdMode = null;
        // viewModelGetCodeStr.get()
        java.lang.String viewModelGetCodeStrGet = null;
        // viewModelShowPwdViewModelTextTypeViewModelPwdType
        int viewModelShowPwdViewModelTextTypeViewModelPwdType = 0;
        // viewModelGetCodeStr
        android.databinding.ObservableField<java.lang.String> viewModelGetCodeStr = null;
        // viewModel
        com.brasaren.micmd.ui.login.signin.DoctorLoginViewModel viewModel = mViewModel;
        // viewModel.enableColor
        int viewModelEnableColor = 0;
        // viewModelPwdModeViewVISIBLEViewGONE
        int viewModelPwdModeViewVISIBLEViewGONE = 0;
        // viewModelPwdModeViewModelCodeModeStrViewModelPwdModeStr
        java.lang.String viewModelPwdModeViewModelCodeModeStrViewModelPwdModeStr = null;
        // viewModelPwdModeStr
        java.lang.String viewModelPwdModeStr = null;
        // viewModel.unEnableColor
        int viewModelUnEnableColor = 0;
        // viewModelPwdModeViewGONEViewVISIBLE
        int viewModelPwdModeViewGONEViewVISIBLE = 0;
        // viewModelPwdModeGet
        boolean viewModelPwdModeGet = false;
        // viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor
        int viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = 0;
        // viewModel.code
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel.openEyes
        android.graphics.drawable.Drawable viewModelOpenEyes = null;
        // viewModelShowPwdViewModelOpenEyesViewModelColseEyes
        android.graphics.drawable.Drawable viewModelShowPwdViewModelOpenEyesViewModelColseEyes = null;
        // viewModelPhone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModelPasswordGet
        java.lang.String viewModelPasswordGet = null;
        // viewModel.textType
        int viewModelTextType = 0;
        // viewModel.password
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // viewModelPwdType
        int viewModelPwdType = 0;
        // viewModelPhone
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;


        // 0x1ff covers the nine source bits from 0x1 to 0x100. The branch bits from 0x200 upward
        // are set only inside this block, from the values just read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: a change to viewModel.code sets only 0x1. That matches 0x181 here but none
            // of 0x182 through 0x1c0, so the pass ends up rewriting only mboundView8's text.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Registering slot 0 with the current code field routes that field's later
                    // changes to onFieldChange case 0.
                    updateRegistration(0, viewModelCode);

                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableGetCode
                        viewModelEnableGetCode = viewModel.enableGetCode;
                    }
                    updateRegistration(2, viewModelEnableGetCode);

                    if (viewModelEnableGetCode != null) {
                        // read viewModel.enableGetCode.get()
                        viewModelEnableGetCodeGet = viewModelEnableGetCode.get();
                    }
                // Records which side of the later color choice is needed: 0x10000 means
                // enableColor will be read and 0x8000 means unEnableColor will be read, so only
                // the color actually used is fetched.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelEnableGetCodeGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCodeStr
                        viewModelGetCodeStr = viewModel.getCodeStr;
                    }
                    updateRegistration(3, viewModelGetCodeStr);

                    if (viewModelGetCodeStr != null) {
                        // read viewModel.getCodeStr.get()
                        viewModelGetCodeStrGet = viewModelGetCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(4, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdMode
                        viewModelPwdMode = viewModel.pwdMode;
                    }
                    updateRegistration(5, viewModelPwdMode);

                    if (viewModelPwdMode != null) {
                        // read viewModel.pwdMode.get()
                        viewModelPwdModeGet = viewModelPwdMode.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    // With pwdMode true, 0x400 causes codeModeStr to be read later for
                    // changeMode's text. With pwdMode false, 0x200 causes pwdModeStr to be read
                    // instead.
                    if(viewModelPwdModeGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModelPwdMode.get() ? View.VISIBLE : View.GONE
                    viewModelPwdModeViewVISIBLEViewGONE = ((viewModelPwdModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModelPwdMode.get() ? View.GONE : View.VISIBLE
                    viewModelPwdModeViewGONEViewVISIBLE = ((viewModelPwdModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPwd
                        viewModelShowPwd = viewModel.showPwd;
                    }
                    updateRegistration(6, viewModelShowPwd);

                    if (viewModelShowPwd != null) {
                        // read viewModel.showPwd.get()
                        viewModelShowPwdGet = viewModelShowPwd.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    // With showPwd true, textType (0x1000) and openEyes (0x4000) are read later;
                    // with false, pwdType (0x800) and colseEyes (0x2000) are read.
                    if(viewModelShowPwdGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // Each plain view model property is read only when its branch bit was set above. If
        // viewModel is null, the value keeps its default of null or 0.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.codeModeStr
                    viewModelCodeModeStr = viewModel.codeModeStr;
                }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdType
                    viewModelPwdType = viewModel.pwdType;
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.unEnableColor
                    viewModelUnEnableColor = viewModel.unEnableColor;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwdModeStr
                    viewModelPwdModeStr = viewModel.pwdModeStr;
                }
        }
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.openEyes
                    viewModelOpenEyes = viewModel.openEyes;
                }
        }
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enableColor
                    viewModelEnableColor = viewModel.enableColor;
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colseEyes
                    viewModelColseEyes = viewModel.colseEyes;
                }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.textType
                    viewModelTextType = viewModel.textType;
                }
        }
        // Example: when pwdMode is true, changeMode's text becomes codeModeStr; when it is false,
        // changeMode's text becomes pwdModeStr.
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read viewModelPwdModeGet ? viewModelCodeModeStr : viewModelPwdModeStr
                viewModelPwdModeViewModelCodeModeStrViewModelPwdModeStr = ((viewModelPwdModeGet) ? (viewModelCodeModeStr) : (viewModelPwdModeStr));
        }
        // showPwd drives both the password field's input type and the eyes drawable, so they
        // always switch together.
        if ((dirtyFlags & 0x1c0L) != 0) {

                // read viewModelShowPwdGet ? viewModelTextType : viewModelPwdType
                viewModelShowPwdViewModelTextTypeViewModelPwdType = ((viewModelShowPwdGet) ? (viewModelTextType) : (viewModelPwdType));
                // read viewModelShowPwdGet ? viewModelOpenEyes : viewModelColseEyes
                viewModelShowPwdViewModelOpenEyesViewModelColseEyes = ((viewModelShowPwdGet) ? (viewModelOpenEyes) : (viewModelColseEyes));
        }
        // The text color for getCode follows enableGetCode, picking enableColor when it is true
        // and unEnableColor when it is false.
        if ((dirtyFlags & 0x184L) != 0) {

                // read viewModelEnableGetCodeGet ? viewModelEnableColor : viewModelUnEnableColor
                viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = ((viewModelEnableGetCodeGet) ? (viewModelEnableColor) : (viewModelUnEnableColor));
        }
        // Writes start here. Every value used below was already computed under the same mask, so
        // each view is written once per pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.changeMode, viewModelPwdModeViewModelCodeModeStrViewModelPwdModeStr);
            this.forgetPwd.setVisibility(viewModelPwdModeViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelPwdModeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelPwdModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.eyes, viewModelShowPwdViewModelOpenEyesViewModelColseEyes);
            // setInputType is applied only when the build SDK level reported by getBuildSdkInt is
            // at least 3.
            if (getBuildSdkInt() >= 3) {
                this.mboundView4.setInputType(viewModelShowPwdViewModelTextTypeViewModelPwdType);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The same getCodeStr value is written to two views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, viewModelGetCodeStrGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.p2, viewModelGetCodeStrGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // enableGetCode decides both getCode's text color and whether the view is enabled.
            this.getCode.setTextColor(viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor);
            this.getCode.setEnabled(viewModelEnableGetCodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // The text watchers are attached only on a full refresh (0x100), which happens on the
        // first pass or after invalidateAll, not on each view model change. Without them, typed
        // text never reaches the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Runs on a password change (0x10), a new view model or a full refresh, and writes the
            // field's current text into mboundView4.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Runs on a code change (0x1), a new view model or a full refresh, and writes the
            // field's current text into mboundView8.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
