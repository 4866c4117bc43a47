/*
 * Thin view model that gives DoctorFragment its two data requests, returning each repository's
 * ObservedApiOperation unchanged so the caller observes complete() and calls send() itself.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class DoctorViewModel extends BaseViewModel {

    private DashBoardRepository mDashboadrRepository;
    private UserRepository mUserRespository;

    @Inject
    DoctorViewModel(DashBoardRepository dashBoardRepository, UserRepository userRepository) {
        mDashboadrRepository = dashBoardRepository;
        mUserRespository = userRepository;
    }

    /**
     * The third argument to getDoctorList is always an empty string here; only page, size and the
     * search text come from the caller.
     */
    public ObservedApiOperation<DoctorListResponse> searchDoctorList(int page, int size, String text) {
        return mDashboadrRepository.getDoctorList(page, size, "", text);
    }

    public ObservedApiOperation<SpecialtyResponse> getSpecialty() {
        return mUserRespository.getSpecialtyResponse();
    }
}
