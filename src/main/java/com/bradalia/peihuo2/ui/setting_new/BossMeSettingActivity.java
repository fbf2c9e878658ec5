/*
 * Builds the boss-side settings screen and wires each row to an action: changing email, feedback,
 * common questions, sharing, phoning support, checking for an update, and logging out. The update
 * check sends a version request held in a CompositeSubscription and compares the server's version
 * number with the installed one. When the server's is newer, it shows a prompt whose confirm
 * button starts DownloadService with the URL kept in updateUrl. Calling support and downloading
 * may first need a runtime permission, and the request codes 1 and C.REQUEST_CODE_ASK_WRITE bring
 * the grant back through onRequestPermissionsResult, which reuses callIntent or updateUrl.
 */
package com.bradalia.peihuo2.ui.setting_new;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.apt.ApiFactory;
import com.blankj.utilcode.utils.EmptyUtils;
import com.tencent.android.tpush.XGPushManager;
import com.bradalia.peihuo2.App;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.FragmentBossMeSettingBinding;
import com.bradalia.peihuo2.model.AppVersion;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.service.DownloadService;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.ui.setting_new.email.EmailBossChangeActivity;
import com.bradalia.peihuo2.ui.setting_new.feedback.FeedBacBossActivity;
import com.bradalia.peihuo2.util.ActivityManagerUtil;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;
import com.bradalia.peihuo2.view.widget.SharePopupWindow;

import rx.subscriptions.CompositeSubscription;

public class BossMeSettingActivity extends DataBindingActivity<FragmentBossMeSettingBinding> {

    // 私有变量
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Kept as a field because, when the call permission must be requested first,
     * onRequestPermissionsResult starts this same intent once the grant arrives.
     */
    private Intent callIntent;

    // 公有变量
    String updateUrl="";


    @Override
    protected void initView() {
        binding.tvVersionCode.setText(TDevice.getVersionName());//当前版本号
        // 邮箱修改
        binding.lyEmail.setOnClickListener(v -> {
            Intent intent = new Intent(BossMeSettingActivity.this, EmailBossChangeActivity.class);
            // Tells the email screen which account type is being edited.
            intent.putExtra("accountType", C.JINGXIAOSHANG);
            startActivity(intent);
        });
        // 意见反馈
        binding.lyFeedback.setOnClickListener(v -> {
        startActivity(new Intent(BossMeSettingActivity.this, FeedBacBossActivity.class));
        });
        // 常见问题
        binding.lyProblem.setOnClickListener(v -> {
            startActivity(new Intent(BossMeSettingActivity.this, BossProblemActivity.class));
        });
        // 分享给朋友
        binding.lyShare.setOnClickListener(v -> {
            new SharePopupWindow(BossMeSettingActivity.this).showPopupWindow(binding.llContent);
        });
        // 联系我们
        binding.lyContactUs.setOnClickListener(v -> {
            SpannableStringBuilder builder = new SpannableStringBuilder("客服电话\n\n400-555-0100");
            final MyAlertDialog dialog = new MyAlertDialog(BossMeSettingActivity.this).builder("0.85")
                    .setMsg(builder).setContentTextGravity(Gravity.CENTER)
                    .setPositiveTextColor(0xff448aff).setNegativeTextColor(0xffaeaeae).setCancelable(false);
            dialog.setNegativeButton("取消", button -> dialog.dismiss());
            // Confirm dials the same number the message shows, through callTel and its permission
            // check.
            dialog.setPositiveButton("确定", button -> callTel("400-555-0100"));
            dialog.show();
        });
        // 系统更新
        binding.lyVersionUpdate.setOnClickListener(v -> {
            this.upDate();
        });

        // 设置退出
        binding.tvSetsExits.setOnClickListener(v -> showLogoutConfirmDialog());

    }
    /**
     * 退出登录确认弹框
     */
    private void showLogoutConfirmDialog() {
        // 显示自定义dialog
        final MyAlertDialog dialog = new MyAlertDialog(this).builder("0.85")  // 占比0.85
                .setMsg("确定退出登录吗？");
        dialog.setNegativeButton("取消", v -> dialog.dismiss());
        // 点击确定  跳转到  loginChooseAty 界面
        dialog.setPositiveButton("确定", v -> {
            logout();
        });
        dialog.setCancelable(true);
        dialog.show();
    }
    // 退出登录，返回登录选择界面
    private void logout() {
        // 跳转登录页面
        Intent intent = new Intent(context, LoginChooseActivity.class);
        // 销毁所有activity
        ActivityManagerUtil.getInstance().finishAllActivity();
        // 下线信鸽
        XGPushManager.unregisterPush(App.getAppContext());
        // 清除用户
        SpUtil.setUser((SysUserInfoModel) null);
        startActivity(intent);
        showToast("退出登录成功");
    }
    // 检测是否有新版本
    private void upDate() {
        // Added to the composite so that leaving the screen cancels a request still in flight.
        mCompositeSubscription.add(ApiFactory.getNewVersion(C.VERSIONTYPE).subscribe(new SimpleSubscriber<BaseBossModel<AppVersion>>() {
            @Override
            public void call(BaseBossModel<AppVersion> appVersionHttpResponse) {
                // Only error code "200" means version data came back; any other code falls through
                // to messageOut(false, ""), which just hides the progress bar with no toast.
                if (appVersionHttpResponse.getErrorCode().equals("200")) { // 200是获取服务器端的版本控制信息
                    if(appVersionHttpResponse.getData()==null)
                    {
                        messageOut(true,"已经是最新版本了");
                        return ;
                    }
                    // Example: installed code 12 and server versionInt 13 gives 12 >= 13 false, so
                    // the update prompt shows; a server value of 12 or lower reports the app is up
                    // to date.
                    boolean upToDate= TDevice.getVersionCode()>=appVersionHttpResponse.getData().getVersionInt()?true:false;
                    if(upToDate)
                    {
                        messageOut(true,"已经是最新版本了");
                        return ;
                    }
                    else
                    {
                        hasNewVersion(appVersionHttpResponse.getData().getUpdateUrl(),appVersionHttpResponse.getData().getContent());
                        // Stored right after the prompt is shown, before any click can happen, so
                        // the update button always sees this URL.
                        updateUrl=appVersionHttpResponse.getData().getUpdateUrl();
                    }
                }
                // Reached when a new version was found or the code was not "200"; the empty
                // content means no toast, only the progress bar is hidden.
                messageOut(false, "");
            }

            @Override
            public void error() {

                // The progress-bar change is posted to the UI thread because view updates must run
                // there.
                runOnUiThread(() -> {
                    binding.proBarUpdate.setVisibility(View.GONE);
                });
            }
        }));
    }
    /**
     * Shows content as a toast only when it is non-empty, then always hides the update progress
     * bar.
     */
    public void messageOut(boolean show, final String content) {
        if (!EmptyUtils.isEmpty(content)) {
            showToast(content);
        }
        binding.proBarUpdate.setVisibility(View.GONE); //删除进度条
    }

    // 询问是否下载安装新版本
    final void hasNewVersion(String url,String textTip) {
        final MyAlertDialog myAlertDialog = new MyAlertDialog(this).builder("0.85")
                .setMsg("发现新版本，建议您立即更新！"); //版本升级提示
        myAlertDialog.setNegativeButton("下次再说", new View.OnClickListener() {// 取消
            @Override
            public void onClick(View v) {
                myAlertDialog.dismiss();
            }
        });
        myAlertDialog.setPositiveButton("立即更新", new View.OnClickListener() {// 确定
            @Override
            public void onClick(View v) {
                //android6.0权限申请
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(BossMeSettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(BossMeSettingActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, C.REQUEST_CODE_ASK_WRITE);
                    } else {
                        downloadNewVersion(BossMeSettingActivity.this);
                    }
                } else {
                    downloadNewVersion(BossMeSettingActivity.this);
                }
            }
        });
        myAlertDialog.setCancelable(true);
        myAlertDialog.show();
    }

    private void downloadNewVersion(BossMeSettingActivity activity) {
        // Uses the updateUrl field, not the url argument passed to hasNewVersion, so the field
        // must be set before this runs.
        DownloadService.startService(activity,updateUrl);
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.settingToolBar.toolbarText.setText("设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_boss_me_setting;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }
    /**
     * 拨打电话
     */
    public void callTel(String  phone) {
        Uri uri = Uri.parse("tel:" + phone);
        // Built before the permission check so that the permission callback has an intent ready to
        // start.
        callIntent = new Intent(Intent.ACTION_CALL, uri);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT>=23) {
                // Request code 1 is the case matched in onRequestPermissionsResult to place the
                // call.
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
            return;
        }
        startActivity(callIntent);
    }
    @Override
    protected void onDestroy() {

        super.onDestroy();

        if(callIntent!=null)
        {
            callIntent = null;
        }

        if (mCompositeSubscription != null) {
            // Cancels a pending version check so its callback cannot touch the binding after the
            // activity is gone.
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty grantResults, as when the request is interrupted, counts as a denial
                // and shows the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                } else {
                    Toast.makeText(this, "请打开相关权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case C.REQUEST_CODE_ASK_WRITE:
                // A denied storage permission does nothing here; the user can press the update
                // button again to retry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadNewVersion(this);
                }
                break;
        }
    }
}
