/*
 * Passes list requests through to the dashboard repository and returns each operation unsent, so
 * the caller can observe complete() before calling send().
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.DiagnosisResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class DiagnosisViewModel extends BaseViewModel{

    private DashBoardRepository mDashBoard;

    @Inject
    DiagnosisViewModel(DashBoardRepository dashBoardRepository){
        mDashBoard = dashBoardRepository;
    }

    /**
     * The page number, page size and role are passed through unchanged.
     */
    public ObservedApiOperation<DiagnosisResponse> getDiadnosis(String userId, int page, int size, int role) {
        return mDashBoard.getDiagnosis(userId, page, size, role);
    }
}
