/*
 * Thin view model for the add-diagnosis form; it forwards submission to the DashBoardRepository it
 * receives by constructor injection.
 */
package com.brasaren.micmd.ui.dashboard.diagnosis;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.AddDiagnosis;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class AddDiagnosisViewModel extends BaseViewModel {
    private DashBoardRepository mDashBoard;

    @Inject
    AddDiagnosisViewModel(DashBoardRepository homeRepository) {
        this.mDashBoard = homeRepository;
    }


    /**
     * Returns the repository's operation as is; the fragment attaches an observer to it and then
     * calls send().
     */
    public ObservedApiOperation<CommonResponse> addDiagnosis(String userId, AddDiagnosis diagnosis) {
        return mDashBoard.addDiagnosis(userId, diagnosis);
    }

}
