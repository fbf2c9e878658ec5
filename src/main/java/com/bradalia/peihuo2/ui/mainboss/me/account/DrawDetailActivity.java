/*
 * Loads one withdrawal record by the draw_id extra and shows it as a text summary above a step
 * timeline. A result with code 10000 has its bank card number masked and its amounts formatted
 * with the yuan string resource. setUpTimeLine then maps the drawing status onto the step labels
 * and times. The subscription is cancelled only when the activity finishes.
 */
package com.bradalia.peihuo2.ui.mainboss.me.account;

import android.view.View;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityDrawDetailBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.DrawDetailModel;

import rx.Subscription;

/**
 * 提现详情
 */
public class DrawDetailActivity extends DataBindingActivity<ActivityDrawDetailBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_detail;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.toolbar.toolbarText.setText("提现详情");
    }

    private Subscription subscribe;

    @Override
    protected void initView() {
        // Defaults to 0 when the extra is missing, and that id is still requested.
        long id = getIntent().getLongExtra("draw_id", 0);
        subscribe = ApiFactory.getDrawDetail(id)
                .subscribe(new SimpleSubscriber<BaseBossModel<DrawDetailModel>>() {
                    @Override
                    public void call(BaseBossModel<DrawDetailModel> model) {
                        // A null result is ignored, so the screen stays unfilled.
                        if (model == null)return;
                        if (!"10000".equals(model.getCode())) {
                            showToast(model.getMsg());
                        } else {
                            DrawDetailModel data = model.getData();
                            String bankSn = data.getBankSn();
                            String bankSnFinal = null;
                            try {
                                // Keeps the first four and last four characters and replaces the
                                // rest with stars, e.g. a 16-digit number becomes four digits,
                                // eight stars and four digits.
                                bankSnFinal = bankSn.substring(0, 4);

                                // Runs length minus 8 times, and not at all for numbers of eight
                                // characters or fewer.
                                for (int i = 0; i < bankSn.length() - 8; i++) {
                                    bankSnFinal += "*";
                                }
                                bankSnFinal += bankSn.substring(bankSn.length() - 4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            binding.tvDetail.setText("提现公司：" + data.getCompanyName() +
                                    "\n分账公司：" + data.getKidCompanyName() +
                                    "\n提现人：" + data.getUserName() +
                                    "\n提现银行卡：" + bankSnFinal +
                                    "\n您的提现金额：" + getString(R.string.yuan, data.getDrawingFee2Y()) +
                                    "\n提现手续费：" + getString(R.string.yuan, data.getCommision2Y()) +
                                    "\n分账金额：" + getString(R.string.yuan, data.getSplitFee2Y()) +
                                    "\n预计到账金额：" + getString(R.string.yuan, data.getActualFee2Y()));
                            setUpTimeLine(data);
                        }
                    }
                });
    }

    /**
     * 设置进度条
     */
    private void setUpTimeLine(DrawDetailModel data) {
        binding.tvApplyTime.setText(data.getDrawingTime());
        binding.tvStep2Time.setText(data.getCheckTime());
        // Statuses outside 0 to 5 match no case and leave the step-two status text unchanged.
        switch (data.getDrawingStatus()) {
            case 0:
                binding.tvStep2Status.setText("财务审核中");
                break;
            case 1:
                binding.tvStep2Status.setText("财务审核通过");
                break;
            case 2:
                binding.tvStep2Status.setText("财务审核拒绝");
                binding.tvStep2Time.setText(data.getCheckTime());
                // Only a rejection shows the record's remark, as the reason for the refusal.
                binding.declineDesc.setVisibility(View.VISIBLE);
                binding.declineDesc.setText(data.getRemark());
                break;
            case 3:
            case 4:
            case 5:
                // Statuses 3 to 5 mean the review passed and the bank step has run, so the third
                // step and its connecting line are shown.
                binding.llStep3.setVisibility(View.VISIBLE);
                String[] status = {"银行打款成功", "银行打款失败", "银行打款成功，分账失败"};
                binding.tvStep2Status.setText("财务审核通过");
                binding.viewLineStep2.setVisibility(View.VISIBLE);
                // Subtracting 3 maps statuses 3, 4 and 5 to indexes 0, 1 and 2 of the array above,
                // e.g. status 4 picks the second label.
                binding.tvStep3Status.setText(status[(data.getDrawingStatus() - 3)]);
                binding.tvStep3Time.setText(data.getRemitTime());
                break;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing() && subscribe != null) {
            subscribe.unsubscribe();
        }
    }
}
