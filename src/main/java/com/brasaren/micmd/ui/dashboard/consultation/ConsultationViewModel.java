/*
 * Thin view model that forwards the consultation screen's two list requests to the repository it
 * is built with. It returns the repository's ObservedApiOperation unchanged, so the caller
 * attaches an observer and then calls send.
 */
package com.brasaren.micmd.ui.dashboard.consultation;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ConsultationResponse;
import com.brasaren.micmd.data.api.response.PreConsultationResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class ConsultationViewModel extends BaseViewModel {
    private DashBoardRepository dashBoardRepository;
    @Inject
    ConsultationViewModel(DashBoardRepository dashBoardRepository) {
        super();
        this.dashBoardRepository = dashBoardRepository;
    }

    /**
     * The fragment passes the current user's id here, with the current page and a size of 20.
     */
    public ObservedApiOperation<ConsultationResponse> getConsultations(String doctorId, int page, int size) {
        return dashBoardRepository.getConsultation(doctorId,page,size);
    }

    /**
     * The fragment passes the current user's id here, with page 1 and a size of 1000.
     */
    public ObservedApiOperation<PreConsultationResponse> getPreConsultations(String patientId, int page, int size) {
        return dashBoardRepository.getPreConsultation(patientId,page,size);
    }


}
