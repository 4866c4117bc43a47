/*
 * Thin view model whose four methods pass their arguments straight to UserRepository and return
 * its ObservedApiOperation. SettingFragment observes complete() on each operation and then calls
 * send(). The repository arrives through the @Inject constructor, which SettingViewModel_Factory
 * calls.
 */
package com.brasaren.micmd.ui.dashboard.setting;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.request.DeviceRequest;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.data.api.response.LogoutResponse;
import com.brasaren.micmd.data.api.response.UpgradeResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class SettingViewModel extends BaseViewModel {
    private UserRepository mUserRepository;

    @Inject
    SettingViewModel(UserRepository mUserRepository) {
        this.mUserRepository = mUserRepository;
    }

    public ObservedApiOperation<LogoutResponse> logout(String accessToken) {
        return mUserRepository.logout(accessToken);
    }

    /**
     * isActive is the new active value to store for userId; the fragment passes the inverse of its
     * hide switch.
     */
    public ObservedApiOperation<CommonResponse> changeActive(String userId,boolean isActive){
        return mUserRepository.changeActive(userId,isActive);
    }

    public ObservedApiOperation<CommonResponse> deleteDeviceInfo(DeviceRequest deviceRequest){
        return mUserRepository.deleteDevice(deviceRequest);
    }

    public ObservedApiOperation<UpgradeResponse> upgrade(String version){
        return mUserRepository.upgrade(version);
    }
}
