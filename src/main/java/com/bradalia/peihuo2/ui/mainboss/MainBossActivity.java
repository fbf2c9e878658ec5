/*
 * Main screen for the boss role: a five-tab bottom bar switches among fragments that share one
 * container and are shown or hidden rather than replaced. A background thread retries push
 * registration by posting messages to a main-thread handler, which registers with XGPush and
 * reports the device token to the server. A broadcast receiver listens for push messages and
 * either marks registration done or refreshes the alarm count. At startup the server's app version
 * is checked, and the back key goes first to a web tab before falling back to a double-press exit.
 * Requests share one subscription set that is cancelled in onDestroy.
 */
package com.bradalia.peihuo2.ui.mainboss;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.KeyEvent;

import com.apt.ApiFactory;
import com.blankj.utilcode.utils.LogUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.bradalia.peihuo2.App;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityMainBossBinding;
import com.bradalia.peihuo2.model.AppVersion;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.ui.main.fragment.WebViewFragment;
import com.bradalia.peihuo2.ui.mainboss.home.BossHomeFragment;
import com.bradalia.peihuo2.ui.mainboss.me.BossMeFragment;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;
import com.bradalia.peihuo2.util.update.UpdateInfo;
import com.bradalia.peihuo2.util.update.UpdateManager;
import com.bradalia.peihuo2.view.BottomBar;
import com.bradalia.peihuo2.view.BottomBarTab;

import rx.subscriptions.CompositeSubscription;

public class MainBossActivity extends DataBindingActivity<ActivityMainBossBinding> {

    /**
     * Fragment currently shown, set by switchTo and read by tab reselection and onKeyDown.
     */
    private Fragment mCurrentFragment;
    /**
     * Time of the last first back press; starting at 0 means the first press always shows the
     * toast.
     */
    private long exitTime = 0;
    /**
     * Collects every network subscription so onDestroy can cancel them all at once.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * All five fragments live in fl_container at once; after recreation they are found again by
     * the tags given in initData.
     */
    private BossHomeFragment homeFragment;
    private BossMeFragment meFragment;
    private WebViewFragment outGoodsFragment;
    private WebViewFragment replenishFragment;
    private WebViewFragment kesuFragment;



    /**
     * Decremented before each attempt, so the thread posts at most five registration messages,
     * about 3 s apart.
     */
    private int registerCount = 5;//注册推送尝试次数
    /**
     * Volatile because the receiver writes it on the main thread while the retry thread reads it.
     */
    public volatile boolean isRegister = false;//推送注册是否成功
    private Thread insideThread;

    //注册推送
    @SuppressLint("HandlerLeak")
    public volatile Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips registering once a type "1" broadcast has flagged success; queued messages
            // still arrive but do nothing.
            if (!isRegister) {
                // 注册接口
                XGPushManager.registerPush(App.getAppContext(), new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.d("TPush---", "注册成功，设备token为：" + data);
                        // Keeps the token under "phoneToken" before sending it to the server.
                        SpUtil.setDataByKey("phoneToken", data.toString());

                        // Sends the token with the id of the user stored under C.JINGXIAOSHANG,
                        // cast to SysUserInfoModel; the reply is only logged.
                        mCompositeSubscription.add(ApiFactory.changeTokenIdBoss(((SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG)).getId(), data.toString(),
                                "1", "1", TDevice.getVersionCode() + "")
                                .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                                    @Override
                                    public void call(BaseBossModel<Object> objectBaseBossModel) {
                                        Log.d("objectBaseBossModel", "hhehehe");
                                    }
                                }));
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        Log.d("TPush---", "注册失败，设备token为：" + data);
                        // Unregisters on failure; the retry thread's next message tries again
                        // while attempts remain.
                        XGPushManager.unregisterPush(App.getAppContext());
                    }
                });

            }
        }
    };

    //接收广播
    public BroadcastReceiver messageReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The "type" extra selects the action: "1" marks registration as done, "2" and "3"
            // both refresh the alarm count, and any other value is ignored.
            String messageType = intent.getStringExtra("type");
            if ("1".equals(messageType)) {
                isRegister = true;
            } else if ("2".equals(messageType)) {
                getMessageInfo();
            } else if ("3".equals(messageType)) {
                getMessageInfo();
            }
        }
    };

    @Override
    protected void initView() {
        // Insertion order fixes the tab positions used by switchTo and onTabReselected: 0 home, 1
        // out goods, 2 complaints, 3 replenishment, 4 me.
        binding.bottomBar
                .addItem(new BottomBarTab(this, R.mipmap.shouye, R.mipmap.shouye_select, "首页"))
                .addItem(new BottomBarTab(this, R.mipmap.chuhuo, R.mipmap.chuhuo_select, "出货"))
                .addItem(new BottomBarTab(this, R.mipmap.kesu, R.mipmap.kesu_select, "客诉"))
                .addItem(new BottomBarTab(this, R.mipmap.buhuo, R.mipmap.buhuo_select, "补货"))
                .addItem(new BottomBarTab(this, R.mipmap.wode, R.mipmap.wode_select, "我的"));
        binding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                switchTo(position);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
                // Tabs 1 to 3 hold WebViewFragments, and reselecting one reloads its page; the
                // cast relies on mCurrentFragment matching the selected tab.
                if (position == 1) {
                    ((WebViewFragment) mCurrentFragment).reload();
                } else if (position == 2) {
                    ((WebViewFragment) mCurrentFragment).reload();
                } else if (position == 3) {
                    ((WebViewFragment) mCurrentFragment).reload();
                }
            }
        });

        //启动线程检查并注册推送
        insideThread = new Thread(() -> {
            // Stops when registration succeeds, the attempts run out, or onDestroy has nulled the
            // handler.
            while (!isRegister && registerCount > 0) {
                registerCount--;
                Message msg = new Message();
                msg.what = 1;
                // Reads the field into a local once, so the null check and the send use the same
                // reference even if onDestroy clears the field in between.
                Handler handler = myHandler;
                if (handler == null) break;
                handler.sendMessage(msg);
                try {
                    // An interrupt is only printed, and the loop keeps going.
                    Thread.sleep(3000);//延迟3s
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        });
        insideThread.start();

        //开启广播接收
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(C.PUSH_MESSAGE_ACTION);
        // Registered here and unregistered in onDestroy.
        registerReceiver(messageReceive, intentFilter);


        // 关闭信鸽推送的调试日志
        XGPushConfig.enableDebug(this, false);

        // Version check and the first alarm count run once when the view is set up.
        checkNewVersion();

        getMessageInfo();
    }

    /**
     * Requests the alarm count for the stored companyId. On error code "200" it sends the count as
     * the "alarmCount" extra in a local CART_BROADCAST, and marks the me tab with an empty-string
     * badge while that tab is hidden. It is called at startup, from the receiver, and when tab 4
     * is opened.
     */
    private void getMessageInfo() {
        mCompositeSubscription.add(ApiFactory.getAlarmCount(SpUtil.getStringByKey("companyId")).subscribe(new SimpleSubscriber<BaseBossModel<Integer>>() {
            @Override
            public void call(BaseBossModel<Integer> integerBaseBossModel) {
                if (integerBaseBossModel.getErrorCode().equals("200")) {
                    Intent localIntent = new Intent("android.intent.action.CART_BROADCAST");
                    localIntent.putExtra("alarmCount", integerBaseBossModel.getData());
                    LocalBroadcastManager.getInstance(MainBossActivity.this).sendBroadcast(localIntent);

                    if (meFragment.isHidden()) {
                        binding.bottomBar.getItem(4).setUnreadCount("");
                    }
                }
            }
        }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_boss;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to the home tab; Bundle.getInt returns 0 when the key is absent.
        int position = 0;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (savedInstanceState != null) {
            // The fragment manager has already restored the fragments, so they are looked up by
            // tag instead of being recreated, which would add duplicates.
            homeFragment = (BossHomeFragment) getSupportFragmentManager().findFragmentByTag("homeFragment");
            meFragment = (BossMeFragment) getSupportFragmentManager().findFragmentByTag("meFragment");
            outGoodsFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("outGoodsFragment");
            replenishFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("replenishFragment");
            kesuFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("kesuFragment");
            position  = savedInstanceState.getInt(C.HOME_CURRENT_TAB_POSITION);
        }else {
            homeFragment = new BossHomeFragment();
            meFragment = new BossMeFragment();
            // Each web tab gets a page path plus a query suffix carrying the stored companyId; the
            // complaints tab puts the id in the path instead.
            outGoodsFragment = new WebViewFragment("ShipPingLog/list", "&companyId=" + SpUtil.getStringByKey("companyId"));
            replenishFragment = new WebViewFragment("dealerReplenishment/list", "&companyId=" + SpUtil.getStringByKey("companyId"));
            kesuFragment = new WebViewFragment("complainInfo/listForSysUser/"+ SpUtil.getStringByKey("companyId"), "");

            transaction.add(R.id.fl_container, homeFragment, "homeFragment");
            transaction.add(R.id.fl_container, meFragment, "meFragment");
            transaction.add(R.id.fl_container, kesuFragment, "kesuFragment");
            transaction.add(R.id.fl_container, replenishFragment, "replenishFragment");
            transaction.add(R.id.fl_container, outGoodsFragment, "outGoodsFragment");
        }
        // On the restore path nothing was added, so this commit is empty.
        transaction.commit();

        // Shows the chosen fragment and then syncs the bottom bar's highlight to the same
        // position.
        switchTo(position);
        binding.bottomBar.setCurrentItem(position);
    }

    /**
     * Hides the other four fragments, shows the chosen one, and commits with
     * commitAllowingStateLoss so a tab switch after the state is saved does not throw. Positions
     * outside 0 to 4 match no case, so nothing is committed.
     */
    private void switchTo(int position) {
        LogUtils.d("主页菜单position" + position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                mCurrentFragment = homeFragment;
                transaction.hide(meFragment);
                transaction.hide(outGoodsFragment);
                transaction.hide(replenishFragment);
                transaction.hide(kesuFragment);

                transaction.show(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                mCurrentFragment = outGoodsFragment;

                transaction.hide(homeFragment);
                transaction.hide(meFragment);
                transaction.hide(replenishFragment);
                transaction.hide(kesuFragment);

                transaction.show(outGoodsFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                // Opening the complaints or replenishment tab clears that tab's badge with a count
                // of 0.
                binding.bottomBar.getItem(2).setUnreadCount(0);

                transaction.hide(homeFragment);
                transaction.hide(outGoodsFragment);
                transaction.hide(meFragment);
                transaction.hide(replenishFragment);

                transaction.show(kesuFragment);
                transaction.commitAllowingStateLoss();
                mCurrentFragment = kesuFragment;
                break;
            case 3:
                binding.bottomBar.getItem(3).setUnreadCount(0);

                transaction.hide(homeFragment);
                transaction.hide(outGoodsFragment);
                transaction.hide(meFragment);
                transaction.hide(kesuFragment);

                transaction.show(replenishFragment);
                transaction.commitAllowingStateLoss();
                mCurrentFragment = replenishFragment;
                break;
            case 4:
                mCurrentFragment = meFragment;
                // Clears the me badge that getMessageInfo sets with an empty string.
                binding.bottomBar.getItem(4).setUnreadCount(0);

                transaction.hide(homeFragment);
                transaction.hide(outGoodsFragment);
                transaction.hide(replenishFragment);
                transaction.hide(kesuFragment);

                transaction.show(meFragment);
                // Refreshes the alarm count each time the me tab is opened; the request is
                // asynchronous, so it finishes after this commit.
                getMessageInfo();
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Starts an update only when data is present, the error code is "200", and the server's
     * versionInt is greater than the installed code. For example, server 12 against installed 11
     * calls checkUpdate, while 11 against 11 does nothing.
     */
    private void checkNewVersion() {
        mCompositeSubscription.add(ApiFactory.getNewVersion(C.VERSIONTYPE)
                .subscribe(new SimpleSubscriber<BaseBossModel<AppVersion>>() {
                    @Override
                    public void call(BaseBossModel<AppVersion> userAppVersionBaseBossModel) {
                        if (userAppVersionBaseBossModel.getData() != null && userAppVersionBaseBossModel.getErrorCode().equals("200")) {
                            if (userAppVersionBaseBossModel.getData().getVersionInt() > TDevice.getVersionCode()) {
                                checkUpdate(userAppVersionBaseBossModel.getData().getVersionInt(),
                                        userAppVersionBaseBossModel.getData().getUpdateUrl(),
                                        userAppVersionBaseBossModel.getData().getVersionNum(),
                                        userAppVersionBaseBossModel.getData().getContent(),
                                        userAppVersionBaseBossModel.getData().getUpdateType());
                            }
                        }
                    }
                }));
    }

    /**
     * 用服务端返回的版本信息启动更新检查
     */
    void checkUpdate(int code, String url, String version_name, String updateInfo, String updateType) {
        // The parser ignores any fetched content and builds UpdateInfo from the arguments already
        // received; the notification id is the version code.
        UpdateManager.create(this).setManual(true)
                .setNotifyId(code)
                .setParser(isShow -> {
                    UpdateInfo info = new UpdateInfo();
                    info.hasUpdate = true;
                    info.updateContent = updateInfo;
                    info.versionCode = code;
                    info.versionName = version_name;
                    info.url = url;
                    info.size = 0;
                    try {
                        // "1" gives true and "0" gives false; a non-numeric value such as "abc" is
                        // printed and leaves isForce at its default.
                        info.isForce = 1 == Integer.parseInt(updateType);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                    // The version name is passed in the md5 field as given.
                    info.md5 = version_name;
                    info.isIgnorable = true;
                    info.isSilent = false;
                    return info;
                })
                .check();
    }

    /**
     * 在当前页面捕获后退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web tab gets the first chance at the key, for example to go back in its own page
        // history, and a consumed key ends here. Otherwise two back presses within 1500 ms exit.
        // For example, a press at 10000 ms with exitTime 0 shows the toast and stores 10000; a
        // press at 11000 ms (1000 ms later) finishes, while one at 12000 ms (2000 ms later) shows
        // the toast again.
        boolean back = false;
        if (mCurrentFragment instanceof WebViewFragment) {
            back = ((WebViewFragment) mCurrentFragment).onKeyDown(keyCode, event);
        }
        if (back) {
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((System.currentTimeMillis() - exitTime) > 1500) {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later getIntent returns the newest one for this reused
        // activity.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the handler makes the retry thread break out at its next check.
        myHandler = null;
        if (messageReceive != null) {
            unregisterReceiver(messageReceive);
        }
        messageReceive = null;
        // Cancels pending requests so their results are not delivered to this destroyed activity.
        mCompositeSubscription.unsubscribe();
    }

}
