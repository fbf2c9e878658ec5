/*
 * Lets the user request a withdrawal of no more than the amount the caller passes in. Each edit of
 * the amount field re-checks it and turns the apply button on or off. Applying sends the stored
 * user's id and name, the saved company id, the typed amount and the caller's id in one request. A
 * success code replaces the form with a completion view whose button closes the screen.
 */
package com.bradalia.peihuo2.ui.mainboss.me.account;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityDrawApplyBinding;
import com.bradalia.peihuo2.model.new_model.AccountInfoModel;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.SysUserInfoModel;
import com.bradalia.peihuo2.ui.WebViewActivity;
import com.bradalia.peihuo2.util.LoadingUtil;
import com.bradalia.peihuo2.util.SpUtil;

import rx.Subscription;

/**
 * 申请提现
 */
public class DrawApplyActivity extends DataBindingActivity<ActivityDrawApplyBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_apply;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("申请提现");
    }

    /**
     * Kept so onStop can cancel the request; pressing apply again replaces it with the newest one.
     */
    private Subscription subscribe;
    private int id;

    @Override
    protected void initView() {
        double canDrawAmount = getIntent().getDoubleExtra("can_draw_amount", 0);

        // When the caller gives no id this falls back to -1, and the request then sends the string
        // -1.
        id = getIntent().getIntExtra("id", -1);

        final String companyId = SpUtil.getStringByKey("companyId");
        binding.tvCanDraw.setText(getString(R.string.account_can_draw, canDrawAmount));
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = binding.etAmount.getText().toString().trim();
                // Stays 0 when parsing fails, an empty field included, so the check below also
                // leaves the button disabled.
                double v = 0.0;
                try {
                    v = Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    binding.btnApply.setEnabled(false);
                    e.printStackTrace();
                }

                // The toast is only a warning; the next line still decides the button state.
                if (v > canDrawAmount) {
                    showToast("提现金额不得大于可提现金额");
                }
                // Enabled only from 100 up to the available amount, e.g. with 250 available, 120
                // enables it while 50 and 300 disable it.
                binding.btnApply.setEnabled(v <= canDrawAmount && v > 0 && v >= 100d);
            }
        });
        // Fills in the full amount as Java prints a double, e.g. 250.0, which the watcher above
        // then parses and checks.
        binding.tvDrawAll.setOnClickListener(view -> binding.etAmount.setText("" + canDrawAmount));
        binding.btnApply.setOnClickListener(view -> {
            Dialog loadingDialog = LoadingUtil.createLoadingDialog(this, "正在提交...", 0, 0, true);
            loadingDialog.show();

            String amount = binding.etAmount.getText().toString().trim();
            SysUserInfoModel user = (SysUserInfoModel) SpUtil.getUser(C.JINGXIAOSHANG);
            subscribe = ApiFactory.apply(user.getId(), user.getName(), companyId, amount, id + "")
                    .subscribe(new SimpleSubscriber<BaseBossModel<AccountInfoModel>>() {

                        @Override
                        public void call(BaseBossModel<AccountInfoModel> model) {
                            // A null result only closes the dialog, leaving the form unchanged and
                            // showing no message.
                            if (model == null) {
                                loadingDialog.dismiss();
                                return;
                            }
                            // Only code 10000 counts as success; any other code shows the server
                            // message and keeps the form for another try.
                            if (!"10000".equals(model.getCode())) {
                                showToast(model.getMsg());
                                loadingDialog.dismiss();
                            } else {
                                loadingDialog.dismiss();
                                binding.tvComplete.setVisibility(View.VISIBLE);
                                binding.tvSuccess.setVisibility(View.VISIBLE);
                                binding.llContent.setVisibility(View.GONE);
                            }
                        }
                    });
        });
        binding.tvComplete.setOnClickListener(view -> finish());
        binding.tvCanDraw.setOnClickListener(view -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", "/static/repair/Withdraw.html");
            startActivity(intent);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels only when the activity is finishing, so a pending request keeps running while
        // the screen is merely in the background.
        if (isFinishing() && subscribe != null) {
            subscribe.unsubscribe();
        }
    }
}
