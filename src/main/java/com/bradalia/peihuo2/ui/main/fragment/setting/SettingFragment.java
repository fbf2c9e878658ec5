/*
 * Settings screen: each row opens another screen or page through an Intent, and the update and
 * logout rows go through SettingPresenter. A version check shows a progress bar, and the presenter
 * later answers with hasNewVersion, messageOut or requestError. messageOut and requestError hide
 * the bar again. Downloading an update on Android M and above first asks for write-storage
 * permission, and onRequestPermissionsResult then starts the download.
 */
package com.bradalia.peihuo2.ui.main.fragment.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.blankj.utilcode.utils.EmptyUtils;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseFragment;
import com.bradalia.peihuo2.databinding.ActivitySettingBinding;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.password.PasswordChangeActivity;
import com.bradalia.peihuo2.ui.setting_new.email.EmailBossChangeActivity;
import com.bradalia.peihuo2.ui.setting_new.feedback.FeedBacBossActivity;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.view.widget.MyAlertDialog;

public class SettingFragment extends BaseFragment<SettingPresenter, ActivitySettingBinding> implements SettingContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        binding.lyPassword.setOnClickListener(v->{
            startActivity(new Intent(getContext(), PasswordChangeActivity.class));
        });

        binding.lyEmail.setOnClickListener(v->{
            Intent intent = new Intent(getContext(), EmailBossChangeActivity.class);
            // The account type tells the email screen which stored user to work with.
            intent.putExtra("accountType",C.BUHUOYUAN);
            startActivity(intent);
        });

        binding.lyOperation.setOnClickListener(v->{
            Intent intent = new Intent(getContext(), UserGuideActivity.class);
            intent.putExtra("url", "file:///android_asset/userguide.html");
            intent.putExtra("title", "用户指南");
            intent.putExtra("back_content", " ");
            startActivity(intent);
        });

        binding.lyFeedback.setOnClickListener(v->{
            startActivity(new Intent(getContext(), FeedBacBossActivity.class));
        });

        binding.lyAboutUs.setOnClickListener(v->{
            startActivity(new Intent(getContext(),AboutUsActivity.class));
        });

        //检查更新
        binding.lyVersionUpdate.setOnClickListener(v->{
            // The bar stays visible until the presenter calls messageOut or requestError, which
            // both hide it.
            binding.proBarUpdate.setVisibility(View.VISIBLE);
            presenter.getNewVersion();
        });

        binding.tvSetsExits.setOnClickListener(v -> {
            // Logout only runs after the user confirms in this dialog.
            MyAlertDialog exitDialog = new MyAlertDialog(getContext()).builder("0.85")
                    .setMsg("确定退出登录吗？");
            exitDialog.setNegativeButton("取消", button -> exitDialog.dismiss());
            exitDialog.setPositiveButton("确定", button -> {
                // On success the presenter hands back the Intent to open through onLoginOut.
                presenter.loginOut(getContext());
            });
            exitDialog.setCancelable(true);
            exitDialog.show();
        });
        binding.lyProblem.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            // This is a relative path that WebViewActivity resolves, unlike the asset URLs used
            // for the guide pages.
            intent.putExtra("url", "ShipPingLog/zs_help_back");
            startActivity(intent);
        });
        binding.lyOther.setOnClickListener(v -> {
            Intent i = new Intent(getActivity(), WebViewActivity.class);
            i.putExtra("url", "otherInfosforSysuser/index");
            // The stored user for the BUHUOYUAN account type is cast to ManagerInfoModel to read
            // the company id.
            ManagerInfoModel managerInfoModel = (ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN);
            // The id goes in as an extra query fragment that is appended to the page path.
            i.putExtra("other", "&id=" + managerInfoModel.getCompanyId());
            startActivity(i);
        });

    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.settingToolBar.toolbarText.setText("设置");
    }

    @Override
    public void onLoginOut(Intent intent) {
        startActivity(intent);
        showToast("退出登录成功");
    }

    @Override
    public void hasNewVersion(String downUrl, String content) {
        MyAlertDialog exitDialog = new MyAlertDialog(getContext()).builder("0.85")
                .setMsg("发现新版本，建议您立即更新！");
        exitDialog.setNegativeButton("下次再说", button -> exitDialog.dismiss());
        exitDialog.setPositiveButton("立即更新", button -> {
            // Runtime permission checks only apply from Android M upward, so older versions
            // download at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The answer comes back in onRequestPermissionsResult with this same request
                    // code, and the download starts there.
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, C.REQUEST_CODE_ASK_WRITE);
                } else {
                    presenter.downloadNewVersion(getContext());
                }
            } else {
                presenter.downloadNewVersion(getContext());
            }
        });
        exitDialog.setCancelable(true);
        exitDialog.show();
    }

    @Override
    public void messageOut(boolean flag, String msg) {
        // An empty message shows no toast, but the progress bar is still hidden below.
        if(!EmptyUtils.isEmpty(msg)) {
            showToast(msg);
        }
        binding.proBarUpdate.setVisibility(View.GONE);
    }

    @Override
    public void requestError() {
        binding.proBarUpdate.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case C.REQUEST_CODE_ASK_WRITE:
                // grantResults can be empty when the request is interrupted, so its length is
                // checked before reading the first entry.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //允许权限，下载最新版本
                    presenter.downloadNewVersion(getContext());
                } else {
                    showToast("取消下载！");
                }
                break;
            default:
                // Other request codes are passed on to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

}
