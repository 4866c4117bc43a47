/*
 * View model for the doctor management screen, in which every method forwards directly to one
 * repository and returns its ObservedApiOperation. The fragment attaches an observer to complete()
 * and then calls send on what it gets back. Specialty data comes from UserRepository, while both
 * doctor lists and directoryForApp come from DashBoardRepository.
 */
package com.brasaren.micmd.ui.dashboard.document;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.PermissionResposne;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

public class DocManagerViewModel extends BaseViewModel {
    private DashBoardRepository mDashBoardRepository;
    private UserRepository mUserRepository;

    @Inject
    DocManagerViewModel(DashBoardRepository dashBoardRepository,UserRepository userRepository) {
        this.mDashBoardRepository = dashBoardRepository;
        this.mUserRepository = userRepository;
    }
    public ObservedApiOperation<SpecialtyResponse> getSpecialty(){
        return mUserRepository.getSpecialtyResponse();
    }
    public ObservedApiOperation<DoctorListResponse> withPermission(String userId){
       return  mDashBoardRepository.withPermission(userId);
    }
    public ObservedApiOperation<PermissionResposne> withoutPermission(String userId){
        return  mDashBoardRepository.withoutPermission(userId);
    }
    /**
     * apiList is passed through as given; the fragment's deleteClick sends an empty list.
     */
    public ObservedApiOperation<CommonResponse> directoryForApp(String userId, String doctorId, List<String> apiList){
        return  mDashBoardRepository.directoryForApp(userId,doctorId,apiList);
    }
}
