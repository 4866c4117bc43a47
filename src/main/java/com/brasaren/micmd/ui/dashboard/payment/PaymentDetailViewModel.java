/*
 * Passes an order id to the injected UserRepository and returns its ObservedApiOperation.
 * PaymentDetailFragment observes and sends that operation and reads the consultation from the
 * response.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import com.brasaren.common.base.BaseViewModel;
import com.brasaren.micmd.data.api.ObservedApiOperation;
import com.brasaren.micmd.data.api.response.OrderResponse;
import com.brasaren.micmd.repository.UserRepository;

import javax.inject.Inject;

public class PaymentDetailViewModel extends BaseViewModel {

    private UserRepository mUserRepository;

    @Inject
    PaymentDetailViewModel(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    public ObservedApiOperation<OrderResponse> getOrderById(String orderId) {
        return mUserRepository.getOrderById(orderId);
    }
}
