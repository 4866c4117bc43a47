/*
 * A thin view model that hands a password-change request to UserRepository and returns its
 * ObservedApiOperation unsent, so the caller attaches an observer and then calls send().
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.CPModel;
import com.brasaren.micmd.data.api.response.CPResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class ChangePasswordViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    ChangePasswordViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    public ObservedApiOperation<CPResponse> changePassword(CPModel cpModel) {
        return mUserRepository.changePassword(cpModel);
    }
}
