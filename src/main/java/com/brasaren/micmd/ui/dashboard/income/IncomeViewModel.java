/*
 * Gives IncomeFragment access to the dashboard repository's income request. getIncome passes the
 * user id through and returns the repository's operation unchanged; the fragment observes it and
 * then calls send().
 */
package com.brasaren.micmd.ui.dashboard.income;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.IncomeResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class IncomeViewModel extends BaseViewModel {

    private DashBoardRepository mDashBoardRepository;

    @Inject
    IncomeViewModel(DashBoardRepository dashBoardRepository){
        this.mDashBoardRepository  = dashBoardRepository ;
    }

    public ObservedApiOperation<IncomeResponse> getIncome(String userId){
        return mDashBoardRepository.getIncome(userId);
    }
}
