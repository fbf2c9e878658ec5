/*
 * Turns each Retrofit ApiResult or transport failure into one of two subclass callbacks: onSuccess
 * with the bean parsed for the observer's generic type, or onError with a message and code. onNext
 * treats result code 10000 as success and passes any other code on with the server message, while
 * onError maps the exception to a fixed message with code 0. Both return at once when isAlive
 * reports false. onError always calls onCompleted itself afterwards; onNext does so only after a
 * success whose type was not resolved or whose bean was non-null.
 */
package com.bradalia.peihuo2.base.api;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.bradalia.peihuo2.base.util.GenericUtil;
import com.bradalia.peihuo2.model.ApiResult;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;

/**
 * <p>api请求返回之后的处理类</>
 */
public abstract class ApiObserver<T> implements Observer<ApiResult<T>> {

    private Gson gson = new Gson();

    /**
     * 定制TAG
     */
    private static final String TAG = "ApiCallback";

    /**
     * 未授权-401
     */
    private static final int UNAUTHORIZED = 401;

    /**
     * 权限失败-403
     */
    private static final int FORBIDDEN = 403;

    /**
     * 错误url-404
     */
    private static final int NOT_FOUND = 404;

    /**
     * 请求超时-408
     */
    private static final int REQUEST_TIMEOUT = 408;

    /**
     * 服务器故障-500
     */
    private static final int INTERNAL_SERVER_ERROR = 500;

    /**
     * 错误网关-502
     */
    private static final int BAD_GATEWAY = 502;

    /**
     * 服务器不可用-503
     */
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * 网关超时-504
     */
    private static final int GATEWAY_TIMEOUT = 504;


    @Override
    public void onError(Throwable e) {//处理网络异常的情况

        if (!isAlive()) return;

        e.printStackTrace();
        String errorMsg;
        // 取异常链中最底层原因的上一层异常
        Throwable throwable = e;
        Throwable current = e;
        while (current.getCause() != null) {
            throwable = current;
            current = current.getCause();
        }
        // HTTP 500, 502, 503 and 504 share one message; every other status, including 401, 403,
        // 404 and 408, falls to the default message.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            switch (httpException.code()) {
                case SERVICE_UNAVAILABLE:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                    errorMsg = "\u670d\u52a1\u7aef\u5f00\u5c0f\u5dee\u4e86";
                    break;
                default:
                    errorMsg = "\u7f51\u7edc\u5f02\u5e38";
                    break;
            }

        } else if (throwable instanceof JsonParseException || throwable instanceof JSONException || throwable instanceof ParseException) {
            errorMsg = "\u6570\u636e\u5f02\u5e38";
        } else if (throwable instanceof ConnectException) {
            errorMsg = "\u8fde\u63a5\u5931\u8d25";
        } else if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
            errorMsg = "\u7f51\u7edc\u8fde\u63a5\u5f02\u5e38";
        } else {
            errorMsg = "\u53d1\u751f\u672a\u77e5\u9519\u8bef";
        }
        // Code 0 is passed for every exception, so subclasses can tell these cases apart only by
        // message.
        onError(errorMsg, 0);
        onCompleted();
    }

    /**
     * 如果需要整体处理某个特定的错误信息（比如说错误码为XXX的时候返回的结果），在这里写处理方法
     */
    @Override
    public void onNext(ApiResult<T> response) {
        if (!isAlive()) return;

        if (response == null) {
            onError("response is null", 0);
        } else {
            // A non-numeric or null code makes parseInt throw NumberFormatException out of onNext.
            int resultCode = Integer.parseInt(response.code);
            if (resultCode == 10000) {
                // GenericUtil resolves the type from this observer; if it returns null, onSuccess
                // receives null instead of a parsed bean.
                Type clazz = GenericUtil.getGenericClass(this);
                if (clazz == null) {//未获取到泛型类型
                    try {
                        onSuccess(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    T bean = response.getResultBean(clazz);
                    if (bean == null) {
                        onSuccess(null);
                        // This return skips the onCompleted call below, and unlike the other
                        // success branches an exception thrown by onSuccess here is not caught.
                        return;
                    } else {
                        try {
                            onSuccess(bean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                onCompleted();
            } else {
                // A blank server msg is replaced with a fixed fallback message; the server's code
                // is passed unchanged and onCompleted is not called on this path.
                String errorMsg = TextUtils.isEmpty(response.msg) ? "\u7cfb\u7edf\u5f00\u5c0f\u5dee\u4e2d\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" : response.msg;
                onError(errorMsg, resultCode);
            }
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * 请求成功回调
     */
    public abstract void onSuccess(T model);

    /**
     * 请求失败回调
     */
    public abstract void onError(String errorMsg, int errorCode);

    /**
     * 如果当前Activity已经被关闭（被回收），则不采取回调
     */
    protected boolean isAlive() {
        // Returning false from an override makes onNext and onError drop the result without
        // calling any callback.
        return true;
    }
}
