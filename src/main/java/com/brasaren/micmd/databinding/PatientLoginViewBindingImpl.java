/*
 * Keeps the patient sign-in views and a PatientLoginViewModel in step in both directions. Changes
 * to the model's seven observable fields arrive through onFieldChange, which maps each local field
 * id to one bit of mDirtyFlags. executeBindings later takes those bits in a single snapshot, reads
 * only the model values they cover and pushes the results into the views. In the other direction,
 * three InverseBindingListener instances copy typed text from the phone, password and code inputs
 * into the model's ObservableFields. The constructor ends with invalidateAll so the first pass
 * binds every view and installs the text watchers.
 */
package com.brasaren.micmd.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.login.signin.PatientLoginViewModel;

public class PatientLoginViewBindingImpl extends PatientLoginViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, and each slot number is the index the private
        // constructor casts from, so login comes from slot 14. Changing a number here without
        // changing the matching cast hands a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 11);
        sViewsWithIds.put(R.id.nav_reg, 12);
        sViewsWithIds.put(R.id.p, 13);
        sViewsWithIds.put(R.id.login, 14);
        sViewsWithIds.put(R.id.th_lbl, 15);
        sViewsWithIds.put(R.id.third_login, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Phone input: written from viewModel.phone and read back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Visible only while pwdMode is true, together with forgetPwd.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Password input: its text mirrors viewModel.password, and its input type switches between
     * textType and pwdType with showPwd.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * Has the opposite visibility of mboundView2, so it is shown only while pwdMode is false.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Code input, bound both ways to viewModel.code.
     */
    @NonNull
    private final android.widget.EditText mboundView8;

    /**
     * Runs on each text change of mboundView1 once setTextWatcher has installed it, and copies the
     * current text into viewModel.phone. The model is read once into a local, so the null check
     * and the set act on the same object. If the model or its phone field is null, the edit is
     * dropped and only the view keeps the text.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            PatientLoginViewModel viewModel = mViewModel;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneJavaLangObjectNull = (viewModel.phone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone = viewModel.phone;

                    // Setting the field notifies its callbacks. After executeBindings has
                    // registered this binding under local field id 1, this marks bit 0x2 and the
                    // next pass writes the value back into mboundView1.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView4 and viewModel.password, which reports back through local field
     * id 4 and bit 0x10.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            PatientLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
                if (viewModelPasswordJavaLangObjectNull) {


                    viewModelPassword = viewModel.password;

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView8 and viewModel.code, which reports back through local field id 0
     * and bit 0x1. A null model or a null code field drops the edit.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            android.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            PatientLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCodeJavaLangObjectNull = (viewModel.code) != (null);
                if (viewModelCodeJavaLangObjectNull) {


                    viewModelCode = viewModel.code;

                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array of views, using sViewsWithIds
     * for the views located by id. sIncludes is null, so no included layouts are resolved.
     */
    public PatientLoginViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PatientLoginViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields. It matches ids 0 to 6, which
        // executeBindings registers and onFieldChange switches on. The view arguments follow the
        // order of the parent constructor's parameters.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // Tags are cleared only on the views taken from tagged slots; the six views found through
        // sViewsWithIds keep theirs.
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
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first binding pass; bit 0x100 alone is enough, as explained at
        // invalidateAll.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits rather than OR-ing them, because every update block in
     * executeBindings tests a mask that contains 0x100. For example, 0x100 & 0x181 = 0x100, which
     * is nonzero. As a result, every model value is re-read, every view is rewritten and the text
     * watchers are reinstalled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flags. It is true
     * again whenever a field change, setViewModel or invalidateAll sets a bit.
     */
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
     * Id 1 is the only variable this binding accepts, and it is the same id that setViewModel
     * reports through notifyPropertyChanged. Any other id returns false and changes nothing.
     * Passing an object of another type with id 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PatientLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is in every model-reading mask, so the next pass re-reads all values from the new
     * model and moves the seven registrations onto its observables. The watchers are not
     * reinstalled, because they read mViewModel at edit time. A null model binds null text and
     * drawable, zero colors and input type, and false enabled and mode flags.
     */
    public void setViewModel(@Nullable PatientLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateRegistration: 0 code, 1 phone, 2 enableGetCode, 3
     * getCodeStr, 4 password, 5 pwdMode, 6 showPwd. Returning true makes the base class request a
     * rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only fieldId 0, which ObservableField.set reports for a value change, marks bit 0x1; any
     * other id leaves the flags alone. The helpers below follow the same rule, each with its own
     * bit from 0x2 to 0x40.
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
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later decides both the text color and the enabled state of getCode.
     */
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
    /**
     * Bit 0x20 drives the mode switch: the changeMode text and the visibility of forgetPwd,
     * mboundView2 and mboundView5.
     */
    private boolean onChangeViewModelPwdMode(android.databinding.ObservableBoolean ViewModelPwdMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the eye drawable and the password input type.
     */
    private boolean onChangeViewModelShowPwd(android.databinding.ObservableBoolean ViewModelShowPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads each observable whose own bit or a covering bit is set,
     * re-registers on it, and turns boolean values into extra choice bits. Then it reads only the
     * plain model fields those choice bits select and writes the results to the views in blocks
     * guarded by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that lands during this pass sets
            // a fresh bit and causes another pass, instead of being wiped out with this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeModeStr = null;
        int viewModelPwdType = 0;
        int viewModelUnEnableColor = 0;
        java.lang.String viewModelPwdModeViewModelCodeModeStrViewModelPwdModeStr = null;
        java.lang.String viewModelPwdModeStr = null;
        int viewModelShowPwdViewModelTextTypeViewModelPwdType = 0;
        android.graphics.drawable.Drawable viewModelShowPwdViewModelOpenEyesViewModelColseEyes = null;
        android.databinding.ObservableBoolean viewModelEnableGetCode = null;
        int viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelGetCodeStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPasswordGet = null;
        int viewModelPwdModeViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        com.brasaren.micmd.ui.login.signin.PatientLoginViewModel viewModel = mViewModel;
        int viewModelPwdModeViewGONEViewVISIBLE = 0;
        boolean viewModelPwdModeGet = false;
        boolean viewModelEnableGetCodeGet = false;
        int viewModelEnableColor = 0;
        android.databinding.ObservableBoolean viewModelPwdMode = null;
        boolean viewModelShowPwdGet = false;
        android.graphics.drawable.Drawable viewModelOpenEyes = null;
        android.databinding.ObservableBoolean viewModelShowPwd = null;
        int viewModelTextType = 0;
        android.graphics.drawable.Drawable viewModelColseEyes = null;
        android.databinding.ObservableField<java.lang.String> viewModelGetCodeStr = null;

        // 0x1ff covers flags 0 to 8, that is, any observable field, the model itself or a full
        // invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 is code's bit 0x1 plus the model bit 0x80 and the full-refresh bit 0x100; each
            // block below has the same shape with its own low bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // Moves the listener for id 0 onto the current code field. When the model or
                    // the field is null, null is passed, so the previously watched field no longer
                    // reaches onFieldChange.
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
                // Turns the boolean into a choice bit: true sets 0x10000 so that enableColor is
                // read later, and false sets 0x8000 so that unEnableColor is read instead.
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
                // When pwdMode is true, 0x400 is set so that codeModeStr is read; when it is
                // false, 0x200 is set so that pwdModeStr is read.
                if((dirtyFlags & 0x1a0L) != 0) {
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
                // When showPwd is true, 0x1000 and 0x4000 select textType and openEyes; when it is
                // false, 0x800 and 0x2000 select pwdType and colseEyes.
                if((dirtyFlags & 0x1c0L) != 0) {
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
        // read viewModel.codeModeStr
        if ((dirtyFlags & 0x400L) != 0) {

                // These plain fields have no registration, so changing codeModeStr or the other
                // fields read below does not trigger a rebind by itself. They are picked up only
                // when pwdMode, showPwd, enableGetCode or the model changes, or after
                // invalidateAll.
                if (viewModel != null) {
                    viewModelCodeModeStr = viewModel.codeModeStr;
                }
        }
        // read viewModel.pwdType
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    viewModelPwdType = viewModel.pwdType;
                }
        }
        // read viewModel.unEnableColor
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    viewModelUnEnableColor = viewModel.unEnableColor;
                }
        }
        // read viewModel.pwdModeStr
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    viewModelPwdModeStr = viewModel.pwdModeStr;
                }
        }
        // read viewModel.openEyes
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    viewModelOpenEyes = viewModel.openEyes;
                }
        }
        // read viewModel.enableColor
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    viewModelEnableColor = viewModel.enableColor;
                }
        }
        // read viewModel.colseEyes
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    viewModelColseEyes = viewModel.colseEyes;
                }
        }
        // read viewModel.textType
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    viewModelTextType = viewModel.textType;
                }
        }
        // When pwdMode is true, changeMode shows codeModeStr, forgetPwd and mboundView2 become
        // visible and mboundView5 is hidden. When it is false, changeMode shows pwdModeStr and all
        // three visibilities flip. The false case also applies when the model or pwdMode is null.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModelPwdModeGet) {
                    viewModelPwdModeViewModelCodeModeStrViewModelPwdModeStr = viewModelCodeModeStr;
                } else {
                    viewModelPwdModeViewModelCodeModeStrViewModelPwdModeStr = viewModelPwdModeStr;
                }
                if (viewModelPwdModeGet) {
                    viewModelPwdModeViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    viewModelPwdModeViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if (viewModelPwdModeGet) {
                    viewModelPwdModeViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    viewModelPwdModeViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

                // When showPwd is true, the input type becomes textType and the eye shows
                // openEyes; otherwise they are pwdType and colseEyes. A null model leaves 0 and
                // null.
                if (viewModelShowPwdGet) {
                    viewModelShowPwdViewModelTextTypeViewModelPwdType = viewModelTextType;
                } else {
                    viewModelShowPwdViewModelTextTypeViewModelPwdType = viewModelPwdType;
                }
                if (viewModelShowPwdGet) {
                    viewModelShowPwdViewModelOpenEyesViewModelColseEyes = viewModelOpenEyes;
                } else {
                    viewModelShowPwdViewModelOpenEyesViewModelColseEyes = viewModelColseEyes;
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // The chosen color stays 0 when the model is null, because the field reads above
                // were skipped.
                if (viewModelEnableGetCodeGet) {
                    viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = viewModelEnableColor;
                } else {
                    viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor = viewModelUnEnableColor;
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The changeMode text and the three visibilities are written in one block, so they
            // always reflect the same pwdMode value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.changeMode, viewModelPwdModeViewModelCodeModeStrViewModelPwdModeStr);
            this.forgetPwd.setVisibility(viewModelPwdModeViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelPwdModeViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelPwdModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.eyes, viewModelShowPwdViewModelOpenEyesViewModelColseEyes);
            // setInputType is applied only when the build SDK level is 3 or higher; otherwise the
            // input type of mboundView4 is left unchanged.
            if (getBuildSdkInt() >= 3) {
                this.mboundView4.setInputType(viewModelShowPwdViewModelTextTypeViewModelPwdType);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // getCode and p2 receive the same getCodeStr text, so they match after every pass that
            // touches them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, viewModelGetCodeStrGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.p2, viewModelGetCodeStrGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.getCode.setTextColor(viewModelEnableGetCodeViewModelEnableColorViewModelUnEnableColor);
            // The color and the enabled state come from the same enableGetCode read, so a disabled
            // getCode always shows the unEnableColor value.
            this.getCode.setEnabled(viewModelEnableGetCodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneGet);
        }
        // Watchers are installed only on passes that carry bit 0x100, which happens after
        // construction or invalidateAll. setViewModel does not need them reinstalled, because each
        // listener reads mViewModel when the text changes.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Text the user just typed returns here by way of viewModel.password.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Writes viewModel.code into mboundView8, the reverse direction of
            // mboundView8androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.enableGetCode
        flag 3 (0x8L): viewModel.getCodeStr
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.pwdMode
        flag 6 (0x40L): viewModel.showPwd
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.pwdModeStr
        flag 10 (0x400L): viewModel.codeModeStr
        flag 11 (0x800L): viewModel.pwdType
        flag 12 (0x1000L): viewModel.textType
        flag 13 (0x2000L): viewModel.colseEyes
        flag 14 (0x4000L): viewModel.openEyes
        flag 15 (0x8000L): viewModel.unEnableColor
        flag 16 (0x10000L): viewModel.enableColor
        flag 17 (0x20000L): !viewModel.pwdMode.get()
        flag 18 (0x40000L): viewModel.pwdMode.get()
        flag 19 (0x80000L): !viewModel.pwdMode.get()
        flag 20 (0x100000L): viewModel.pwdMode.get()
    flag mapping end*/
}
