/*
 * View model for the detail screen. It hands out request objects from two repositories without
 * starting them, so the caller observes complete() and then calls send().
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.DiagnosisDetailResponse;
import com.brasaren.micmd.data.api.response.SignatureResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class DiagnosisDetailViewModel extends BaseViewModel{

    private UserRepository mUserRepository;
    private DashBoardRepository mDashBoardRepository;

    /**
     * Both repositories come from injection; getMajors uses the user repository and the other two
     * methods use the dashboard repository.
     */
    @Inject
    DiagnosisDetailViewModel(UserRepository userRepository, DashBoardRepository dashBoardRepository){
        mUserRepository = userRepository;
        mDashBoardRepository = dashBoardRepository;
    }

    public ObservedApiOperation<SpecialtyResponse> getMajors(){
        return mUserRepository.getSpecialtyResponse();
    }

    /**
     * userId and noteId are passed through unchanged. The fragment sends the logged-in user's id
     * here.
     */
    public ObservedApiOperation<SignatureResponse>getSignature(String userId, String noteId){
        return mDashBoardRepository.getSignature(userId, noteId);
    }

    /**
     * path is the role segment picked by the caller, "user" or "doctor", and diagnosisId is the
     * note id.
     */
    public ObservedApiOperation<DiagnosisDetailResponse> getDiagnosisDetail(String path, String userId, String diagnosisId) {
        return mDashBoardRepository.getDiagnosisDetail(path, userId, diagnosisId);
    }
}
