/*
 * View model for patient registration that forwards three calls to UserRepository: fetching
 * countries, signing up with a prepared request and uploading an image from a file path. Each
 * returns an ObservedApiOperation for the caller to observe and send. It holds only the
 * repository.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CountryResponse;
import com.brasaren.micmd.data.api.response.SignUpRequest;
import com.brasaren.micmd.data.api.response.SignUpResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class PatientRegViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    PatientRegViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    public ObservedApiOperation<CountryResponse> getCountries() {
        return mUserRepository.getCountries();
    }

    /**
     * Passes the request on as it is, with no checks here.
     */
    public ObservedApiOperation<SignUpResponse> signUpWithRequest(SignUpRequest signUpRequest) {
        return mUserRepository.signUpWithRequest(signUpRequest);
    }

    /**
     * Passes the path string straight to the repository's upload.
     */
    public ObservedApiOperation<UploadResponse> uploadImage(String path) {
        return mUserRepository.uploadImage(path);
    }
}
