/*
 * Lets the user enter and confirm a new password, checks it on the device, then asks the presenter
 * to change it by the account type saved in SpUtil. On success it shows a toast, waits half a
 * second on a background thread, opens the login chooser and finishes all activities, so the user
 * signs in again with the new password. Server failures appear as a toast with the returned
 * message.
 */
package com.bradalia.peihuo2.ui.main.fragment.setting.password;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.utils.EmptyUtils;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseActivity;
import com.bradalia.peihuo2.databinding.ActivityPasswordChangeBinding;
import com.bradalia.peihuo2.ui.login_new.LoginChooseActivity;
import com.bradalia.peihuo2.util.SpUtil;

public class PasswordChangeActivity extends BaseActivity<PasswordChangePresenter, ActivityPasswordChangeBinding> implements PasswordChangeContract.View {


    @Override
    protected void initView() {
        binding.tevSure.setOnClickListener(view -> {
            // Length must be 6 to 18 characters inclusive: "abc12" (5 characters) is rejected, and
            // an 18-character entry passes.
            if (binding.edtPwNew.getText().toString().length() < 6 || binding.edtPwNew.getText().toString().length() > 18) {
                showToast("密码长度不能小于6位或者大于18位");
                return;
            }
            if (EmptyUtils.isEmpty(binding.edtPwNew.getText().toString())) {
                showToast("新密码不能为空");
                return;
            }
            if (EmptyUtils.isEmpty(binding.edtPwConfirm.getText().toString())) {
                showToast("确认密码不能为空");
                return;
            }
            // The confirmation must equal the new password exactly, case and spaces included.
            if (!binding.edtPwConfirm.getText().toString().equals(binding.edtPwNew.getText().toString())) {
                showToast("两次新密码输入不一致");
                return;
            }
            // Accounts stored as type C.YUNWEI go to the service-user endpoint; every other type
            // goes through changePassword.
            if (SpUtil.getIntDataByKey("LoginAccountType") == C.YUNWEI) {
                presenter.modifyServiceUserPsd(binding.edtPwNew.getText().toString());
            } else {
                presenter.changePassword(binding.edtPwNew.getText().toString());
            }
        });


    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.passwordToolBar.toolbarText.setText("修改密码");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_change;
    }


    @Override
    public void requestError() {

    }

    @Override
    public void modificationFailed(String message) {
        showToast(message);
    }

    @Override
    public void modificationSuccess() {
        showToast("修改成功,请重新登录");
        new Thread(() -> {
            try {
                // Gives the success toast half a second before the login screen opens and all
                // activities are finished.
                Thread.sleep(500);
                startActivity(new Intent(this, LoginChooseActivity.class));
                activityManager.finishAllActivity();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }).start();

    }


}
