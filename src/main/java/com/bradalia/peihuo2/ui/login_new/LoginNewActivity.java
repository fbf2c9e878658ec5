/*
 * Login screen that prefills the last user name for the saved account type, checks the typed
 * password and name, and passes them to LoginNewPresenter. The presenter calls back showDialog(-1,
 * false) to show a loading dialog, then either requestError or showDialog(type, true). On success
 * a background thread waits 500 ms, clears the dialog and calls loginSuccess, which opens the main
 * screen for that type and finishes this one. The single dialog field is shared by showDialog,
 * requestError, onDestroy and that thread.
 */
package com.bradalia.peihuo2.ui.login_new;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseActivity;
import com.bradalia.peihuo2.databinding.ActivityLoginNewBinding;
import com.bradalia.peihuo2.ui.main.MainActivity;
import com.bradalia.peihuo2.ui.main.fragment.setting.UserGuideActivity;
import com.bradalia.peihuo2.ui.mainboss.MainBossActivity;
import com.bradalia.peihuo2.ui.mainservice.MainServiceActivity;
import com.bradalia.peihuo2.util.LoadingUtil;
import com.bradalia.peihuo2.util.SpUtil;

public class LoginNewActivity extends BaseActivity<LoginNewPresenter, ActivityLoginNewBinding>
        implements LoginNewContract.View {
    /**
     * Only one dialog is kept: each showDialog call cancels the one still showing before it
     * replaces the field.
     */
    private Dialog dialog;   // 登录提示框

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void initView() {
        // The keys read here are the same ones LoginNewPresenter.login writes, so the name from
        // the last attempt of this account type is shown; any type other than the first two
        // constants uses the YUNWEI key.
        if (SpUtil.getIntDataByKey("LoginAccountType") == C.JINGXIAOSHANG) {
            binding.etLoginName.setText(SpUtil.getStringByKey("JINGXIAOSHANG"));
        } else if (SpUtil.getIntDataByKey("LoginAccountType") == C.BUHUOYUAN) {
            binding.etLoginName.setText(SpUtil.getStringByKey("BUHUOYUAN"));
        } else {
            binding.etLoginName.setText(SpUtil.getStringByKey("YUNWEI"));
        }

        binding.tvLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLogin();  // 处理登录请求
            }
        });

        binding.tvDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginNewActivity.this, UserGuideActivity.class);
                // The agreement page is a bundled asset opened by file URL; UserGuideActivity gets
                // the URL, title and back text as extras.
                intent.putExtra("url", "file:///android_asset/agreement.html");
                intent.putExtra("title", "用户协议");
                intent.putExtra("back_content", " ");
                startActivity(intent);
            }
        });

        // The editor action on the name field moves focus to the password field, and returning
        // true consumes the action.
        binding.etLoginName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                binding.etLoginName.clearFocus();
                binding.etLoginPwd.requestFocus();
                binding.etLoginPwd.setFocusable(true);
                binding.etLoginPwd.setFocusableInTouchMode(true);
                return true;
            }
        });

        // The editor action on the password field submits the login; returning false lets the
        // default action handling still run.
        binding.etLoginPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                doLogin();  // 处理登录请求
                return false;
            }
        });

        binding.tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginNewActivity.this, ForgotPasswordActivity.class));
            }
        });
    }

    // 处理登录请求
    private void doLogin() {
        String username = binding.etLoginName.getText().toString();// 用户名
        String password = binding.etLoginPwd.getText().toString();// 密码
        // Bounds are inclusive, so 6 to 18 characters pass; for example a 5- or 19-character
        // password is rejected here before the empty checks below run.
        if (password.length() < 6 || password.length() > 18){
            showMessage("密码长度不能小于6位或者大于18位");
            return;
        }

        String warnMsg = "";
        // Only the first failing field's message is shown, because the name is checked before the
        // password.
        if (TextUtils.isEmpty(username)) {
            warnMsg = "用户名不能为空!";
        } else if (TextUtils.isEmpty(password)) {
            warnMsg = "密码不能为空!";
        }

        // 检验输入的用户名密码是否合法
        if (!TextUtils.isEmpty(warnMsg)) {
            showMessage(warnMsg);
        } else {
            presenter.login(username, password); // 开始登录请求
        }
    }

    /**
     * accountType is the value the presenter passed to showDialog, and it picks which main screen
     * is started.
     */
    public void loginSuccess(int accountType) {
        if (accountType == C.JINGXIAOSHANG) {
            // 登录成功后跳转至BOSS版主页面
            startActivity(new Intent(LoginNewActivity.this, MainBossActivity.class));
        } else if (accountType == C.BUHUOYUAN) {
            // 登录成功后跳转至主页面
            startActivity(new Intent(LoginNewActivity.this, MainActivity.class));
        } else {
            // 登录成功后跳转至运维主页面
            startActivity(new Intent(LoginNewActivity.this, MainServiceActivity.class));
        }

        activityManager.popSaveActivity();
        // Finishing removes the login screen, so pressing back on the main screen does not return
        // here.
        finish();
    }

    // 显示登录中或登录成功提示框，成功时稍后跳转
    @Override
    public void showDialog(final int accountType, boolean ifHide) {
        // ifHide true is the success path, which shows the success dialog and schedules
        // navigation; false shows the loading dialog while the request runs.
        if (ifHide) {
            if ((dialog != null) && dialog.isShowing()) {
                dialog.cancel();
            }
            dialog = LoadingUtil.createLoadingDialog(LoginNewActivity.this, "登录成功！", 1, 0, false);
            dialog.show();

            // The 500 ms sleep runs off the main thread, so the success dialog stays visible
            // without blocking the UI before the screen changes.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(500);
                        if ((dialog != null) && dialog.isShowing()) {
                            dialog.cancel();    // 隐藏对话框
                            // Nulling the field makes requestError and onDestroy skip this dialog
                            // afterwards.
                            dialog = null;
                        }

                        loginSuccess(accountType);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } else {
            if ((dialog != null) && dialog.isShowing()) {
                dialog.cancel();
            }
            dialog = LoadingUtil.createLoadingDialog(LoginNewActivity.this, "正在登录...", 0, 0, true);
            dialog.show();
        }
    }

    // 显示错误信息
    @Override
    public void showMessage(String msg) {
        showToast(msg); // 显示错误信息
    }

    // 请求错误，隐藏对话框
    @Override
    public void requestError() {
        // The dialog is cancelled but the reference is kept; the next showDialog call replaces it.
        if ((dialog != null) && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    // 登录页不需要滑动返回
    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A dialog that is still showing is cancelled here so it does not outlive the activity.
        if ((dialog != null) && dialog.isShowing()) {
            dialog.cancel();    // 隐藏对话框
        }
    }
}
