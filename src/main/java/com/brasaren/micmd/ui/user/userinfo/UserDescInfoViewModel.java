/*
 * Thin view model for the description screen: it keeps the UserRepository passed to its injected
 * constructor and returns the repository's operation for a description change unchanged, leaving
 * observing and sending it to the caller.
 */
package com.brasaren.micmd.ui.user.userinfo;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.DescriptionRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

/**
 * ViewModel
 */
public class UserDescInfoViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    UserDescInfoViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    public ObservedApiOperation<CommonResponse> changeDescription(DescriptionRequest descriptionRequest) {
        return mUserRepository.changeDescription(descriptionRequest);
    }

}
