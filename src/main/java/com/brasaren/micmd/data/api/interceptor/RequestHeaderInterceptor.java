package com.brasaren.micmd.data.api.interceptor;

import com.brasaren.micmd.data.perfs.AppPreferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in session to every request. The session id is the access token that sign-in
 * and sign-up store in AppPreferences; it is read on each request, so a new sign-in or a log-out
 * takes effect at once. Requests made while signed out go without the header.
 */
public class RequestHeaderInterceptor implements Interceptor {
    public static final String SESSION_HEADER = "X-Session-Id";

    private final AppPreferences appPreferences;

    @Inject
    public RequestHeaderInterceptor(AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String sessionId = appPreferences.getAccessToken();
        if (sessionId != null && !sessionId.isEmpty()) {
            request = request.newBuilder()
                    .header(SESSION_HEADER, sessionId)
                    .build();
        }
        return chain.proceed(request);
    }
}
