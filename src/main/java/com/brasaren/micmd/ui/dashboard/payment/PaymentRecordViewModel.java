/*
 * Forwards a user id, page number and page limit to the injected UserRepository and returns its
 * ObservedApiOperation. PaymentRecordFragment calls it with a limit of 30, then observes and sends
 * the result.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.PaymentResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class PaymentRecordViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    PaymentRecordViewModel(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    public ObservedApiOperation<PaymentResponse> getPaymentRecord(String userId, int page, int limit) {
        return mUserRepository.getPaymentRecord(userId, page, limit);
    }
}
