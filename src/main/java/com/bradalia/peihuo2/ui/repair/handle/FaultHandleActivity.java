/*
 * Shows a repair record passed in as the parcelable "repair_detail" extra, takes a handling result
 * and submits it with the record's id through ApiFactory.handleFault. The complete button follows
 * whether the trimmed result is non-empty. On submit a loading dialog is shown, and on code
 * "10000" a success dialog replaces it. After 500 ms the screen sets RESULT_OK for its caller and
 * finishes. Pending subscriptions are cancelled in onStop, but only when the activity is
 * finishing.
 */
package com.bradalia.peihuo2.ui.repair.handle;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityServiceFaultHandlerBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.RepairDetailInfoModel;
import com.bradalia.peihuo2.util.LoadingUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Description：故障处理
 */
public class FaultHandleActivity extends DataBindingActivity<ActivityServiceFaultHandlerBinding> {

    /**
     * Holds the submit request and the success delay; it is only unsubscribed from onStop once the
     * activity is finishing.
     */
    CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_fault_handler;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.serviceHandlerFaultToolbar.toolbarText.setText("报修处理");
    }

    @Override
    protected void initView() {
        // The record is used without a null check by every label below and by the submit click.
        RepairDetailInfoModel model = getIntent().getParcelableExtra("repair_detail");
        binding.etResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 处理结果不为空时启用完成按钮
                if (!TextUtils.isEmpty(binding.etResult.getText().toString().trim())) {
                    binding.btnComplete.setEnabled(true);
                } else {
                    binding.btnComplete.setEnabled(false);
                }
            }
        });
        binding.tvMachineNum.setText("机器编号：" + model.getMachine_sn());
        binding.tvCompany.setText("所属公司：" + model.getCompany_name());
        binding.tvRouteName.setText("路线名称：" + model.getRoute_name());
        binding.tvPositionName.setText("点位名称：" + model.getPosition_name());
        binding.tvMachineModel.setText("机器型号：" + model.getMachine_model());
        // Joins the primary and secondary fault types with a middle dot, e.g. "故障名称：A·B".
        binding.tvFaultContent.setText("故障名称：" + model.getRepair_pr_type() + "·" + model.getRepair_type());
        binding.tvOperatorName.setText("处理人：" + model.getService_name());
        binding.btnComplete.setOnClickListener(v -> {
            dialog = LoadingUtil.createLoadingDialog(FaultHandleActivity.this, "正在提交...", 0, 0, true);
            dialog.show();
            final String result = binding.etResult.getText().toString().trim();
            // The callback parameter is also named model and shadows the outer record inside
            // call().
            mCompositeSubscription.add(ApiFactory.handleFault(result, model.getId()).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
                @Override
                public void call(BaseBossModel<Object> model) {
                    dialog.dismiss();
                    // A null response gets a generic toast instead of a code check.
                    if (model == null) {
                        showToast("数据异常");
                    } else {
                        if (!"10000".equals(model.getCode())) {
                            showToast(model.getMsg());
                        } else {
                            // The loading dialog was closed above, before the field is
                            // overwritten, because after that it can no longer be reached.
                            dialog = LoadingUtil.createLoadingDialog(FaultHandleActivity.this, "提交成功", 1, 0, false);
                            dialog.show();
                            mCompositeSubscription.add(Observable.just(1).delay(500, TimeUnit.MILLISECONDS)
                                    .subscribe(integer -> {
                                        dialog.dismiss();
                                        // 返回成功结果后关闭本页面
                                        setResult(Activity.RESULT_OK);
                                        finish();
                                    }));
                        }
                    }
                }

                @Override
                public void error() {
                    // Only the loading dialog is closed, so the button stays enabled for another
                    // attempt.
                    dialog.dismiss();
                }
            }));
        });
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When the activity is only stopped and not finishing, the request keeps running, so its
        // result still reaches the dialog when the user comes back.
        if (isFinishing()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
