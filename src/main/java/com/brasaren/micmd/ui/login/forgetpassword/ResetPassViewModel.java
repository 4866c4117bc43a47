/*
 * Holds a UserRepository received through its injected constructor and forwards password-reset
 * requests for a phone number to it, returning the repository's operation object unchanged.
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.ForgotPassResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class ResetPassViewModel extends BaseViewModel {
  private UserRepository mUserRepository;

  @Inject
  ResetPassViewModel(UserRepository userRepository) {
    mUserRepository = userRepository;
  }

  /**
   * Nothing here triggers the request: callers in this package subscribe to complete() and then
   * call send() on the returned operation.
   */
  public ObservedApiOperation<ForgotPassResponse> resetPassword(String phone, String password, String token) {
    return mUserRepository.resetPassword(phone,password, token);
  }
}
