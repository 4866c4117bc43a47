/*
 * Supplies RequestHeaderInterceptor instances for Dagger. Both get and the static provideInstance
 * build a new interceptor from whatever AppPreferences the provider returns at call time, so each
 * call yields a fresh object. create wraps a provider in a factory.
 */
package com.brasaren.micmd.data.api.interceptor;

import com.brasaren.micmd.data.perfs.AppPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestHeaderInterceptor_Factory implements Factory<RequestHeaderInterceptor> {
  private final Provider<AppPreferences> appPreferencesProvider;

  public RequestHeaderInterceptor_Factory(Provider<AppPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public RequestHeaderInterceptor get() {
    return provideInstance(appPreferencesProvider);
  }

  /**
   * Reads the provider once per call, and nothing here caches the interceptor.
   */
  public static RequestHeaderInterceptor provideInstance(
      Provider<AppPreferences> appPreferencesProvider) {
    return new RequestHeaderInterceptor(appPreferencesProvider.get());
  }

  public static RequestHeaderInterceptor_Factory create(
      Provider<AppPreferences> appPreferencesProvider) {
    return new RequestHeaderInterceptor_Factory(appPreferencesProvider);
  }
}
