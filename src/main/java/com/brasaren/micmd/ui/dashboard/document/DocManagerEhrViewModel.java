/*
 * Thin view model that passes the fragment's three server calls to DashBoardRepository unchanged.
 * It returns the repository's ObservedApiOperation, which the fragment observes and then sends. It
 * keeps no state besides the repository reference.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.EhrDirectoryResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import java.util.List;

import javax.inject.Inject;

public class DocManagerEhrViewModel extends BaseViewModel {
    DashBoardRepository mDashBoardRepository;

    @Inject
    DocManagerEhrViewModel(DashBoardRepository mDashBoardRepository) {
        this.mDashBoardRepository = mDashBoardRepository;
    }

    public ObservedApiOperation<EhrDirectoryResponse> getEhrs(String userId, String doctorId) {
        return this.mDashBoardRepository.getUserEhrStatusfiles(userId,doctorId);
    }

    /**
     * selectIds is passed on exactly as received from the fragment.
     */
    public ObservedApiOperation<CommonResponse> directoryForApp(String userId, String doctorId, List<String> selectIds) {
        return this.mDashBoardRepository.directoryForApp(userId, doctorId, selectIds);
    }

    public ObservedApiOperation<CommonResponse> updateRequest(String userId, String requestId) {
        return this.mDashBoardRepository.updateRequest(userId, requestId);
    }
}
