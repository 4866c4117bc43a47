/*
 * Passes a chart upload from the fragment to DashBoardRepository and returns the repository's
 * ObservedApiOperation unchanged, so the caller attaches observers and calls send() itself.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ChartRecordRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class AddChartViewModel extends BaseViewModel {
    private DashBoardRepository dashBoardRepository;

    /**
     * Package-private constructor; instances come through AddChartViewModel_Factory.
     */
    @Inject
    AddChartViewModel(DashBoardRepository dashBoardRepository) {
        this.dashBoardRepository = dashBoardRepository;
    }

    public ObservedApiOperation<CommonResponse> setChartData(String userId,ChartRecordRequest chartRecordRequest) {
        return dashBoardRepository.setHealthyData(userId,chartRecordRequest);
    }

}
