/*
 * Forwards a ChargeRequest from MoreInfoFragment to UserRepository.charge and returns the
 * resulting operation. The caller attaches an observer to it and then calls send().
 */
package com.brasaren.micmd.ui.user.userinfo;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChargeRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class MoreInfoViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    MoreInfoViewModel(UserRepository userRepository){
        mUserRepository = userRepository;
    }

    public ObservedApiOperation<CommonResponse> charge(ChargeRequest chargeRequest){
       return mUserRepository.charge(chargeRequest);
    }

}
