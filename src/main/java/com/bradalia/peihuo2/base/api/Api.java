/*
 * Builds, once per process, the Retrofit ApiService the app calls, on an OkHttp client that adds
 * device and version headers, logs at BASIC level, keeps a 100 MiB disk cache and stores cookies
 * through CookieManger. getInstance lazily creates the single Api through a holder class, and the
 * constructor wires the client, then Gson, then Retrofit, reading the base URL a single time.
 * HttpCacheInterceptor checks connectivity on each request to choose between the network and a
 * forced cache read. SslContextFactory separately builds an SSLContext that trusts a BKS keystore
 * picked by base URL.
 */
package com.bradalia.peihuo2.base.api;

import android.util.Log;

import com.blankj.utilcode.utils.AppUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bradalia.peihuo2.App;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.util.NetWorkUtil;
import com.bradalia.peihuo2.util.TDevice;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>描述：API入口</p>
 */
public class Api {

    /**
     * Set once by the constructor; every caller shares this one proxy, so its base URL and client
     * cannot change after the first getInstance.
     */
    public ApiService service;

    /**
     * 在访问Api时创建单例
     */
    private static class SingletonHolder {
        /**
         * The JVM initializes this holder only when getInstance first touches it, so the Api and
         * its disk cache are built lazily and exactly once, and class-initialization locking gives
         * concurrent first callers the same instance.
         */
        private static final Api INSTANCE = new Api();
    }

    /**
     * 获取单例
     */
    public static Api getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 用于为https请求创建安全认证的sslContext
     */
    public class SslContextFactory {
        SSLContext sslContext = null;

        private final static String CLIENT_TRUST_PASSWORD = "KEYSTORE_PASSWORD";// 信任库密码
        private final static String CLIENT_AGREEMENT = "TLS";// 使用协议
        private final static String CLIENT_TRUST_MANAGER = "X509";
        private final static String CLIENT_TRUST_KEYSTORE = "BKS";

        /**
         * 描述：获取SSLContext
         */
        public SSLContext getSslSocket() {

            try {
                // If anything in this block throws, the catch only logs, so the method returns
                // null when getInstance failed, or a context that was never initialized when a
                // later step failed.
                sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
                // 实例化信任库
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER);
                // 实例化密钥库
                KeyStore tks = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
                // 获取keystore
                InputStream is;
                if (C.getBaseURL().equals("https://api.example/")) {
                    is = App.getAppContext().getResources().openRawResource(R.raw.testzongsheng);
                } else {
                    is = App.getAppContext().getResources().openRawResource(R.raw.zsyy2014495094580954);
                }
                // The stream is closed in finally so a wrong password or corrupt keystore still
                // releases the raw resource.
                try {
                    // 加载keystore 中的证书
                    tks.load(is, CLIENT_TRUST_PASSWORD.toCharArray());
                } finally {
                    if (is != null) {
                        is.close();
                    }
                }
                // 初始化信任库
                tmf.init(tks);
                // Only the trust managers come from the keystore; key managers and randomness are
                // left to the provider defaults.
                sslContext.init(null, tmf.getTrustManagers(), null);

            } catch (Exception e) {
                Log.e(SslContextFactory.class.getSimpleName(), e.getMessage());
            }
            return sslContext;
        }
    }

    /**
     * 方法描述：构造函数中进行service创建和地址设置
     */
    private Api() {

        HttpLoggingInterceptor rxJavaLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            Log.i("RxJava", message);
        });

        // 只记录请求行，避免请求体中的token写入日志
        rxJavaLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // 设置缓存
        File httpCacheDirectory = new File(App.getAppContext().getCacheDir(), "cache");
        // 100 * 1024 * 1024 = 104,857,600 bytes; OkHttp evicts older entries once the directory
        // grows past this.
        int cacheSize = 100 * 1024 * 1024; // 100 MiB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        Interceptor headerIntecepter = chain -> {
                Request request = chain.request();
                // addHeader appends rather than replaces, so a request already carrying one of
                // these names sends it twice; model joins brand and model with no separator.
                request = request.newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("version_name", AppUtils.getAppVersionName(App.getAppContext()))
                        .addHeader("version_code", AppUtils.getAppVersionCode(App.getAppContext()) + "")
                        .addHeader("model", TDevice.getDeviceBrand() + TDevice.getSystemModel())
                        .addHeader("type", "1")
                        .addHeader("system_version", TDevice.getSystemVersion())
                        .build();
                return chain.proceed(request);
        };

        HttpLoggingInterceptor okHttpLoggingInterceptor = new HttpLoggingInterceptor(
                message -> Log.d("OkHttp", message));
        okHttpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Application interceptors run in the order added, so the header interceptor runs before
        // both loggers and Stetho. The cache interceptor is also an application interceptor, so
        // offline it sends the request to the cache before the network is tried; as a network
        // interceptor it sets the Cache-Control of what is cached. Each timeout is 7676 ms, about 7.7 s.
        // With retries off, a connection failure reaches onError instead of being retried
        // silently.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(7676, TimeUnit.MILLISECONDS)
                .connectTimeout(7676, TimeUnit.MILLISECONDS)
                .writeTimeout(7676, TimeUnit.MILLISECONDS)
                .addInterceptor(headerIntecepter)
                .addInterceptor(rxJavaLoggingInterceptor)
                .addInterceptor(okHttpLoggingInterceptor)
                .addInterceptor(new StethoInterceptor())
                .addInterceptor(new HttpCacheInterceptor())
                .cookieJar(new CookieManger(App.getAppContext()))
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(new HttpCacheInterceptor())
                .cache(cache).build();

        // serializeNulls writes null fields as explicit JSON nulls in request bodies, and dates
        // carry a numeric zone offset such as +0800.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();

        // The base URL is read here once; a later change in C has no effect on this service.
        service = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(C.getBaseURL())
                .build()
                .create(ApiService.class);
    }

    private class HttpCacheInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            // Captured before the offline rewrite below, so the online branch echoes the caller's
            // own Cache-Control, which may be empty when the request set none.
            String cacheControl = request.cacheControl().toString();

            // Offline, a request is forced to the cache; FORCE_CACHE yields a 504 when nothing is
            // cached.
            if (!NetWorkUtil.isNetConnected(App.getAppContext())) {
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                Log.d("Okhttp", "no network");
            }

            Response originalResponse = chain.proceed(request);
            // Connectivity is checked again after proceed, so a network that drops during the call
            // takes the offline branch.
            if (NetWorkUtil.isNetConnected(App.getAppContext())) {
                return originalResponse.newBuilder()
                        // 有网络时，沿用请求的缓存设置
                        .header("Cache-Control", cacheControl)
                        .removeHeader("Pragma")
                        .build();

            } else {
                // max-stale is 60*60*24*28 = 2,419,200 seconds, so offline reads accept cached
                // responses up to 28 days past expiry.
                return originalResponse.newBuilder()
                        // 无网络时，设置超时为4周
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 28)
                        .removeHeader("Pragma")
                        .build();
            }
        }
    }
}
