/*
 * Holds the patient authorization form as observable fields and turns the current name and number
 * into a repository request.
 */
package com.brasaren.micmd.ui.userinfo.patient;

import android.databinding.ObservableField;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class PatientAuthorizationViewModel extends BaseViewModel {

    /**
     * Both start as empty strings, so an untouched form fails the fragment's name check.
     */
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> number = new ObservableField<>("");
    public ObservableField<String> warning = new ObservableField<>("为了您方便问诊咨询,请在下面填写您的真实资料,认证后方可问诊咨询");

    private UserRepository mUserRepository;

    @Inject
    PatientAuthorizationViewModel(UserRepository userRepository){
        mUserRepository = userRepository;
    }

    /**
     * Reads name and number at call time; the operation is returned to PatientAuthorization, which
     * calls send() on it.
     */
    public ObservedApiOperation<CommonResponse> patientAuthoriza(String userId){

        return mUserRepository.patientAuthoriza(userId, name.get(), number.get());
    }

}
