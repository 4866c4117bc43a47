/*
 * Dagger factory that builds the OkHttpClient from two interceptors: on each get() it resolves an
 * HttpLoggingInterceptor and a RequestHeaderInterceptor from their providers and passes both to
 * NetworkModule.provideOkHttpClient. The result goes through Dagger's null check, so a module that
 * returns null fails with a NullPointerException instead of injecting null. No client is cached
 * here; each get() calls the module method again.
 */
package com.brasaren.micmd.di.module;

import com.brasaren.micmd.data.api.interceptor.RequestHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    /**
     * Interceptors are held as providers and resolved only inside provideInstance, so neither is
     * obtained until a client is requested.
     */
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    private final Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.requestHeaderInterceptorProvider = requestHeaderInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, loggingInterceptorProvider, requestHeaderInterceptorProvider);
    }

    public static OkHttpClient provideInstance(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider) {
        // Both providers are resolved before the module call, logging first and request header
        // second, following Java's left-to-right argument order; an exception from either stops
        // the client from being built.
        return proxyProvideOkHttpClient(
                module, loggingInterceptorProvider.get(), requestHeaderInterceptorProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(
            NetworkModule module,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
            Provider<RequestHeaderInterceptor> requestHeaderInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(
                module, loggingInterceptorProvider, requestHeaderInterceptorProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(
            NetworkModule instance,
            HttpLoggingInterceptor loggingInterceptor,
            RequestHeaderInterceptor requestHeaderInterceptor) {
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(loggingInterceptor, requestHeaderInterceptor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
