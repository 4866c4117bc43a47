/*
 * Supplies the specialty request for the major selection screen by forwarding to UserRepository.
 * The loading flag inherited from BaseViewModel is set by the fragment around the request.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.SpecialtyResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class MajorSelectViewModel extends BaseViewModel {
    private UserRepository mUserRepository;

    @Inject
    MajorSelectViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    /**
     * Returns the repository's operation. The caller observes complete() and then calls send().
     */
    public ObservedApiOperation<SpecialtyResponse> getSpecialty() {
        return mUserRepository.getSpecialtyResponse();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
