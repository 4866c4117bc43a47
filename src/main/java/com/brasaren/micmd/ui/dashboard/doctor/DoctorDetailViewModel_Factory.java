/*
 * Dagger factory that builds a DoctorDetailViewModel from a UserRepository provider. create wraps
 * the provider, and each get call goes through provideInstance, which asks the provider for a
 * repository and calls the constructor, so repeated get calls return separate view models.
 */
package com.brasaren.micmd.ui.dashboard.doctor;

import com.brasaren.micmd.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoctorDetailViewModel_Factory implements Factory<DoctorDetailViewModel> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public DoctorDetailViewModel_Factory(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  @Override
  public DoctorDetailViewModel get() {
    return provideInstance(mUserRepositoryProvider);
  }

  public static DoctorDetailViewModel provideInstance(Provider<UserRepository> mUserRepositoryProvider) {
    return new DoctorDetailViewModel(mUserRepositoryProvider.get());
  }

  public static DoctorDetailViewModel_Factory create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new DoctorDetailViewModel_Factory(mUserRepositoryProvider);
  }
}
