/*
 * The home screen view model forwards calls to three repositories and returns each repository's
 * ObservedApiOperation unchanged. The three consultation actions and getChannelofConsultation go
 * to the chat repository. getChannelDetail, getTurnServer and getConsultationDetailInfo go to the
 * dashboard repository. addDeviceInfo, upgrade and getOssInfo go to the user repository. It holds
 * no state besides the repositories and adds nothing between caller and repository.
 */
package com.brasaren.micmd.ui.dashboard;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.ConsultationRequest;
import com.brasaren.micmd.data.api.request.DeviceRequest;
import com.brasaren.micmd.data.api.response.ChannelDetailResponse;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.ConsultationDetailResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.data.api.response.StunConfigResponse;
import com.brasaren.micmd.data.api.response.UpgradeResponse;
import com.brasaren.micmd.repository.ChatRepository;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class HomeViewModel extends BaseViewModel {
    private ChatRepository chatRepository;
    private DashBoardRepository mDashBoardRepository;
    private UserRepository mUserRepository;
    /**
     * Dagger supplies all three repositories through HomeViewModel_Factory.
     */
    @Inject
    HomeViewModel(ChatRepository chatRepository,DashBoardRepository dashBoardRepository,UserRepository userRepository){
        this.chatRepository = chatRepository;
        this.mDashBoardRepository = dashBoardRepository;
        this.mUserRepository = userRepository;
    }


    /**
     * Cancel, accept and reject each take the same ConsultationRequest type and return a
     * CommonResponse operation.
     */
    public ObservedApiOperation<CommonResponse>  sendConsultationCancel(ConsultationRequest request){
       return chatRepository.sendConsultationCancel(request);
    }

    public ObservedApiOperation<CommonResponse>  sendConsultationAccept(ConsultationRequest request){
        return chatRepository.sendConsultationAccept(request);
    }

    public ObservedApiOperation<CommonResponse>  sendConsultationReject(ConsultationRequest request){
        return chatRepository.sendConsultationReject(request);
    }

    /**
     * This returns a CommonResponse operation, unlike getChannelDetail, which returns a
     * ChannelDetailResponse from the dashboard repository.
     */
    public ObservedApiOperation<CommonResponse> getChannelofConsultation(String consultationId){
        return chatRepository.getChannelofConsultation(consultationId);
    }

    /**
     * This is the same call as HomeFragmentViewModel.getChannelDetail, and both go to
     * DashBoardRepository.getChannelDetail.
     */
    public ObservedApiOperation<ChannelDetailResponse> getChannelDetail(String userId,String channelId){
        return mDashBoardRepository.getChannelDetail(userId,channelId);
    }

    public ObservedApiOperation<CommonResponse> addDeviceInfo(DeviceRequest request){
        return mUserRepository.addDevice(request);
    }

    public ObservedApiOperation<UpgradeResponse> upgrade(String useId){
        return mUserRepository.upgrade(useId);
    }

    /**
     * This delegates to getOSSSts on the user repository, whose name differs from this method's.
     */
    public ObservedApiOperation<StsResponse> getOssInfo(){
        return mUserRepository.getOSSSts();
    }
    public ObservedApiOperation<StunConfigResponse> getTurnServer(){
        return mDashBoardRepository.getTurnServer();
    }

    public ObservedApiOperation<ConsultationDetailResponse> getConsultationDetailInfo(String consultationId){
        return mDashBoardRepository.getConsultationDetailInfo(consultationId);
    }
}
