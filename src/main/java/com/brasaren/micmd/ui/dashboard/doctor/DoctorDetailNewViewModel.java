/*
 * Thin view model for the doctor detail screen. Each method passes its arguments to UserRepository
 * and returns the ObservedApiOperation unchanged; the caller observes complete() and then calls
 * send().
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ConsultationScoreResponse;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class DoctorDetailNewViewModel extends BaseViewModel {
    private UserRepository mUserRepository;
    /**
     * Receives the repository through injection; DoctorDetailNewViewModel_Factory calls this
     * constructor with a repository taken from its provider.
     */
    @Inject
    DoctorDetailNewViewModel(UserRepository repository) {
        mUserRepository = repository;
    }
    public ObservedApiOperation<LanguageResponse> getLanguage() {
        return mUserRepository.getLanguage();
    }
    public ObservedApiOperation<SignInResponse> getUserInfoByUserId(String userId, String docId) { return mUserRepository.getUserInfoById(userId, docId);}
    public ObservedApiOperation<ConsultationScoreResponse> getDoctorScore(String id, String docId) { return mUserRepository.getDoctorScore(id, docId);}
}
