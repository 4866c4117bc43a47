/*
 * Builds PaymentDetailViewModel instances for Dagger from a UserRepository Provider. create stores
 * the provider, and get delegates to the static provideInstance, which reads the provider once per
 * call.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentDetailViewModel_Factory implements Factory<PaymentDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentDetailViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static PaymentDetailViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    // Each call yields a new view model. Repository sharing follows the scope of the provider.
    return new PaymentDetailViewModel(userRepositoryProvider.get());
  }

  public static PaymentDetailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PaymentDetailViewModel_Factory(userRepositoryProvider);
  }
}
