/*
 * Keeps the UserRepository from its injected constructor and passes SMS requests straight through
 * to it. The two methods return unsent operations, and VerifyCodeFragment observes each result
 * before calling send().
 */
package com.brasaren.micmd.ui.login.forgetpassword;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.CommonResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class VerifyCodeViewModel extends BaseViewModel {
  private UserRepository mUserRepository;

  @Inject
  VerifyCodeViewModel(UserRepository userRepository) {
    mUserRepository = userRepository;
  }

  /**
   * Returns the repository's validation operation for this mobile, type and code unchanged; the
   * fragment passes type 2 here.
   */
  public ObservedApiOperation<CommonResponse> validSmsCode(String mobile, int type, String code) {
    return mUserRepository.validateSmsCode(mobile, type, code);
  }

  /**
   * The fragment passes the same type 2 when resending as when validating.
   */
  public ObservedApiOperation<CommonResponse> sendSms(String mobile, int type) {
    return mUserRepository.sendSms(mobile, type);
  }

}
