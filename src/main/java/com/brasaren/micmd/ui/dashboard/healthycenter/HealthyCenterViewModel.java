/*
 * Exposes two health queries, each passed straight to DashBoardRepository. One takes only the user
 * id, and the other also takes offset and type strings. Both return an ObservedApiOperation that
 * the caller observes and then starts itself.
 */
package com.brasaren.micmd.ui.dashboard.healthycenter;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.HealthyOffsetResponse;
import com.brasaren.micmd.data.api.response.HealthyResponse;
import com.brasaren.micmd.repository.DashBoardRepository;

import javax.inject.Inject;

public class HealthyCenterViewModel extends BaseViewModel {
    private DashBoardRepository dashBoardRepository;

    @Inject
    HealthyCenterViewModel(DashBoardRepository dashBoardRepository) {
        this.dashBoardRepository = dashBoardRepository;
    }

    public ObservedApiOperation<HealthyResponse> getHealthyData(String userId) {
        return dashBoardRepository.getHealthyData(userId);
    }

    /**
     * offset and type reach the repository exactly as the caller formats them; nothing is parsed
     * or checked here.
     */
    public ObservedApiOperation<HealthyOffsetResponse> getHealthyOffsetData(String userId, String offset, String type) {
        return dashBoardRepository.getHealthyOffsetData(userId, offset, type);
    }
}
