/*
 * View model for role selection; it keeps the user repository passed to its injected constructor
 * and offers no operations of its own.
 */
package com.brasaren.micmd.ui.login;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class RoleSelectViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    RoleSelectViewModel(UserRepository repository) {
        this.mUserRepository = repository;
    }
}
