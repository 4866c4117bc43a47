/*
 * View model for the feedback screen; feedBack passes title, content and user id straight to
 * UserRepository and returns the unsent operation for the fragment to observe and send.
 */
package com.brasaren.micmd.ui.dashboard.UserInfo;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class FeedBackViewModel extends BaseViewModel {

    private UserRepository userRepository;

    @Inject
    FeedBackViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public ObservedApiOperation<CommonResponse> feedBack(String title, String content, String userId) {
        return userRepository.feedBack(title, content, userId);
    }
}
