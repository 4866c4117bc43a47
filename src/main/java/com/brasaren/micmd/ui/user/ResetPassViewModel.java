/*
 * Forwards the password reset for the reset screen to UserRepository. It holds only the repository
 * and relies on the loading flag from BaseViewModel.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ForgotPassResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class ResetPassViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    ResetPassViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    /**
     * The phone, new password and code go to the repository in that order and are not checked
     * here.
     */
    public ObservedApiOperation<ForgotPassResponse> resetPassword(String phone, String password, String code) {
        return  mUserRepository.resetPassword(phone, password, code);
    }
}
