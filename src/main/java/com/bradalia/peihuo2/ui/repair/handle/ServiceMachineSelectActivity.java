/*
 * Looks up a machine by the number typed into the serial field and shows its company, route,
 * position and model. The next button is enabled only after a lookup succeeds. Each edit of the
 * field either clears the details (under ten characters) or starts a request through ApiFactory. A
 * successful reply stores the model in machineNumModel, which the next button hands to
 * RepairOptionSelectActivity. Requests and delayed dialog dismissals share one
 * CompositeSubscription released in onDestroy, and a local broadcast receiver closes the screen
 * when the "report.repair.success" action arrives, as TransferActivity sends after a transfer.
 */
package com.bradalia.peihuo2.ui.repair.handle;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.apt.ApiFactory;
import com.bradalia.peihuo2.R;
import com.bradalia.peihuo2.base.DataBindingActivity;
import com.bradalia.peihuo2.base.api.SimpleSubscriber;
import com.bradalia.peihuo2.databinding.ActivityServiceMachineSelectBinding;
import com.bradalia.peihuo2.model.new_model.BaseBossModel;
import com.bradalia.peihuo2.model.new_model.MachineNumModel;
import com.bradalia.peihuo2.ui.repair.report.RepairOptionSelectActivity;
import com.bradalia.peihuo2.util.LoadingUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ServiceMachineSelectActivity extends DataBindingActivity<ActivityServiceMachineSelectBinding> {
    /**
     * Holds every request and timer started here so onDestroy can cancel them together; once
     * unsubscribed, anything added later is cancelled at once.
     */
    CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Set only by a successful lookup and not reset by clearMachine; the disabled next button is
     * what keeps an earlier machine from being passed on.
     */
    MachineNumModel machineNumModel;
    private BroadcastReceiver receiver;

    @Override
    protected void initView() {


        binding.etMachineSn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field rather than s and trims it, so surrounding spaces neither count
                // toward the length nor reach the query.
                String machineNumStr = binding.etMachineSn.getText().toString().trim();
                // Example: "123456789" (nine characters) clears the details, while "1234567890"
                // (ten) starts a lookup.
                if (TextUtils.isEmpty(machineNumStr) || machineNumStr.length() < 10) {
                    clearMachine();
                } else {
                    // Every edit at ten or more characters sends its own request, so typing
                    // "12345678901" after "1234567890" issues two, and only the reply matching the
                    // current text is applied.
                    queryMachine();
                }
            }
        });


        binding.btnNext.setOnClickListener(v -> {
            Intent intent = new Intent(ServiceMachineSelectActivity.this, RepairOptionSelectActivity.class);
            // Passes the model from the last successful lookup under the key "machine".
            intent.putExtra("machine", machineNumModel);
            startActivity(intent);
        });

        IntentFilter filter = new IntentFilter();
        // Same action string that TransferActivity broadcasts after a successful transfer, so the
        // two must change together.
        filter.addAction("report.repair.success");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ServiceMachineSelectActivity.this.finish();
            }
        };
        // Registered with LocalBroadcastManager, so only broadcasts sent through it inside this
        // app reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);

    }


    private void queryMachine() {

        // Captured once so the reply handler can compare it with whatever the field holds when the
        // answer arrives.
        String machineNumStr = binding.etMachineSn.getText().toString().trim();


        Subscription subscription = ApiFactory.getMachineInfo(machineNumStr).subscribe(new SimpleSubscriber<BaseBossModel<MachineNumModel>>() {
            @Override
            public void call(BaseBossModel<MachineNumModel> model) {
                    // A reply for a number that is no longer typed is dropped, so a late reply
                    // does not show another machine.
                    if (!machineNumStr.equals(binding.etMachineSn.getText().toString().trim())) {
                        return;
                    }
                    // Any code other than "10000", including a null one, is handled as a failure.
                    if (!"10000".equals(model.getCode())) {

                        showToast(model.getMsg());
                        clearMachine();
                        // The failure dialog closes itself after one second through a delayed
                        // Observable kept in the composite, so leaving the screen cancels the
                        // pending dismissal.
                        Dialog dialog = LoadingUtil.createLoadingDialog(ServiceMachineSelectActivity.this, "机器编号错误", 1, R.mipmap.fail, false);
                        dialog.show();
                        mCompositeSubscription.add(Observable.just(1).delay(1000, TimeUnit.MILLISECONDS)
                                .subscribe(integer -> dialog.dismiss()));
                    } else {
                        // Stored before the views are filled; this is the object the next button
                        // sends.
                        machineNumModel = model.getData();
                        binding.tvMachineCompany.setText(machineNumModel.company_name);
                        binding.tvRoute.setText(machineNumModel.route_name);
                        binding.tvPositionName.setText(machineNumModel.position_name);
                        binding.tvMachineModel.setText(machineNumModel.machine_model);
                        binding.btnNext.setEnabled(true);
                    }

            }
        });

        mCompositeSubscription.add(subscription);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_machine_select;
    }

    @Override
    public boolean isNoNeedSwipeBack() {
        return true;
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        binding.repairToolBar.toolbarText.setText("客户报修");
    }

    /** Disables the next button and clears the machine details shown for an earlier number. */
    private void clearMachine() {
        //报修按钮不可用
        binding.btnNext.setEnabled(false);
        binding.tvMachineCompany.setText("");
        binding.tvRoute.setText("");
        binding.tvPositionName.setText("");
        binding.tvMachineModel.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup runs at destroy, so a plain stop keeps requests and the receiver alive. The
        // receiver is registered in initView.
        mCompositeSubscription.unsubscribe();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
