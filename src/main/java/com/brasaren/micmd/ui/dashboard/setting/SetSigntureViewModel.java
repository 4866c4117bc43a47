/*
 * View model for the signature screen. It forwards image uploads and signature updates to
 * UserRepository and returns the repository's operations for the caller to observe and send.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import android.databinding.ObservableBoolean;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.SignatureRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.UploadResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class SetSigntureViewModel extends BaseViewModel {

    /**
     * Starts false. SetSignature sets it true after a successful upload or a restored drawing and
     * never sets it back to false.
     */
    public ObservableBoolean showSaveBtn = new ObservableBoolean(false);

    @Inject
    SetSigntureViewModel(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    private UserRepository mUserRepository;

    public ObservedApiOperation<UploadResponse> uploadImage(String filePath) {
        return mUserRepository.uploadImage(filePath);
    }

    /**
     * Wraps the signature text, which is either SVG markup or an image id, in a SignatureRequest
     * before passing it on with the user id.
     */
    public ObservedApiOperation<CommonResponse> setSignature(String userId, String signature) {
        SignatureRequest request = new SignatureRequest();
        request.setSignature(signature);
        return mUserRepository.setSignature(userId, request);
    }

}
