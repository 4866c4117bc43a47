/*
 * Dagger factory that turns a Retrofit instance into RestApiService: get() resolves Retrofit from
 * its provider and passes it to NetworkModule.provideRestApiService, rejecting a null result.
 */
package com.brasaren.micmd.di.module;

import com.brasaren.micmd.data.api.RestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestApiServiceFactory implements Factory<RestApiService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideRestApiServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RestApiService get() {
        return provideInstance(module, retrofitProvider);
    }

    /**
     * Being static, it can be called without a factory object; Retrofit is resolved at call time,
     * not when the factory is created.
     */
    public static RestApiService provideInstance(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return proxyProvideRestApiService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideRestApiServiceFactory create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideRestApiServiceFactory(module, retrofitProvider);
    }

    public static RestApiService proxyProvideRestApiService(
            NetworkModule instance, Retrofit retrofit) {
        // A null service from the module makes this throw NullPointerException with the message
        // shown.
        return Preconditions.checkNotNull(
                instance.provideRestApiService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
