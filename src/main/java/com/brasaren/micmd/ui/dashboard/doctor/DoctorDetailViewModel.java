/*
 * View model with a single call that returns the language-list operation from UserRepository for
 * the caller to observe and send.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class DoctorDetailViewModel extends BaseViewModel {
    private UserRepository mUserRepository;
    @Inject
    DoctorDetailViewModel(UserRepository repository) {
        mUserRepository = repository;
    }
    public ObservedApiOperation<LanguageResponse> getLanguage() {
        return mUserRepository.getLanguage();
    }
}
