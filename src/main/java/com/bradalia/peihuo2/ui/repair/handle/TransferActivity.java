/*
 * Lets the user hand a fault over to its supplier: the supplier name and fault id arrive as intent
 * extras, the user types an assignee name and phone and picks one of two options. check() enables
 * the transfer button only when both fields are non-empty and the first option is shown, and the
 * three text watchers rerun it on every change. Pressing the button shows a loading dialog and
 * calls transfer, which on success sends the broadcast ServiceMachineSelectActivity listens for,
 * shows a completion dialog and finishes after half a second. Requests and timers share one
 * CompositeSubscription released in onStop once the activity is finishing.
 */
package com.bradalia.peihuo2.ui.repair.handle;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.apt.ApiFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.base.dialog.AwesomeDialog;
import com.bradalia.peihuo2.base.dialog.BaseAwesomeDialog;
import com.bradalia.peihuo2.base.dialog.ViewConvertListener;
import com.bradalia.peihuo2.base.dialog.ViewHolder;
import com.bradalia.peihuo2.databinding.ActivityFaultTransferBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.TrueFalseModel;
import com.bradalia.peihuo2.util.LoadingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TransferActivity extends DataBindingActivity<ActivityFaultTransferBinding> implements TextWatcher {
    CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private OptionsPickerView<Object> pvCustomOptions;
    /**
     * Shared by the loading dialog from the button and the completion dialog in transfer; the
     * success path replaces the first with the second, so the delayed dismiss closes the
     * completion dialog.
     */
    Dialog dialog;

    @Override
    protected void initView() {
        String providerName = getIntent().getStringExtra("machine_brand");
        // Falls back to -1 when the extra is absent, and that value is still sent with the
        // transfer.
        long faultId = getIntent().getLongExtra("id", -1);

        // Raw List so the picker, typed OptionsPickerView<Object>, accepts it; order matters
        // because the selected index reads back from it, position 0 being the option check
        // requires.
        List trueFalseModelList = new ArrayList<>();
        trueFalseModelList.add(new TrueFalseModel("是"));
        trueFalseModelList.add(new TrueFalseModel("否"));


        binding.tvProvider.setText("供货商名称：" + providerName);


        binding.etAssign.addTextChangedListener(this);
        binding.etAssignPhone.addTextChangedListener(this);
        // Watching the picked-option view means setting its text reruns check, so the button
        // follows each picker choice.
        binding.tvIsContract.addTextChangedListener(this);

        binding.rlSelectedIsContact.setOnClickListener(view -> {
            // A new picker is built on every tap, and the callback receives the selected position
            // in options1.
            pvCustomOptions = new OptionsPickerBuilder(TransferActivity.this, (options1, option2, options3, v) -> {
                //返回的分别是三个级别的选中位置
                TrueFalseModel trueFalseModel = (TrueFalseModel) trueFalseModelList.get(options1);

                // Choosing the second option shows a reminder dialog; the setText below then makes
                // check disable the button, since only the first option passes.
                if ("否".equals(trueFalseModel.getPickerViewText())) {
                    showCallTipDialog();
                } else {
                    check();
                }
                binding.tvIsContract.setText(trueFalseModel.getPickerViewText());
            }).setTitleText("请选择")
                    .setContentTextSize(20)
                    .build();


            pvCustomOptions.setPicker(trueFalseModelList);//添加数据
            pvCustomOptions.show();
        });


        binding.btnTransfer.setOnClickListener(v -> {
            dialog = LoadingUtil.createLoadingDialog(TransferActivity.this, "正在提交...", 0, 0, true);
            dialog.show();
            // The loading dialog stays up until the reply arrives, and transfer dismisses it first
            // thing.
            transfer(providerName, faultId);

        });
    }

    private void showCallTipDialog() {

        AwesomeDialog
                .init()
                .setLayoutId(R.layout.dialog_single_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseAwesomeDialog dialog) {
                        holder.setText(R.id.tv_message, "请先电话联系厂家确认，再进行转单处理");
                        holder.setOnClickListener(R.id.btn_confirm, view -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void transfer(String provider, long faultId) {
        // Reads the fields again at submit time rather than reusing what check saw.
        String assign = binding.etAssign.getText().toString().trim();
        String assignPhone = binding.etAssignPhone.getText().toString().trim();
        //提交服务商信息

        Subscription subscription = ApiFactory.transferFault(provider, assignPhone, assign, faultId).subscribe(new SimpleSubscriber<BaseBossModel<Object>>() {
            @Override
            public void call(BaseBossModel<Object> model) {
                // Dismissed before the code is inspected so both outcomes remove the loading
                // dialog.
                dialog.dismiss();
                if (!"10000".equals(model.getCode())) {
                    // Any code other than "10000" shows the server message and leaves the screen
                    // open with the button still enabled for another try.
                    showToast(model.getMsg());
                } else {
                    Intent intent = new Intent();
                    intent.setAction("report.repair.success");
                    // Sent through LocalBroadcastManager, so it reaches
                    // ServiceMachineSelectActivity's receiver if that screen is still registered.
                    LocalBroadcastManager.getInstance(TransferActivity.this).sendBroadcast(intent);
                    dialog = LoadingUtil.createLoadingDialog(TransferActivity.this, "处理完成", 1, 0, false);
                    dialog.show();
                    // After 500 ms the completion dialog closes and the activity finishes; the
                    // timer lives in the composite like the request.
                    mCompositeSubscription.add(Observable.just(1).delay(500, TimeUnit.MILLISECONDS)
                            .subscribe(integer -> {
                                dialog.dismiss();
                                finish();
                            }));

                }
            }
        });
        mCompositeSubscription.add(subscription);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_transfer;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Any change to the name, phone or picked option re-evaluates the button.
        check();

    }

    private void check() {
        String assign = binding.etAssign.getText().toString().trim();
        String assignPhone = binding.etAssignPhone.getText().toString().trim();
        String isContact = binding.tvIsContract.getText().toString().trim();
        // Example: name "a", phone "123" and the first option shown enable the button; clearing
        // the phone or picking the second option disables it, and whitespace-only input counts as
        // empty after trimming.
        if (!TextUtils.isEmpty(assign) && !TextUtils.isEmpty(assignPhone) && "是".equals(isContact)) {
            binding.btnTransfer.setEnabled(true);
        } else {
            binding.btnTransfer.setEnabled(false);
        }
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.faultTransferToolbar.toolbarText.setText("转单处理");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unsubscribing only while finishing keeps a request running when the activity is merely
        // stopped, such as when backgrounded, so its reply can still update the screen.
        if (isFinishing()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
