package com.brasaren.micmd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds Retrofit on an OkHttpClient through NetworkModule.provideRetrofit. Nothing is cached, so
 * every get() calls the module again.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideRetrofitFactory(
            NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, okHttpClientProvider);
    }

    public static Retrofit provideInstance(
            NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        // The client is resolved from its provider on every call, not held by this factory.
        return proxyProvideRetrofit(module, okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(
            NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider);
    }

    public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
        // A null Retrofit from the module fails here with a NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideRetrofit(okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
