/*
 * View model for the withdraw screen. It keeps the repository it was built with and passes each
 * withdrawal request straight to it, returning the repository's operation unchanged.
 */
package com.brasaren.micmd.ui.dashboard.income;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.WithdrawRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class DepositViewModel extends BaseViewModel {

    private DashBoardRepository mDashBoardRepository;

    /**
     * The constructor is package-private, so instances come through the injected factory that
     * DepositFragment hands to ViewModelProviders.
     */
    @Inject
    DepositViewModel(DashBoardRepository dashBoardRepository) {
        mDashBoardRepository = dashBoardRepository;
    }

    public ObservedApiOperation<CommonResponse> withdraw(WithdrawRequest withdrawRequest) {
        return mDashBoardRepository.withdraw(withdrawRequest);
    }


}
