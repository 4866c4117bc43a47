/*
 * Gives the consultation detail screen its order-detail request by delegating to the injected
 * DashBoardRepository.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ConsultationDetailResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class ConsultationDetailViewModel extends BaseViewModel {
    private DashBoardRepository dashBoardRepository;

    @Inject
    ConsultationDetailViewModel(DashBoardRepository dashBoardRepository){
        this.dashBoardRepository = dashBoardRepository;
    }

    /**
     * Returns the repository's operation as it is. The fragment observes complete() and then calls
     * send().
     */
    public ObservedApiOperation<ConsultationDetailResponse> getConsultationDetailInfo(String orderId){
        return dashBoardRepository.getConsultationDetailInfo(orderId);
    }
}
