/*
 * Holds observable display labels for a patient's profile screen and passes patient requests to
 * the injected user repository. Bound views read the labels, and each label starts with a
 * placeholder text until something sets a value. The two request methods hand back the
 * repository's operation object to the caller without touching it.
 */
package com.brasaren.micmd.ui.userinfo.patient;

import android.databinding.ObservableField;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class PatientInfoViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    public ObservableField<String> statusLbl = new ObservableField<>("未认证");
    public ObservableField<String> sexLbl = new ObservableField<>("-");
    public ObservableField<String> birthDayLbl = new ObservableField<>("-");
    public ObservableField<String> areaLbl = new ObservableField<>("-");
    public ObservableField<String> patientNumber = new ObservableField<>("-");
    public ObservableField<String> phone = new ObservableField<>("-");
    public ObservableField<String> idCard = new ObservableField<>("-");

    /**
     * Injected constructor; the generated factory calls it with the repository taken from its
     * provider.
     */
    @Inject
    PatientInfoViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    public ObservedApiOperation<SignInResponse> getUserInfo(String patientId){
        // The same patient id is passed as both arguments of the repository lookup.
        return mUserRepository.getUserInfoById(patientId, patientId);
    }

    public ObservedApiOperation<SignInResponse> uploadImage(String patientId, String headImage){
        return mUserRepository.uploadPatientHead(patientId, headImage);
    }

}
