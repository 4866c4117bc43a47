/*
 * The home page view model holds a dashboard repository and a user repository. It forwards each
 * request to one of them and returns the repository's ObservedApiOperation unchanged. It keeps no
 * other state of its own, so its behaviour is whatever the repositories do.
 */
package com.brasaren.micmd.ui.dashboard.HomePage;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ChannelDetailResponse;
import com.brasaren.micmd.data.api.response.ChannelResponse;
import com.brasaren.micmd.data.api.response.DoctorListResponse;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.data.api.response.StatisticsResponse;
import com.brasaren.micmd.repository.DashBoardRepository;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class HomeFragmentViewModel extends BaseViewModel {
    private DashBoardRepository mDashboadrRepository;
    private UserRepository mUserRespository;

    /**
     * Dagger supplies both repositories, and HomeFragmentViewModel_Factory calls this
     * package-private constructor.
     */
    @Inject
    HomeFragmentViewModel(DashBoardRepository repository, UserRepository userRepository) {
        this.mDashboadrRepository = repository;
        this.mUserRespository = userRepository;
    }

    /**
     * This passes two empty strings as the last two arguments, so the caller sets only the paging
     * values.
     */
    public ObservedApiOperation<DoctorListResponse> getDoctorList(int pageNo, int pageSize) {
        return mDashboadrRepository.getDoctorList(pageNo, pageSize, "", "");
    }

    public ObservedApiOperation<ChannelResponse> getChannelList(String id) {
        return mDashboadrRepository.getChannelResponse(id);
    }

    public ObservedApiOperation<StatisticsResponse> getStatistics(String userId) {
        return mDashboadrRepository.getStatistics(userId);
    }

    /**
     * This is the only call routed to the user repository.
     */
    public ObservedApiOperation<SpecialtyResponse> getSpecialty() {
        return mUserRespository.getSpecialtyResponse();
    }

    public ObservedApiOperation<ChannelDetailResponse> getChannelDetail(String userId, String channelId) {
        return mDashboadrRepository.getChannelDetail(userId, channelId);
    }
}
