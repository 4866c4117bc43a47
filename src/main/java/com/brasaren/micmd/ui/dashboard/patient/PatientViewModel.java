/*
 * Exposes a paged patient lookup to the UI by passing the id, page and size unchanged to the
 * injected DashBoardRepository and returning the operation it builds.
 */
package com.brasaren.micmd.ui.dashboard.patient;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.PatientResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class PatientViewModel extends BaseViewModel {

    /**
     * Set once by the injected constructor, and every query goes through it.
     */
    private DashBoardRepository mDashboardRepository;


    @Inject
    PatientViewModel(DashBoardRepository dashBoardRepository) {
        mDashboardRepository = dashBoardRepository;
    }

    /**
     * There is no range check here, so page and size reach the repository exactly as the caller
     * gives them.
     */
    public ObservedApiOperation<PatientResponse> getPatients(String id, int page, int size) {
        return mDashboardRepository.getPatients(id, page, size);
    }
}
