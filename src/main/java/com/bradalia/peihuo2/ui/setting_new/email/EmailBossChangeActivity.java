/*
 * Lets the logged-in user replace their email address. The screen shows the address cached for the
 * current account type and passes a new one to the presenter only after it passes a format check.
 * The presenter reports back through changeResult, which always shows the server message and
 * closes the screen only on success.
 */
package com.bradalia.peihuo2.ui.setting_new.email;

import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.RegexUtils;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.BaseActivity;
import com.bradalia.peihuo2.databinding.ActivityNewEmailBinding;
import com.bradalia.peihuo2.model.new_model.ManagerInfoModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.util.SpUtil;

/**
 * desc  : 邮箱修改页面
 */

public class EmailBossChangeActivity extends BaseActivity<EmailBossChangePresenter, ActivityNewEmailBinding> implements EmailBossChangeContract.View {

    @Override
    protected void initView() {
        binding.tevSure.setOnClickListener(v -> {
            String mail = binding.edtEmail.getText().toString();
            // Addresses that fail the format check never reach the presenter, so no request is
            // sent for them.
            if (RegexUtils.isEmail(mail)) {
                presenter.okClick(mail);
            } else {
                showToast("请输入正确的邮箱");
            }
        });
        // The stored login type picks which cached user model to read. Any value other than
        // C.BUHUOYUAN is read as the C.JINGXIAOSHANG model, and each cast assumes the cached user
        // has the matching class.
        int accountType = SpUtil.getIntDataByKey("LoginAccountType");
        LogUtils.d("accountType is: " + accountType);
        if (accountType == C.BUHUOYUAN) {    //1: manager
            ManagerInfoModel infoModel = (ManagerInfoModel) SpUtil.getUser(C.BUHUOYUAN);
            binding.tevEmail.setText(infoModel.getManagerEmail());
        } else {
            SysUserInfoModel infoModel = (SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG);
            binding.tevEmail.setText(infoModel.getEmail());
        }
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.emailToolBar.toolbarText.setText("邮箱");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_email;
    }

    @Override
    public void changeResult(boolean isSuccess, String message) {
        showToast(message);
        // On failure the screen stays open so the user can correct the address.
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void requestError() {

    }
}
