/*
 * Gives the UI the language lookup by passing through the operation that UserRepository returns.
 * The view model holds only the repository and keeps no results of its own.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.LanguageResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class LanguageViewModel extends BaseViewModel {
    private UserRepository mUserRepository;

    @Inject
    LanguageViewModel(UserRepository userRepository) {
        this.mUserRepository = userRepository;
    }

    /**
     * Returns the repository's operation unchanged. The screens shown here attach an observer to
     * complete() and only then call send().
     */
    public ObservedApiOperation<LanguageResponse> getLanguage(){
        return mUserRepository.getLanguage();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
