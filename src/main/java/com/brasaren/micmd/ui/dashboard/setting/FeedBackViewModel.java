/*
 * Thin view model that passes a feedback submission to UserRepository and returns the repository's
 * operation unchanged, leaving the caller to observe its completion and call send.
 */
package com.brasaren.micmd.ui.dashboard.setting;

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
        return  userRepository.feedBack(title, content, userId);
    }

}
