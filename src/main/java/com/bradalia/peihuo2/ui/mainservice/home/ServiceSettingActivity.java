/*
 * Builds the service settings screen, wiring each row of the data-bound layout to an action:
 * logout confirmation, feedback, password change, a customer-service call and a version check. The
 * version check subscribes to an ApiFactory request, compares the returned version number with the
 * installed one and offers a download. The download URL is kept in a field so it survives the
 * storage-permission round trip, and the call flow likewise keeps its intent in a field until the
 * CALL_PHONE result arrives. onRequestPermissionsResult routes both outcomes by request code, and
 * onDestroy unsubscribes the pending request.
 */
package com.bradalia.peihuo2.ui.mainservice.home;

import android.Manifest;
import android.content.Context;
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
import com.blankj.utilcode.utils.AppUtils;
import com.blankj.utilcode.utils.EmptyUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityServiceSettingBinding;
import com.bradalia.peihuo2.model.AppVersion;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.ServiceUserModel;
import com.bradalia.peihuo2.service.DownloadService;
import com.bradalia.peihuo2.ui.main.fragment.setting.password.PasswordChangeActivity;
import com.bradalia.peihuo2.ui.setting_new.feedback.FeedBacBossActivity;
import com.bradalia.peihuo2.util.ActivityManagerUtil;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

import rx.subscriptions.CompositeSubscription;

public class ServiceSettingActivity extends DataBindingActivity<ActivityServiceSettingBinding> {

    /**
     * Holds the version-check subscription so onDestroy can unsubscribe it in one call; Rx also
     * unsubscribes at once anything added after that.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_setting;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.serviceSettingToolbar.toolbarText.setText("设置");
    }

    @Override
    public boolean isNoNeedSwipeBack() {

        return true;
    }

    @Override
    protected void initView() {
        // Logout happens only after the user confirms; the cancel button just dismisses the
        // dialog.
        binding.tvSetsExits.setOnClickListener(view -> {
            MyAlertDialog dialog = new MyAlertDialog(this)
                    .builder("0.85")
                    .setMsg("确定退出登录吗？");
            dialog.setNegativeButton("取消", v -> {
                dialog.dismiss();
            });
            dialog.setPositiveButton("确定", v -> {
                loginOut();
            });
            dialog.setCancelable(true).show();
        });
        binding.tvFeedback.setOnClickListener(view -> {
            startActivity(new Intent(this, FeedBacBossActivity.class));
        });
        binding.tvAboutUs.setOnClickListener(view -> {
            // The same string is both shown in the dialog and dialled by callTel, so changing it
            // here updates both.
            String phoneNumber = "400-123-4567";
            SpannableStringBuilder builder = new SpannableStringBuilder("客服电话\n\n" + phoneNumber);
            MyAlertDialog dialog = new MyAlertDialog(this)
                    .builder("0.85")
                    .setMsg(builder)
                    .setContentTextGravity(Gravity.CENTER)
                    .setPositiveTextColor(0xff448aff)
                    .setNegativeTextColor(0xffaeaeae)
                    .setCancelable(false);
            dialog.setNegativeButton("取消", v -> {
                dialog.dismiss();
            });
            dialog.setPositiveButton("确定", v -> {
                callTel(phoneNumber);
            }).show();
        });
        binding.lyVersionUpdate.setOnClickListener(view -> {
            getNewVersion();
        });
        // Shows the installed version name prefixed with "V", so a name of 2.3.1 becomes "V2.3.1".
        binding.tvVersionName.setText("V" + AppUtils.getAppVersionName(this));
        binding.tvPasswordModify.setOnClickListener(view -> {
            startActivity(new Intent(this, PasswordChangeActivity.class));
        });
    }

    /**
     * Set by callTel before the permission check so that onRequestPermissionsResult can start the
     * same call once CALL_PHONE is granted under request code 1.
     */
    private Intent callIntent;

    public void callTel(String phone) {
        Uri uri = Uri.parse("tel:" + phone);
        callIntent = new Intent(Intent.ACTION_CALL, uri);
        // With the permission already granted the call starts at once; otherwise the method
        // returns and the call is left to the permission callback. Below Android M no request is
        // made, so nothing further happens.
        if (ActivityCompat.checkSelfPermission(ServiceSettingActivity.this,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //申请权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        1);
            }
            return;
        }
        startActivity(callIntent);
    }

    /**
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 pairs with callTel and C.REQUEST_CODE_ASK_WRITE with hasNewVersion. An
        // empty grantResults array, as when the request is interrupted, counts as denied for the
        // call and is ignored for the download.
        switch (requestCode) {
            case 1:
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                } else {
                    Toast.makeText(this, "请打开相关权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case C.REQUEST_CODE_ASK_WRITE:
                if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadNewVersion(this);
                }
                break;
            default:
        }
    }

    /**
     * Set when a newer version is found and read later by downloadNewVersion, which may run from
     * the permission callback after the dialog's click handler has returned.
     */
    String updateUrl;

    public void getNewVersion() {
        mCompositeSubscription.add(ApiFactory.getNewVersion(C.VERSIONTYPE).subscribe(new SimpleSubscriber<BaseBossModel<AppVersion>>() {

            @Override
            public void call(BaseBossModel<AppVersion> appVersionBaseBossModel) {
                // Only an error code of "200" is examined further; any other code falls through to
                // messageOut with an empty message, which just hides the progress bar.
                if (appVersionBaseBossModel.getErrorCode().equals("200")) {
                    if (appVersionBaseBossModel.getData() == null) {
                        messageOut(true, "已经是最新版本了");
                        return;
                    }
                    // An installed code equal to or greater than the server's counts as current:
                    // with 12 installed, a server value of 12 gives the toast, while 13 opens the
                    // update dialog.
                    if (TDevice.getVersionCode() >= appVersionBaseBossModel.getData().getVersionInt()) {
                        messageOut(true, "已经是最新版本了");
                        return;
                    }
                    updateUrl = appVersionBaseBossModel.getData().getUpdateUrl();
                    hasNewVersion(appVersionBaseBossModel.getData().getUpdateUrl(), appVersionBaseBossModel.getData().getContent());
                }
                // Reached after the update dialog is shown or for a non-200 code; the empty
                // message means no toast, so only the progress bar is hidden.
                messageOut(false, "");
            }

            @Override
            public void error() {
                // Posted with runOnUiThread so the view is changed on the main thread whichever
                // thread reports the error.
                runOnUiThread(() -> binding.proBarUpdate.setVisibility(View.GONE));
            }
        }));
    }

    final void hasNewVersion(final String url, String content) {
        MyAlertDialog dialog = new MyAlertDialog(this)
                .builder("0.85")
                .setMsg("发现新版本，建议您立即更新！");
        dialog.setNegativeButton("下次再说", v -> {
            dialog.dismiss();
        });
        dialog.setPositiveButton("立即更新", view -> {
            // Storage permission is requested only on Android M and later. Earlier versions, and M
            // or later with the permission already granted, start the download at once; a later
            // grant starts it from onRequestPermissionsResult instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, C.REQUEST_CODE_ASK_WRITE);
                } else {
                    downloadNewVersion(this);
                }
            } else {
                downloadNewVersion(this);
            }
        }).setCancelable(true).show();
    }


    public void messageOut(boolean result, String message) {
        // An empty message skips the toast; the progress bar is hidden either way.
        if (!EmptyUtils.isEmpty(message)) {
            showToast(message);
        }
        binding.proBarUpdate.setVisibility(View.GONE);
    }

    private void downloadNewVersion(Context mContext) {
        // Uses the updateUrl field rather than an argument, so it must run after getNewVersion has
        // stored a URL.
        DownloadService.startService(mContext, updateUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeSubscription.unsubscribe();
    }

    private void loginOut() {
        // Navigates to login and shows the toast before the stored user is set to null.
        ActivityManagerUtil.getInstance().goLogin();
        ToastUtils.showShortToastSafe("退出登录成功!");
        SpUtil.setUser((ServiceUserModel) null);
    }
}
