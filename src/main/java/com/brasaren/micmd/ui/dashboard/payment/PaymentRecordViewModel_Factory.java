/*
 * Supplies PaymentRecordViewModel instances to Dagger. create wraps a UserRepository Provider, and
 * get forwards to the static provideInstance. That method reads the provider and calls the
 * package-private constructor.
 */
package com.brasaren.micmd.ui.dashboard.payment;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRecordViewModel_Factory implements Factory<PaymentRecordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentRecordViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentRecordViewModel get() {
    return provideInstance(userRepositoryProvider);
  }

  public static PaymentRecordViewModel provideInstance(Provider<UserRepository> userRepositoryProvider) {
    // Builds a new view model on each call, taking the repository from the provider every time.
    return new PaymentRecordViewModel(userRepositoryProvider.get());
  }

  public static PaymentRecordViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PaymentRecordViewModel_Factory(userRepositoryProvider);
  }
}
