package com.brasaren.micmd.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brasaren.common.base.BaseActivity;
import com.brasaren.micmd.R;
import com.brasaren.micmd.databinding.ActivityUserBinding;
import com.brasaren.micmd.model.CountryModel;
import com.brasaren.micmd.model.LanguageModel;
import com.brasaren.micmd.model.MajorModel;
import com.brasaren.micmd.model.StateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Host of the sign-in and registration screens, which replace each other in R.id.user_container.
 * It also keeps the choices those screens share while the flow runs: the role picked on the first
 * screen, and the major, languages, country list and state picked on the selector screens. The
 * selectors write them here and the forms read them back when they resume.
 */
public class UserActivity extends BaseActivity {

    private ActivityUserBinding mBinding;
    /**
     * True when the doctor role was picked on RoleSelectFragment; it decides the sign-in styling
     * and which registration form follows the code check.
     */
    private boolean isDoctor = false;
    private MajorModel majorModel;
    private List<LanguageModel> selecLanguages = new ArrayList<>();
    /**
     * Countries with their states, as PatientRegFragment loaded them; StateSelectFragment lists
     * the states of one of them.
     */
    private List<CountryModel> countryData = new ArrayList<>();
    private StateModel selectStateModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(getDrawable(R.color.white));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user);
        // After recreation the fragment manager restores the screens itself. The role screen is not
        // put on the back stack, so Back on it leaves the activity.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.user_container, new RoleSelectFragment())
                    .commitAllowingStateLoss();
        }
    }

    public boolean isDoctor() {
        return isDoctor;
    }

    public void setDoctor(boolean doctor) {
        isDoctor = doctor;
    }

    public MajorModel getMajorModel() {
        return majorModel;
    }

    public void setMajorModel(MajorModel majorModel) {
        this.majorModel = majorModel;
    }

    public List<LanguageModel> getSelecLanguages() {
        return selecLanguages;
    }

    public void setSelecLanguages(List<LanguageModel> selecLanguages) {
        this.selecLanguages = selecLanguages;
    }

    /**
     * Returns the list itself, so callers may add to it.
     */
    public List<CountryModel> getCountryData() {
        return countryData;
    }

    public void setCountryData(List<CountryModel> countryData) {
        this.countryData = countryData;
    }

    public StateModel getSelectStateModel() {
        return selectStateModel;
    }

    public void setSelectStateModel(StateModel selectStateModel) {
        this.selectStateModel = selectStateModel;
    }
}
