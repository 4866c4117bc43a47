/*
 * Thin view model for the change-password screen: it keeps the injected user repository and passes
 * the request model straight to it, returning the repository's operation unchanged for the
 * fragment to observe and send.
 */
package com.brasaren.micmd.ui.userinfo.changepassword;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.CPModel;
import com.brasaren.micmd.data.api.response.CPResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class ChangePasswordViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    ChangePasswordViewModel(UserRepository userRepository)   {
        mUserRepository = userRepository;
    }

    public ObservedApiOperation<CPResponse> changePassword(CPModel cpModel){
        return mUserRepository.changePassword(cpModel);
    }
}
