/*
 * Binds a doctor profile layout to a DoctorInfoViewModel. Four observable string fields (phone,
 * statusLbl, consultationMoney, employeeYears) are pushed into text views, and edits in the
 * employee-years EditText are copied back into the view model. Shared state is mDirtyFlags, a bit
 * set guarded by synchronized(this). setViewModel, the per-field change handlers and invalidateAll
 * OR bits into it and request a rebind. executeBindings takes and clears the set, then refreshes
 * only the views whose bits are present. Views are located once in the constructor from a slot
 * array built by mapBindings, and the remaining layout views are handed to the parent class.
 */
package com.brasaren.micmd.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.userinfo.doctor.DoctorInfoViewModel;

public class DoctorInfoViewBindingImpl extends DoctorInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Ids take slots 5 to 14, while slots 0
     * to 4 hold the root and the four text views this class fills, for 15 slots in all, matching
     * the count given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 5);
        sViewsWithIds.put(R.id.commit, 6);
        sViewsWithIds.put(R.id.header_img, 7);
        sViewsWithIds.put(R.id.score_txt, 8);
        sViewsWithIds.put(R.id.star, 9);
        sViewsWithIds.put(R.id.employee_year_lbl, 10);
        sViewsWithIds.put(R.id.money_ly, 11);
        sViewsWithIds.put(R.id.status_ly, 12);
        sViewsWithIds.put(R.id.arrow_rz, 13);
        sViewsWithIds.put(R.id.change_password, 14);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText employeeYearsView;
    @NonNull
    private final android.widget.TextView consultationMoneyView;
    @NonNull
    private final android.widget.TextView statusView;
    @NonNull
    private final android.widget.TextView phoneView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener employeeYearsChanged = new android.databinding.InverseBindingListener() {
        // Runs after the EditText text changes, once the watcher has been attached in
        // executeBindings. It reads the current text and stores it in viewModel.employeeYears, and
        // drops the edit when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.employeeYears.get()
            //         is viewModel.employeeYears.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(employeeYearsView);
            // localize variables for thread safety
            // viewModel
            DoctorInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.employeeYears
            android.databinding.ObservableField<java.lang.String> viewModelEmployeeYears = null;
            // viewModel.employeeYears != null
            boolean viewModelEmployeeYearsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmployeeYears = viewModel.employeeYears;

                viewModelEmployeeYearsJavaLangObjectNull = (viewModelEmployeeYears) != (null);
                if (viewModelEmployeeYearsJavaLangObjectNull) {




                    // Setting the field can fire onChangeViewModelEmployeeYears, which marks 0x8,
                    // so the next pass writes the text back into employeeYearsView.
                    viewModelEmployeeYears.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;

    public DoctorInfoViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DoctorInfoViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching registration
        // ids 0 to 3 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.willy.ratingbar.ScaleRatingBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.employeeYearsView = (android.widget.EditText) bindings[1];
        this.employeeYearsView.setTag(null);
        this.consultationMoneyView = (android.widget.TextView) bindings[2];
        this.consultationMoneyView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[4];
        this.phoneView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show view-model values without any caller
        // action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass: every mask in executeBindings includes it
                // (for example 0x31 & 0x20 = 0x20), and it is the only bit that attaches the text
                // watcher.
                mDirtyFlags = 0x20L;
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
        // Variable id 1 is the view model. Any other id is ignored and reported as false, so the
        // caller knows it was not accepted.
        if (1 == variableId) {
            setViewModel((com.brasaren.micmd.ui.userinfo.doctor.DoctorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brasaren.micmd.ui.userinfo.doctor.DoctorInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in each field mask (0x31, 0x32, 0x34, 0x38) but not in 0x20. A new view
            // model therefore makes all four fields be re-read and re-registered without
            // re-attaching the watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration (0 phone, 1 statusLbl, 2
        // consultationMoney, 3 employeeYears). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStatusLbl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConsultationMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmployeeYears((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0 counts as a change of the field's value; other ids leave the flags alone
        // and return false. The three handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusLbl(android.databinding.ObservableField<java.lang.String> ViewModelStatusLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsultationMoney(android.databinding.ObservableField<java.lang.String> ViewModelConsultationMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmployeeYears(android.databinding.ObservableField<java.lang.String> ViewModelEmployeeYears, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change arriving while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelStatusLblGet = null;
        java.lang.String viewModelConsultationMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelStatusLbl = null;
        android.databinding.ObservableField<java.lang.String> viewModelConsultationMoney = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmployeeYears = null;
        java.lang.String viewModelEmployeeYearsGet = null;
        com.brasaren.micmd.ui.userinfo.doctor.DoctorInfoViewModel viewModel = mViewModel;

        // 0x3f covers all six flags. Each field block then tests its own bit together with 0x10
        // (new view model) and 0x20 (full invalidate). Example: a phone change sets only 0x1, so
        // 0x1 & 0x31 is nonzero and only phone is read, while 0x32, 0x34 and 0x38 each give zero.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Registration runs even when the field is null, so id 0 always tracks the
                    // current view model's phone field. A replaced view model's field then no
                    // longer drives this binding.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusLbl
                        viewModelStatusLbl = viewModel.statusLbl;
                    }
                    updateRegistration(1, viewModelStatusLbl);


                    if (viewModelStatusLbl != null) {
                        // read viewModel.statusLbl.get()
                        viewModelStatusLblGet = viewModelStatusLbl.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.consultationMoney
                        viewModelConsultationMoney = viewModel.consultationMoney;
                    }
                    updateRegistration(2, viewModelConsultationMoney);


                    if (viewModelConsultationMoney != null) {
                        // read viewModel.consultationMoney.get()
                        viewModelConsultationMoneyGet = viewModelConsultationMoney.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.employeeYears
                        viewModelEmployeeYears = viewModel.employeeYears;
                    }
                    updateRegistration(3, viewModelEmployeeYears);


                    if (viewModelEmployeeYears != null) {
                        // read viewModel.employeeYears.get()
                        viewModelEmployeeYearsGet = viewModelEmployeeYears.get();
                    }
            }
        }
        // Each view is written only when its field's bits were set. A null view model or field
        // passes null to setText.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.employeeYearsView, viewModelEmployeeYearsGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attaches employeeYearsChanged as the after-change callback only on a full invalidate
            // (0x20). The three null arguments install no other text callbacks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.employeeYearsView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, employeeYearsChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.consultationMoneyView, viewModelConsultationMoneyGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelStatusLblGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, viewModelPhoneGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.statusLbl
        flag 2 (0x4L): viewModel.consultationMoney
        flag 3 (0x8L): viewModel.employeeYears
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
