/*
 * View model for the SMS step of sign-up or password reset that hands the phone number and SMS
 * type straight to UserRepository and returns the pending ObservedApiOperation.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class ForgotPassViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    ForgotPassViewModel(UserRepository userRepository){
        mUserRepository = userRepository;
    }

    public ObservedApiOperation<CommonResponse> sendSms(String phone,int type){
        return mUserRepository.sendSms(phone,type);
    }
}
