/*
 * Runs a two-tab screen for the service side, where a bottom bar switches between a home fragment
 * and a fault-handling fragment by hiding one and showing the other inside one container. During
 * setup it checks the server for a newer app version, may ask once for notification access,
 * registers for push and uploads the push token. It also listens for push broadcasts to refresh
 * the home message count. Incoming intents jump to the fault tab and choose a sub-page from the
 * intent extras. onDestroy cancels the network subscriptions and unregisters the receiver.
 */
package com.bradalia.peihuo2.ui.mainservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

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
import com.bradalia.peihuo2.databinding.ActivityMaintenanceBinding;
import com.bradalia.peihuo2.model.AppVersion;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.ui.mainservice.fault.FaultFragment;
import com.bradalia.peihuo2.ui.mainservice.home.HomeFragment;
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
 * 服务端主界面
 */
public class MainServiceActivity extends DataBindingActivity<ActivityMaintenanceBinding> {

    /**
     * Both fragments stay null until initData creates them or finds them by tag, and switchTo, the
     * receiver and onNewIntent all dereference them.
     */
    private HomeFragment homeFragment;
    private FaultFragment faultFragment;
    private Fragment mCurrentFragment;

    /**
     * Collects the version-check and token-upload subscriptions so onDestroy can cancel them
     * together.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Registered in initView for C.PUSH_MESSAGE_ACTION. Only a "type" extra of "3" refreshes the
     * home message count, and every other value is ignored.
     */
    public BroadcastReceiver messageReceive = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            // Comparing from the literal side means a missing extra (null) just fails the test
            // instead of throwing.
            if("3".equals(type)){
                homeFragment.getMessageCount();
            }
        }
    };

    @Override
    protected void initView() {
        //底部菜单
        binding.bottomBar
                .addItem(new BottomBarTab( this, R.mipmap.shouye,R.mipmap.shouye_select, "首页"))
                .addItem(new BottomBarTab( this, R.mipmap.guzhang,R.mipmap.guzhang_select, "故障处理"));
        // Only a change of selection swaps fragments, so reselecting the current tab does nothing.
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

            }
        });

        checkNewVersion();

        registerPush();

        // This registration is paired with the unregisterReceiver call in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(C.PUSH_MESSAGE_ACTION);
        registerReceiver(messageReceive,filter);

    }

    private void registerPush(){

        // A persisted counter limits the prompt to at most one showing. With notifications off and
        // enterCount 0, the counter becomes 1 and the dialog appears, and on later launches it
        // stays hidden even if notifications remain off.
        int enterCount = SpUtil.getIntDataByKey("enterCount");
        boolean isEnabled = NotificationsUtils.isNotificationEnabled(this);
        if(!isEnabled&&enterCount<1) {
            enterCount++;
            SpUtil.setDataByKey("enterCount",enterCount);
            // The dialog can't be cancelled, so the user has to choose one of the two buttons.
            final MyAlertDialog dialog = new MyAlertDialog(MainServiceActivity.this).builder("0.85").setMsg("无法获取通知权限，是否去开启").setContentTextGravity(Gravity.CENTER)
                    .setPositiveTextColor(0xFF448AFF).setNegativeTextColor(0xFFAEAEAE).setCancelable(false);
            dialog.setNegativeButton("取消", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setPositiveButton("确定", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    requestPermission();
                }
            });
            dialog.show();
        }


        // 测试时候建议开启此开关，能通过adb   logcat 查看日志
        XGPushConfig.enableDebug(this, false);
        // Push registration runs on every call, whatever happened with the dialog above.
        XGPushManager.registerPush(App.getAppContext(),
                new XGIOperateCallback() {

                    @Override
                    public void onSuccess(Object token, int flag) {
                        Log.e("TPush---", "注册成功，设备token为：" + token);
                        // An empty token is neither stored nor uploaded. A non-empty one is saved
                        // as "phoneToken" and sent with the stored serviceUserId and the installed
                        // version code, and the reply is ignored.
                        if (!token.toString().equals("")) {
                            SpUtil.setDataByKey("phoneToken", token.toString());

                                mCompositeSubscription.add(ApiFactory.updateServiceToken(SpUtil.getStringByKey("serviceUserId"), token.toString(), "1", "1", TDevice.getVersionCode() + "")
                                        .subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                                            @Override
                                            public void call(BaseBossModel<Object> objectBaseBossModel) {

                                            }
                                        }));

                        }

                    }

                    @Override
                    public void onFail(Object token, int errCode, String msg) {
                        // Failure is logged only while the activity has not been destroyed.
                        if (!MainServiceActivity.this.isDestroyed()) {
                            Log.e("TPush---", "注册失败，设备token为：" + token);
                        }
                    }
                });
    }

    private void requestPermission() {
        // Opens the general system settings screen by its action string, not a page specific to
        // this app.
        Intent intent = new Intent("android.settings.SETTINGS");
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        final int currentItemPosition;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager has already restored both fragments, so they are
        // looked up by the tags used when they were first added. Adding them again would stack
        // duplicates in the container.
        if (null != savedInstanceState) {
            homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("homeFragment");
            faultFragment = (FaultFragment) fragmentManager.findFragmentByTag("faultFragment");


            // Reads the tab position that onSaveInstanceState stored.
            currentItemPosition = savedInstanceState.getInt(C.HOME_CURRENT_TAB_POSITION);
        } else {
            // On a fresh start both fragments go into the same container, and tab 0 is chosen.
            currentItemPosition = 0;
            homeFragment = new HomeFragment();
            faultFragment = new FaultFragment();

            transaction.add(R.id.fl_container, homeFragment, "homeFragment");
            transaction.add(R.id.fl_container, faultFragment, "faultFragment");
        }
        transaction.commit();

        // switchTo hides whichever fragment is inactive, and setCurrentItem keeps the bar's
        // highlight in step with the visible fragment.
        switchTo(currentItemPosition);
        binding.bottomBar.setCurrentItem(currentItemPosition);
    }

    /**
     * Activity的fragment切换
     *
     * @param position 选择到的fragment的位置
     */
    private void switchTo(int position) {
        LogUtils.d("主页菜单position"+position);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments stay attached and only their visibility changes, so each keeps its state
        // across tab switches. Positions other than 0 and 1 leave everything as it is.
        switch (position) {
            case 0:
                mCurrentFragment = homeFragment;
                transaction.hide(faultFragment);

                transaction.show(homeFragment);
                // commitAllowingStateLoss lets a switch run even after state has been saved, when
                // a plain commit would throw.
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                mCurrentFragment = faultFragment;
                transaction.hide(homeFragment);

                transaction.show(faultFragment);
                transaction.commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initData reads this value back when the activity is recreated.
        outState.putInt(C.HOME_CURRENT_TAB_POSITION, binding.bottomBar.getCurrentItemPosition());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    // 检查是否有新版本
    private void checkNewVersion(){

        mCompositeSubscription.add(ApiFactory.getNewVersion(C.VERSIONTYPE)
                .subscribe(new SimpleSubscriber<BaseBossModel<AppVersion>>() {
                    @Override
                    public void call(BaseBossModel<AppVersion> appVersionBaseBossModel) {
                        // An update starts only when data is present, the code is "200" and the
                        // server version is newer. For example, server 12 against installed 11
                        // starts an update, while 11 against 11 does nothing.
                        if(appVersionBaseBossModel.getData()!=null&&appVersionBaseBossModel.getErrorCode().equals("200")
                                &&appVersionBaseBossModel.getData().getVersionInt()>TDevice.getVersionCode()) {
                                    startUpdate(appVersionBaseBossModel.getData().getVersionInt(),appVersionBaseBossModel.getData().getUpdateUrl(),appVersionBaseBossModel.getData().getVersionNum(),appVersionBaseBossModel.getData().getContent(),appVersionBaseBossModel.getData().getUpdateType());
                        }
                    }
                }));
    }

    void startUpdate(final int versionCode,final String updateUrl,final String versionName,final String updateContent,final String updateType) {
        // The version code is also used as the notification id.
        UpdateManager.create(this).setManual(true)
                .setNotifyId(versionCode)
                .setParser(new IUpdateParser() {
                    @Override
                    public UpdateInfo parse(String httpResponse) {
                        UpdateInfo info = new UpdateInfo();
                        info.hasUpdate = true;
                        info.updateContent = updateContent;
                        info.versionCode = versionCode;
                        info.versionName = versionName;
                        info.url = updateUrl;
                        info.size = 0;
                        try {
                            // An updateType of "1" forces the update and any other number does
                            // not. Text that is not a number prints the stack trace and leaves
                            // isForce unchanged.
                            info.isForce = (1== Integer.parseInt(updateType));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        info.md5 = versionName;
                        info.isIgnorable = true;
                        info.isSilent = false;
                        return info;
                    }
                }).check();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing "type" or "handleTimes" extra reads as 0.
        int fragmentType = intent.getIntExtra("type",0);
        int handleTimes = intent.getIntExtra("handleTimes",0);
        // Every new intent selects the fault tab (index 1) before its sub-page is chosen.
        binding.bottomBar.setCurrentItem(1);
        // Type 1 opens page 1, and type 4 opens page 3. Types 2 and 3 open page 2 when handleTimes
        // is positive and page 1 otherwise, so type 3 with handleTimes 0 opens page 1. Other types
        // leave the sub-page alone.
        switch (fragmentType){
            case 1:
                faultFragment.setCurrentItem(1);
                break;
            case 2:
                if(handleTimes>0)
                    faultFragment.setCurrentItem(2);
                else
                    faultFragment.setCurrentItem(1);
                break;
            case 3:
                if(handleTimes>0)
                    faultFragment.setCurrentItem(2);
                else
                    faultFragment.setCurrentItem(1);
                break;
            case 4:
                faultFragment.setCurrentItem(3);
                break;
        }


    }
    // double click exit
    private long exitTime = 0;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back exits only on two presses close together. The first press shows a toast and records
        // the time. Because exitTime starts at 0, that first gap is always large.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN ) // 两次退出
        {
            // A second press 1200 ms later finishes the activity. One 1600 ms later shows the
            // toast again and restarts the timer.
            if(System.currentTimeMillis() - exitTime > 1500) //1500ms内按下有效
            {
                showToast("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else
            {
                finish();      //连按两次结束程序
            }

            // Back is consumed on both paths, so the default back handling never runs.
            return true;

        } else {    //其他的键将事件向下传递
            return super.onKeyDown(keyCode, event);
        }
    }


    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending network callbacks from reaching a destroyed activity. A
        // CompositeSubscription cannot be reused after unsubscribe.
        mCompositeSubscription.unsubscribe();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(messageReceive);
    }


}
