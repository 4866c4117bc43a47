package com.brasaren.micmd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the HTTP logging interceptor through NetworkModule.provideLoggingInterceptor. This factory
 * keeps no instance, so every get() calls the module again.
 */
public final class NetworkModule_ProvideLoggingInterceptorFactory
        implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvideLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideInstance(module);
    }

    public static HttpLoggingInterceptor provideInstance(NetworkModule module) {
        return proxyProvideLoggingInterceptor(module);
    }

    public static NetworkModule_ProvideLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_ProvideLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(NetworkModule instance) {
        // A null interceptor from the module fails here with a NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
