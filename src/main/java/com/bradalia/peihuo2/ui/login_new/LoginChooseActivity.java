/*
 * Shows three account-type buttons; a tap stores its type under "LoginAccountType" in SpUtil,
 * which ForgotPasswordActivity later reads to choose its endpoints, then opens LoginNewActivity.
 */
package com.bradalia.peihuo2.ui.login_new;

import android.content.Intent;

import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.databinding.ActivityLoginChooseBinding;
import com.bradalia.peihuo2.util.SpUtil;

/**
 * @des 登录选择页面
 **/

public class LoginChooseActivity extends DataBindingActivity<ActivityLoginChooseBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_choose;
    }

    @Override
    protected void initView() {
        C.isFrist = true;
        binding.ivJingxiaoshang.setOnClickListener(v -> {
                    SpUtil.setDataByKey("LoginAccountType", C.JINGXIAOSHANG);//0  经销商账号
                    goLogin();
                }
        );
        binding.ivBuhuoyuan.setOnClickListener(v -> {
            SpUtil.setDataByKey("LoginAccountType", C.BUHUOYUAN);//1  店长账号
            goLogin();
        });
        binding.ivOperator.setOnClickListener(v -> {
            SpUtil.setDataByKey("LoginAccountType", C.YUNWEI);//2  操作员账号
            goLogin();
        });
    }

    /**
     * Opens the login screen and passes this activity to activityManager.saveActivity; each click
     * handler writes the account type before calling this.
     */
    private void goLogin() {
        startActivity(new Intent(LoginChooseActivity.this, LoginNewActivity.class));
        activityManager.saveActivity(this);
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }
}
