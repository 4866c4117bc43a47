/*
 * Thin view model for withdrawal records that hands paged requests straight to the injected
 * dashboard repository.
 */
package com.brasaren.micmd.ui.dashboard.income;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.WithdrawResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class WithdrawViewModel extends BaseViewModel {
    private DashBoardRepository mDashBoardRepository;

    @Inject
    WithdrawViewModel(DashBoardRepository dashBoardRepository) {
        mDashBoardRepository = dashBoardRepository;
    }

    /**
     * Passes id, page and size through unchanged and returns the repository's operation as is.
     */
    public ObservedApiOperation<WithdrawResponse> getWithdraw(String id, int page, int size) {
        return mDashBoardRepository.getWithdraw(id, page, size);
    }
}
