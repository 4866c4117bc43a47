/*
 * Holds the comment text for the rating screen and passes its two network calls straight to
 * UserRepository, returning the operations unchanged.
 */
package com.brasaren.micmd.ui.dashboard.score;

import android.databinding.ObservableField;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ScoreRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationScoreResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class AddScoreViewModel extends BaseViewModel {
    public UserRepository mUserRepository;
    /**
     * Starts as an empty string, so AddScoreFragment.submit can call length() on it before the
     * user has typed anything.
     */
    public ObservableField<String> comment = new ObservableField<>("");

    @Inject
    AddScoreViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    //提交评分和评价
    public ObservedApiOperation<CommonResponse> score(String userId, ScoreRequest scoreRequest){return mUserRepository.score(userId,scoreRequest);}

    /**
     * Fetches the saved score for scoreId; AddScoreFragment attaches its observer to the returned
     * operation before calling send().
     */
    public ObservedApiOperation<ConsultationScoreResponse> getConsultationScore(String userId, String scoreId){return mUserRepository.getConsultationScore(userId,scoreId);}
}
