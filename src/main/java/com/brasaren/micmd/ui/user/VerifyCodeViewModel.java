/*
 * Gives VerifyCodeFragment its two server calls, code validation and code sending, by passing the
 * phone, SMS type and code straight to UserRepository. Each call returns an ObservedApiOperation
 * that the caller observes and then sends.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class VerifyCodeViewModel extends BaseViewModel {


    private UserRepository mUserRepository;

    @Inject
    VerifyCodeViewModel(UserRepository userRepository){
        this.mUserRepository  = userRepository;
    }

    public ObservedApiOperation<CommonResponse> validSmsCode(String phone, int smsType, String code){
        return mUserRepository.validateSmsCode(phone, smsType, code);
    }

    public ObservedApiOperation<CommonResponse> sendSms(String phone, int smsType){
        return mUserRepository.sendSms(phone, smsType);
    }



}
