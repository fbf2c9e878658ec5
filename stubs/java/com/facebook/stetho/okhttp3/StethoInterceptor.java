// Stand-in for Stetho (com.facebook.stetho), written from this project's callers: App.onCreate
// initialises it and base.api.Api adds its OkHttp interceptor.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** With no inspector attached, it passes each request on down the chain unchanged. */
public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
