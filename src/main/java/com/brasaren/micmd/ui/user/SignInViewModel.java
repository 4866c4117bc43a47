/*
 * View model behind SignInFragment. It forwards the sign-in and storage-credential requests to
 * UserRepository, and the fragment observes and sends the returned operations. The setIsLoading
 * calls the fragment makes come from BaseViewModel.
 */
package com.brasaren.micmd.ui.user;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.SignInResponse;
import com.brasaren.micmd.data.api.response.StsResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class SignInViewModel extends BaseViewModel {
    private UserRepository mUserRepository;
    @Inject
    SignInViewModel(UserRepository repository){
        mUserRepository = repository;
    }

    /**
     * The account is the trimmed phone number, and role is 1 for doctors and 0 otherwise, as set
     * by the fragment.
     */
    public ObservedApiOperation<SignInResponse> signInWithEmail(String account,String pwd,Integer role){
       return mUserRepository.signInWithEmail(account,pwd,role);
    }

    public ObservedApiOperation<StsResponse> getOssInfo(){
        return mUserRepository.getOSSSts();
    }

}
