/*
 * View model for the forgotten-password screen that forwards SMS code requests to the user
 * repository and inherits the loading flag from its base class.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class ForgotPassViewModel extends BaseViewModel {
    private UserRepository mUserRepository;

    @Inject
    ForgotPassViewModel(UserRepository reopository) {
        this.mUserRepository = reopository;
    }

    /**
     * Passes phone and scope through unchanged; ForgotPasswordFragment attaches an observer to the
     * returned operation's complete() result before calling send() on it.
     */
    public ObservedApiOperation<CommonResponse> sendSms(String phone, int scope) {
        return mUserRepository.sendSms(phone, scope);
    }

}
