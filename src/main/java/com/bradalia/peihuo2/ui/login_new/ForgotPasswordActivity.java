/*
 * Lets a user reset a forgotten password in two steps: request a verification code for the typed
 * account, then submit that code with a new password. Both steps pick one of three server calls by
 * the "LoginAccountType" int stored in SpUtil, so that value has to be written before this screen
 * opens. Each request is added to mCompositeSubscription, which onDestroy unsubscribes. A
 * successful code request starts mTimeCountUtil and shows a popup built from the server message.
 */
package com.bradalia.peihuo2.ui.login_new;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.C;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityForgotPasswordBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.util.SpUtil;
import com.bradalia.peihuo2.util.TDevice;
import com.bradalia.peihuo2.util.TimeCountUtil;
import com.bradalia.peihuo2.view.widget.CustomPopWindow;

import rx.subscriptions.CompositeSubscription;

/**
 * @描述 忘记密码
 */
public class ForgotPasswordActivity extends DataBindingActivity<ActivityForgotPasswordBinding> {

    /**
     * Holds every in-flight request so they can all be cancelled together in onDestroy; it is set
     * to null there, so nothing can be added to it after destruction.
     */
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    TimeCountUtil mTimeCountUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void initView() {
        // Built here around the get-code button; it is started only after the server confirms a
        // code was sent, and cancelled in onDestroy.
        mTimeCountUtil = new TimeCountUtil(binding.tvGetCode, 45000, 1000);
        binding.tvGetCode.setOnClickListener(v -> {
            if (binding.etAccount.getText().toString().equals("")) {
                showToast("请输入用户名获取验证码!");
            } else {
                // Disabling the button before the request stops repeated taps from sending several
                // codes; every failure path in sendCode turns it back on, while success leaves it
                // off.
                binding.tvGetCode.setEnabled(false);
                sendCode();
            }
        });

        // Checks run in a fixed order and stop at the first problem: empty account, empty code,
        // empty password, mismatch with the repeat field, then length.
        binding.tvLoginBtn.setOnClickListener(v -> {
            if (binding.etAccount.getText().toString().equals("")) {
                showToast("用户名不能为空");
            } else if (binding.etCode.getText().toString().equals("")) {
                showToast("验证码不能为空");
            } else if (binding.etPassword.getText().toString().equals("")) {
                showToast("新密码不能为空");
            } else {
                if(!binding.etPassword.getText().toString().equals(binding.etPasswordAgain.getText().toString())){
                    showToast("两次密码不一致");
                }else {
                    // The accepted length is 6 to 18 characters inclusive: a 5- or 19-character
                    // password is rejected, while 6 or 18 passes.
                    if (binding.etPassword.getText().toString().length() < 6 || binding.etPassword.getText().toString().length() > 18) {
                        showToast("密码长度不能小于六位");
                    } else {
                        resetPassword();
                    }
                }
            }
        });
    }

    /**
     * 重置密码
     */
    private void resetPassword() {

        // Branches on the account type saved by LoginChooseActivity. The two named types report
        // success as error code "200" with text in getErrMessage. Every other stored value,
        // including any default, uses the third endpoint, whose success code is "10000" with text
        // in getMsg.
        if (SpUtil.getIntDataByKey("LoginAccountType") == C.JINGXIAOSHANG) {//经销商账号
            mCompositeSubscription.add(ApiFactory.modifyPassword(binding.etAccount.getText().toString(), binding.etPassword.getText().toString(), binding.etCode.getText().toString()).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                @Override
                public void call(BaseBossModel<Object> model) {
                    // The server message is shown in both outcomes; only success closes the
                    // screen.
                    if (model.getErrorCode().equals("200")) {
                        showToast(model.getErrMessage());
                        finish();
                    } else {
                        showToast(model.getErrMessage());
                    }
                }
            }));
        } else if (SpUtil.getIntDataByKey("LoginAccountType") == C.BUHUOYUAN) {//店长账号
            mCompositeSubscription.add(ApiFactory.modifyPasswordManager(binding.etAccount.getText().toString(), binding.etPassword.getText().toString(), binding.etCode.getText().toString()).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                @Override
                public void call(BaseBossModel<Object> model) {
                    if (model.getErrorCode().equals("200")) {
                        showToast(model.getErrMessage());
                        finish();
                    } else {
                        showToast(model.getErrMessage());
                    }
                }
            }));
        } else {//操作员账号
            // The new password is passed for both password arguments; the repeat field was already
            // checked equal in initView.
            mCompositeSubscription.add(ApiFactory.forgetServicePsd(binding.etAccount.getText().toString(), binding.etPassword.getText().toString(), binding.etPassword.getText().toString(), binding.etCode.getText().toString()).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                @Override
                public void call(BaseBossModel<Object> model) {
                    if ("10000".equals(model.getCode())) {
                        showToast(model.getMsg());
                        finish();
                    } else {
                        showToast(model.getMsg());
                    }
                }
            }));
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        // Uses the same account-type switch as resetPassword, so the code request and the reset go
        // to matching endpoints as long as the stored type does not change in between.
        if (SpUtil.getIntDataByKey("LoginAccountType") == C.JINGXIAOSHANG) {//经销商账号
            mCompositeSubscription.add(
                    ApiFactory.sendCode(binding.etAccount.getText().toString()).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {

                        @Override
                        public void call(BaseBossModel<Object> model) {
                            if (model.getErrorCode().equals("200")) {
                                String temp = model.getErrMessage();
                                // Masks part of the message: chars 0–7 stay as line one, a newline
                                // follows, then chars 8–10, then "****" in place of chars 11–14,
                                // then everything from 15 on. A 19-character message yields 20
                                // characters. A message shorter than 15 characters makes substring
                                // throw.
                                String str = temp.substring(0, 8) + "\n" + temp.substring(8, 11) + "****" + temp.substring(15);
                                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff333333);
                                // The first 8 characters, which are line one, are dark grey, and
                                // indexes 8 to 20 are blue. Ending the span at 20 needs str to be
                                // at least 20 characters long, which means a message of at least
                                // 19.
                                builder.setSpan(colorSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xff448aff);
                                builder.setSpan(colorSpan2, 8, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // The countdown starts only here, after the server confirms the
                                // send.
                                mTimeCountUtil.start();
                                View view = LayoutInflater.from(context).inflate(R.layout.pop_forgot, null);
                                TextView tv = view.findViewById(R.id.tv_content);
                                tv.setText(builder);
                                // The popup is 200 dp square, dims the rest of the screen to half
                                // alpha and is centred over llContent.
                                CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(context).enableBackgroundDark(true).setBgDarkAlpha(0.5f)
                                        .setView(view)
                                        .size(TDevice.dp2px(context, 200), TDevice.dp2px(context, 200))
                                        .create();
                                popupWindow.showAtLocation(binding.llContent, Gravity.CENTER, 0, 0)
                                        .setIsShowing(true);
                            } else {
                                showToast(model.getErrMessage());
                                // Re-enabled so the user can try again after a rejected request.
                                binding.tvGetCode.setEnabled(true);
                            }
                        }

                        @Override
                        public void error() {
                            // Posted through runOnUiThread so the button changes on the UI thread,
                            // whichever thread delivers the error.
                            runOnUiThread(() -> binding.tvGetCode.setEnabled(true));
                        }
                    })
            );
        } else if (SpUtil.getIntDataByKey("LoginAccountType") == C.BUHUOYUAN) {//店长账号
            mCompositeSubscription.add(
                    ApiFactory.sendCodeManager(binding.etAccount.getText().toString()).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                        @Override
                        public void call(BaseBossModel<Object> model) {
                            if (model.getErrorCode().equals("200")) {
                                String temp = model.getErrMessage();
                                String str = temp.substring(0, 8) + "\n" + temp.substring(8, 11) + "****" + temp.substring(15);
                                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff333333);
                                builder.setSpan(colorSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xff448aff);
                                // Here the blue span starts at 9, just after the newline, instead
                                // of at 8 as in the first branch.
                                builder.setSpan(colorSpan2, 9, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mTimeCountUtil.start();
                                View view = LayoutInflater.from(context).inflate(R.layout.pop_forgot, null);
                                TextView tv = view.findViewById(R.id.tv_content);
                                tv.setText(builder);
                                CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(context).enableBackgroundDark(true).setBgDarkAlpha(0.5f)
                                        .setView(view)
                                        .size(TDevice.dp2px(context, 200), TDevice.dp2px(context, 200))
                                        .create();
                                popupWindow.showAtLocation(binding.llContent, Gravity.CENTER, 0, 0)
                                        .setIsShowing(true);
                            } else {
                                showToast(model.getErrMessage());
                                binding.tvGetCode.setEnabled(true);
                            }
                        }

                        @Override
                        public void error() {
                            runOnUiThread(() -> binding.tvGetCode.setEnabled(true));
                        }
                    })
            );
        } else {
            // Covers every type other than the two above; this response is typed
            // BaseBossModel<String> and is read through getCode "10000" and getMsg.
            mCompositeSubscription.add(
                    ApiFactory.getServiceCode(binding.etAccount.getText().toString()).subscribe(new SimpleSubscriber<BaseBossModel<String>>() {
                        @Override
                        public void call(BaseBossModel<String> model) {
                            if ("10000".equals(model.getCode())) {
                                String temp = model.getMsg();
                                // The same masking as the other branches, applied to getMsg.
                                String str = temp.substring(0, 8) + "\n" + temp.substring(8, 11) + "****" + temp.substring(15);
                                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xff333333);
                                builder.setSpan(colorSpan, 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xff448aff);
                                builder.setSpan(colorSpan2, 9, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                mTimeCountUtil.start();
                                View view = LayoutInflater.from(context).inflate(R.layout.pop_forgot, null);
                                TextView tv = view.findViewById(R.id.tv_content);
                                tv.setText(builder);
                                CustomPopWindow popupWindow = new CustomPopWindow.PopupWindowBuilder(context).enableBackgroundDark(true).setBgDarkAlpha(0.5f)
                                        .setView(view)
                                        .size(TDevice.dp2px(context, 200), TDevice.dp2px(context, 200))
                                        .create();
                                popupWindow.showAtLocation(binding.llContent, Gravity.CENTER, 0, 0)
                                        .setIsShowing(true);
                            } else {
                                showToast(model.getMsg());
                                binding.tvGetCode.setEnabled(true);
                            }
                        }

                        @Override
                        public void error() {
                            runOnUiThread(() -> binding.tvGetCode.setEnabled(true));
                        }
                    })
            );
        }
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        // Sets the title on the included toolbar after the base setup.
        binding.toolbarForgot.toolbarText.setText("忘记密码");
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing drops pending callbacks so no late response touches this finished
        // activity's views; the null check skips the step if the field was already cleared.
        super.onDestroy();
        mTimeCountUtil.cancel();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription = null;
        }
    }
}
