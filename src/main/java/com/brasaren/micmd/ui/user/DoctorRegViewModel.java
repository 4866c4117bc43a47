/*
 * View model for doctor registration that holds a UserRepository and forwards each call to it. It
 * returns the repository's ObservedApiOperation unchanged, so the caller attaches an observer and
 * starts the request itself.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.SignUpRequest;
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class DoctorRegViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    DoctorRegViewModel(UserRepository userRepository){
        mUserRepository = userRepository;
    }

    public ObservedApiOperation<SignUpResponse> signUpWithRequest(SignUpRequest signUpRequest) {
        return mUserRepository.signUpWithRequest(signUpRequest);
    }

    /**
     * The local file path is passed through as given, with no check made on it here.
     */
    public ObservedApiOperation<UploadResponse> uploadImage(String path) {
        return mUserRepository.uploadImage(path);
    }
}
