/*
 * Application subclass that sets up process-wide services once at startup and exposes the running
 * instance statically. attachBaseContext installs multidex and Bugly's Tinker hook before onCreate
 * runs. onCreate then records the instance, starts domain switching, creates the activity stack,
 * and initialises preferences, utilities, Realm, Bugly, Stetho and finally the Retrofit factory.
 * getCurActivity reads the top of that stack, so it only works once activities have been pushed;
 * on an empty stack, lastElement throws NoSuchElementException.
 */
package com.bradalia.peihuo2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.app.annotation.aspect.TimeLog;
import com.blankj.utilcode.utils.Utils;
import com.facebook.stetho.Stetho;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.belnero.terminal.fc.domainswitch.DomainSwitch;
import com.bradalia.peihuo2.net.ApiFactory;
import com.bradalia.peihuo2.util.SpUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.Stack;

public class App extends Application {

    private static App mApp;
    public  HashMap<String, Object> mCurActivityExtra;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run in attachBaseContext, before any class from a secondary dex file is loaded.
        MultiDex.install(base);

        Beta.installTinker();
    }

    //activity管理
    public Stack<Activity> store;

    @TimeLog
    @Override
    public void onCreate() {
        super.onCreate();

        // getAppContext returns null until this assignment runs.
        mApp = App.this;

        //DomainSwitch 初始化
        DomainSwitch.getInstance().initDomainSwitch(true);
        // Initialisation has to come before the request, which runs on the same singleton.
        DomainSwitch.getInstance().startRequestMobileDomain();


        //初始化堆栈
        store = new Stack<>();

        //初始化SpUtil
        SpUtil.init(this);

        //初始化通用工具类
        Utils.init(mApp);

        //初始化Realm
        Realm.init(this);
        // Default Realm configuration built with all builder defaults, used by later
        // Realm.getDefaultInstance calls.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());

        //初始化Bugly
        initBugly();

        //初始化Stetho调试
        Stetho.initializeWithDefaults(this);

        //初始化Retrofit
        initRetrofit();

    }

    /**
     * Builds the network factory with the fixed C.BASE_URL1, not the switchable host from
     * C.getBaseURL.
     */
    private void initRetrofit() {
        //初始化网络请求框架
        ApiFactory
                .getInstance()
                .build(this, C.BASE_URL1);
    }

    private void initBugly() {
        Bugly.init(getApplicationContext(), C.BUGLY_APP_ID, false);
        // Marks this device as a non-development device for crash reporting.
        CrashReport.setIsDevelopmentDevice(this, false);
    }

    public static App getAppContext(){
        return mApp;
    }

    /**
     * 获取正在显示的当前Activity
     */
    public Activity getCurActivity() {
        //返回最后的一个Activity
        return store.lastElement();
    }
}
