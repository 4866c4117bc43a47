/*
 * Binds seven read-only TextViews of a patient information screen to ObservableField<String>
 * values of a PatientInfoViewModel: status, id card, sex, birthday, area, patient number and
 * phone. Bits in mDirtyFlags record what changed: 0x1 to 0x40 come from onFieldChange when one of
 * the seven registered fields fires, 0x80 from setViewModel and 0x100 from invalidateAll.
 * executeBindings takes and clears them, rereads only the affected fields, refreshes each field's
 * listener registration and sets only the matching views. No path writes view edits back to the
 * view model.
 */
package com.brasaren.micmd.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasaren.micmd.R;
import com.brasaren.micmd.ui.userinfo.patient.PatientInfoViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class PatientInfoViewBindingImpl extends PatientInfoViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8 to 13 of the bindings array; these become the base class's public
     * view fields, while slots 0 to 7 hold the text-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_back, 8);
        sViewsWithIds.put(R.id.header_img, 9);
        sViewsWithIds.put(R.id.status_ly, 10);
        sViewsWithIds.put(R.id.arrow_rz, 11);
        sViewsWithIds.put(R.id.idcard_ly, 12);
        sViewsWithIds.put(R.id.change_password, 13);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public PatientInfoViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: eight bound views (0 to 7) plus the six id views (8 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PatientInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields that can be registered, one per slot 0 to 6. The id
        // views go in the order the base constructor takes them, not in slot order.
        super(bindingComponent, root, 7, (ImageView) bindings[11], (RelativeLayout) bindings[13], (CircleImageView) bindings[9], (RelativeLayout) bindings[12], (ImageButton) bindings[8], (RelativeLayout) bindings[10]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every TextView.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is outside the field and view model bits yet inside every mask in
            // executeBindings, for example 0x181 = 0x100 | 0x80 | 0x1, so this bit alone forces
            // every field to be read and every view to be set.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use, so it sees their latest bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 maps to the view model; other ids change nothing and return false. A value
        // that is not a PatientInfoViewModel throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((PatientInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PatientInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in all seven field masks, so a new view model rereads and reregisters every
            // field.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its property 1, the view model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 areaLbl, 1 phone, 2
        // idCard, 3 birthDayLbl, 4 patientNumber, 5 statusLbl, 6 sexLbl; each handler raises bit 1
        // << slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAreaLbl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIdCard((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelBirthDayLbl((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelPatientNumber((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelStatusLbl((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelSexLbl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAreaLbl(ObservableField<String> ViewModelAreaLbl, int fieldId) {
        // Only fieldId 0, the whole-field change ObservableField.set sends, counts; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIdCard(ObservableField<String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBirthDayLbl(ObservableField<String> ViewModelBirthDayLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 passes only the 0x190 mask, so a patient number change updates mboundView6 alone.
     */
    private boolean onChangeViewModelPatientNumber(ObservableField<String> ViewModelPatientNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusLbl(ObservableField<String> ViewModelStatusLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSexLbl(ObservableField<String> ViewModelSexLbl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared atomically, so changes arriving mid-pass raise new bits for
        // a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelAreaLbl = null;
        ObservableField<String> viewModelPhone = null;
        String viewModelBirthDayLblGet = null;
        String viewModelStatusLblGet = null;
        String viewModelPatientNumberGet = null;
        String viewModelAreaLblGet = null;
        ObservableField<String> viewModelIdCard = null;
        String viewModelIdCardGet = null;
        String viewModelSexLblGet = null;
        ObservableField<String> viewModelBirthDayLbl = null;
        ObservableField<String> viewModelPatientNumber = null;
        ObservableField<String> viewModelStatusLbl = null;
        ObservableField<String> viewModelSexLbl = null;
        // One view model reference is used for the whole pass.
        PatientInfoViewModel viewModel = mViewModel;

        // 0x1ff spans bits 0x1 through 0x100; with no bits set nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines invalidate-all, view model and areaLbl. Example: a phone change gives
            // dirtyFlags 0x2, which fails here but passes 0x182, so only phone is reread.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.areaLbl
                    viewModelAreaLbl = viewModel.areaLbl;
                }
                // Called even with null, so after setViewModel the old view model's field is no
                // longer observed.
                updateRegistration(0, viewModelAreaLbl);


                // A null view model or null field leaves the value null, and that null is set on
                // the view.
                if (viewModelAreaLbl != null) {
                    // read viewModel.areaLbl.get()
                    viewModelAreaLblGet = viewModelAreaLbl.get();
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
                    // read viewModel.idCard
                    viewModelIdCard = viewModel.idCard;
                }
                updateRegistration(2, viewModelIdCard);


                if (viewModelIdCard != null) {
                    // read viewModel.idCard.get()
                    viewModelIdCardGet = viewModelIdCard.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthDayLbl
                    viewModelBirthDayLbl = viewModel.birthDayLbl;
                }
                updateRegistration(3, viewModelBirthDayLbl);


                if (viewModelBirthDayLbl != null) {
                    // read viewModel.birthDayLbl.get()
                    viewModelBirthDayLblGet = viewModelBirthDayLbl.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.patientNumber
                    viewModelPatientNumber = viewModel.patientNumber;
                }
                updateRegistration(4, viewModelPatientNumber);


                if (viewModelPatientNumber != null) {
                    // read viewModel.patientNumber.get()
                    viewModelPatientNumberGet = viewModelPatientNumber.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.statusLbl
                    viewModelStatusLbl = viewModel.statusLbl;
                }
                updateRegistration(5, viewModelStatusLbl);


                if (viewModelStatusLbl != null) {
                    // read viewModel.statusLbl.get()
                    viewModelStatusLblGet = viewModelStatusLbl.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sexLbl
                    viewModelSexLbl = viewModel.sexLbl;
                }
                updateRegistration(6, viewModelSexLbl);


                if (viewModelSexLbl != null) {
                    // read viewModel.sexLbl.get()
                    viewModelSexLblGet = viewModelSexLbl.get();
                }
            }
        }
        // Views are updated in their own order, but each uses the mask of the field it shows:
        // mboundView1 status, 2 idCard, 3 sex, 4 birthday, 5 area, 6 patient number, 7 phone.
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelStatusLblGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSexLblGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelBirthDayLblGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelAreaLblGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelPatientNumberGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelPhoneGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.areaLbl
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.idCard
        flag 3 (0x8L): viewModel.birthDayLbl
        flag 4 (0x10L): viewModel.patientNumber
        flag 5 (0x20L): viewModel.statusLbl
        flag 6 (0x40L): viewModel.sexLbl
        flag 7 (0x80L): viewModel
    flag mapping end*/
}
