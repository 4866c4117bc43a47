/*
 * Passes the fragment's two server calls straight to DashBoardRepository and returns the
 * repository's ObservedApiOperation unchanged. The caller then attaches an observer to complete()
 * and calls send(). The only state it keeps is the repository reference.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.EhrRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.EhrDirectoryResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class PatientDetailViewModel extends BaseViewModel {
    private DashBoardRepository mDashboardRepository;

    @Inject
    PatientDetailViewModel(DashBoardRepository dashBoardRepository) {
        mDashboardRepository = dashBoardRepository;
    }
    public ObservedApiOperation<EhrDirectoryResponse> getMyPatientDetail(String userId,String patientId){
        return mDashboardRepository.getMyPatientDetail(userId,patientId);
    }
    public ObservedApiOperation<CommonResponse> ehrRequest(EhrRequest ehrRequest){
        return mDashboardRepository.ehrRequest(ehrRequest);
    }

}
