/*
 * Settings screen for the restock account, where each row of the bound layout opens another
 * screen, the version row asks the server for a newer build, and the logout row confirms before
 * clearing the stored user. The update flow runs getNewVersion, then hasNewVersion, then a storage
 * permission check, then downloadNewVersion. updateUrl is shared state between the network
 * callback and the later download start. Network subscriptions are gathered in
 * mCompositeSubscription and cancelled in onDestroy.
 */
package com.bradalia.peihuo2.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.apt.ApiFactory;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityBuhuoSettingBinding;
import com.bradalia.peihuo2.model.AppVersion;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.service.DownloadService;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.AboutUsActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.UserGuideActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.password.PasswordChangeActivity;
import com.bradalia.peihuo2.ui.setting_new.email.EmailBossChangeActivity;
import com.bradalia.peihuo2.ui.setting_new.feedback.FeedBacBossActivity;
import com.bradalia.peihuo2.util.ActivityManagerUtil;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

import rx.subscriptions.CompositeSubscription;

/**
 * 功能描述：「设置」（补货版）
 */
public class SettingBuHuoActivity extends DataBindingActivity<ActivityBuhuoSettingBinding> {
    /*应用更新*/
    String updateUrl = "";
    /**
     * Holds the version-check subscription so onDestroy can cancel it; onDestroy sets it to null,
     * so getNewVersion must not be called after that point.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    protected void initView() {
        //登录密码
        binding.lyPassword.setOnClickListener(view -> startActivity(new Intent(this, PasswordChangeActivity.class)));
        //邮箱
        binding.lyEmail.setOnClickListener(view -> {
            Intent intent = new Intent(this, EmailBossChangeActivity.class);
            // Passes the same account constant that the other-info row uses to read the stored
            // user, so the email screen works on the restock account.
            intent.putExtra("accountType", C.BUHUOYUAN);
            startActivity(intent);
        });
        //操作指南
        binding.lyOperation.setOnClickListener(view -> {
            Intent intent = new Intent(this, UserGuideActivity.class);
            intent.putExtra("url", "file:///android_asset/userguide.html");
            intent.putExtra("title", "用户指南");
            intent.putExtra("back_content", " ");
            startActivity(intent);
        });
        //意见反馈
        binding.lyFeedback.setOnClickListener(view -> startActivity(new Intent(this, FeedBacBossActivity.class)));
        //关于我们
        binding.lyAboutUs.setOnClickListener(view -> startActivity(new Intent(this, AboutUsActivity.class)));
        //版本更新
        binding.lyVersionUpdate.setOnClickListener(view -> {
            // The progress bar is shown before the request starts and is hidden again by
            // messageOut or requestError, whichever path the response takes.
            binding.proBarUpdate.setVisibility(View.VISIBLE);
            getNewVersion();
        });
        //退出账号
        binding.tvSetsExits.setOnClickListener(view -> {
            // Only the positive button leads to loginOut; the negative button and a cancel just
            // close the dialog and leave the user signed in.
            final MyAlertDialog dialog = new MyAlertDialog(this).builder("0.85").setMsg("确定退出登录吗？");
            dialog.setNegativeButton("取消", v -> dialog.dismiss());
            dialog.setPositiveButton("确定", v -> loginOut(this));
            dialog.setCancelable(true);
            dialog.show();
        });
        //常见问题
        binding.lyProblem.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "ShipPingLog/zs_help_back");
            startActivity(intent);
        });
        //其他
        binding.lyOther.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "otherInfosforSysuser/index");
            // Reads the stored user for this account type and casts it to ManagerInfoModel, then
            // appends its company id as an extra query fragment for the web page.
            intent.putExtra("other", "&id=" + ((ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN)).getCompanyId());
            startActivity(intent);
        });
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.settingToolBar.toolbarText.setText("设置");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buhuo_setting;
    }

    /**
     * 退出账号
     */
    public void onLoginOut(Intent loginIntent) {
        startActivity(loginIntent);
        showToast("退出登录成功");
    }

    /**
     * 是否有新版本升级
     */
    public void hasNewVersion(final String downUrl, final String content) {
        final MyAlertDialog dialog = new MyAlertDialog(this).builder("0.85").setMsg("发现新版本，建议您立即更新！");
        dialog.setNegativeButton("下次再说", v -> dialog.dismiss());
        // From API 23 on, writing external storage needs a runtime grant; when it is missing the
        // download is not started here but resumes in onRequestPermissionsResult once the user
        // allows it.
        dialog.setPositiveButton("立即更新", view -> {
            //6.0以上,申请权限
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, C.REQUEST_CODE_ASK_WRITE);
                } else {//有权限直接下载
                    downloadNewVersion(this);
                }
            } else {//6.0以下,直接下载
                downloadNewVersion(this);
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    /*判断、消息弹出*/
    public void messageOut(boolean loginOut, String message) {
        // The progress bar is hidden on every call; a toast appears only when the message is
        // non-empty, so passing an empty string just hides the bar.
        if (!EmptyUtils.isEmpty(message)) {
            showToast(message);
        }
        binding.proBarUpdate.setVisibility(View.GONE);
    }

    public void requestError() {
        binding.proBarUpdate.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case C.REQUEST_CODE_ASK_WRITE:
                // An empty result array, as from an interrupted request, is treated the same as a
                // denial and only shows the cancel toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadNewVersion(this);
                } else {
                    showToast("取消下载！");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check stops a second unsubscribe when onDestroy has already cleared the field.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }

    /**
     * 获取最新版本
     */
    public void getNewVersion() {
        mCompositeSubscription.add(ApiFactory.getNewVersion(C.VERSIONTYPE)
                .subscribe(new SimpleSubscriber<BaseBossModel<AppVersion>>() {
                    @Override
                    public void call(BaseBossModel<AppVersion> model) {
                        // Only code "200" is checked further. For example, a local version code of
                        // 12 against a server versionInt of 12 reports already up to date, while a
                        // server value of 13 stores the URL and opens the update dialog.
                        if (model.getErrorCode().equals("200")) {
                            if (model.getData() == null) {
                                messageOut(true, "已经是最新版本了");
                                return;
                            }
                            if (TDevice.getVersionCode() >= model.getData().getVersionInt()) {
                                messageOut(true, "已经是最新版本了");
                                return;
                            }
                            // The URL must be stored in the field before the dialog appears,
                            // because downloadNewVersion reads updateUrl rather than the dialog's
                            // parameter.
                            updateUrl = model.getData().getUpdateUrl();
                            hasNewVersion(model.getData().getUpdateUrl(), model.getData().getContent());
                        }
                        // Reached both for a non-200 response and after the update dialog is
                        // shown, so in either case the progress bar is hidden without a toast.
                        messageOut(false, "");
                    }

                    @Override
                    public void error() {
                        ((SettingBuHuoActivity) SettingBuHuoActivity.this.context).runOnUiThread(() -> requestError());
                    }
                }));
    }

    /**
     * 退出登录
     */
    public boolean loginOut(Context context) {
        // Navigates to login, shows a toast, and then clears the stored user. It returns true in
        // every case.
        ActivityManagerUtil.getInstance().goLogin();
        ToastUtils.showShortToastSafe("退出登录成功!");
        SpUtil.setUser((ManagerInfoModel) null);
        return true;
    }

    /**
     * 下载最新app
     */
    public void downloadNewVersion(Context context) {
        // updateUrl starts as an empty string and is filled only by a version check that found a
        // newer build, so this call relies on such a check having run first.
        DownloadService.startService(context, updateUrl);
    }
}
