package com.brasaren.micmd.di.module;

import com.brasaren.micmd.data.api.RestApiService;
import com.brasaren.micmd.data.api.interceptor.RequestHeaderInterceptor;
import com.brasaren.micmd.util.AppConstants;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One OkHttp client, one Retrofit and one RestApiService for the whole app. The service paths
 * are absolute, so the base URL is only the server address from AppConstants.getServer().
 */
@Module
public class NetworkModule {

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    /**
     * The header interceptor runs first, so the logged request is the one actually sent.
     */
    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                            RequestHeaderInterceptor requestHeaderInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(requestHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * Plain Gson: request classes without @Expose, such as RecommendRequest, are sent by field
     * name.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(AppConstants.getServer() + "/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public RestApiService provideRestApiService(Retrofit retrofit) {
        return retrofit.create(RestApiService.class);
    }
}
