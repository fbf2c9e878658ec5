/*
 * Process-wide holder of one Retrofit instance. build creates an OkHttp client, Gson conversion
 * and RxJava call adapters, and getApi creates service proxies from the instance left by the most
 * recent build.
 */
package com.bradalia.peihuo2.net;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 新接口(扫码开门、补货详情)的Retrofit入口：App启动时用build设置地址，之后用getApi取得接口
 */
public class ApiFactory {

    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static final ApiFactory INSTANCE = new ApiFactory();

    /**
     * Null until build first runs.
     */
    private Retrofit retrofit;

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Builds the Retrofit used by every later getApi call on baseUrl; calling it again replaces
     * it.
     */
    public ApiFactory build(Context context, String baseUrl) {
        // Connect, read and write each time out after 15 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a baseUrl with a path that does not end in "/", so build throws for
        // such an address.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return this;
    }

    /**
     * Must be called after build.
     */
    public <T> T getApi(Class<T> service) {
        // Each call creates a new proxy object, so a caller may keep the result instead of asking
        // again.
        return retrofit.create(service);
    }
}
