/*
 * Base RxJava subscriber that handles errors in one place for API calls. onError maps the
 * exception type to a toast, logs it, then calls error(). onNext catches a BaseBossModel whose
 * error code is "-100" and shows one relogin dialog that cannot be cancelled. Any other non-null
 * result goes to the subclass's call(t), and null shows a toast and calls error().
 */
package com.bradalia.peihuo2.base.api;

import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.util.ActivityManagerUtil;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 封装统一处理异常的流程
 */

public abstract class SimpleSubscriber<T> extends Subscriber<T> {
    /**
     * Shared by all subscribers: true means no relogin dialog is open. While it is false, later
     * "-100" responses skip the dialog and reach call(t).
     */
    private static boolean RELOADING = true;

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // UnknownHostException, SocketTimeoutException and ConnectException are IOException
        // subclasses, so they must be tested before the IOException branch, which shows no toast.
        if (e instanceof UnknownHostException) {
            ToastUtils.showShortToastSafe("请打开网络");
        } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
            ToastUtils.showShortToastSafe("网络不给力，请稍后再试！");
        } else if (e instanceof ConnectException) {
            ToastUtils.showShortToastSafe("网络不给力，请稍后再试！");
        } else if (e instanceof HttpException) {
            ToastUtils.showShortToastSafe("网络不给力，请稍后再试！");
        } else if (e instanceof APIException) {
            ToastUtils.showShortToastSafe(((APIException) e).message);
        } else if (e instanceof IllegalStateException) {
            ToastUtils.showShortToastSafe("网络不给力，请稍后再试！");
        } else if (e instanceof IOException) {
        } else if (e instanceof JsonSyntaxException) {
            ToastUtils.showShortToastSafe("数据异常。");
        }

        // Every error, including types matched by no branch, ends here and then reaches error().
        e.printStackTrace();
        Log.d("shawwang5", Thread.currentThread().getName());
        error();
    }

    @Override
    public void onNext(T t) {
        Log.d("shawwang6", Thread.currentThread().getName());
        if ((t instanceof BaseBossModel) && (((BaseBossModel) t).getErrorCode().equals("-100")&&RELOADING)) {
            RELOADING=false;
            // token 过期,跳转到登录界面
            MyAlertDialog myAlertDialog = new MyAlertDialog(ActivityManagerUtil.getInstance().getLastActivity()).builder("0.75")
                    .setTitle("登录过期")
                    .setMsg("登录过期请重新登录！")
                    .setBackgroundAlpha(1.0f)
                    .setContentTextGravity(Gravity.CENTER)
                    .setPositiveTextColor(0xff448AFF)
                    .setNegativeTextColor(0xffaeaeAE)
                    .setCancelable(false);
            // Confirming sends the user to login and clears the flag, so a later "-100" can show
            // the dialog again.
            myAlertDialog.setPositiveButton("确定", v -> {
                ActivityManagerUtil.getInstance().goLogin();
                RELOADING = true;
            });
            myAlertDialog.show();
        } else if (t != null) {
            call(t);
        } else {
            ToastUtils.showShortToastSafe("连接失败");
            error();
        }
    }

    /**
     * Receives each non-null emission not taken by the relogin check, including models with other
     * error codes.
     */
    public abstract void call(T t);

    /**
     * A no-op hook, run after onError handling and when onNext gets null; subclasses override it
     * to reset their state.
     */
    public void error() {

    }
}
