/*
 * View model behind RoleSelectFragment. It passes the app version straight to UserRepository and
 * returns the resulting operation, which the fragment observes and then sends.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.UpgradeResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class RoleSelectViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    RoleSelectViewModel(UserRepository repository){
        mUserRepository = repository;
    }

    /**
     * The version string comes from AppUtil.getPackageVersion in the fragment.
     */
    public ObservedApiOperation<UpgradeResponse> upgrade(String version){
        return mUserRepository.upgrade(version);
    }
}
