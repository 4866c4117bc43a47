/*
 * Keeps the ten tagged views of a doctor-authorization layout in step with nine String
 * ObservableFields on a DoctorAuthorizationViewModel, and copies user edits in three EditTexts
 * back into that model. A field change, a new model or a full invalidation each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the fields whose bits are set, and pushes their values into the views. Three
 * InverseBindingListeners, attached as text watchers on the first full pass, write typed text into
 * name, npiLbl and descLbl, which loops back through the same dirty-bit path.
 */
package com.brasaren.micmd.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaren.micmd.R;

public class DoctorAuthorizationViewBindingImpl extends DoctorAuthorizationViewBinding  {

    /**
     * There are no included layouts, so mapBindings is handed null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to fixed slots 10–29 of the
     * bindings array built in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast and argument position in the private constructor,
        // e.g. nav_back goes to slot 10 and is cast to ImageButton; renumbering one side alone
        // causes a ClassCastException or a wrong view in the superclass.
        sViewsWithIds.put(R.id.nav_back, 10);
        sViewsWithIds.put(R.id.commit, 11);
        sViewsWithIds.put(R.id.warning_ly, 12);
        sViewsWithIds.put(R.id.photo_ly, 13);
        sViewsWithIds.put(R.id.photo, 14);
        sViewsWithIds.put(R.id.employee_year_lbl, 15);
        sViewsWithIds.put(R.id.sex_ly, 16);
        sViewsWithIds.put(R.id.sex_icon, 17);
        sViewsWithIds.put(R.id.area_ly, 18);
        sViewsWithIds.put(R.id.area_icon, 19);
        sViewsWithIds.put(R.id.npi_lbl, 20);
        sViewsWithIds.put(R.id.orgranzition_ly, 21);
        sViewsWithIds.put(R.id.org_lbl, 22);
        sViewsWithIds.put(R.id.orgn_icon, 23);
        sViewsWithIds.put(R.id.title_ly, 24);
        sViewsWithIds.put(R.id.title_icon, 25);
        sViewsWithIds.put(R.id.specialty_ly, 26);
        sViewsWithIds.put(R.id.special_icon, 27);
        sViewsWithIds.put(R.id.good_at, 28);
        sViewsWithIds.put(R.id.label_content, 29);
    }
    /**
     * Slots 0–9 hold the views that display model values; the EditTexts in slots 2, 5 and 9 also
     * feed edits back through the listeners below.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of mboundView2 changes. It reads the current text and stores it in
        // viewModel.name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            android.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.brasaren.micmd.ui.userinfo.doctor.DoctorAuthorizationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If either the model or its name field is null, the typed text is dropped and nothing
            // is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelName, which sets bit 0x10 and
                    // schedules a rebind that writes the same text back into mboundView2.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView5: its text is stored in viewModel.npiLbl, and that change sets
     * bit 0x100 through onChangeViewModelNpiLbl.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.npiLbl
            //         is viewModel.npiLbl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.npiLbl
            android.databinding.ObservableField<java.lang.String> viewModelNpiLbl = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brasaren.micmd.ui.userinfo.doctor.DoctorAuthorizationViewModel viewModel = mViewModel;
            // viewModel.npiLbl != null
            boolean viewModelNpiLblJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNpiLbl = viewModel.npiLbl;

                viewModelNpiLblJavaLangObjectNull = (viewModelNpiLbl) != (null);
                if (viewModelNpiLblJavaLangObjectNull) {

                    viewModelNpiLbl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView9: its text is stored in viewModel.descLbl, and that change sets
     * bit 0x8 through onChangeViewModelDescLbl.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.descLbl
            //         is viewModel.descLbl.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.brasaren.micmd.ui.userinfo.doctor.DoctorAuthorizationViewModel viewModel = mViewModel;
            // viewModel.descLbl != null
            boolean viewModelDescLblJavaLangObjectNull = false;
            // viewModel.descLbl
            android.databinding.ObservableField<java.lang.String> viewModelDescLbl = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDescLbl = viewModel.descLbl;

                viewModelDescLblJavaLangObjectNull = (viewModelDescLbl) != (null);
                if (viewModelDescLblJavaLangObjectNull) {

                    viewModelDescLbl.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with exactly
     * 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree into a 30-slot array. Slots 0–9 are the tagged bound views
     * and slots 10–29 are the ids listed in sViewsWithIds.
     */
    public DoctorAuthorizationViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DoctorAuthorizationViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable fields this binding can register, matching
        // local field ids 0–8 used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[28]
            , (com.example.library.AutoFlowLayout) bindings[29]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the tag is free once the
        // view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // The root is tagged with this binding and a first full bind is scheduled before the
        // constructor returns.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x400 is part of every mask in executeBindings, so
                // a full invalidation refreshes every view and also reattaches the three text
                // watchers.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by a field change after the last executeBindings
            // cleared the flags, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, so a caller can tell the variable does not belong
        // to this layout; a non-model object with id 1 fails the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.brasaren.micmd.ui.userinfo.doctor.DoctorAuthorizationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brasaren.micmd.ui.userinfo.doctor.DoctorAuthorizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every field mask, so a new model, or null, makes executeBindings
            // re-read all nine fields and re-register listeners on the new ones.
            mDirtyFlags |= 0x200L;
        }
        // Reports property id 1 to observers of this binding before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n must
        // name the same field registered under n. A true result asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWarningLbl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAreaLbl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleLbl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescLbl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelOrgranzition((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSpecialityLbl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSexLbl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNpiLbl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0–8 are ignored and request no rebind.
        return false;
    }
    private boolean onChangeViewModelWarningLbl(android.databinding.ObservableField<java.lang.String> ViewModelWarningLbl, int fieldId) {
        // Only fieldId 0 marks the field dirty. Any other id returns false and leaves mDirtyFlags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, warningLbl.set("x") reaches here with fieldId 0, sets bit 0x1,
                    // and the next executeBindings refreshes only mboundView1, because 0x1 matches
                    // only masks containing that bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaLbl(android.databinding.ObservableField<java.lang.String> ViewModelAreaLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLbl(android.databinding.ObservableField<java.lang.String> ViewModelTitleLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescLbl(android.databinding.ObservableField<java.lang.String> ViewModelDescLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrgranzition(android.databinding.ObservableField<java.lang.String> ViewModelOrgranzition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialityLbl(android.databinding.ObservableField<java.lang.String> ViewModelSpecialityLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSexLbl(android.databinding.ObservableField<java.lang.String> ViewModelSexLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNpiLbl(android.databinding.ObservableField<java.lang.String> ViewModelNpiLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.warningLbl
        android.databinding.ObservableField<java.lang.String> viewModelWarningLbl = null;
        // viewModel.name.get()
        java.lang.String viewModelNameGet = null;
        // viewModel
        com.brasaren.micmd.ui.userinfo.doctor.DoctorAuthorizationViewModel viewModel = mViewModel;
        // viewModel.areaLbl.get()
        java.lang.String viewModelAreaLblGet = null;
        // viewModel.warningLbl.get()
        java.lang.String viewModelWarningLblGet = null;
        // viewModel.orgranzition.get()
        java.lang.String viewModelOrgranzitionGet = null;
        // viewModel.npiLbl
        android.databinding.ObservableField<java.lang.String> viewModelNpiLbl = null;
        // viewModel.areaLbl
        android.databinding.ObservableField<java.lang.String> viewModelAreaLbl = null;
        // viewModel.descLbl
        android.databinding.ObservableField<java.lang.String> viewModelDescLbl = null;
        // viewModel.sexLbl
        android.databinding.ObservableField<java.lang.String> viewModelSexLbl = null;
        // viewModel.titleLbl.get()
        java.lang.String viewModelTitleLblGet = null;
        // viewModel.orgranzition
        android.databinding.ObservableField<java.lang.String> viewModelOrgranzition = null;
        // viewModel.specialityLbl
        android.databinding.ObservableField<java.lang.String> viewModelSpecialityLbl = null;
        // viewModel.titleLbl
        android.databinding.ObservableField<java.lang.String> viewModelTitleLbl = null;
        // viewModel.name
        android.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.npiLbl.get()
        java.lang.String viewModelNpiLblGet = null;
        // viewModel.descLbl.get()
        java.lang.String viewModelDescLblGet = null;
        // viewModel.specialityLbl.get()
        java.lang.String viewModelSpecialityLblGet = null;
        // viewModel.sexLbl.get()
        java.lang.String viewModelSexLblGet = null;

        // 0x7ff covers bits 0–10. With no bit set, every field read below is skipped, and so are
        // all view updates.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is the warningLbl bit plus the model and full-invalidation bits. For example,
            // with dirtyFlags 0x200 after setViewModel, this and every other field block run.
            if (((dirtyFlags & 0x601L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.warningLbl
                        viewModelWarningLbl = viewModel.warningLbl;
                    }
                // Re-registers under id 0 for whatever field was read. When the model is null the
                // field is null, which drops the listener on any previous field.
                updateRegistration(0, viewModelWarningLbl);


                    // A null field leaves the value null, so the view is later set to null text.
                    if (viewModelWarningLbl != null) {
                        // read viewModel.warningLbl.get()
                        viewModelWarningLblGet = viewModelWarningLbl.get();
                    }
            }
            if (((dirtyFlags & 0x602L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.areaLbl
                        viewModelAreaLbl = viewModel.areaLbl;
                    }
                updateRegistration(1, viewModelAreaLbl);


                    if (viewModelAreaLbl != null) {
                        // read viewModel.areaLbl.get()
                        viewModelAreaLblGet = viewModelAreaLbl.get();
                    }
            }
            if (((dirtyFlags & 0x604L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.titleLbl
                        viewModelTitleLbl = viewModel.titleLbl;
                    }
                updateRegistration(2, viewModelTitleLbl);


                    if (viewModelTitleLbl != null) {
                        // read viewModel.titleLbl.get()
                        viewModelTitleLblGet = viewModelTitleLbl.get();
                    }
            }
            if (((dirtyFlags & 0x608L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.descLbl
                        viewModelDescLbl = viewModel.descLbl;
                    }
                updateRegistration(3, viewModelDescLbl);


                    if (viewModelDescLbl != null) {
                        // read viewModel.descLbl.get()
                        viewModelDescLblGet = viewModelDescLbl.get();
                    }
            }
            if (((dirtyFlags & 0x610L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if (((dirtyFlags & 0x620L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.orgranzition
                        viewModelOrgranzition = viewModel.orgranzition;
                    }
                updateRegistration(5, viewModelOrgranzition);


                    if (viewModelOrgranzition != null) {
                        // read viewModel.orgranzition.get()
                        viewModelOrgranzitionGet = viewModelOrgranzition.get();
                    }
            }
            if (((dirtyFlags & 0x640L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.specialityLbl
                        viewModelSpecialityLbl = viewModel.specialityLbl;
                    }
                updateRegistration(6, viewModelSpecialityLbl);


                    if (viewModelSpecialityLbl != null) {
                        // read viewModel.specialityLbl.get()
                        viewModelSpecialityLblGet = viewModelSpecialityLbl.get();
                    }
            }
            if (((dirtyFlags & 0x680L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.sexLbl
                        viewModelSexLbl = viewModel.sexLbl;
                    }
                updateRegistration(7, viewModelSexLbl);


                    if (viewModelSexLbl != null) {
                        // read viewModel.sexLbl.get()
                        viewModelSexLblGet = viewModelSexLbl.get();
                    }
            }
            if (((dirtyFlags & 0x700L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.npiLbl
                        viewModelNpiLbl = viewModel.npiLbl;
                    }
                updateRegistration(8, viewModelNpiLbl);


                    if (viewModelNpiLbl != null) {
                        // read viewModel.npiLbl.get()
                        viewModelNpiLblGet = viewModelNpiLbl.get();
                    }
            }
        }
        // Each view update uses the same mask as the read of its field, so a value is only written
        // when it was also read in this pass.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelWarningLblGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // Only on full invalidation, so the watchers are attached once per invalidateAll and not
        // again on each field or model change.
        if ((dirtyFlags & 0x400L) != 0) {

            // The three before/on/after callbacks are null; only the inverse listener is passed,
            // so text changes go solely to the model write-back.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSexLblGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAreaLblGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // mboundView5 is also an EditText with a watcher attached, so this set may trigger its
            // inverse listener; that path writes into npiLbl.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelNpiLblGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrgranzitionGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleLblGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSpecialityLblGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // mboundView9 is the third two-way view; its text comes from descLbl here and goes
            // back to descLbl through mboundView9androidTextAttrChanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDescLblGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.warningLbl
        flag 1 (0x2L): viewModel.areaLbl
        flag 2 (0x4L): viewModel.titleLbl
        flag 3 (0x8L): viewModel.descLbl
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.orgranzition
        flag 6 (0x40L): viewModel.specialityLbl
        flag 7 (0x80L): viewModel.sexLbl
        flag 8 (0x100L): viewModel.npiLbl
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
