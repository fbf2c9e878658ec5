/*
 * Main screen with five tabs on a bottom bar: one home fragment and four web page fragments, all
 * kept in one container and switched by hiding and showing them. It registers with the push
 * service through a handler that retries on failure, then uploads the push token. A global
 * receiver for push messages either marks registration as done or refreshes the tab badge counts,
 * and a local "setUnread" broadcast sets those counts directly. On start it also asks the server
 * for the latest version and hands any newer one to the update manager. Every API subscription
 * goes into one CompositeSubscription, which onDestroy cancels.
 */
package com.bradalia.peihuo2.ui.main;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.apt.ApiFactory;
import com.blankj.utilcode.utils.LogUtils;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.App;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityMainBinding;
import com.bradalia.peihuo2.model.AppVersion;
import com.bradalia.peihuo2.model.HomeMachineCount;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.ui.main.fragment.WebViewFragment;
import com.bradalia.peihuo2.ui.main.fragment.home.HomeFragment;
import com.bradalia.peihuo2.util.NotificationsUtils;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;
import com.bradalia.peihuo2.util.update.IUpdateParser;
import com.bradalia.peihuo2.util.update.UpdateInfo;
import com.bradalia.peihuo2.util.update.UpdateManager;
import com.bradalia.peihuo2.view.BottomBar;
import com.bradalia.peihuo2.view.BottomBarTab;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

import rx.subscriptions.CompositeSubscription;

/**
 * The layout comes from getLayoutId, and its generated binding is reached through the inherited
 * binding field, which gives access to bottomBar.
 */
public class MainActivity extends DataBindingActivity<ActivityMainBinding> {

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always show the hint, because the current time minus 0 is far above 1500.
     */
    private long exitTime = 0;

    /**
     * Set only by switchTo. onTabReselected casts it to WebViewFragment for positions 1 to 4, and
     * onKeyDown passes keys to it when it is a WebViewFragment.
     */
    private Fragment mCurrentFragment;
    /**
     * These five fragments are either created or found again by tag in initFragment. switchTo
     * hides or shows every one of them, so all must be non-null before any tab switch.
     */
    private HomeFragment homeFragment;
    private WebViewFragment replenishFragment;
    private WebViewFragment queBiFragment;
    private WebViewFragment guZhangFragment;
    private WebViewFragment kesuFragment;
    private Thread insideThread;
    /**
     * Holds the version check, badge count and token upload subscriptions so onDestroy can cancel
     * them together. It is created in initView, so nothing may add to it before that runs.
     */
    private CompositeSubscription mCompositeSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because it uses binding.bottomBar to select the starting tab.
        initFragment(savedInstanceState);
        IntentFilter messageFilter = new IntentFilter();
        messageFilter.addAction(C.PUSH_MESSAGE_ACTION);//广播接受的action名
        // This is a global receiver, not a local one, and onDestroy unregisters it.
        registerReceiver(messageReceive, messageFilter);
        // First fetch of the badge counts; later fetches come from push messages of type "2" or
        // "3".
        getMessageInfo();
    }

    @Override
    protected void initView() {
        mCompositeSubscription = new CompositeSubscription();
        // The order of these tabs fixes positions 0 to 4. These match the cases in switchTo and
        // the badge indexes 1 to 4 that both receivers and getMessageInfo update.
        binding.bottomBar
                .addItem(new BottomBarTab(this, R.mipmap.shouye, R.mipmap.shouye_select, "首页"))
                .addItem(new BottomBarTab(this, R.mipmap.buhuo, R.mipmap.buhuo_select, "补货"))
                .addItem(new BottomBarTab(this, R.mipmap.quebi, R.mipmap.quebi_select, "缺币"))
                .addItem(new BottomBarTab(this, R.mipmap.guzhang, R.mipmap.guzhang_select, "故障"))
                .addItem(new BottomBarTab(this, R.mipmap.kesu, R.mipmap.kesu_select, "客诉"));
        binding.bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final int position, final int prePosition) {
                switchTo(position);
            }

            @Override
            public void onTabUnselected(final int position) {
            }

            @Override
            public void onTabReselected(final int position) {
                // Position 0 holds the HomeFragment, so the cast to WebViewFragment is only made
                // for the other tabs, which reload their page.
                if (position != 0) {
                    WebViewFragment fragment = (WebViewFragment) mCurrentFragment;
                    fragment.reload();
                }
            }
        });
        XGPushConfig.enableDebug(this, false);
        checkNewVersion();
        //注册信鸽
        Message message = new Message();
        // myHandler does not check what; any message starts a push registration attempt.
        message.what = 1;
        if (myHandler != null) {
            myHandler.sendMessage(message);
            //本地广播管理者
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(MainActivity.this);
            IntentFilter filter = new IntentFilter();

            // Senders must use exactly this action name for the badge counts to update.
            filter.addAction("setUnread");

            unreadCountReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // Each missing extra defaults to 0 and clears that badge. For example, an
                    // intent carrying only replenishCount=3 shows 3 on the replenish tab and 0 on
                    // the other three.
                    binding.bottomBar.getItem(1).setUnreadCountTextSize(8).setUnreadCountTextSize().setUnreadCount(intent.getIntExtra("replenishCount", 0));
                    binding.bottomBar.getItem(2).setUnreadCountTextSize(8).setUnreadCountTextSize().setUnreadCount(intent.getIntExtra("lackCurrencyCount", 0));
                    binding.bottomBar.getItem(3).setUnreadCountTextSize(8).setUnreadCountTextSize().setUnreadCount(intent.getIntExtra("failCount", 0));
                    binding.bottomBar.getItem(4).setUnreadCountTextSize(8).setUnreadCountTextSize().setUnreadCount(intent.getIntExtra("complainCount", 0));
                }
            };

            broadcastManager.registerReceiver(unreadCountReceiver, filter);
            int enterCount = SpUtil.getIntDataByKey("enterCount");
            // The permission prompt appears only while the stored count is below 1. Showing it
            // raises the count and saves it, so later launches skip the prompt even if
            // notifications stay off.
            if (!NotificationsUtils.isNotificationEnabled(this) && enterCount < 1) {
                enterCount += 1;
                SpUtil.setDataByKey("enterCount", enterCount);
                // The dialog cannot be cancelled, so only its two buttons respond.
                final MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder("0.85").setMsg("无法获取通知权限，是否去开启").setContentTextGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER).setPositiveTextColor(0xFF448AFF).setNegativeTextColor(0xFFAEAEAE).setCancelable(false);
                myAlertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myAlertDialog.dismiss();
                    }
                });
                myAlertDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //前去权限开启
                        requestPermission();
                    }
                });
                myAlertDialog.show();
            }
        }
    }

    /**
     * On a fresh start it builds all five fragments and adds them to the same container under
     * fixed tags. After a restore it looks them up by those same tags and reads the saved tab. The
     * tag strings must match in both branches, or the lookups return null and switchTo fails.
     */
    private void initFragment(Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int position = 0;
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("homeFragment");
            replenishFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("replenishFragment");
            queBiFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("queBiFragment");
            guZhangFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("guZhangFragment");
            kesuFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("kesuFragment");
            // Reads the key that onSaveInstanceState writes, so a restore reopens the tab that was
            // showing.
            position = savedInstanceState.getInt(C.HOME_CURRENT_TAB_POSITION);
        } else {
            homeFragment = new HomeFragment();
            // The page paths include managerId as read from preferences at this moment. A later
            // change to managerId does not reach fragments that already exist.
            replenishFragment = new WebViewFragment("replenishmentFault/routeReplenishmentMachine", "&routeManager=" + SpUtil.getStringByKey("managerId"));
            queBiFragment = new WebViewFragment("replenishmentFault/lackMoney", "&routeManager=" + SpUtil.getStringByKey("managerId"));
            guZhangFragment = new WebViewFragment("alarmInfoController/listDownMachine/" + SpUtil.getStringByKey("managerId"),"");
            kesuFragment = new WebViewFragment("complainInfo/listForManager/" + SpUtil.getStringByKey("managerId"),"");
            transaction.add(R.id.fl_container, homeFragment, "homeFragment");
            transaction.add(R.id.fl_container, replenishFragment, "replenishFragment");
            transaction.add(R.id.fl_container, queBiFragment, "queBiFragment");
            transaction.add(R.id.fl_container, guZhangFragment, "guZhangFragment");
            transaction.add(R.id.fl_container, kesuFragment, "kesuFragment");
        }
        // The add transaction is committed before switchTo queues its hide/show transaction, so
        // the fragments are added before they are shown or hidden.
        transaction.commit();
        switchTo(position);
        // Keeps the bar's highlighted tab in step with the fragment just shown.
        binding.bottomBar.setCurrentItem(position);
    }

    /**
     * Each case records the chosen fragment, hides the other four and shows it. A position outside
     * 0 to 4 matches no case, so the started transaction is never committed and nothing changes.
     * commitAllowingStateLoss lets a switch run even after state has been saved.
     */
    private void switchTo(int position) {
        LogUtils.d("主页菜单position"+position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (position) {
            case 0:
                mCurrentFragment = homeFragment;
                transaction.hide(guZhangFragment);
                transaction.hide(queBiFragment);
                transaction.hide(replenishFragment);
                transaction.hide(kesuFragment);
                transaction.show(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                mCurrentFragment = replenishFragment;
                transaction.hide(guZhangFragment);
                transaction.hide(queBiFragment);
                transaction.hide(kesuFragment);
                transaction.show(replenishFragment);
                transaction.hide(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                mCurrentFragment = queBiFragment;
                transaction.hide(guZhangFragment);
                transaction.hide(kesuFragment);
                transaction.show(queBiFragment);
                transaction.hide(replenishFragment);
                transaction.hide(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 3:
                mCurrentFragment = guZhangFragment;
                transaction.show(guZhangFragment);
                transaction.hide(queBiFragment);
                transaction.hide(kesuFragment);
                transaction.hide(replenishFragment);
                transaction.hide(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 4:
                mCurrentFragment = kesuFragment;
                transaction.hide(guZhangFragment);
                transaction.hide(queBiFragment);
                transaction.show(kesuFragment);
                transaction.hide(replenishFragment);
                transaction.hide(homeFragment);
                transaction.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the bar's current position for initFragment to read back.
        outState.putInt(C.HOME_CURRENT_TAB_POSITION, binding.bottomBar.getCurrentItemPosition());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that a later getIntent call returns this newest one.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing myHandler stops it from being used again after destruction. The retry in onFail
        // also checks isDestroyed before posting.
        myHandler = null;
        if (messageReceive != null) {
            unregisterReceiver(messageReceive);
        }
        messageReceive = null;
        // Cancels pending requests whose callbacks would otherwise touch binding after
        // destruction.
        mCompositeSubscription.unsubscribe();
        if (insideThread != null) {
            insideThread = null;
        }
        // unreadCountReceiver is assigned only in initView, inside the myHandler null check.
        LocalBroadcastManager.getInstance(MainActivity.this).unregisterReceiver(unreadCountReceiver);
    }

    /**
     * 信鸽推送注册
     */
    public boolean isRegister = false;
    private int registerCount = 5;
    @SuppressLint("HandlerLeak")
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (!isRegister) {
                //启动信鸽服务
                XGPushManager.registerPush(App.getAppContext(), new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        Log.e("TPush---", "注册成功，设备token为：" + data);
                        // An empty token is skipped. Otherwise it is stored as phoneToken and sent
                        // to the server with managerId and the app version code, and the server's
                        // reply is not used.
                        if (!data.toString().equals("")) {
                            SpUtil.setDataByKey("phoneToken", data.toString());
                            mCompositeSubscription.add(ApiFactory.changeTokenId(SpUtil.getStringByKey("managerId"), data.toString(), "1", "1", "" + TDevice.getVersionCode())
                                    .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                                        @Override
                                        public void call(BaseBossModel<Object> model) {

                                        }
                                    }));
                        }
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        if (!isDestroyed()) {
                            Log.e("TPush---", "注册失败，设备token为：" + data);
                            Message message = new Message();
                            message.what = 1;
                            myHandler.sendMessage(message);
                        }
                    }
                });
            }
        }
    };


    //注册
    public BroadcastReceiver messageReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Type "1" marks registration as done, so later handler messages skip registerPush.
            // Types "2" and "3" both refetch the badge counts, and any other type is ignored.
            String type = intent.getStringExtra("type");
            if ("1".equals(type)) {
                isRegister = true;
            } else if ("2".equals(type)) {
                Log.e("MainActivityPush::", "getMessage::");
                getMessageInfo();
            } else if ("3".equals(type)) {
                getMessageInfo();
            }
        }
    };

    private BroadcastReceiver unreadCountReceiver;

    /**
     * Asks for the latest version of type C.VERSIONTYPE. An update starts only when the error code
     * is "200", data is present and the server's version number is above the installed one. For
     * example, server 12 against installed 11 starts an update, while 11 against 11 does nothing.
     */
    private void checkNewVersion() {
        mCompositeSubscription.add(ApiFactory.getNewVersion(C.VERSIONTYPE)
                .subscribe(new SimpleSubscriber<BaseBossModel<AppVersion>>() {
                    @Override
                    public void call(BaseBossModel<AppVersion> model) {
                        if (model.getErrorCode().equals("200")) {
                            if (model.getData() == null)  return;
                            int version = model.getData().getVersionInt();
                            if (version > TDevice.getVersionCode()) {
                                startUpdateCheck(model.getData().getVersionInt(), model.getData().getUpdateUrl(), model.getData().getVersionNum(), model.getData().getContent(),model.getData().getUpdateType());
                            }
                        }
                    }
                }));
    }

    /**
     * The parser ignores the source text it is given and fills UpdateInfo from this method's
     * arguments. The version code doubles as the notification id.
     */
    void startUpdateCheck(final int versionCode, final String url, final String versionName, final String content, final String updateType) {
        UpdateManager
                .create(this)
                .setManual(true)
                .setNotifyId(versionCode)
                .setParser(new IUpdateParser() {
                    @Override
                    public UpdateInfo parse(String source) {
                        UpdateInfo updateInfo = new UpdateInfo();
                        updateInfo.hasUpdate = true;
                        updateInfo.updateContent = content;
                        updateInfo.versionCode = versionCode;
                        updateInfo.versionName = versionName;
                        updateInfo.url = url;
                        updateInfo.size = 0L;
                        try {
                            // updateType "1" makes the update forced. A null or non-numeric value
                            // throws NumberFormatException, which is caught, and isForce keeps its
                            // default.
                            updateInfo.isForce = 1 == Integer.parseInt(updateType);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        // The md5 field is set to the version name, not to a checksum.
                        updateInfo.md5 = versionName;
                        updateInfo.isIgnorable = true;
                        updateInfo.isSilent = false;

                        return updateInfo;
                    }
                }).check();
    }

    /**
     * Fetches the badge counts for the current managerId. The fault tab shows failCount plus
     * netOffCount, so 2 failures and 1 offline machine display 3.
     */
    private void getMessageInfo() {
        mCompositeSubscription.add(ApiFactory.getNumIcon(SpUtil.getStringByKey("managerId"), "0")
                .subscribe(new SimpleSubscriber<HomeMachineCount>() {
                    @Override
                    public void call(HomeMachineCount model) {
                        if (model.getError_code().equals("200")) {
                            if (model.getHomeMachineCountModel() != null) {
                                binding.bottomBar.getItem(1).setUnreadCountTextSize(8).setUnreadCountTextSize().setUnreadCount(model.getHomeMachineCountModel().getReplenishmentCount());
                                binding.bottomBar.getItem(2).setUnreadCountTextSize(8).setUnreadCountTextSize().setUnreadCount(model.getHomeMachineCountModel().getLackCurrencyCount());
                                binding.bottomBar.getItem(3).setUnreadCountTextSize(8).setUnreadCountTextSize().setUnreadCount(model.getHomeMachineCountModel().getFailCount() + model.getHomeMachineCountModel().getNetOffCount());
                                binding.bottomBar.getItem(4).setUnreadCountTextSize(8).setUnreadCountTextSize().setUnreadCount(model.getHomeMachineCountModel().getComplainCount());
                            }
                        }
                    }
                }));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The visible web fragment gets the key first, and a true return value consumes it here.
        if(mCurrentFragment instanceof WebViewFragment){
            if(((WebViewFragment) mCurrentFragment).onKeyDown(keyCode,event))
                return true;
        }
        // Exiting takes two back presses within 1500 ms. A press at 10000 shows the hint; a second
        // at 11000 is 1000 ms later and finishes the activity, while one at 12000 is 2000 ms later
        // and shows the hint again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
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

    /**
     * 请求权限
     **/
    protected void requestPermission() {
        // Opens the general system settings screen through the inherited context field.
        Intent intent = new Intent("android.settings.SETTINGS");
        context.startActivity(intent);
    }
}
